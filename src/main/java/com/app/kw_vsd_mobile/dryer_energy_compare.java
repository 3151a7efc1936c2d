/*
 * Turns a JSON array of id/val pairs, sent from a WebView page, into a one-page PDF calculation
 * sheet that compares four dryer types side by side. createPdf flattens the array into a map, then
 * places each map value into a fixed cell of nested iText tables: a header, a project/customer
 * strip, a 19-row comparison grid and a constant list of model flows. All of these sit inside one
 * three-column outer table, whose last row is stretched so the sheet reaches 750 points before the
 * table goes to common.onCreatePdf. No arithmetic happens here; every figure is printed exactly as
 * the page sent it.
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
 * Holds only the Android Context needed to build a common helper; everything createPdf builds
 * lives in locals, so one instance can serve repeated calls.
 */
public class dryer_energy_compare {

	/**
	 * Set once by the constructor and read only when createPdf creates its common helper; a null
	 * Context is passed along unchanged.
	 */
	Context context = null;
	
	public dryer_energy_compare(Context context){
		this.context = context;
	}
	
	/**
	 * Exposed to page JavaScript once this object is registered on a WebView; Android runs such
	 * calls on a WebView background thread, not the UI thread. pdf_path goes untouched to
	 * common.onCreatePdf, and json_data is read as an array whose elements each carry id and val
	 * fields. Returns an empty string when the try block completes, or the text "에러 : " plus the
	 * exception message when any step inside it throws.
	 */
	@JavascriptInterface 
	public String createPdf(String pdf_path, String json_data){
		// Empty means success; it is replaced only in the catch block, so an empty result is the
		// only success signal this method gives.
		String rtn = "";
		// The util calls and the loop sit outside the try, so anything they throw leaves this
		// method instead of becoming the error string returned below.
		ArrayList<Object> json_array = util.getJSONToArray(json_data);
		HashMap<String, String> dataMap = new HashMap<String, String>();
		
		// Flattens the array into id -> val; with duplicate ids the later element wins because
		// HashMap.put replaces. Example: two elements with id b1 and vals 120 then 130 leave b1
		// mapped to 130. An empty array leaves the map empty, and every dataMap.get below then
		// yields null.
		for(int i=0;i<json_array.size();i++){
			String key_val = util.getJSONString(json_array.get(i));
			
			// Each element is read once per field from the string form returned by getJSONString;
			// keys are matched exactly as written, so an id the cells below do not ask for is
			// stored but never printed.
			dataMap.put(util.getJSONValueString(key_val,"id")
					, util.getJSONValueString(key_val,"val"));
		}
		
		// Supplies fonts, images and the final write; it is created only after parsing, so a parse
		// failure never constructs it.
		common com = new common(context);
		
		// Font loading, layout and the final write share one try, so a missing asset, a
		// column-width array of the wrong length or a write failure all end in the catch and
		// return text instead of throwing.
		try{
			// All five fonts load the same bundled TTF: font0 is the plain 10-point body face,
			// font1 the bold label face, font2 the red warning face, font5 the green total face
			// and font6 the 12-point bold title. The setters below change individual ones, which
			// stays separate only if each getFont call hands back its own Font object.
			Font font0 = com.getFont("assets/www/fonts/malgun.ttf",10f);
			Font font1 = com.getFont("assets/www/fonts/malgun.ttf",10f);
			Font font2 = com.getFont("assets/www/fonts/malgun.ttf",10f);
			Font font5 = com.getFont("assets/www/fonts/malgun.ttf",10f);
			Font font6 = com.getFont("assets/www/fonts/malgun.ttf",12f);

			
			font1.setStyle(Font.BOLD);
			font6.setStyle(Font.BOLD);
			// Red marks the disclaimer row and the savings rows 16 and 17 further down.
			font2.setColor(BaseColor.RED);
			
			// rowheight1 is used only by the project/customer strip and rowheight2 by most grid
			// and reference rows; both are fixed heights in points, so longer text does not make a
			// row taller.
			float rowheight1 = 22.0f; // 테이블 row 높이값
			float rowheight2 = 18.0f; // 테이블 row 높이값
			PdfPCell cell;
			
			// Outer table: three columns whose first row holds the left logo, the title and the
			// sheet counter; each later row either spans all three columns with one nested table
			// or, at the bottom, splits 2+1 between the filler and the right logo.
			PdfPTable table1 = new PdfPTable(3);
			// 589 points wide, since the A4 page is 595 points across, less 6. The width has to be
			// set before getTotalHeight is read further down, because iText lays out row heights
			// only against a known total width.
			table1.setTotalWidth(PageSize.A4.getWidth()-6);
			// Relative widths summing to 4.4, so on 589 points the logo and counter columns get
			// about 107 points each (0.8/4.4) and the title about 375 (2.8/4.4).
			table1.setWidths(new float[]{0.8f,2.8f,0.8f}); // 3가지 컬럼 너비값
			
			// Green parsed from a hex string and applied to font5 below, so the row 15 totals
			// stand out from the black body text.
			BaseColor color1 = WebColors.getRGBColor("#00B050");
			WebColors.getRGBColor("#FFFF00");
			WebColors.getRGBColor("#00B0F0");
			
			font5.setColor(color1);
			Image img = com.getImage("www/images/logo2.png");
			
			// The true flag scales the image to fit its cell, so the column width, the 2-point
			// padding and the 50-point fixed height bound the logo size rather than the file's own
			// pixel size.
			cell = new PdfPCell(img, true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setPadding(2);
			cell.setFixedHeight(50f);
			table1.addCell(cell);
			
			// The title breaks onto two lines with a newline inside one Phrase; the 50-point fixed
			// height it shares with the logo leaves room for two 12-point lines.
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n흡착식 연간 에너지 절감 비교( HL VS HRE )",font6));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(50f);
			table1.addCell(cell);
			
			// Unlike its two neighbours this cell sets no fixed height, so the first row takes its
			// 50-point height from them.
			cell = new PdfPCell(new Phrase("Sheet 1 of 1", font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table1.addCell(cell);
			
			// Project/customer strip with four columns in a 0.5:1:0.5:1 ratio, so each label takes
			// one sixth of the width and each value one third; about 98 and 196 points on a
			// 589-point width.
			PdfPTable table1_1 = new PdfPTable(4);
			table1_1.setTotalWidth(PageSize.A4.getWidth()-6);
			table1_1.setWidths(new float[]{0.5f,1f,0.5f,1f}); // 4가지 컬럼 너비값
			
			cell = new PdfPCell(new Phrase("Project Name",font1));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight1);
			table1_1.addCell(cell);
			
			// dataMap.get returns null when the page sent no pjt_nm entry, and that null is passed
			// straight into the Phrase with no default text; the same holds for every dataMap.get
			// below.
			cell = new PdfPCell(new Phrase(dataMap.get("pjt_nm"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight1);
			table1_1.addCell(cell);
		
			cell = new PdfPCell(new Phrase("Customer",font1));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight1);
			table1_1.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("cust_nm"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight1);
			table1_1.addCell(cell);
						
			// Wraps the strip in a cell spanning all three outer columns; zeroing the top and
			// bottom borders lets the full-width rows stacked under it merge into one block framed
			// only at the sides.
			PdfPCell table1_cell = new PdfPCell(table1_1);
			table1_cell.setColspan(3);
			table1_cell.setBorderWidthTop(0);
			table1_cell.setBorderWidthBottom(0);
			
			table1.addCell(table1_cell);
			
			// Red disclaimer row, indented 25 points from the left with a fixed 35-point height;
			// it drops its top and bottom borders like the other full-width rows to keep the frame
			// continuous.
			cell = new PdfPCell(new Phrase("※ 이론계산식 이므로 참고자료입니다.",font2));
			cell.setColspan(3);
			cell.setPaddingLeft(25);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(35f);
			table1.addCell(cell);
			
			// Comparison grid of eight columns: an empty margin column at each end, then number,
			// label and four value columns. Rows 1 to 17 each fill the six middle columns, and two
			// unnumbered price rows come first, giving 19 rows in all.
			PdfPTable table1_2 = new PdfPTable(8);
			// 545 points wide (595 less 50); the width array below must keep exactly eight
			// entries, or setWidths throws and the whole call returns the error string.
			table1_2.setTotalWidth(PageSize.A4.getWidth()-50);
			// Ratios sum to 7.1; the label column (2) is the widest and each of the four value
			// columns gets 1.1, about 84 points of 545.
			table1_2.setWidths(new float[]{0.2f,0.3f,2f,1.1f,1.1f,1.1f,1.1f,0.2f});
			
			// Left margin; its rowspan of 19 matches the grid's row count, and because iText
			// places each added cell in the next free column, changing either the span or the
			// number of rows shifts later cells sideways into the wrong columns.
			cell = new PdfPCell();
			cell.setRowspan(19);
			cell.setBorder(PdfPCell.NO_BORDER);
			table1_2.addCell(cell);
			
			
			// Blank 4x2 block over the number, label and first two value columns of the two price
			// rows, so the price headings and b1/b2 land in columns 6 and 7, under Blower Purge
			// and Blower Non-Purge of row 1.
			cell = new PdfPCell();
			cell.setColspan(4);
			cell.setRowspan(2);
			cell.setBorder(PdfPCell.NO_BORDER);
			table1_2.addCell(cell);
			
			// This heading and the next one sit over b1 and b2 respectively; the pairing depends
			// only on the order in which the cells are added.
			cell = new PdfPCell(new Phrase("압축공기 1m3당 / 원",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("전력요금 KW 당 / 원",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Right margin, added here because it is the eighth cell of the first grid row; adding
			// it after b1 instead would push b1 into column 8.
			cell = new PdfPCell();
			cell.setRowspan(19);
			cell.setBorder(PdfPCell.NO_BORDER);
			table1_2.addCell(cell);
			
			// Second price row: columns 2-5 are still held by the 4x2 blank and columns 1 and 8 by
			// the margins, so b1 and b2 are the only cells this row needs.
			cell = new PdfPCell(new Phrase(dataMap.get("b1"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("b2"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Row 1 is the type header and uses a fixed 25 points, taller than rowheight2, which
			// leaves room for the two-line Blower Non-Purge heading.
			cell = new PdfPCell(new Phrase("1",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Type",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			// The four type headings fix the column order read by every later row: Heatless,
			// Heater, Blower Purge, Blower Non-Purge.
			cell = new PdfPCell(new Phrase("Heatless",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Heater",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Blower Purge",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Blower\nNon-Purge",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table1_2.addCell(cell);
			
			// From row 2 on, each row adds six cells: its number, its label, then one value per
			// type in the column order fixed by row 1.
			cell = new PdfPCell(new Phrase("2",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Model",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// The Heatless model comes from g3 while the other three types use y1 to y3; from row
			// 3 onward every type, Heatless included, reads consecutive y keys.
			cell = new PdfPCell(new Phrase(dataMap.get("g3"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y1"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y2"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y3"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("3",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Keys advance by four per row, so row n (3 to 7) reads y(4n-8) through y(4n-5): row 3
			// gives y4 to y7 and row 4 gives y8 to y11.
			cell = new PdfPCell(new Phrase("유량 (Nm3/min)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y4"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y5"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y6"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y7"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("4",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Heater Capacity (KW)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y8"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y9"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y10"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y11"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("5",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Blower Capacity (KW)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y12"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y13"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			// Row 5 follows the same rule: 4*5-8 = 12, so it reads y12 to y15.
			cell.setFixedHeight(rowheight2);;
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y14"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y15"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("6",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("시간당 소모전력 (KW)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y16"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y17"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y18"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y19"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("7",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Row 7 reads y20 to y23, the last row before the pattern changes.
			cell = new PdfPCell(new Phrase("압축공기퍼지량 (Nm3/hr)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y20"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y21"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y22"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y23"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("8",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Row 8 breaks the four-value pattern: b3 and b4 sit in the Heatless and Blower Purge
			// columns with literal unit cells between and after them, so this row still fills
			// exactly six columns.
			cell = new PdfPCell(new Phrase("운전시간/연간 사용일",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("b3"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// The leading spaces in this unit text and the next one set the gap after the
			// left-aligned value, since no padding is configured here.
			cell = new PdfPCell(new Phrase("  hr",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("b4"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("  일",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("9",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Rows 9 and 10 each carry one shared value instead of four per-type values.
			cell = new PdfPCell(new Phrase("운전시간 (hr)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// y24 spans all four value columns with colspan 4, so number, label and this cell
			// still fill the six middle columns.
			cell = new PdfPCell(new Phrase(dataMap.get("y24"),font0));
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("10",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("히터&블로워 부하율(%)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Same shape as row 9: one value, y25, across the four type columns.
			cell = new PdfPCell(new Phrase(dataMap.get("y25"),font0));
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("11",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// From row 11 on, values are right-aligned instead of centred; the keys resume at y26
			// because rows 9 and 10 used only y24 and y25.
			cell = new PdfPCell(new Phrase("연간 소모전력 (KW)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// For rows 11 to 17, row n reads y(4n-18) through y(4n-15); row 11 gives y26 to y29
			// and row 12 gives y30 to y33.
			cell = new PdfPCell(new Phrase(dataMap.get("y26"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y27"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y28"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y29"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("12",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("연간 소모전력비 (원)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y30"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y31"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y32"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y33"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("13",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("압축공기소모율 (Nm3/년)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Row 13 reads y34 to y37 by the same rule (4*13-18 = 34).
			cell = new PdfPCell(new Phrase(dataMap.get("y34"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y35"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y36"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y37"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("14",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("압축공기소모비용 (원/년)",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y38"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y39"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y40"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y41"),font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("15",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// The label names rows 12 and 14 as its sum, but this method adds nothing: y42 to y45
			// are printed as the page sent them, so agreement with those rows depends on the
			// sender.
			cell = new PdfPCell(new Phrase("TYPE별 운전비용(12+14)",font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// font5 colours the values as well as the label, so the whole row reads as one green
			// highlight.
			cell = new PdfPCell(new Phrase(dataMap.get("y42"),font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y43"),font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y44"),font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y45"),font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("16",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Rows 16 and 17 switch label and values to the red font2.
			cell = new PdfPCell(new Phrase("절감 비용",font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y46"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y47"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y48"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y49"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Row 17 reads y50 to y53 and is the grid's 19th row, the last one the rowspan-19
			// margin cells cover.
			cell = new PdfPCell(new Phrase("17",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("절감 비율",font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y50"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y51"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y52"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dataMap.get("y53"),font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(rowheight2);
			table1_2.addCell(cell);
			
			// Adds the finished grid as the outer table's fourth row, after the header, strip and
			// disclaimer; like them it keeps only side borders.
			PdfPCell table1_2cell = new PdfPCell(table1_2);
			table1_2cell.setColspan(3);
			table1_2cell.setBorderWidthTop(0);
			table1_2cell.setBorderWidthBottom(0);
			table1.addCell(table1_2cell);
			
			// Blank spacer row, 25 points tall, between the grid and the reference list; it spans
			// the three outer columns and drops top and bottom borders like its neighbours.
			PdfPCell cellGap = new PdfPCell();
			cellGap.setColspan(3);


			cellGap.setBorderWidthTop(0);
			cellGap.setBorderWidthBottom(0);

			cellGap.setFixedHeight(25.0f);		
			table1.addCell(cellGap);
			
			// Constant reference list: six columns with blank margins at both ends and two
			// model/flow pairs per row after a spanning header. Nothing here reads dataMap, so it
			// prints the same on every sheet.
			PdfPTable table3 = new PdfPTable(6);
			table3.setTotalWidth(PageSize.A4.getWidth()-50);
			table3.setWidths(new float[]{0.7f,1f,1f,1f,1f,0.7f});
			
			// Left margin; the header after it takes the four middle columns, and the right margin
			// that follows completes the first row.
			cell = new PdfPCell();
			cell.setRowspan(9);
			cell.setBorder(PdfPCell.NO_BORDER);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("Heatless 모델명 / 유량 (참조용)",font1));
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(25f);
			table3.addCell(cell);
			
			cell = new PdfPCell();
			cell.setRowspan(9);
			cell.setBorder(PdfPCell.NO_BORDER);
			table3.addCell(cell);
			
			// Each row puts a model and its flow in columns 2 and 3, then a second model and flow
			// in columns 4 and 5; the text, units included, is literal.
			cell = new PdfPCell(new Phrase("HL200",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);					
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("5.79 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("HL1200",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("34.72 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("HL275",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("7.96 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("HL1450",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("41.95 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("HL350",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("10.13 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("HL1710",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("49.47 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);		
			
			cell = new PdfPCell(new Phrase("HL475",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("13.74 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);		
			
			// From this row the right-hand pair switches from HL to PS model names; the layout
			// stays the same.
			cell = new PdfPCell(new Phrase("PS2010",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("58.1 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);						
			
			cell = new PdfPCell(new Phrase("HL600",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("17.36 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);		
			
			cell = new PdfPCell(new Phrase("PS2250",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("65.03 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);					
			
			cell = new PdfPCell(new Phrase("HL901",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("26.04 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("PS2600",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("75.14 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);		
			
			cell = new PdfPCell(new Phrase("HL1001",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);					
			
			cell = new PdfPCell(new Phrase("28.93 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("PS3250",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);		
			
			cell = new PdfPCell(new Phrase("93.93 Nm3/min",font0));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(rowheight2);
			table3.addCell(cell);				
			
			// Sixth outer row and the last content added before the measurement below, so any row
			// inserted between here and the measurement enlarges table1Height and shrinks the
			// filler by the same amount.
			PdfPCell table3Cell = new PdfPCell(table3);
			table3Cell.setColspan(3);
			table3Cell.setBorderWidthTop(0);
			table3Cell.setBorderWidthBottom(0);
			table1.addCell(table3Cell);
					
			// Filler spanning the two left outer columns of the bottom row; its height is set only
			// after the rows above are measured.
			cell = new PdfPCell(new Phrase("", font0));
			cell.setColspan(2);

			// Reads the laid-out height of the six rows added so far; this works because
			// setTotalWidth was called on table1, and it has to happen before the filler and logo
			// are added so they are not counted in their own measurement.
			float table1Height = table1.getTotalHeight();
			// 750 - 현재 테이블 높이값 만큼 빈 공간을 채운다
			float fillerHeight = 750f - table1Height;
			
			// Example: if the rows above measure 610 points, the filler is 140 points and the
			// table reaches 750 through this cell. The value is used as computed, so when the rows
			// above already exceed 750 it comes out zero or negative.
			cell.setFixedHeight(fillerHeight);

			// Top and right borders are dropped so the filler and the logo cell beside it read as
			// one open footer area; the logo cell drops its left and top borders to match.
			cell.setBorderWidthTop(0);
			cell.setBorderWidthRight(0);

			table1.addCell(cell);
			
			// Reuses img for the second logo; the first image is already held by its own cell, so
			// reassigning the variable does not change the header.
			img = com.getImage("www/images/logo.png");
			
			// Fitted into the third outer column with 10 points of padding and bottom alignment,
			// so the logo sits in the lower right corner of the footer.
			cell = new PdfPCell(img, true);
			cell.setPadding(10);
			cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthTop(0);
			table1.addCell(cell);
			
			// onCreatePdf receives a list of Objects; only the single outer table goes in, and it
			// carries every nested table with it.
			ArrayList<Object> tableList = new ArrayList<Object>();
			tableList.add(table1);
			
			// The final write; if it throws, the catch below turns the failure into the returned
			// message even though the tables are already complete.
			com.onCreatePdf(pdf_path, tableList);
		}
		catch(Exception e){
			// On Android the stack trace goes to logcat, while the page receives only the message
			// text built below.
			e.printStackTrace();
			
			// An exception with a null message still yields a string here, because concatenation
			// turns null into the literal text null after the prefix.
			rtn = "에러 : " + e.getMessage();
		}
		
		// Empty string on success, prefixed message on a caught failure; exceptions from the
		// parsing before the try reach the caller instead of either.
		return rtn;
	}
}
