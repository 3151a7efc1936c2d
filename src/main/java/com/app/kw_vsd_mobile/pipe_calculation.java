/*
 * Builds a one-page PDF calculation sheet for pipe sizing from values sent by WebView JavaScript.
 * createPdf turns a JSON array of id/val pairs into a lookup map. It then lays out a three-column
 * outer table: a logo, a title, a project/customer table, a red notice row, a ten-column inner
 * table with the formula and figures, a filler cell and a bottom logo. No figure is computed here;
 * each is read from the map by id and printed as text. The finished table and target path go to
 * common.onCreatePdf, and any exception comes back to the caller as an error string.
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
 * Holds no state besides the Context, so one instance can serve repeated createPdf calls; each
 * call builds its own tables and fonts.
 */
public class pipe_calculation {
	/**
	 * Passed to common so it can load fonts and images; createPdf needs it to be set.
	 */
	Context context;
	
	public  pipe_calculation(Context context) {
		this.context=context;
	}
	
	

	/**
	 * The annotation makes this method callable from JavaScript in a WebView that has this object
	 * registered. The return value is the only outcome the page sees.
	 */
	@JavascriptInterface
	public String createPdf(String path,String data) {
		// Stays empty on success; only the catch block replaces it, so an empty return means the
		// PDF call finished without an exception.
		String rtn="";
		// data must be a JSON array whose elements are objects carrying "id" and "val" entries;
		// the loop below reads only those two.
		ArrayList<Object> json=util.getJSONToArray(data);
		// Maps each id to its val. A repeated id keeps the last val, because put overwrites. An id
		// that never arrives makes map.get return null for that field.
		HashMap<String, String> map=new HashMap<String, String>();	
		for(int i=0;i<json.size();i++) {
			String temp=util.getJSONString(json.get(i));
			map.put(util.getJSONValueString(temp, "id"), util.getJSONValueString(temp, "val"));
		}
		
		// Every font, image and the final write go through this helper. Because it is created
		// before the try, a failure in its constructor is not caught here.
		common dc=new common(context);
		try{
			// Fonts are fetched one by one so the style and color calls below can target each
			// variable on its own. The sizes are 10, 10.5 and 13 points.
			Font mal10=dc.getFont("assets/www/fonts/malgun.ttf",10);
			Font malb10=dc.getFont("assets/www/fonts/malgun.ttf",10);
			Font mal10_5=dc.getFont("assets/www/fonts/malgun.ttf",10.5f);
			Font malb10_5=dc.getFont("assets/www/fonts/malgun.ttf",10.5f);
			Font mal13=dc.getFont("assets/www/fonts/malgun.ttf",13);
			Font redMal10=dc.getFont("assets/www/fonts/malgun.ttf",10);
			
			
			// Bold variants are used for header labels, the section captions and the final
			// diameter value.
			malb10.setStyle(Font.BOLD);
			malb10_5.setStyle(Font.BOLD);
			mal13.setStyle(Font.BOLD);
			
			// Used only for the notice row under the project table.
			redMal10.setColor(BaseColor.RED);
			
			// Heights in points: 22 for most rows, while spacer rows use 15 or 10 directly.
			// cellHeight2 is never applied to a cell.
			Float cellHeight=22f;
			Float cellHeight2=18f;
			
			// The outer frame is three columns that every later block spans. It is 589 points
			// wide, the A4 width of 595 minus 6.
			PdfPTable mtable=new PdfPTable(3);
			mtable.setTotalWidth(PageSize.A4.getWidth()-6);
			// Relative widths total 4.4. At 589 points the logo and "Sheet" columns get about 107
			// points each and the title column about 375.
			mtable.setWidths(new float[]{0.8f,2.8f,0.8f});
			// Only used as the fill in other sheets built the same way; none of these four colors
			// is assigned to a cell in this method.
			BaseColor green=WebColors.getRGBColor("#00B050");
			BaseColor yellow=WebColors.getRGBColor("#FFFF00");
			BaseColor lightGreen=WebColors.getRGBColor("#CCFFCC");
			BaseColor blue=WebColors.getRGBColor("#00B0F0");
			
			PdfPCell cell;
			// The image is scaled to fit the cell (second argument true), so the fixed 50-point
			// height caps the logo size.
			Image mg=dc.getImage("www/images/logo2.png");
			cell=new PdfPCell(mg,true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setPadding(2);
			cell.setFixedHeight(50);
			mtable.addCell(cell);
			
			
			
		
			
			// The title shares the 50-point row height with the logo; the third cell in the row
			// takes the same height from the row.
			cell=new PdfPCell(new Phrase("CALCULATION SHEET OF\n배관(Pipe) 선정",mal13));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(50);
			mtable.addCell(cell);
			
			
			
			cell=new PdfPCell(new Phrase("Sheet 1 of 1",mal10));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			mtable.addCell(cell);

		
			// Two label/value pairs side by side; widths 0.5, 1, 0.5, 1 give each label a sixth of
			// the row and each value a third.
			PdfPTable ptable1=new PdfPTable(4);
			ptable1.setTotalWidth(PageSize.A4.getWidth()-6);
			ptable1.setWidths(new float[]{0.5f,1f,0.5f,1f});
			
			cell=new PdfPCell(new Phrase("Project Name",malb10));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable1.addCell(cell);
			
			// The value comes straight from the map; a missing "pjt_nm" id leaves this cell with a
			// null text.
			cell=new PdfPCell(new Phrase(map.get("pjt_nm"),mal10));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable1.addCell(cell);
			
			
			
			
			cell=new PdfPCell(new Phrase("Customer",malb10));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable1.addCell(cell);
			
			cell=new PdfPCell(new Phrase(map.get("cust_nm"),mal10));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable1.addCell(cell);
			
			
			
			
			// The nested table fills all three outer columns. Zero top and bottom borders let it
			// join the rows above and below without double lines.
			cell=new PdfPCell(ptable1);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			mtable.addCell(cell);
			
			// This row is a fixed warning text in red with a 30-point left indent; it reads no map
			// value.
			cell=new PdfPCell(new Phrase("※ 이론계산식 이므로 참고자료입니다.",redMal10));
			
			cell.setColspan(3);
			cell.setPaddingLeft(30);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			
			cell.setFixedHeight(25);
			mtable.addCell(cell);
			
		
			
			
			// The calculation body uses ten columns. The 595-50 total width is set on the table,
			// but inside a cell the outer column decides the final width.
			PdfPTable ptable2=new PdfPTable(10);
			ptable2.setTotalWidth(PageSize.A4.getWidth()-50);
			// Relative widths sum to 8.6. Columns 0 and 9 are 0.4 each and act as side margins
			// kept open by rowspan cells.
			ptable2.setWidths(new float[]{0.4f,0.4f,0.4f,1.2f,1.4f,1.3f,0.6f,1.5f,1f,0.4f});
			
			// Blank left margin spanning the four item rows. Each of those rows therefore starts
			// at column 1 and needs only nine cells.
			cell=new PdfPCell();
			cell.setRowspan(4);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Rows 1–4 follow one pattern: a label over columns 1–6, then either the value and
			// unit in columns 7 and 8, or an empty two-column cell.
			cell=new PdfPCell(new Phrase("1. COMPRESSOR MODEL :  "+map.get("model"),mal10_5));
			cell.setColspan(6);
			cell.setPaddingLeft(10);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Fills columns 7–8 of row 1, since the model value sits in the label text rather than
			// in its own cell.
			cell=new PdfPCell();
			cell.setBorder(0);
			cell.setColspan(2);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			
			// Right margin for the same four rows. It is added now because iText fills cells left
			// to right, so column 9 of row 1 comes next.
			cell=new PdfPCell();
			cell.setRowspan(4);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("2. COMPRESSOR DISCH. PRESSURE           \tPa =",mal10_5));
			cell.setColspan(6);
			cell.setPaddingLeft(10);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Value "g1" printed in a bordered box beside its unit.
			cell=new PdfPCell(new Phrase(map.get("g1"),mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			
			cell=new PdfPCell(new Phrase("kgf/cm²g",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("3. COMPRESSOR TOTAL DISCH. VOLUME    \tV =",mal10_5));
			cell.setColspan(6);
			cell.setPaddingLeft(10);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase(map.get("g2"),mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			
			cell=new PdfPCell(new Phrase("m³/min",mal10_5));
			
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Row 4 has no value, so the empty two-column cell below closes it.
			cell=new PdfPCell(new Phrase("4. PIPE SIZE CALCULATION SHEET",mal10_5));
			cell.setColspan(6);
			cell.setPaddingLeft(10);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setBorder(0);
			cell.setColspan(2);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// A full-width, borderless 15-point cell works as vertical spacing between blocks; the
			// same pattern repeats below.
			cell=new PdfPCell();
			cell.setColspan(10);
			cell.setBorder(0);
			cell.setFixedHeight(15f);
			ptable2.addCell(cell);
			
			
			
			
			// This block is two rows tall. The margin, the three blank columns, "V =", "x" and the
			// right margin all span both rows, so row two takes only the cells for columns 5, 7
			// and 8.
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setColspan(3);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("V = ",mal10_5));
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Numerator cell with only a bottom border; that border draws the fraction bar over
			// "A" placed under it in the next row.
			cell=new PdfPCell(new Phrase("Q",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthRight(0);
			cell.setFixedHeight(cellHeight);
			
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("x",mal10_5));
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Second numerator. It too has only a bottom border, giving its own bar over "Pa +
			// 1.0332".
			cell=new PdfPCell(new Phrase("1.0332",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthRight(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Column 8 of the first formula row. It has no rowspan, so the second row supplies its
			// own empty cell for column 8.
			cell=new PdfPCell();
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Start of row two: column 4 and column 6 are still covered by their rowspans, so the
			// cells land in columns 5 and 7.
			cell=new PdfPCell(new Phrase("A",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("Pa + 1.0332",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
		
			cell=new PdfPCell();
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			
			// Spacer before the three-row legend that defines the symbols used in the formula.
			cell=new PdfPCell();
			cell.setColspan(10);
			cell.setBorder(0);
			cell.setFixedHeight(15f);
			ptable2.addCell(cell);
			
			// The margin and two blank columns span all three legend rows. The label "여기서," then
			// occupies column 3 of the first row only.
			cell=new PdfPCell();
			cell.setRowspan(3);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setRowspan(3);
			cell.setColspan(2);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("여기서, ",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("V = VELOCITY",mal10_5));
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Velocity value "b1" goes in column 7, with its unit in column 8.
			cell=new PdfPCell(new Phrase(map.get("b1"),mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("m/sec",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setRowspan(3);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Covers column 3 for the second and third legend rows, below the label cell.
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("Q = COMPRESSOR CAPACITY",mal10_5));
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase(map.get("t1"),mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("m³/min",mal10_5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("A = PIPE INSIDE VOLUME",mal10_5));
			cell.setColspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorder(0);
			
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);

			
			// The third legend line has no value, so this closes columns 7–8 and ends the row.
			cell=new PdfPCell();
			cell.setColspan(2);
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setColspan(10);
			cell.setBorder(0);
			cell.setFixedHeight(15f);
			ptable2.addCell(cell);
			
			// Left margin for the four rows of the Calculation heading and notes.
			cell=new PdfPCell();
			cell.setRowspan(4);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("      [Calculation]",malb10_5));
			cell.setColspan(8);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Right margin for the heading row only. The next row is a nine-column blank that
			// covers columns 1–9.
			cell=new PdfPCell();
			cell.setRowspan(1);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Blank second row under the heading; column 0 is still covered by the margin above.
			cell=new PdfPCell();
			cell.setColspan(9);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Indent for the two note rows, so their eight-column text starts at column 2.
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setBorder(0);
			
			ptable2.addCell(cell);
			
			// Both note lines are fixed text in bold; the velocity shown in them does not come
			// from the map.
			cell=new PdfPCell(new Phrase("Compressor Air의 Velocity 는 8 ∼13 m/sec가 적당하므로",malb10_5));
			cell.setColspan(8);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			
			cell=new PdfPCell(new Phrase("V = 13 m/sec로 보면,",malb10_5));
			cell.setColspan(8);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setColspan(10);
			cell.setBorder(0);
			cell.setFixedHeight(15f);
			ptable2.addCell(cell);
			
			// Blank block covering columns 0–3 for seven rows, which pushes the worked calculation
			// to the right half of the table.
			cell=new PdfPCell();
			cell.setColspan(4);
			cell.setRowspan(7);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// The label spans two rows so that "t2" above and the cell below it line up as one
			// fraction.
			cell=new PdfPCell(new Phrase("60 × 13 = ",mal10_5));
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// "t2" sits over a bottom border, forming a fraction bar like the formula block above.
			cell=new PdfPCell(new Phrase(map.get("t2"),mal10_5));
			cell.setBorderWidthTop(0);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthRight(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("x",mal10_5));
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("1.0332",mal10_5));
			cell.setBorderWidthTop(0);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthRight(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Blank block covering the last two columns for the same seven rows as the left block.
			cell=new PdfPCell();
			cell.setColspan(2);
			cell.setRowspan(7);
			cell.setBorder(0);
			ptable2.addCell(cell);

			// Bottom-border-only cell in the second row under "t2". The "4" added a row later sits
			// beneath it.
			cell=new PdfPCell(new Phrase("3.14 x D2",mal10_5));
			cell.setBorderWidthTop(0);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthRight(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);


			cell=new PdfPCell(new Phrase(map.get("t3"),mal10_5));
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("4",mal10_5));
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setColspan(2);
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setColspan(5);
			cell.setBorder(0);
			cell.setFixedHeight(10f);
			ptable2.addCell(cell);
			
			// Right-aligned label with 10 points of right padding, so it sits close to the value
			// "t4" in the next two columns.
			cell=new PdfPCell(new Phrase("D²   =  ",mal10_5));
			cell.setBorder(0);
			cell.setPaddingRight(10f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase(map.get("t4"),mal10_5));
			cell.setColspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setColspan(2);
			cell.setRowspan(2);
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Same layout as the D² row; value "t5" then follows, and the bold "y1" after the "="
			// shows the final diameter in mm.
			cell=new PdfPCell(new Phrase("∴   D   =  ",mal10_5));
			cell.setBorder(0);
			cell.setPaddingRight(10f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase(map.get("t5"),mal10_5));
			cell.setColspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("=  ",mal10_5));
			cell.setBorder(0);
			cell.setPaddingRight(10f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			// Bold marks this as the result the conclusion refers to.
			cell=new PdfPCell(new Phrase(map.get("y1"),malb10_5));
			cell.setColspan(2);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("mm    ",mal10_5));
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);

			cell=new PdfPCell();
			cell.setBorder(0);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			
			
			cell=new PdfPCell();
			cell.setColspan(10);
			cell.setBorder(0);
			cell.setFixedHeight(15f);
			ptable2.addCell(cell);

			
			
			
			// The conclusion block has margins on both sides spanning four rows, so its inner rows
			// hold eight columns.
			cell=new PdfPCell();
			cell.setRowspan(4);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase("      [Conclusion]",malb10_5));
			cell.setColspan(8);
			cell.setBorder(0);
			
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setRowspan(4);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// Ten-point spacer between the Conclusion heading and the two sentences.
			cell=new PdfPCell();
			cell.setColspan(8);
			
			cell.setBorder(0);
			cell.setFixedHeight(10f);
			ptable2.addCell(cell);
			

			// Indents both conclusion sentences by two columns. Together with the rowspan cell in
			// column 8, each sentence row needs only one five-column cell.
			cell=new PdfPCell();
			cell.setColspan(2);
			cell.setRowspan(2);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			// The sizing sentences are fixed text; nothing from the map, including "y1", changes
			// them.
			cell=new PdfPCell(new Phrase(" 2\" PIPE 의  INSIDE DIA.는 52.9 mm 이므로 2\"는 불가능하며, ",malb10_5));
			cell.setColspan(5);
			cell.setBorder(0);
			
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			
			cell=new PdfPCell();
			cell.setRowspan(2);
			cell.setBorder(0);
			ptable2.addCell(cell);
			
			cell=new PdfPCell(new Phrase(" 2 1/2\" PIPE의 INSIDE DIA. 67.9 mm 이므로 2 1/2\"로 선정합니다. ",malb10_5));
			cell.setColspan(5);
			cell.setBorder(0);
			
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			ptable2.addCell(cell);
			

			// The whole calculation table is nested into the outer frame. Like the project table,
			// it has no top or bottom border, so the frame reads as one box.
			cell=new PdfPCell(ptable2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			mtable.addCell(cell);
			
			// empty cell fills the remaining page height above the bottom logo
			cell=new PdfPCell(new Phrase("",mal10));
			cell.setColspan(2);
			// getTotalHeight uses the rows added so far, so this filler has to be created after
			// every block above it. The result is sized against a 750-point target.
			cell.setFixedHeight(750-mtable.getTotalHeight());
			cell.setBorderWidthTop(0);
			cell.setBorderWidthRight(0);
			mtable.addCell(cell);
			
			// The bottom logo takes the last outer column beside the filler. Its row height
			// follows the filler's fixed height, and the image is aligned to the bottom.
			Image image=dc.getImage("www/images/logo.png");
			cell=new PdfPCell(image,true);
			cell.setPadding(10);
			cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthTop(0);
			mtable.addCell(cell);
			
			
			
			// The outer table is the only element passed on; common.onCreatePdf receives the list
			// and the path from the caller.
			ArrayList<Object> list=new ArrayList<Object>();
			list.add(mtable);
			dc.onCreatePdf(path, list);
		} catch(Exception e) {
			// Any failure, from font loading to writing, ends here. The stack trace goes to the
			// log, and the message is returned after the Korean error prefix.
			e.printStackTrace();
			rtn="에러 : " + e.getMessage();
		}
		
		// An empty string on success, otherwise the prefixed error message for the JavaScript
		// caller.
		return rtn;
	}
}
