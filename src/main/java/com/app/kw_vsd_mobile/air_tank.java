/*
 * Builds a one-page A4 calculation sheet for sizing a compressed-air receiver tank and passes it
 * to a helper for PDF output. The method is called from JavaScript in a WebView. createPdf turns a
 * JSON array of id/val pairs into a map, then lays out one three-column outer table: the header,
 * the project block, a disclaimer and five numbered sections. Each section body is a nested table
 * placed in a row that spans all three columns. No arithmetic happens here: every figure printed
 * is a string from the map, so the sheet shows exactly what the caller computed. The helper class
 * common supplies the fonts and images and receives the finished table with the target path; the
 * method returns an empty string or an error text.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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

/**
 * Instances hold only the Context. Each createPdf call builds its own fonts and tables, so calls
 * share no layout state.
 */
public class air_tank
{
	/**
	 * Handed to the common helper on every createPdf call and read nowhere else here.
	 */
	Context context;

	public air_tank(Context _context)
	{
		context = _context;
	}

	/**
	 * The JavascriptInterface annotation exposes this method to page scripts, which pass a
	 * destination path and a JSON array string. It returns "" when layout and onCreatePdf finish
	 * without throwing; otherwise it returns the error label followed by the exception message.
	 */
	@JavascriptInterface
	public String createPdf(String _path, String jsonObjText)
	{
		// Stays empty unless the catch block replaces it, so an empty result is the success
		// signal.
		String retVal = "";

		// Parsing runs before the try block, so anything the util helpers throw here reaches the
		// caller as an exception rather than as an error string.
		ArrayList<Object> json = util.getJSONToArray(jsonObjText);
		// Keys are the page's element ids (pjt_nm, cust_nm, t1–t6, g1, g3, g4, y1–y8, b1–b3), and
		// their values are printed verbatim. If an id repeats, the later value wins because
		// HashMap.put replaces the earlier one. An id that never arrives makes get return null
		// wherever that cell reads it.
		HashMap<String, String> id_val = new HashMap<String, String>();

		for(int i=0;i<json.size();i++)
		{
			String jsonObj = util.getJSONString(json.get(i));

			String id = util.getJSONValueString(jsonObj, "id");
			String val = util.getJSONValueString(jsonObj, "val");

			id_val.put(id, val);
		}

		// Created after parsing and reused for every font, every image and the final output call,
		// so it is the only link between this layout and the file.
		com.app.kw_vsd_mobile.common com = new com.app.kw_vsd_mobile.common(context);

		try
		{
			// f_10, f_10_bold and f_10_red are all 10 pt, f_10_5_bold and f_10_5_bold_red are 10.5 pt,
			// and f_13_bold is 13 pt.
			Font f_10 = com.getFont("assets/www/fonts/malgun.ttf",10);
			Font f_10_bold = com.getFont("assets/www/fonts/malgun.ttf",10);
			Font f_10_red = com.getFont("assets/www/fonts/malgun.ttf",10);
			Font f_10_5_bold = com.getFont("assets/www/fonts/malgun.ttf",10.5f);
			Font f_10_5_bold_red = com.getFont("assets/www/fonts/malgun.ttf",10.5f);
			Font f_13_bold = com.getFont("assets/www/fonts/malgun.ttf",13);

			// setStyle and setColor change the Font object itself, so each variable gets its own
			// getFont call. If two variables shared one instance, bold or red would carry into
			// every phrase that uses either of them.
			f_10_bold.setStyle(Font.BOLD);
			f_10_5_bold.setStyle(Font.BOLD);
			f_10_5_bold_red.setStyle(Font.BOLD);

			// f_10_red is the red 10 pt font used only for the disclaimer line. f_10_5_bold_red
			// highlights the "120%" in item 5.
			f_10_red.setColor(BaseColor.RED);
			f_10_5_bold_red.setColor(BaseColor.RED);
			f_13_bold.setStyle(Font.BOLD);

			// cHeight (22 pt) sets the row height of the project/customer block. cHeight2 (18 pt)
			// is used for every data row in the section tables, and the section 4 image cell is
			// sized as three of those rows.
			Float cHeight = 22f;
			Float cHeight2 = 18f;

			// This is the outer frame. Cells fill left to right and wrap every three columns, so
			// each later row's colspans must sum to 3 or every following row shifts.
			PdfPTable objPdfPTable = new PdfPTable(3);
			// A4 is 595 pt wide, so the frame is 589 pt. Setting a total width also lets
			// getTotalHeight measure the rows for the filler near the end.
			objPdfPTable.setTotalWidth(PageSize.A4.getWidth() - 6);
			// The relative widths sum to 4.4. Over 589 pt, the logo and sheet-number columns get
			// about 107 pt each and the title column about 375 pt.
			objPdfPTable.setWidths(new float[]{0.8f, 2.8f, 0.8f});

			BaseColor c_green = WebColors.getRGBColor("#00B050");
			BaseColor c_yellow = WebColors.getRGBColor("#FFFF00");
			BaseColor c_blue1 = WebColors.getRGBColor("#ECEFF4");
			BaseColor c_blue2 = WebColors.getRGBColor("#00B0F0");

			Image img = com.getImage("www/images/logo2.png");
			// The true flag scales the logo to fit the cell. With a fixed height of 50 pt and 2 pt
			// padding, the logo has about 46 pt of height.
			PdfPCell pdfCell = new PdfPCell(img,true);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setPadding(2);
			pdfCell.setFixedHeight(50);
			objPdfPTable.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n에어탱크 용량선정 검토",f_13_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(50);
			objPdfPTable.addCell(pdfCell);

			// This cell has no fixed height, but it shares a row with the 50 pt logo and title
			// cells, so the row height follows them.
			pdfCell = new PdfPCell(new Phrase("Sheet 1 of 1",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			objPdfPTable.addCell(pdfCell);

			// The project block's relative widths 0.5, 1, 0.5, 1 sum to 3. Over 589 pt, each label
			// gets about 98 pt and each value about 196 pt.
			PdfPTable objPdfPTable2 = new PdfPTable(4);
			objPdfPTable2.setTotalWidth(PageSize.A4.getWidth() - 6);
			objPdfPTable2.setWidths(new float[]{0.5f, 1.0f, 0.5f, 1.0f});

			pdfCell = new PdfPCell(new Phrase("Project Name",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight);
			objPdfPTable2.addCell(pdfCell);

			// The project and customer names come straight from the map and are left aligned, so
			// long names start at the cell edge.
			pdfCell = new PdfPCell(new Phrase(id_val.get("pjt_nm"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight);
			objPdfPTable2.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Customer",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight);
			objPdfPTable2.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("cust_nm"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight);
			objPdfPTable2.addCell(pdfCell);

			// The nested table goes in as one cell spanning the row. Top and bottom borders are
			// zeroed here and on every section row below, so only the outer side borders show and
			// the frame reads as one box down to the footer.
			pdfCell = new PdfPCell(objPdfPTable2);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// Disclaimer row, with a fixed height of 20 pt.
			pdfCell = new PdfPCell(new Phrase("※ 이론계산식 이므로 참고자료입니다.",f_10_red));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(2);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(20);
			objPdfPTable.addCell(pdfCell);

			// Section headings use fixed heights (35, 40, 25 and 40 pt) to set the gap above each
			// nested table. Changing any of them moves everything below, including the filler
			// height computed at the end.
			pdfCell = new PdfPCell(new Phrase("1. Air Receiver Tank 용량계산",f_10_5_bold));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(35);
			objPdfPTable.addCell(pdfCell);

			// This loads the section 1 formula picture. img is reused unchanged in section 4, so
			// reassigning it before then would change that picture too.
			img = com.getImage("www/images/air_tank_1.png");
			pdfCell = new PdfPCell(img,true);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(75);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			objPdfPTable.addCell(pdfCell);

			// The six columns are a blank margin, the symbol, the description, the value, the unit
			// and another blank margin. The widths sum to 6.0, so over 545 pt each margin is about
			// 45 pt and the description column about 227 pt.
			PdfPTable objPdfPTable3 = new PdfPTable(6);
			objPdfPTable3.setTotalWidth(PageSize.A4.getWidth() - 50);
			objPdfPTable3.setWidths(new float[]{0.5f, 0.7f, 2.5f, 1f, 0.8f, 0.5f});

			// This left margin has rowspan 7, one row per symbol (VR, Pa, Pu, PL, FAD, Vc, t).
			// Adding or removing a symbol row requires changing this rowspan and the right
			// margin's, or later cells wrap into the margin columns.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setRowspan(7);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("VR",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Receiver Tank 용량",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			// VR has no number in this table; the text refers the reader to item 5, where the
			// recommendation appears.
			pdfCell = new PdfPCell(new Phrase("See Item (5)",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			// The right margin is added after row 1's four inner cells, so it lands in column 6 of
			// row 1 and, through rowspan 7, of every symbol row.
			pdfCell = new PdfPCell(new Phrase("",f_10));
			pdfCell.setRowspan(7);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Pa",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("대기압",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			// Value cells in this table (t1, g1, y1, y2, y3, b1) are right aligned so the numbers
			// line up against the unit column.
			pdfCell = new PdfPCell(new Phrase(id_val.get("t1"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("kgf/cm²",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Pu",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Compressor Discharge Pressure",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("g1"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("kgf/cm²",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("PL",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("User가 제시하는 최소 압력",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y1"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("kgf/cm²",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("FAD",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Compressor Discharge Volume",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y2"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³/min",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Vc",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("사용자측 사용 공기량",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y3"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³/min",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("t",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("허용압력 강하시간 (Min. 45 sec)",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("b1"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("min",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable3.addCell(pdfCell);

			// Wraps the symbol table as one full-width frame row.
			pdfCell = new PdfPCell(objPdfPTable3);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// A 15 pt spacer row between the symbol list and section 2.
			pdfCell = new PdfPCell(new Phrase("",f_10));
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(15);
			objPdfPTable.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("2. Compressor  토출공기량 ( FAD : Free Air Delivery )",f_10_5_bold));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(40);
			objPdfPTable.addCell(pdfCell);

			// This five-column shape is shared by the later formula tables: 0.5 margins, a 3.2
			// text column, a 1.0 value column and a 0.8 unit column. Over 545 pt, the text column
			// is about 291 pt.
			PdfPTable objPdfPTable4 = new PdfPTable(5);
			objPdfPTable4.setTotalWidth(PageSize.A4.getWidth() - 50);
			objPdfPTable4.setWidths(new float[]{0.5f, 3.2f, 1.0f, 0.8f, 0.5f});

			// Rowspan 4 covers the per-unit row, the quantity row, the spacer and the formula row;
			// the right margin added next uses the same count.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setRowspan(4);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Compressor  대당 토출공기량",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("g3"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³/min",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10));
			pdfCell.setRowspan(4);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Compressor  수량",f_10_bold));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("g4"),f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("Set(s)",f_10));
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			// Spans the three inner columns to make a 10 pt gap while the margin cells stay
			// continuous on both sides.
			pdfCell = new PdfPCell(new Phrase("",f_10));
			pdfCell.setColspan(3);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setFixedHeight(10f);
			objPdfPTable4.addCell(pdfCell);

			// The formula is plain text with t2 and t3 around an X, and the next cell holds y4 as
			// the result. For example, t2 "10", t3 "2" and y4 "20" render as FAD = 10 X 2 = 20
			// m³/min. Right alignment with 10 pt right padding puts the equals sign next to the
			// result column.
			pdfCell = new PdfPCell(new Phrase("FAD =  \t\t" + id_val.get("t2") + " \t\t X \t\t " + id_val.get("t3") + " \t\t = ",f_10));
			pdfCell.setPaddingRight(10f);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y4"),f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³/min",f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable4.addCell(pdfCell);

			pdfCell = new PdfPCell(objPdfPTable4);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// The heading embeds t4 as a percentage. If t4 is missing, string concatenation of the
			// null from the map prints the text "null"; the same happens in every concatenated
			// formula row.
			pdfCell = new PdfPCell(new Phrase("3. 사용자측의 공기량을 " + id_val.get("t4") + "%로 가정할 때 사용 공기량 ( VC )",f_10_5_bold));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(40);
			objPdfPTable.addCell(pdfCell);

			// A one-row formula table, so its margin cells need no rowspan.
			PdfPTable objPdfPTable5 = new PdfPTable(5);
			objPdfPTable5.setTotalWidth(PageSize.A4.getWidth() - 50);
			objPdfPTable5.setWidths(new float[]{0.5f, 3.2f, 1.0f, 0.8f, 0.5f});

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable5.addCell(pdfCell);

			// The row is a Phrase with added Chunks: b2 sits in its own chunk, padded by two
			// spaces on each side, between "t5 X" and the trailing equals sign. With t5 "20", b2
			// "0.7" and y5 "14", the row reads Vc = 20 X 0.7 = 14 m³/min.
			Phrase phrase = new Phrase("Vc  = \t\t"  + id_val.get("t5") + " \t\t X \t\t ",f_10);
			Chunk ch = new Chunk("  "  + id_val.get("b2") + "  ",f_10);
			phrase.add(ch);
			ch= new Chunk(" \t\t =",f_10);
			phrase.add(ch);
			pdfCell = new PdfPCell(phrase);
			pdfCell.setPaddingRight(10f);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable5.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y5"),f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable5.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³/min",f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable5.addCell(pdfCell);

			// The closing margin completes the row's five cells.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable5.addCell(pdfCell);

			pdfCell = new PdfPCell(objPdfPTable5);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// This is the section 4 heading. The 20 pt line after it is top aligned, so its text
			// sits just under the heading.
			pdfCell = new PdfPCell(new Phrase("4. Receiver  Tank  용량 ( VR )",f_10_5_bold));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(25);
			objPdfPTable.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("위의 공식을 이용하여 계산하여 보면,",f_10_5_bold));
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(30);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_TOP);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(20);
			objPdfPTable.addCell(pdfCell);

			// The columns are a margin, the image, a narrow equals column, the value, the unit and
			// a margin. There are three 18 pt rows, and only the middle one carries text, so "="
			// and y6 sit at the vertical centre of the image.
			PdfPTable objPdfPTable6 = new PdfPTable(6);
			objPdfPTable6.setTotalWidth(PageSize.A4.getWidth() - 50);
			objPdfPTable6.setWidths(new float[]{0.5f, 2.8f, 0.4f, 1.0f, 0.8f, 0.5f});

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setRowspan(3);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			// same air tank image as in section 1
			pdfCell = new PdfPCell(img,true);
			// Rowspan 3 with a fixed height of 54 matches three rows of cHeight2 (3 × 18 = 54).
			pdfCell.setRowspan(3);
			pdfCell.setFixedHeight(54);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			objPdfPTable6.addCell(pdfCell);

			// Row 1 uses three empty 18 pt cells to fill columns 3 to 5 beside the image.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			// The right margin is added after row 1's inner cells, so it lands in column 6 and
			// spans all three rows.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setRowspan(3);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			// Row 2 carries the result, y6 in m³.
			pdfCell = new PdfPCell(new Phrase("=",f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y6"),f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³",f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable6.addCell(pdfCell);

			// Row 3's three empty cells complete the grid; without them the rows covered by the
			// rowspans would be incomplete.
			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setFixedHeight(cHeight2);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable6.addCell(pdfCell);

			pdfCell = new PdfPCell(objPdfPTable6);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// The heading is built from three pieces so that only the middle chunk takes the red
			// font.
			Phrase p_phrase = new Phrase("5. 일반적으로 공기저장 탱크의 용량은 여유율을 고려하여 계산치의 ",f_10_5_bold);
			ch = new Chunk("120%",f_10_5_bold_red);
			p_phrase.add(ch);
			ch= new Chunk(" 정도로 선정한다.",f_10_5_bold);
			p_phrase.add(ch);

			pdfCell = new PdfPCell(p_phrase);
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(40);
			objPdfPTable.addCell(pdfCell);

			// Uses the same column layout as section 3's formula table.
			PdfPTable objPdfPTable7 = new PdfPTable(5);
			objPdfPTable7.setTotalWidth(PageSize.A4.getWidth() - 50);
			objPdfPTable7.setWidths(new float[]{0.5f, 3.2f, 1.0f, 0.8f, 0.5f});

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable7.addCell(pdfCell);

			// Follows the same pattern as the Vc row: t6, X, b3 in its own padded chunk, and the
			// result y7 in m³.
			phrase = new Phrase("VR_act  = \t\t"  + id_val.get("t6") + " \t\t X \t\t ",f_10);
			ch = new Chunk("  "  + id_val.get("b3") + "  ",f_10);
			phrase.add(ch);
			ch= new Chunk(" \t\t =",f_10);
			phrase.add(ch);
			pdfCell = new PdfPCell(phrase);
			pdfCell.setPaddingRight(10f);
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable7.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase(id_val.get("y7"),f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable7.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("m³",f_10));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
			pdfCell.setFixedHeight(cHeight2);
			objPdfPTable7.addCell(pdfCell);

			pdfCell = new PdfPCell(new Phrase("",f_10_bold));
			pdfCell.setBorder(Rectangle.NO_BORDER);
			objPdfPTable7.addCell(pdfCell);

			pdfCell = new PdfPCell(objPdfPTable7);
			pdfCell.setColspan(3);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			objPdfPTable.addCell(pdfCell);

			// The closing sentence prints y8 inside bold text; the chunk's leading spaces separate
			// the number from the preceding words.
			phrase = new Phrase("상기의 계산식에서 보여지는바와 같이 당사에서는 ",f_10_5_bold);
			ch = new Chunk("   " + id_val.get("y8") + " ",f_10_5_bold);
			phrase.add(ch);
			ch= new Chunk("m3 공기저장탱크를 추천합니다.",f_10_5_bold);
			phrase.add(ch);

			pdfCell = new PdfPCell(phrase);
			pdfCell.setColspan(3);
			pdfCell.setPaddingLeft(5);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_MIDDLE);
			pdfCell.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
			pdfCell.setBorderWidthTop(0);
			pdfCell.setBorderWidthBottom(0);
			pdfCell.setFixedHeight(40);
			objPdfPTable.addCell(pdfCell);

			// filler that stretches the page down to the footer logo
			pdfCell = new PdfPCell(new Phrase("",f_10));
			// This filler spans two columns, so the footer logo takes the third column of the last
			// row.
			pdfCell.setColspan(2);
			// The frame is measured after every earlier row has been added, so the filler plus all
			// rows above total 750 pt. For example, if the rows so far are 610 pt tall, the filler
			// is 140 pt. Any row added above this point shrinks the filler by its own height.
			pdfCell.setFixedHeight(750f - objPdfPTable.getTotalHeight());
			pdfCell.setBorderWidthTop(0);
			// The filler has no right border and the logo cell has no left border, so the last row
			// reads as one box with the logo in its corner.
			pdfCell.setBorderWidthRight(0);
			objPdfPTable.addCell(pdfCell);

			// img now holds the footer logo; the section 1 picture is not used after this point.
			img = com.getImage("www/images/logo.png");
			pdfCell = new PdfPCell(img,true);
			// The logo cell has no fixed height, so the row height comes from the filler, and the
			// logo sits at the bottom with 10 pt of padding.
			pdfCell.setPadding(10);
			pdfCell.setVerticalAlignment(Rectangle.ALIGN_BOTTOM);
			pdfCell.setBorderWidthLeft(0);
			pdfCell.setBorderWidthTop(0);
			objPdfPTable.addCell(pdfCell);

			// Only the frame table goes into the list, because every section is nested inside it.
			ArrayList<Object> objList = new ArrayList<Object>();
			objList.add(objPdfPTable);

			// Any exception thrown here or during layout lands in the catch below, so the script
			// caller learns of it only through the returned string.
			com.onCreatePdf(_path,objList);

		}
		catch (Exception ex)
		{
			// The stack trace goes to standard error; the page receives only the message.
			ex.printStackTrace();

			// getMessage can return null, in which case the returned text ends with "null".
			retVal = "에러 : " + ex.getMessage();
		}

		// An empty string means success, so callers can treat any non-empty result as a failure
		// message.
		return retVal;
	}
}
