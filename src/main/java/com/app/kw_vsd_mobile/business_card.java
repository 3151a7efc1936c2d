/*
 * Builds a one-page A4 business card PDF from a JSON list of id/val pairs passed in from a WebView
 * page. createPdf turns the list into a map and lays out a bordered five-column table half a page
 * wide. It fills the table with the product image, logo, name, position, company, address and
 * contact lines, then hands the table to common.onCreatePdf to write the file. The frame comes
 * from left and right edge cells spanning nine rows plus a top and a bottom blank row, so every
 * middle row must fill columns two to four exactly.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

public class business_card {

	/**
	 * Passed to common, which needs it to read images from the app's assets.
	 */
	Context context;

    public business_card(Context context) {
        this.context = context;
    }
	
    /**
     * Called from WebView JavaScript; returns an empty string unless an exception reaches this
     * method's catch, which turns it into a prefixed error message.
     */
    @JavascriptInterface
	public String createPdf(String file_nm, String param_data) {
    	
    	String result = "";
    	ArrayList<Object> list = util.getJSONToArray(param_data);
    	HashMap<String, String> data = new HashMap<String, String>();
    	
    	// Later lines call equals or length on the values for prd_img, emp_nm, dept_nm, addr1,
    	// addr2, tel_no, fax_no, hp_no and email, so each id must be in the list; a missing id
    	// yields null and the exception lands in the catch. A duplicate id keeps its last val.
    	for(int i=0 ; i<list.size() ; i++) {
    		String json_string = util.getJSONString(list.get(i));
    		data.put(util.getJSONValueString(json_string, "id"), util.getJSONValueString(json_string, "val"));
    	}
    	
		common common = new common(this.context);
    	
	    try {
	    	// A4 with 1pt left and right margins, 40pt top and 50pt bottom; the card is centred by
	    	// PdfPTable's default horizontal alignment.
	    	Document d = new Document(PageSize.A4, 1, 1, 40, 50);
	    	
			Font fm9 = common.getFont("assets/www/fonts/malgun.ttf", 9f); // 맑은고딕
			Font fm10 = common.getFont("assets/www/fonts/malgun.ttf", 10f); // 맑은고딕
			Font fmb10 = common.getFont("assets/www/fonts/malgun.ttf", 10f); // 맑은고딕 bold
			Font fmb11 = common.getFont("assets/www/fonts/malgun.ttf", 11f); // 맑은고딕 bold
			Font fmb13 = common.getFont("assets/www/fonts/malgun.ttf", 13f); // 맑은고딕 bold
			Font fmb16 = common.getFont("assets/www/fonts/malgun.ttf", 16f); // 맑은고딕 bold
			Font fn11 = common.getFont("assets/www/fonts/hmkmrhd.ttf", 11f);
			Font fc9 = common.getFont("assets/www/fonts/calibri.ttf", 9f); // calibri
			
			// Each getFont call builds a new Font, so making these bold leaves fm9 and fm10
			// regular.
			fmb10.setStyle(Font.BOLD);
			fmb11.setStyle(Font.BOLD);
			fmb13.setStyle(Font.BOLD);
			fmb16.setStyle(Font.BOLD);
			
			Float space10 = 10f;
			Float space12 = 12f;
			Float space13 = 13f;
			Float space15 = 15f;
			Float space18 = 18f;
			Float space22 = 22f;

			PdfPTable table = new PdfPTable(5);
			// Half of A4 is 595/2 = 297.5pt; the ratios 0.2:2:1:2:0.2 sum to 5.4, giving columns
			// of about 11, 110, 55, 110 and 11pt.
			table.setTotalWidth(d.getPageSize().getWidth() / 2f);
			table.setLockedWidth(true);
			table.setWidths(new float[]{ 0.2f, 2f, 1f, 2f, 0.2f });

			WebColors.getRGBColor("#00B050");
			WebColors.getRGBColor("#FFFF00");
			BaseColor pd = WebColors.getRGBColor("#3D176E");
			
			fn11.setColor(pd);
			
			PdfPCell cell = null;
			// Top frame row across all five columns, with its bottom border zeroed so only the top
			// and side lines show.
			PdfPCell blank = new PdfPCell();
			blank.setBorderWidthBottom(0f);
			blank.setColspan(5);
			blank.setFixedHeight(space12);

			table.addCell(blank);

			// Left frame edge: zeroing top, bottom and right borders leaves a single left line
			// down the nine rows below.
			cell = new PdfPCell();
			cell.setBorderWidthTop(0f);
			cell.setBorderWidthBottom(0f);
			cell.setBorderWidthRight(0f);
			cell.setRowspan(9);

			table.addCell(cell);
			
			// Column two, rows one to three: the product image, or an empty borderless cell with
			// the same rowspan so the grid stays aligned.
			if(data.get("prd_img").equals("")) {
				cell = new PdfPCell();
				cell.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
				cell.setRowspan(3);

				table.addCell(cell);		
			}
			else {
				Image img = common.getImage("www/images/"+data.get("prd_img")+".png");
				// true scales the image to fit the cell.
				cell = new PdfPCell(img, true);
				cell.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
				cell.setRowspan(3);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setPadding(4);
				
				table.addCell(cell);			
			}
			
			Image img_logo = common.getImage("www/images/logo.png");
			
			cell = new PdfPCell(img_logo, true);
			cell.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
			cell.setColspan(2);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setPaddingTop(5f);
			cell.setPaddingBottom(5f);
			cell.setPaddingLeft(5f);
			
			table.addCell(cell);
			
			// Right frame edge, mirroring the left one.
			cell = new PdfPCell();
			cell.setBorderWidthTop(0f);
			cell.setBorderWidthBottom(0f);
			cell.setBorderWidthLeft(0f);
			cell.setRowspan(9);
			
			table.addCell(cell);

			String emp_nm = data.get("emp_nm");
			// Spreads the name's characters apart: a three-character name gets two spaces between
			// letters, and four or more characters get one. An empty name gives an empty string.
			String sp = (emp_nm.length() > 3) ? " " : "  ";
			String empName = "";
			
			for(int i=0 ; i<emp_nm.length() ; i++) {
				empName += emp_nm.substring(i,i+1) + (i<(emp_nm.length()-1)?sp:""); 
			}
			
			cell = new PdfPCell(new Phrase(empName, fmb16));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(2);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(space22);
			
			table.addCell(cell);

			// With a department this reads "dept/pos"; with an empty department only the position
			// is shown.
			String dept_nm = (!data.get("dept_nm").equals("")) ? data.get("dept_nm")+ "/" : "";
			cell = new PdfPCell(new Phrase(dept_nm+data.get("pos_nm"), fm10));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(2);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(space15);
			
			table.addCell(cell);
			
			// A 10pt borderless spacer between the name block and the company block.
			cell = new PdfPCell();
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(3);
			cell.setFixedHeight(space10);
			
			table.addCell(cell);
			
			cell = new PdfPCell(new Phrase(data.get("comp_nm"), fn11));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(space18);
			
			table.addCell(cell);
			
			// An empty address still adds a 1pt borderless cell instead of skipping the row, so
			// the nine rows spanned by the edge cells stay filled.
			if(!data.get("addr1").equals("")) {
				cell = new PdfPCell(new Phrase(data.get("addr1"), fm9));
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(3);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setFixedHeight(space15);
				
				table.addCell(cell);
			}
			else {
				cell = new PdfPCell();
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(3);
				cell.setFixedHeight(1f);
				
				table.addCell(cell);
			}

			if(!data.get("addr2").equals("")) {
				cell = new PdfPCell(new Phrase(data.get("addr2"), fm9));
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(3);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setFixedHeight(space15);
				
				table.addCell(cell);
			}
			else {
				cell = new PdfPCell();
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(3);
				cell.setFixedHeight(1f);
				
				table.addCell(cell);
			}
			
			String tel_no = "";
			String fax_no = "";
			String hp_no = "";
			
			// Empty numbers are dropped with their label. For example, an empty fax gives "TEL.x
			// Cell.z".
			tel_no = (!data.get("tel_no").equals("")) ? "TEL."+data.get("tel_no")+"   " : "";
			fax_no = (!data.get("fax_no").equals("")) ? "FAX."+data.get("fax_no")+"   " : "";
			hp_no = (!data.get("hp_no").equals("")) ? "Cell."+data.get("hp_no") : "";

			cell = new PdfPCell(new Phrase(tel_no + fax_no + hp_no, fc9));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(space13);
			
			table.addCell(cell);
			
			
			// Copying the font instead of calling setSize on fc9 keeps the tel/fax cell at 9pt,
			// because it was built with the same Font object. An address longer than 29 characters
			// drops to 8pt.
			if(data.get("email").length() > 29) {
				fc9 = new Font(fc9);
				fc9.setSize(8f);
			}

			cell = new PdfPCell(new Phrase("E-mail."+data.get("email")+"   "+data.get("homepage"), fc9));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(space13);
			
			table.addCell(cell);

			// Bottom frame row; its zeroed top border leaves the bottom and side lines to close
			// the frame.
			blank = new PdfPCell();
			blank.setBorderWidthTop(0f);
			blank.setColspan(5);
			blank.setFixedHeight(space12);

			table.addCell(blank);

			
			// The table is the only element; onCreatePdf opens the document with its own writer,
			// adds the elements in order and closes it.
			ArrayList<Object> dataList = new ArrayList<Object>();
			dataList.add(table);
	    	
	    	// pdf 생성
	    	common.onCreatePdf(file_nm, dataList, d);
	    	
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	result = "에러 : " + e.getMessage();
	    }

	    return result;
    }
}
