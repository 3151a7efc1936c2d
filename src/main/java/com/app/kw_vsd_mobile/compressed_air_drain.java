/*
 * Builds a one-page PDF calculation sheet of compressed-air condensate from values sent by a
 * WebView's JavaScript, and hands the finished table to common.onCreatePdf. createPdf first turns
 * a JSON array of id/val pairs into a map. It then builds an outer three-column table: a header
 * row of logo, title and sheet label; a nested four-column project/customer table; a red note row;
 * and a nested five-column results table. A filler row stretches the table to a fixed height, with
 * a second logo in its last column. The Context given at construction is the only stored state,
 * and each call builds a fresh common from it.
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

public class compressed_air_drain {
	/**
	 * Kept only so that each createPdf call can construct its common helper.
	 */
	Context context;
	public compressed_air_drain(Context activity) {
		context = activity;
	}
    // paramObj = JSON array of {id, val} objects
    @JavascriptInterface
    public String createPdf(String fileName, String paramObj) {
		// Stays empty unless the try block throws, so an empty return string is the success signal
		// to the JavaScript caller.
		String rtnMsg = "";
		// Each element is expected to be one {id, val} object; the raw ArrayList is re-serialized
		// per element below before its fields are read.
		ArrayList list = util.getJSONToArray(paramObj);
    	HashMap<String, String> values = new HashMap<String, String>();
		String tempTxt = "";
		// If the same id appears twice, the later put overwrites the earlier, so the last value
		// wins; an id that never appears makes values.get return null further down.
		for (int i=0; i<list.size(); i++) {
			tempTxt = util.getJSONString(list.get(i));
			values.put(util.getJSONValueString(tempTxt, "id"), util.getJSONValueString(tempTxt, "val"));
		}
    	// Built per call from the stored Context; every font, image and the final PDF write below
    	// go through this object.
    	common common = new common(context);
    	try {
    		// All five fonts come from the same font file at sizes 10, 10, 10, 11 and 13; they
    		// differ only by the bold style and red color set just after.
    		Font font = common.getFont("assets/www/fonts/malgun.ttf", 10);
    		Font fontRed = common.getFont("assets/www/fonts/malgun.ttf", 10);
    		Font fontBold = common.getFont("assets/www/fonts/malgun.ttf", 10);
    		Font fontBold2 = common.getFont("assets/www/fonts/malgun.ttf", 11);
    		Font fontBold3 = common.getFont("assets/www/fonts/malgun.ttf", 13);
    		fontBold.setStyle(Font.BOLD);
    		fontBold2.setStyle(Font.BOLD);
    		fontBold3.setStyle(Font.BOLD);
    		fontRed.setColor(BaseColor.RED);
    		// minHeight2 (22 pt) is the fixed height used for almost every data row below.
    		Float minHeight2 = 22f, minHeight4 = 18f;
    		
    		//명판
    		PdfPTable table = new PdfPTable(3);
    		// PageSize.A4 is 595 pt wide, so the table is 589 pt; the relative widths 0.8:2.8:0.8
    		// sum to 4.4, giving roughly 107, 375 and 107 pt, with the title in the wide middle
    		// column.
    		table.setTotalWidth(PageSize.A4.getWidth() - 6);
    		table.setWidths(new float[]{0.8f, 2.8f, 0.8f});
    		
    		BaseColor cellColor = WebColors.getRGBColor("#00B050");;
    		cellColor = WebColors.getRGBColor("#FFFF00");;
    		 
    		// The true argument makes the image scale to fit the cell, whose fixed 50 pt height
    		// sets the header row height.
    		Image image=common.getImage("www/images/logo2.png");
    		PdfPCell cell = new PdfPCell(image,true);
    		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    		cell.setPadding(2f);
    		cell.setFixedHeight(50);
    		table.addCell(cell);
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n" + "압축공기 응축수 발생량", fontBold3));
    		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    		cell.setFixedHeight(50);
    		table.addCell(cell);
    		
			// No fixed height here; the row still takes the 50 pt of the taller cells beside it.
			cell = new PdfPCell(new Phrase("Sheet 1 of 1", font));
    		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    		table.addCell(cell);
    		
    		// Label/value pairs with widths 0.5:1:0.5:1, so each label column gets one sixth of
    		// the width and each value column one third.
    		PdfPTable tempTable = new PdfPTable(4);
    		tempTable.setTotalWidth(PageSize.A4.getWidth() - 6);
    		tempTable.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});
    		//row1
			cell = new PdfPCell(new Phrase("Project Name", fontBold));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(minHeight2);
			tempTable.addCell(cell);
			
			// Map keys such as pjt_nm and cust_nm must match the ids the page sends, or the cell
			// receives null.
			cell = new PdfPCell(new Phrase(values.get("pjt_nm"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Customer", fontBold));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(minHeight2);
			tempTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase(values.get("cust_nm"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable.addCell(cell);
			
    		// The nested table spans all three outer columns; zeroing its top and bottom borders
    		// lets the stacked rows read as one continuous frame.
    		cell = new PdfPCell(tempTable);
    		cell.setColspan(3);
    		cell.setBorderWidthTop(0f);
    		cell.setBorderWidthBottom(0f);
    		table.addCell(cell);
			//row2
			cell = new PdfPCell(new Phrase("※ 이론계산식 이므로 참고자료입니다.", fontRed));
			cell.setColspan(3);
			cell.setPaddingLeft(25);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorderWidthTop(0f);
			cell.setBorderWidthBottom(0f);
			cell.setFixedHeight(40);
			table.addCell(cell);
			//row3
			PdfPTable tempTable2 = new PdfPTable(5);
			tempTable2.setTotalWidth(PageSize.A4.getWidth() - 50);
			tempTable2.setWidths(new float[]{0.5f, 2.2f, 1.1f, 1f, 0.5f});
			// This blank cell spans 12 rows, exactly the data rows that follow: one inlet
			// condition row, five humidity rows (t1 to t5), one air-flow row (g1) and five water
			// rows (y1 to y5).
			cell = new PdfPCell();
			cell.setRowspan(12);
			cell.setBorder(Rectangle.NO_BORDER);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("흡입공기 온도/상대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("32℃/RH 80%", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// The inlet condition row has no unit, but this empty cell is still needed so the row
			// fills columns 2 to 4 before the right margin cell.
			cell = new PdfPCell(new Phrase("", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// Added as the fifth cell of the first row, so it lands in the last column; with both
			// margins reserved for 12 rows, each later row needs exactly three cells: label, value
			// and unit.
			cell = new PdfPCell();
			cell.setRowspan(12);
			cell.setBorder(Rectangle.NO_BORDER);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("흡입공기 절대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// Values are right-aligned against a separate left-aligned unit cell, so number and
			// unit sit next to each other across the column line.
			cell = new PdfPCell(new Phrase(values.get("t1"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" kg/'kg", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("공기탱크내 절대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("t2"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" kg/'kg", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("애프터쿨러내 절대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("t3"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" kg/'kg", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("냉동식드라이어 절대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("t4"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" kg/'kg", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("흡착식드라이어 절대습도", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("t5"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" kg/'kg", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("압축공기량", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// g1 is the compressed air flow that the unit cell beside it labels in cubic metres
			// per minute.
			cell = new PdfPCell(new Phrase(values.get("g1"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" ㎥/min FDA", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("공기탱크 수분발생량", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// y1 to y4 are the per-stage water amounts and y5 their total, all in litres per day;
			// the PDF only prints them and does not check that they add up.
			cell = new PdfPCell(new Phrase(values.get("y1"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" Liter/Day", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("애프터쿨러내 수분발생량", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("y2"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" Liter/Day", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("냉동식드라이어 수분발생량", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("y3"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" Liter/Day", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("흡착식드라이어 수분발생량", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("y4"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" Liter/Day", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("수분 발생량 합계", fontBold));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(values.get("y5"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase(" Liter/Day", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// Borderless 25 pt spacer spanning all five columns, placed after the 12-row margin
			// spans have ended.
			cell = new PdfPCell();
			cell.setColspan(5);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setFixedHeight(25);
			tempTable2.addCell(cell);

			// The assumption lines each span all five columns without borders, indented 30 pt, in
			// the 11 pt bold font.
			cell = new PdfPCell(new Phrase("cf) 가정", fontBold2));
			cell.setColspan(5);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(30);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("1. 하루 8시간 토출압력 8.5kg/㎠G로 가정한다.", fontBold2));
			cell.setColspan(5);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(30);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			cell = new PdfPCell(new Phrase("2. 공기탱크출구 60℃,  애프터쿨러 출구 40℃", fontBold2));
			cell.setColspan(5);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(30);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);

			// The leading spaces indent this line as a continuation of item 2 instead of a new
			// numbered item.
			cell = new PdfPCell(new Phrase("  냉동식드라이어와 흡착식 드라이어 Dew Point는 각각 10℃, -40℃로 가정한다.", fontBold2));
			cell.setColspan(5);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(30);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(minHeight2);
			tempTable2.addCell(cell);


			// Wraps the results table into the outer table, again without top or bottom borders so
			// it joins the rows above.
			cell = new PdfPCell(tempTable2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0f);
			cell.setBorderWidthBottom(0f);
			table.addCell(cell);

    		//row4: filler up to the page bottom, then the logo
    		cell = new PdfPCell(new Phrase("", font));
    		cell.setColspan(2);
    		// Filler height is 750 minus everything above it; for example, 520 pt of rows gives a
    		// 230 pt filler, so the finished table always ends at 750 pt plus the logo row's own
    		// growth.
    		cell.setFixedHeight(750 - table.getTotalHeight());
    		cell.setBorderWidthTop(0f);
    		// The filler's right border and the logo cell's left border are both zeroed, so the
    		// two cells read as one bottom band.
    		cell.setBorderWidthRight(0f);
    		table.addCell(cell);
    		
    		// The common instance supplies this second image, which is scaled into the last
    		// column, padded 10 pt and pinned to the cell's bottom.
    		image = common.getImage("www/images/logo.png");
    		cell = new PdfPCell(image,true);
    		cell.setPadding(10f);
    		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
    		cell.setBorderWidthLeft(0f);
    		cell.setBorderWidthTop(0f);
    		table.addCell(cell);
    		
    		// onCreatePdf takes a list of elements; only the outer table is added because every
    		// other part is nested inside it.
    		ArrayList<Object> targetList = new ArrayList<Object>();
    		targetList.add(table);
    		
    		// Writing the file is delegated entirely to common; any exception from font loading,
    		// image loading, layout or writing ends in the catch below.
    		common.onCreatePdf(fileName, targetList);
		}catch (Exception e) {
			e.printStackTrace();
			// Java string concatenation turns a null exception message into the text null, so the
			// caller still receives a non-empty string.
			rtnMsg = "에러 : " + e.getMessage();
		}
		
		// Returns either the empty string or the prefixed error text; the exception itself is
		// never rethrown to JavaScript.
		return rtnMsg;
    }
}
