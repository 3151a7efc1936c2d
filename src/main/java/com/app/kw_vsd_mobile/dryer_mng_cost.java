/*
 * Builds a one-page landscape A4 PDF cost sheet that compares four adsorption dryer types, and is
 * driven from a WebView through a JavaScript bridge. createPdf turns a JSON array of id/val pairs
 * into a lookup map. It then lays out one outer three-column table holding a logo and title row, a
 * nested project/customer table, a six-column cost table filled from the map, a footnote and a
 * closing logo row. Fonts, images and the final write all go through a common helper built from
 * the stored Context, and the finished table is handed to its onCreatePdf. Success or failure is
 * reported to the script through the returned string.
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
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the Context that each createPdf call passes to a new common helper, so separate calls
 * share nothing through this object.
 */
public class dryer_mng_cost {
	/**
	 * Set once by the constructor and read on each createPdf call to build the helper that loads
	 * fonts and images and writes the file.
	 */
	Context context;

	public dryer_mng_cost(Context context) {
		this.context = context;
	}

	/**
	 * The JavascriptInterface annotation lets page script call this method once the object is
	 * registered with a WebView. It renders the cost sheet to fileName from json, an array whose
	 * items each carry an id and a val. Every table value is looked up by id, so the script must
	 * send the ids read below. The method returns the untouched resultText when every step
	 * succeeds, or an error text when any step inside the try throws.
	 */
	@JavascriptInterface
	public String createPdf(String fileName,String json){
		// Keeps its initial value unless the catch block replaces it, so the caller can treat any
		// other returned value as a failure.
		String resultText = "";
		// This parse and the loop below sit outside the try block, so anything thrown here is not
		// turned into the error text and propagates to the caller.
		ArrayList<Object> array = util.getJSONToArray(json);
		// Maps each id to its val, and every value cell below reads from it. An id the script
		// never sent yields null from get.
		HashMap<String, String> map = new HashMap<String, String>();
		// Each item is turned back into a JSON string and read for its id and val. The json
		// parameter is reused to hold the current item, so the original argument is gone after the
		// loop. If two items share an id, put keeps the later one: items with id pjt_nm and vals A
		// then B leave B in the map.
		for (int i = 0; i < array.size(); i++) {
			json = util.getJSONString(array.get(i));
			map.put(util.getJSONValueString(json, "id"), util.getJSONValueString(json,"val"));
		}
		
		// One helper instance serves the fonts, the images and the final write for this call.
		common cc = new common(this.context);
		try {
			// Landscape A4, because rotate swaps width and height to give 842 by 595 points.
			// Margins are 30 left and right, 25 top and 20 bottom. The 60 subtracted for the outer
			// table width below equals the left plus right margins.
			Document document = new Document(PageSize.A4.rotate(), 30, 30, 25, 20);
			
			// All six fonts load the same face from app assets and differ only in size, weight and
			// color. Each style gets its own Font object because setStyle and setColor change that
			// object in place, so sharing one object would restyle every phrase that uses it.
			Font pFont = cc.getFont("assets/www/fonts/malgun.ttf", 10);
			Font fFont = cc.getFont("assets/www/fonts/malgun.ttf", 10);
			Font rFont = cc.getFont("assets/www/fonts/malgun.ttf", 10);
			Font tbFont = cc.getFont("assets/www/fonts/malgun.ttf", 11);
			Font trFont = cc.getFont("assets/www/fonts/malgun.ttf", 11);
			Font tFont = cc.getFont("assets/www/fonts/malgun.ttf", 13);
			// Only fFont, rFont, trFont and tFont are restyled. pFont and tbFont keep whatever
			// style getFont returned, at sizes 10 and 11.
			fFont.setStyle(android.graphics.Typeface.BOLD);
			rFont.setColor(BaseColor.RED);
			trFont.setStyle(android.graphics.Typeface.BOLD);
			trFont.setColor(BaseColor.RED);
			tFont.setStyle(android.graphics.Typeface.BOLD);
			
			PdfPTable ptable;
			PdfPCell cell;
			// Shared row height in points for the project row and most cost rows; changing it
			// resizes all of them at once.
			Float height = 19f;

			// Outer frame with three columns. The first row holds the left logo, the title and the
			// sheet counter. Each middle row is a single cell spanning all three columns, and the
			// last row splits 2 plus 1.
			PdfPTable header = new PdfPTable(3);
			// Locked to the page width minus the 60 points of side margins, 842 − 60 = 782 points
			// in landscape, so the table fills the printable width exactly.
			header.setTotalWidth(document.getPageSize().getWidth()-60);
			header.setLockedWidth(true);
			// The relative widths sum to 3.9. Of 782 points, the logo and counter columns get
			// about 140 each (782 × 0.7 / 3.9) and the title gets about 501 (782 × 2.5 / 3.9).
			header.setWidths(new float[] { 0.7f, 2.5f, 0.7f });

			BaseColor clr1 = WebColors.getRGBColor("#00B050");
			BaseColor clr3 = WebColors.getRGBColor("#FFFF00");
			// clr2 is the fill used for the two header rows of the cost table.
			BaseColor clr2 = WebColors.getRGBColor("#F8CBAD");
			
			// The true flag fits the image into the cell, so its drawn size follows the 50-point
			// cell height and the 140-point column rather than the image's own pixel size.
			Image logo = cc.getImage("www/images/logo2.png");
			cell = new PdfPCell(logo, true);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setPadding(2f);
			cell.setFixedHeight(50f);
			cell.setFixedHeight(50f);
			header.addCell(cell);

			// Two-line title joined by a newline. Its 50-point fixed height matches the logo cell,
			// so both set the first row's height.
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n흡착식 드라이어 연간 관리 비용 (24시간 가동시)", tFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(50f);
			header.addCell(cell);

			// This cell has no fixed height, but the row still comes out 50 points tall because a
			// row is as tall as its tallest cell.
			cell = new PdfPCell(new Phrase("Sheet 1 of 1", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			header.addCell(cell);

			// Nested table of two label/value pairs for project and customer. It is placed inside
			// a spanning cell of the outer table further down.
			ptable = new PdfPTable(4);
			ptable.setTotalWidth(PageSize.A4.getWidth() - 6f);
			// The ratios 0.5:1:0.5:1 give each label column half the width of a value column, that
			// is one sixth of the table against one third.
			ptable.setWidths(new float[] { 0.5f, 1.0f, 0.5f, 1.0f });
			cell = new PdfPCell(new Phrase("Project Name", fFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			// Every cell of the nested table uses the shared height, so it renders as a single
			// 19-point row.
			cell.setFixedHeight(height);
			ptable.addCell(cell);

			// The value comes straight from the map under pjt_nm. If the script omitted that id,
			// get returns null and the phrase is built from null.
			cell = new PdfPCell(new Phrase(map.get("pjt_nm"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_LEFT);
			cell.setFixedHeight(height);
			ptable.addCell(cell);

			cell = new PdfPCell(new Phrase("Customer", fFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			ptable.addCell(cell);

			// cust_nm fills the fourth column and completes the nested table's only row.
			cell = new PdfPCell(new Phrase(map.get("cust_nm"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_LEFT);
			cell.setFixedHeight(height);
			ptable.addCell(cell);

			// Wrapping ptable in a cell that spans all three columns puts the project row beneath
			// the title row. Zero top and bottom widths leave only this cell's side borders drawn,
			// continuing the frame's outline.
			cell = new PdfPCell(ptable);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			header.addCell(cell);
			
			// Empty 5-point spacer row, also drawn with only side borders, that separates the
			// project row from the cost table.
			cell = new PdfPCell();
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(5f);
			header.addCell(cell);

			// Cost table with six columns: a row label, one column per dryer type, and a remark.
			// Cells fill left to right and row by row, so each row must add exactly the cells left
			// free by rowspans above it. One cell too many or too few shifts every later value
			// into the wrong column.
			PdfPTable body = new PdfPTable(6);
			// Locked 20 points narrower than the outer table (782 − 20 = 762 points), so it sits
			// inside its spanning cell with a margin.
			body.setTotalWidth(header.getTotalWidth()-20);
			body.setLockedWidth(true);
			// The weights sum to 14. Of 762 points, the label and remark columns get about 163
			// each (762 × 3 / 14) and each type column about 109 (762 × 2 / 14).
			body.setWidths(new float[] { 3f, 2f, 2f, 2f, 2f, 3f });

			// Blank corner cell spanning both header rows. Together with the Remark cell it leaves
			// exactly four free positions in the second header row for the model names.
			cell = new PdfPCell(new Phrase("", fFont));
			cell.setRowspan(2);
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// First header row: the dryer type names over the four value columns, on the clr2
			// fill.
			cell = new PdfPCell(new Phrase("비가열 재생식", fFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("히터 외장 타입", fFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("블로어 퍼지 타입", fFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("블로어 논퍼지 타입", fFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// The Remark heading spans both header rows, so the next row takes only four cells.
			cell = new PdfPCell(new Phrase("Remark", fFont));
			cell.setRowspan(2);
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Second header row of model codes, in the same column order as the key prefixes
			// below: phl_1000, peh_1100, pehb_1100, then zehb_1100.
			cell = new PdfPCell(new Phrase("PHL-1000", tbFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("PEH-1100", tbFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("PEHB-1100", tbFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("ZEHB-1100", tbFont));
			cell.setBackgroundColor(clr2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Each data row follows one pattern: a label, then the four values whose keys share a
			// suffix such as _g1, then the matching rmk entry for the Remark column. The suffixes
			// do not follow row order, so a new row has to be matched to its keys by hand.
			cell = new PdfPCell(new Phrase("처리유량 [Nm3/hr]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_g1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_g1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_g1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_g1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Remark text is centered like the values. rmk1 through rmk15 are read in row order,
			// one per row that has a remark.
			cell = new PdfPCell(new Phrase(map.get("rmk1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("흡착제량 [kg]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_g2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_g2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_g2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_g2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// From this point the rows switch between _g, _n and _y suffixes. The order on the
			// page is set only by the sequence of addCell calls, not by the suffix letters or
			// numbers.
			cell = new PdfPCell(new Phrase("히터용량 [kW]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_g3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_g3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_g3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_g3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("블로어 용량 [kW]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("소비전력량 [kW]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n2"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// This row reads the _y6 keys, although the other _y rows come later. Moving it only
			// requires moving its six addCell calls as a block.
			cell = new PdfPCell(new Phrase("시간당 소비전력량 [kWh]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_y6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("1일 공기량 [Nm3/day]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_y1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y1"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk7"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// This label spans two rows. The row after this one therefore adds only five cells:
			// the _n3 values and rmk9 fill columns two to six beneath the _g4 values.
			cell = new PdfPCell(new Phrase("1일 퍼지량 [Nm3/day]", pFont));
			cell.setRowspan(2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_g4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_g4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_g4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_g4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk8"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Second row under the shared purge-amount label; its first column is already taken by
			// the rowspan above, so this row starts with a value.
			cell = new PdfPCell(new Phrase(map.get("phl_1000_n3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n3"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk9"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("1일 퍼지 손실비용 [￦/day]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n4"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk10"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// The yearly cost rows use the red rFont for the label and the four values, while the
			// remark stays in pFont.
			cell = new PdfPCell(new Phrase("1년 퍼지 손실비용 [￦/year]", rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_y2"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y2"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y2"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y2"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk11"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// The annual power row reads _n5, and its money counterpart on the row after it reads
			// _y3 in red.
			cell = new PdfPCell(new Phrase("연간소비전력량 [kW/year]", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk12"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase("연간전기요금 [￦/year]", rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_y3"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y3"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y3"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y3"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk13"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Second two-row label. Its first row holds the per-type _n6 values, and its second
			// row holds a single year_kw value spanning the four type columns.
			cell = new PdfPCell(new Phrase("흡착제 교체 비용", pFont));
			cell.setRowspan(2);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n6"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk14"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// One value shared by all four dryer types, so the row adds up to 1 column from the
			// rowspan above, plus 4 spanned, plus 1 remark, which makes 6.
			cell = new PdfPCell(new Phrase(map.get("year_kw"), pFont));
			cell.setColspan(4);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("rmk15"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Yearly adsorbent cost row in red. It has no remark key, so an empty cell follows the
			// fourth value to complete the six columns.
			cell = new PdfPCell(new Phrase("1년기준 흡착제 교체비용 [￦/year]", rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_y4"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y4"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y4"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y4"), rFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Empty filler for the Remark column. Without it, the next label would land in this
			// row's last column and every later row would shift.
			body.addCell(new PdfPCell());

			// Grand-total row, set in the bold red 11-point trFont.
			cell = new PdfPCell(new Phrase("연간 관리 비용 [￦/year]", trFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// The value cells in this row have no fixed height, so the row takes the tallest of
			// its cells: the 19-point label or whatever the larger font needs.
			cell = new PdfPCell(new Phrase(map.get("phl_1000_y5"), trFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_y5"), trFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_y5"), trFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_y5"), trFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			body.addCell(cell);

			// Filler for the Remark column of the total row.
			body.addCell(new PdfPCell());

			// Percentage row read from the _n7 keys. The values are placed exactly as sent,
			// because this code does no number formatting.
			cell = new PdfPCell(new Phrase("PHL기준 관리비용 (%)", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_n7"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_n7"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_n7"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_n7"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			body.addCell(new PdfPCell());

			// ROI row read from the _g5 keys, again placed as the strings arrive.
			cell = new PdfPCell(new Phrase("ROI 분석(Heatless 대비)", pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("phl_1000_g5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("peh_1100_g5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pehb_1100_g5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("zehb_1100_g5"), pFont));
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_CENTER);
			cell.setFixedHeight(height);
			body.addCell(cell);

			// Last filler, completing the six cells of the ROI row.
			body.addCell(new PdfPCell());

			// The finished cost table becomes one spanning cell of the outer frame, again with
			// only side borders, so the frame's outline runs down past the whole table.
			cell = new PdfPCell(body);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			header.addCell(cell);
			
			// Footnote row about electricity pricing, indented 15 points and kept at the shared
			// fixed height like the rows above.
			cell = new PdfPCell(new Phrase("(상기 전력요금은 계약전력 구분 및 계절에 따라 상이할 수 있으며, 평균금액을 기준으로 산출되었음)", pFont));
			cell.setColspan(3);
			cell.setPaddingLeft(15f);
			cell.setVerticalAlignment (Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment (Element.ALIGN_LEFT);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(height);
			header.addCell(cell);
			
			// The closing row splits 2 plus 1. This blank cell spans the first two columns and
			// drops its top and right borders, so it joins the logo cell beside it without a
			// dividing line.
			cell = new PdfPCell(new Phrase("", pFont));
			cell.setColspan(2);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthRight(0);
			header.addCell(cell);
			
			// Second logo, fitted into the third column and anchored to the bottom with more
			// padding on the left than the right. With its left and top borders removed, the last
			// row reads as one box with the logo at the bottom right.
			logo = cc.getImage("www/images/logo.png");
			cell = new PdfPCell(logo, true);
			cell.setPaddingTop(5f);
			cell.setPaddingBottom(5f);
			cell.setPaddingLeft(15f);
			cell.setPaddingRight(10f);
			cell.setVerticalAlignment (Element.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthTop(0);
			header.addCell(cell);
			
			// Only the outer table is put in the list, and everything else is nested inside it.
			// Anything meant to appear on the page must therefore be added to header before this
			// point.
			ArrayList<Object> data = new ArrayList<Object>();
			data.add(header);
			
			// The helper receives fileName, the element list and the configured Document, and
			// anything it throws is caught below.
			cc.onCreatePdf(fileName,data,document);
		} catch (Exception e) {
			// Any exception from fonts, images, layout or the write is logged and turned into the
			// returned text instead of reaching the script. If getMessage returns null, string
			// concatenation makes the text end in the word null.
			e.printStackTrace();
			resultText = "에러 : " + e.getMessage();
		}

		// Returns the initial resultText on success or the error text otherwise. The JavaScript
		// side receives this string as the call's result.
		return resultText;
	}
}
