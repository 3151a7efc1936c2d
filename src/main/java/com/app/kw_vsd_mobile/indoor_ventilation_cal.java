/*
 * Turns a JSON list of id/val pairs sent from the web view into a one-page calculation sheet PDF.
 * createPdf first flattens the list into a map. It then builds a single three-column outer table:
 * a header row with logo, title and page label, a nested project/customer table, a blank gap, a
 * nested five-column table of input and result values, and a bottom row whose height stretches the
 * frame down the page. The finished table goes to common.onCreatePdf with the target file name,
 * and the method reports an empty string on success or an error message on failure.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

public class indoor_ventilation_cal{
	
	Context context;
	/**
	 * The Context is kept only to build the common helper that loads fonts and images and writes
	 * the file.
	 */
	public indoor_ventilation_cal(Context context){
		this.context = context;
	}
	
	/**
	 * Returns an empty string when the PDF is written, and "에러 : " plus the exception message
	 * otherwise. The data is parsed before the try block, so an exception thrown while building
	 * the map reaches the caller instead of becoming that message.
	 */
	@SuppressWarnings("unchecked")
	@JavascriptInterface
	public String createPdf(String file, String data){
		String result = "";
		ArrayList<Object> list = util.getJSONToArray(data);
		HashMap<String, String> map = new HashMap<String, String>();
		int i = 0 ;
		// Each element must be an object with id and val. A repeated id keeps the last val, and an
		// id absent from data makes the later map.get calls return null.
		for(i=0; i<list.size(); i++){
			String value = util.getJSONString(list.get(i));
			map.put(util.getJSONValueString(value, "id"), util.getJSONValueString(value, "val"));
		}
		
		common c = new common(context);
		
		try {
			/* 요소설장 */
			/*** foont ***/
			Font font10 = c.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font10Bold = c.getFont("assets/www/fonts/malgun.ttf", 10); //bold 			
			Font font11Bold = c.getFont("assets/www/fonts/malgun.ttf", 11); //bold
			Font font13Bold = c.getFont("assets/www/fonts/malgun.ttf", 13); //bold
			// All four fonts come from the same TTF file, and the bold variants differ only by
			// this style flag, so font10 and font10Bold share size 10.
			font10Bold.setStyle(Font.BOLD);
			font11Bold.setStyle(Font.BOLD);
			font13Bold.setStyle(Font.BOLD);
			/** col table1**/

			Float cellHeight = 22f;//셀의 높이
			
			PdfPTable table = new PdfPTable(3);
			// Widths are relative: with A4 at 595 points the table is 589 wide, and 0.8 : 2.8 :
			// 0.8 gives about 107, 375 and 107 points, so the title column is three and a half
			// times each side column.
			table.setTotalWidth(PageSize.A4.getWidth() - 6);
			//x열 
			float[] tableWidths2 = {0.8f, 2.8f, 0.8f};
			table.setWidths(tableWidths2);
			
			//색지정
			BaseColor green = WebColors.getRGBColor("#00B050"); //녹색
			BaseColor yellow = WebColors.getRGBColor("#FFFF00"); //노랑색
			BaseColor blue = WebColors.getRGBColor("#00B0F0"); //청색
			
			
			/** col1**/
			/** 로고
			 *  **/
			Image logo = c.getImage("www/images/logo2.png");
			//이미지와 비율유지설정(boolean)
			PdfPCell cell_logo = new PdfPCell(logo, true);
			cell_logo.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_logo.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_logo.setPadding(2);
			
			// The logo and title cells are fixed at 50 points while the page label is not, so
			// these two cells set the header row height.
			cell_logo.setFixedHeight(50);
			table.addCell(cell_logo);
			
			/**
			 * col2
			 * 시트이름
			**/
			
			PdfPCell cell_sheet = new PdfPCell(new Phrase("CALCULATION SHEET OF\n실내 환기량", font13Bold));
			cell_sheet.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_sheet.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			cell_sheet.setFixedHeight(50);
			table.addCell(cell_sheet);
			
			
			PdfPCell cell_page = new PdfPCell(new Phrase("Sheet 1 of 1", font10));
			cell_page.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_page.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell_page);
			
			/**
			 * col3
			 * 시트
			**/
			float[] tableWidths_bor = {0.5f, 1f, 0.5f, 1f};
			PdfPTable table_bor = new PdfPTable(4);
			table_bor.setTotalWidth(PageSize.A4.getWidth() - 6);
			table_bor.setWidths(tableWidths_bor);
			
			PdfPCell cell_bor1 = new PdfPCell(new Phrase("Project Name", font10Bold));
			cell_bor1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor1.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor1.setFixedHeight(cellHeight);
			table_bor.addCell(cell_bor1);
			
			PdfPCell cell_bor2 = new PdfPCell(new Phrase(map.get("pjt_nm"), font10));
			cell_bor2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_bor2.setFixedHeight(cellHeight);
			table_bor.addCell(cell_bor2);
			
			PdfPCell cell_bor3 = new PdfPCell(new Phrase("Customer", font10Bold));
			cell_bor3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor3.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor3.setFixedHeight(cellHeight);
			table_bor.addCell(cell_bor3);
			
			PdfPCell cell_bor4 = new PdfPCell(new Phrase(map.get("cust_nm"), font10));
			cell_bor4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor4.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_bor4.setFixedHeight(cellHeight);
			table_bor.addCell(cell_bor4);
			
			PdfPCell cell_b = new PdfPCell(table_bor);
			// The nested table fills the full row, and removing its top and bottom borders lets it
			// read as part of one continuous frame with the rows around it.
			cell_b.setColspan(3);
			cell_b.setBorderWidthTop(0);
			cell_b.setBorderWidthBottom(0);
			table.addCell(cell_b);
			
			PdfPCell c_b0 = new PdfPCell();
			c_b0.setColspan(3);
			c_b0.setBorderWidthTop(0);
			c_b0.setBorderWidthBottom(0);
			// An empty full-width row that leaves a 30-point gap between the project block and the
			// value block.
			c_b0.setFixedHeight(30f);
			table.addCell(c_b0);
			
			/**
			 * 두번째 bor cell
			 */
			
			float[] tableWidths_bor2 = {0.2f, 1.2f, 1.5f, 1f, 0.2f};
			// Five columns, where the outer two (0.2 each) are blank margins and the middle three
			// hold label, value and unit; the values come from map keys g1, g2, g3, y1 and y2.
			PdfPTable table_bor2 = new PdfPTable(5);
			table_bor2.setTotalWidth(PageSize.A4.getWidth() - 50);
			table_bor2.setWidths(tableWidths_bor2);
			
			PdfPCell cell_bor20 = new PdfPCell();
			// This blank cell covers column one for all five rows, and cell_bor24 does the same
			// for column five, so after the first row only three cells per row are added. The
			// cells must be added in this order, and a sixth value row would need both rowspans
			// raised to 6.
			cell_bor20.setRowspan(5);
			cell_bor20.setBorder(Rectangle.NO_BORDER);
			table_bor2.addCell(cell_bor20);
			
			PdfPCell cell_bor21 = new PdfPCell(new Phrase("발 열 량", font11Bold));
			cell_bor21.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor21.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor21.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor21);
			
			PdfPCell cell_bor22 = new PdfPCell(new Phrase(map.get("g1"), font11Bold));
			cell_bor22.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor22.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor22.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor22);
			
			PdfPCell cell_bor23 = new PdfPCell(new Phrase("kW", font11Bold));
			cell_bor23.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor23.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor23.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor23);
			
			
			// Added after the first row's three cells so that it lands in column five rather than
			// shifting that row.
			PdfPCell cell_bor24 = new PdfPCell();
			cell_bor24.setRowspan(5);
			cell_bor24.setBorder(Rectangle.NO_BORDER);
			table_bor2.addCell(cell_bor24);
			
			PdfPCell cell_bor25 = new PdfPCell(new Phrase("실내온도", font11Bold));
			cell_bor25.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor25.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor25.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor25);
			
			
			PdfPCell cell_bor26 = new PdfPCell(new Phrase(map.get("g2"), font11Bold));
			cell_bor26.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor26.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor26.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor26);
			
			PdfPCell cell_bor28 = new PdfPCell(new Phrase("℃", font11Bold));
			cell_bor28.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor28.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor28.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor28);
			

			PdfPCell cell_bor29 = new PdfPCell(new Phrase("외기온도", font11Bold));
			cell_bor29.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor29.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor29.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor29);
			
			
			PdfPCell cell_bor30 = new PdfPCell(new Phrase(map.get("g3"), font11Bold));
			cell_bor30.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor30.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor30.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor30);
			
			PdfPCell cell_bor31 = new PdfPCell(new Phrase("℃", font11Bold));
			cell_bor31.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor31.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor31.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor31);
			
			PdfPCell cell_bor32 = new PdfPCell(new Phrase("공기밀도", font11Bold));
			cell_bor32.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor32.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor32.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor32);
			
			PdfPCell cell_bor33 = new PdfPCell(new Phrase(map.get("y1"), font11Bold));
			cell_bor33.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor33.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor33.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor33);
			

			PdfPCell cell_bor34 = new PdfPCell(new Phrase("kg/㎥", font11Bold));
			cell_bor34.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor34.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor34.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor34);
			
			
			PdfPCell cell_bor35 = new PdfPCell(new Phrase("필요환기량", font11Bold));
			cell_bor35.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor35.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor35.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor35);
			
			PdfPCell cell_bor36 = new PdfPCell(new Phrase(map.get("y2"), font11Bold));
			cell_bor36.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor36.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor36.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor36);
			
			PdfPCell cell_bor37 = new PdfPCell(new Phrase("CMM", font11Bold));
			cell_bor37.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_bor37.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_bor37.setFixedHeight(cellHeight);
			table_bor2.addCell(cell_bor37);
			
			PdfPCell cell_b2 = new PdfPCell(table_bor2);
			cell_b2.setColspan(3);
			cell_b2.setBorderWidthTop(0);
			cell_b2.setBorderWidthBottom(0);
			table.addCell(cell_b2);
			
			//보더중앙
			PdfPCell cell_spacer = new PdfPCell(new Phrase("", font10));
			cell_spacer.setColspan(2);
			// getTotalHeight measures only the rows added so far, so this cell must stay after
			// them. If they total 200 points, the spacer is 550 and the frame reaches 750 points.
			// The spacer spans the first two columns with its right border removed, and the logo
			// cell next to it drops its left and top borders, so the two read as one bottom band.
			cell_spacer.setFixedHeight(750 - table.getTotalHeight());
			cell_spacer.setBorderWidthTop(0);
			cell_spacer.setBorderWidthRight(0);
			table.addCell(cell_spacer);
			/**
			 * col2
			 * */
			
			Image bottomLogo = c.getImage("www/images/logo.png");
			// The bottom logo fills the third column, scaled to fit the cell with its aspect ratio
			// kept, and sits at the bottom inside 10 points of padding.
			PdfPCell cell_bottomLogo = new PdfPCell(bottomLogo, true);
			cell_bottomLogo.setPadding(10);
			cell_bottomLogo.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell_bottomLogo.setBorderWidthLeft(0f);
			cell_bottomLogo.setBorderWidthTop(0f);
			table.addCell(cell_bottomLogo);
			
			/**
			 * 파일 입력
			 */
			ArrayList<Object> input = new ArrayList<Object>();
			// The whole sheet is one table, so it is passed as the only element of the list that
			// common.onCreatePdf writes to the file.
			input.add(table);
			c.onCreatePdf(file, input);
			
			
		} catch (Exception e) {
			e.printStackTrace();
			result = "에러 : "+e.getMessage();
		}
		
		return result;
	}
	
	
}
