/*
 * Builds a one-page PDF dew point conversion sheet from a JSON array of id/value pairs sent by
 * WebView JavaScript. The pairs are flattened into a map, and selected keys fill text cells. Those
 * cells go into nested iText tables: a header row, a project/customer table, an eight-column
 * conversion grid, and a filler row with a logo, all wrapped in one three-column outer table. The
 * outer table is then handed to common.onCreatePdf together with the output path.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the Android context that each createPdf call passes to a new common helper, which
 * loads fonts and images and writes the PDF.
 */
public class dew_point {
	Context context = null;
	public dew_point(Context context) {
		this.context = context;
	}
	/**
	 * Exposed to WebView JavaScript through the annotation. Returns an empty string on success, or
	 * the error prefix plus the exception message if any step in the try block throws. Parsing of
	 * str happens before the try, so a failure there is not caught here.
	 */
	@JavascriptInterface
	public String createPdf(String path, String str){
		String result = "";
		
		// Each array element is read as an object with an "id" and a "val"; a repeated id
		// overwrites the earlier value because HashMap.put keeps the last one.
		ArrayList<Object> list = util.getJSONToArray(str);
		HashMap<String,String> values = new HashMap<String,String>();
		String json = "";
		for (int i = 0; i < list.size(); i++) {
			json = util.getJSONString(list.get(i));
			values.put( util.getJSONValueString(json, "id") , util.getJSONValueString(json, "val") ) ;
		}
		
		// One helper instance supplies the fonts and images below and is also the writer at the
		// end, so all steps share the same context.
		common co = new common(context);
		try{
			
			// f10b is 10pt bold, f10r is 10pt regular, f11b is 11pt bold and f13b is 13pt bold.
			Font f10b = co.getFont("assets/www/fonts/malgun.ttf", 10);
			Font f10r = co.getFont("assets/www/fonts/malgun.ttf", 10);
			Font f11b = co.getFont("assets/www/fonts/malgun.ttf", 11);
			Font f13b = co.getFont("assets/www/fonts/malgun.ttf", 13);
			
			f10b.setStyle(Font.BOLD);
			f11b.setStyle(Font.BOLD);
			f13b.setStyle(Font.BOLD);
			
		
			// Shared fixed height for the data rows of the inner tables; three grid rows take 66
			// points.
			Float height = 22f   ;
			//바깥
			PdfPTable top = new PdfPTable(3);
			// The outer table is A4 width minus 6, about 589 points, and the 0.8/2.8/0.8 weights
			// (sum 4.4) give the title column roughly 375 points.
			top.setTotalWidth(PageSize.A4.getWidth() - 6);
			top.setWidths(new float[]{0.8f, 2.8f, 0.8f});
			PdfPCell cTmp = null;
			
			BaseColor colorGreen = WebColors.getRGBColor("#00B050");
			BaseColor colorYellow = WebColors.getRGBColor("#FFFF00");
			BaseColor colorBlue = WebColors.getRGBColor("#00B0F0");
			
			Image image = co.getImage("www/images/logo2.png");
			
			// The image is scaled to fit the cell, and the fixed height of 50 on this cell and the
			// title sets the height of the header row. The sheet-number cell has no height of its
			// own.
			cTmp = new PdfPCell(image, true);
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setPadding(2);
			cTmp.setFixedHeight(50);
			top.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("노점 환산표", f13b) );
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(50);
			top.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("Sheet 1 of 1", f10r));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			top.addCell(cTmp);
			
			// Label/value pairs: columns 1 and 3 hold bold labels, columns 2 and 4 hold values,
			// and the values get twice the label width.
			PdfPTable tb = new PdfPTable(4);
			tb.setTotalWidth(PageSize.A4.getWidth() - 6);
			tb.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});
			
			cTmp = new PdfPCell(new Phrase("Project Name", f10b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			tb.addCell(cTmp);
			
			// A key missing from the JSON gives null here, which is passed straight into the
			// Phrase.
			cTmp = new PdfPCell(new Phrase(values.get("pjt_nm"), f10r));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			tb.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("Customer", f10b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			tb.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase(values.get("cust_nm"), f10r));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			tb.addCell(cTmp);
			
			
			
			// The info table spans all three outer columns. The top and bottom borders are cleared
			// so it joins the rows above and below.
			cTmp = new PdfPCell(tb);
			cTmp.setColspan(3);
			cTmp.setBorderWidthTop(0);
			cTmp.setBorderWidthBottom(0);
			top.addCell(cTmp);
			
			// An empty 30-point row spanning the width, kept as a gap before the grid.
			cTmp = new PdfPCell();
			cTmp.setColspan(3);
			cTmp.setBorderWidthTop(0);
			cTmp.setBorderWidthBottom(0);
			cTmp.setFixedHeight(30);
			top.addCell(cTmp);
			
			
			//노점 환산표
			PdfPTable ndpc = new PdfPTable(8);
			// The eight weights sum to 6.6. Columns 1 and 8 are narrow margins, and columns 2–4
			// and 5–7 each form a label/value/unit group.
			ndpc.setTotalWidth(PageSize.A4.getWidth() - 50);
			ndpc.setWidths(new float[]{0.3f,1.4f, 0.7f,0.9f,1.4f, 0.7f,0.9f,0.3f });//총 6.6
			
			// Because it spans three rows, this blank spacer reserves column 1 for the next two
			// rows. As a result, those rows each add only six cells.
			cTmp = new PdfPCell();
			cTmp.setRowspan(3);
			cTmp.setBorder(0);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("대기압하 노점" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			// The green cells show the in* values, and the yellow cells in the third row show the
			// d* values.
			cTmp = new PdfPCell(new Phrase(values.get("in11") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorGreen);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("℃@ATM" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("압력하 노점" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase(values.get("in21") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorGreen);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("℃@PDP" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			// Closes row one and reserves column 8 the same way the first spacer reserves column
			// 1. Cells fill row by row, so moving any addCell call shifts every later cell.
			cTmp = new PdfPCell();
			cTmp.setRowspan(3);
			cTmp.setBorder(0);
			ndpc.addCell(cTmp);
			 
			
			
			//압력
			
			cTmp = new PdfPCell(new Phrase("압력" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			// Second grid row: pressure values in barg for the left group (in12) and the right
			// group (in22).
			cTmp = new PdfPCell(new Phrase(values.get("in12") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorGreen);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("barg" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("압력" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase(values.get("in22") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorGreen);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("barg" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			
			//압력하 노점
			
			cTmp = new PdfPCell(new Phrase("압력하 노점" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			// Third grid row: the left group gets d13 with the PDP unit, and the right group gets
			// d23 with the ATM unit, which is the reverse of the first row's order.
			cTmp = new PdfPCell(new Phrase(values.get("d13") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorYellow);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("℃@PDP" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			//대기압하 노점
			
			cTmp = new PdfPCell(new Phrase("대기압하 노점" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase(values.get("d23") , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_CENTER);
			cTmp.setFixedHeight(height);
			cTmp.setBackgroundColor(colorYellow);
			ndpc.addCell(cTmp);
			
			cTmp = new PdfPCell(new Phrase("℃@ATM" , f11b));
			cTmp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cTmp.setHorizontalAlignment(Element.ALIGN_LEFT);
			cTmp.setFixedHeight(height);
			ndpc.addCell(cTmp);
			
			
			
			
			//노점환산표 값
			cTmp = new PdfPCell(ndpc);
			// Spans the outer table's three columns with the top and bottom borders cleared, like
			// the info table.
			cTmp.setColspan(3);
			cTmp.setBorderWidthTop(0);
			cTmp.setBorderWidthBottom(0);
			top.addCell(cTmp);
			
			// 남은 높이를 채우는 빈 칸
			cTmp = new PdfPCell( new Phrase("", f10r) );
			cTmp.setColspan(2);
			// getTotalHeight covers only the rows added so far. If they total about 168 points (50
			// + 22 + 30 + 66, plus borders), the filler is about 582 points, which stretches the
			// sheet toward a fixed 750.
			cTmp.setFixedHeight(750 - top.getTotalHeight());
			cTmp.setBorderWidthTop(0);
			cTmp.setBorderWidthRight(0);
			top.addCell(cTmp);
			
			// 로고
			Image imageLogo = co.getImage("www/images/logo.png");
			// The last outer column pairs with the two-column filler to complete the row. The logo
			// sits at the bottom of that tall cell, and its inner borders are cleared so it merges
			// with the filler.
			cTmp = new PdfPCell(imageLogo, true);
			cTmp.setPadding(10);
			cTmp.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cTmp.setBorderWidthLeft(0);
			cTmp.setBorderWidthTop(0);
			top.addCell(cTmp);
			
			// Only the single outer table is passed, so every nested table reaches the PDF through
			// it.
			ArrayList<Object> addTables = new ArrayList<Object>();
			addTables.add(top);
			
			co.onCreatePdf(path, addTables);
		
		}catch(Exception ex){
			ex.printStackTrace();
			// The exception is printed and turned into the returned string. It is not rethrown, so
			// the JavaScript caller must check for a non-empty result.
			result = "에러 : " + ex.getMessage();
		}
		
		return result;
		
	}

}
