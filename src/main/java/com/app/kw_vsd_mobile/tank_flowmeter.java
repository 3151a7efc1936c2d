/*
 * Builds a one-page PDF calculation sheet for flow measurement by the tank-filling method from
 * form values sent as JSON by a WebView page. createPdf first flattens the JSON into an
 * id-to-value map, then builds one outer three-column iText table. That table holds, in order, a
 * logo and title header, a project and customer row, the section title and formula text, a
 * nine-row measurement grid with three columns of readings, and a filler row with a bottom logo.
 * The finished table goes to common.onCreatePdf, and the method returns an empty string on success
 * or an error message.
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
 * Holds only the Context that it passes to common. Every other value lives inside a single
 * createPdf call, so separate calls share no state.
 */
public class tank_flowmeter {
	/**
	 * Set once by the constructor and passed to each common instance created in createPdf.
	 */
	Context context;
	
	public tank_flowmeter(Context context){
		this.context = context;
	}
	
	/**
	 * The annotation lets page script call this method once the object has been added to a WebView
	 * with addJavascriptInterface, which is how the form data arrives here.
	 */
	@JavascriptInterface
	public String createPdf(String filename, String json){
		
		// Stays empty unless an exception is caught, so a caller can treat an empty return as
		// success and any other text as an error.
		String res = "";
		
		// The json argument is read as an array whose elements are objects that each carry an "id"
		// and a "val" field. For example [{"id":"vr_1","val":"1.5"}] becomes the map entry vr_1 ->
		// 1.5.
		ArrayList<Object> objs = util.getJSONToArray(json);
		
		HashMap<String, String> vals = new HashMap<String, String>();
		
		// The map is keyed by id. If an id appears twice, HashMap.put keeps the later value, so
		// the last element with that id is the one printed.
		for(int i=0; i<objs.size(); i++) {
			String obj = util.getJSONString(objs.get(i));
			vals.put(util.getJSONValueString(obj, "id"), util.getJSONValueString(obj, "val"));
		}
		
		// Loads the fonts and images and writes the file. It is created outside the try, so a
		// failure in its constructor is not turned into an error string.
		common com = new common(context);
		
		try {
			
			// All five fonts come from the same TTF face and differ only in size and the style set
			// below. Only font_title_b is changed to red.
			Font font = com.getFont("assets/www/fonts/malgun.ttf", 10f);
			Font font_title_s = com.getFont("assets/www/fonts/malgun.ttf", 10f);
			Font font_title_b = com.getFont("assets/www/fonts/malgun.ttf", 10f);
			Font font_title_result = com.getFont("assets/www/fonts/malgun.ttf", 12f);
			Font font_title = com.getFont("assets/www/fonts/malgun.ttf", 13f);
			
			// The styles are set after the fonts are created, so all of these calls must run
			// before the first Phrase that uses a bold font is built.
			font_title_s.setStyle(Font.BOLD);
			font_title_result.setStyle(Font.BOLD);
			font_title.setStyle(Font.BOLD);
			font_title_b.setStyle(Font.BOLD);
			font_title_b.setColor(BaseColor.RED);
			
			// A shared fixed row height for the info row and every row of the measurement grid.
			// Changing it resizes all of them, and so also changes the filler height worked out
			// later.
			Float cellHeight = 22f;
			
			// Three columns in the ratio 0.8 : 2.8 : 0.8, or 4.4 units in all. The middle title
			// column gets 2.8 / 4.4, which is about 64% of the width.
			PdfPTable cover = new PdfPTable(3);
			// A total width must be set before getTotalHeight can report the laid-out height used
			// for the filler row. With A4 at 595 points, the table is 589 points wide and the
			// middle column about 375.
			cover.setTotalWidth(PageSize.A4.getWidth()-6);
			cover.setWidths(new float[] {0.8f,2.8f,0.8f});
			
			WebColors.getRGBColor("#00B050");
			// gridColor2 is the background of the Qs result row, and gridColor3 is the background
			// of the grid's header row.
			BaseColor gridColor2 = WebColors.getRGBColor("#CCFFFF");
			BaseColor gridColor3 = WebColors.getRGBColor("#FCD5B4");
			
			Image logo2 = com.getImage("www/images/logo2.png");
			// Passing true makes iText scale the logo to fit the cell, which is capped at 50
			// points high.
			PdfPCell plogo2 = new PdfPCell(logo2, true);
			plogo2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			plogo2.setHorizontalAlignment(Element.ALIGN_CENTER);
			plogo2.setPadding(2);
			plogo2.setFixedHeight(50);
			
			cover.addCell(plogo2);
			
			// The newline puts the English and Korean titles on two lines within the same
			// 50-point-high cell.
			Phrase title1 = new Phrase("CALCULATION SHEET OF\n탱크충진법에 의한 유량측정" , font_title);
			
			PdfPCell pcell3 = new PdfPCell(title1);
			pcell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			pcell3.setFixedHeight(50);
			
			cover.addCell(pcell3);
			
			// The sheet number is fixed text, because the whole document is this single outer
			// table.
			Phrase num = new Phrase("Sheet 1 of 1", font);
			
			PdfPCell pnum = new PdfPCell(num);
			pnum.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pnum.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			
			cover.addCell(pnum);
			
			// A nested four-column table of label, value, label, value in widths 0.5 : 1 : 0.5 :
			// 1, so each value column is twice as wide as its label.
			PdfPTable s_cover = new PdfPTable(4);
			s_cover.setTotalWidth(PageSize.A4.getWidth()-6);
			s_cover.setWidths(new float[] {0.5f,1,0.5f,1});
			
			PdfPCell pcell_s_1 = new PdfPCell(new Phrase("Project Name", font_title_s));
			pcell_s_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell_s_1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			pcell_s_1.setFixedHeight(cellHeight);
			
			s_cover.addCell(pcell_s_1);
			
			// The value comes from the map built from the JSON, under the id pjt_nm. The customer
			// cell below reads cust_nm in the same way.
			PdfPCell pcell_s_2 = new PdfPCell(new Phrase(vals.get("pjt_nm"), font));
			pcell_s_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell_s_2.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			pcell_s_2.setFixedHeight(cellHeight);
			
			s_cover.addCell(pcell_s_2);
			
			PdfPCell pcell_s_3 = new PdfPCell(new Phrase("Customer", font_title_s));
			pcell_s_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell_s_3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			pcell_s_3.setFixedHeight(cellHeight);
			
			s_cover.addCell(pcell_s_3);
			
			PdfPCell pcell_s_4 = new PdfPCell(new Phrase(vals.get("cust_nm"), font));
			pcell_s_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell_s_4.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			pcell_s_4.setFixedHeight(cellHeight);
			
			s_cover.addCell(pcell_s_4);
			
			// Wrapping the nested table in a cell that spans all three columns turns it into one
			// full-width row of the outer table.
			PdfPCell s_cover_cell = new PdfPCell(s_cover);
			s_cover_cell.setColspan(3);
			// With the top and bottom borders at zero, only the side edges are drawn, so this row
			// and the rows below read as one framed body under the header.
			s_cover_cell.setBorderWidthTop(0);
			s_cover_cell.setBorderWidthBottom(0);
			
			cover.addCell(s_cover_cell);
			
			// The section title and the formula below are static text only. The code computes
			// nothing from the formula, and the displayed Qs figures are taken as given from the
			// JSON.
			PdfPCell pcell_one_title = new PdfPCell(new Phrase("1. 탱크충진법에 의한 실토출량계산", font_title_result));
			pcell_one_title.setColspan(3);
			pcell_one_title.setVerticalAlignment(Element.ALIGN_BOTTOM);
			pcell_one_title.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			pcell_one_title.setPaddingLeft(10);
			pcell_one_title.setBorderWidthTop(0);
			pcell_one_title.setBorderWidthBottom(0);
			pcell_one_title.setFixedHeight(35);
			
			cover.addCell(pcell_one_title);
			
			PdfPCell pcell_two_title = new PdfPCell(new Phrase("Q=(V / t) x ( Ta / Pa) x ( P2 / T2 - P1 / T1 )", font_title_result));
			pcell_two_title.setColspan(3);
			pcell_two_title.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pcell_two_title.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			pcell_two_title.setPaddingLeft(10);
			pcell_two_title.setBorderWidthTop(0);
			pcell_two_title.setBorderWidthBottom(0);
			pcell_two_title.setFixedHeight(30);
			
			cover.addCell(pcell_two_title);
			
			// An empty cell 15 points high with no top or bottom border. It only adds space
			// between the formula and the grid.
			PdfPCell pcellspacer = new PdfPCell(new Phrase(""));
			pcellspacer.setColspan(3);
			pcellspacer.setFixedHeight(15);
			pcellspacer.setBorderWidthTop(0);
			pcellspacer.setBorderWidthBottom(0);
			
			cover.addCell(pcellspacer);
			
			// The measurement grid has eight columns: an empty margin, a symbol, a name, a unit,
			// three readings, and another empty margin.
			PdfPTable lastTable = new PdfPTable(8);
			lastTable.setTotalWidth(PageSize.A4.getWidth()-50);
			// The widths total 7.8 units. The name column at 3 units is the widest, and each
			// reading column gets 1 unit.
			lastTable.setWidths(new float[] {0.3f, 0.5f, 3f, 0.7f, 1f, 1f, 1f, 0.3f});

			// The rowspan of 10 covers the header row plus the nine data rows from Vr to Qs. If
			// rows are added or removed, this and ppempty2 must be changed to match, or later
			// cells shift into the wrong columns.
			PdfPCell ppempty = new PdfPCell(new Phrase("", font));
			ppempty.setRowspan(10);
			ppempty.setBorder(0);
			
			lastTable.addCell(ppempty);
			
			// Spanning two columns, this heading sits over both the symbol and name columns. With
			// the unit and three reading headings, it fills the six inner columns of the header
			// row.
			PdfPCell pp = new PdfPCell(new Phrase("항      목", font_title_s));
			pp.setBackgroundColor(gridColor3);
			pp.setColspan(2);
			pp.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pp.setHorizontalAlignment(Element.ALIGN_CENTER);
			pp.setFixedHeight(cellHeight);
			
			lastTable.addCell(pp);
			
			PdfPCell pp1 = new PdfPCell(new Phrase("단위", font_title_s));
			pp1.setBackgroundColor(gridColor3);
			pp1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pp1.setHorizontalAlignment(Element.ALIGN_CENTER);
			pp1.setFixedHeight(cellHeight);
			
			lastTable.addCell(pp1);
			
			PdfPCell pp2 = new PdfPCell(new Phrase("1차", font_title_s));
			pp2.setBackgroundColor(gridColor3);
			pp2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pp2.setHorizontalAlignment(Element.ALIGN_CENTER);
			pp2.setFixedHeight(cellHeight);
			
			lastTable.addCell(pp2);
			
			PdfPCell pp3 = new PdfPCell(new Phrase("2차", font_title_s));
			pp3.setBackgroundColor(gridColor3);
			pp3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pp3.setHorizontalAlignment(Element.ALIGN_CENTER);
			pp3.setFixedHeight(cellHeight);
			
			lastTable.addCell(pp3);
			
			PdfPCell pp4 = new PdfPCell(new Phrase("3차", font_title_s));
			pp4.setBackgroundColor(gridColor3);
			pp4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pp4.setHorizontalAlignment(Element.ALIGN_CENTER);
			pp4.setFixedHeight(cellHeight);
			
			lastTable.addCell(pp4);
			
			// It is added last in the header row so that it occupies the right margin column. In
			// each data row after this, exactly six cells must be added in left-to-right order.
			PdfPCell ppempty2 = new PdfPCell(new Phrase("", font));
			ppempty2.setRowspan(10);
			ppempty2.setBorder(0);
			
			lastTable.addCell(ppempty2);
			
			// Each data row follows the same pattern of a bold symbol, a name, a unit, then the
			// three readings looked up under the row's id prefix with _1, _2 and _3.
			PdfPCell vr = new PdfPCell(new Phrase("Vr", font_title_s));
			vr.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr);
			
			PdfPCell vr_name = new PdfPCell(new Phrase("공기 탱크의 체적", font));
			vr_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr_name);
			
			PdfPCell vr_unit = new PdfPCell(new Phrase("㎥", font));
			vr_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr_unit);
			
			// The reading columns use ids vr_1, vr_2 and vr_3, in the same order as the header
			// labels 1차, 2차 and 3차.
			PdfPCell vr_c1 = new PdfPCell(new Phrase(vals.get("vr_1"), font));
			vr_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr_c1);
			
			PdfPCell vr_c2 = new PdfPCell(new Phrase(vals.get("vr_2"), font));
			vr_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr_c2);
			
			PdfPCell vr_c3 = new PdfPCell(new Phrase(vals.get("vr_3"), font));
			vr_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			vr_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			vr_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(vr_c3);
			
			PdfPCell ps = new PdfPCell(new Phrase("Ps", font_title_s));
			ps.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps);
			
			PdfPCell ps_name = new PdfPCell(new Phrase("흡입공기의 압력", font));
			ps_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps_name);
			
			PdfPCell ps_unit = new PdfPCell(new Phrase("kgf/㎠G", font));
			ps_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps_unit);
			
			PdfPCell ps_c1 = new PdfPCell(new Phrase(vals.get("ps_1"), font));
			ps_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps_c1);
			
			PdfPCell ps_c2 = new PdfPCell(new Phrase(vals.get("ps_2"), font));
			ps_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps_c2);
			
			PdfPCell ps_c3 = new PdfPCell(new Phrase(vals.get("ps_3"), font));
			ps_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ps_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			ps_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(ps_c3);
			
			PdfPCell ta = new PdfPCell(new Phrase("Ta", font_title_s));
			ta.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta);
			
			PdfPCell ta_name = new PdfPCell(new Phrase("흡입공기의 온도", font));
			ta_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta_name);
			
			PdfPCell ta_unit = new PdfPCell(new Phrase("℃", font));
			ta_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta_unit);
			
			PdfPCell ta_c1 = new PdfPCell(new Phrase(vals.get("ta_1"), font));
			ta_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta_c1);
			
			PdfPCell ta_c2 = new PdfPCell(new Phrase(vals.get("ta_2"), font));
			ta_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta_c2);
			
			PdfPCell ta_c3 = new PdfPCell(new Phrase(vals.get("ta_3"), font));
			ta_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			ta_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			ta_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(ta_c3);
			
			PdfPCell pd1 = new PdfPCell(new Phrase("Pd1", font_title_s));
			pd1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1);
			
			PdfPCell pd1_name = new PdfPCell(new Phrase("공기탱크내의 처음의 압력", font));
			pd1_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1_name);
			
			PdfPCell pd1_unit = new PdfPCell(new Phrase("kgf/㎠G", font));
			pd1_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1_unit);
			
			// The first-pressure row reads the ids pd_1 to pd_3 and the first-temperature row
			// reads td_1 to td_3. The final rows use the different prefixes pd2_ and td2_.
			PdfPCell pd1_c1 = new PdfPCell(new Phrase(vals.get("pd_1"), font));
			pd1_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1_c1);
			
			PdfPCell pd1_c2 = new PdfPCell(new Phrase(vals.get("pd_2"), font));
			pd1_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1_c2);
			
			PdfPCell pd1_c3 = new PdfPCell(new Phrase(vals.get("pd_3"), font));
			pd1_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd1_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd1_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd1_c3);
			
			PdfPCell td1 = new PdfPCell(new Phrase("Td1", font_title_s));
			td1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1);
			
			PdfPCell td1_name = new PdfPCell(new Phrase("공기탱크의 처음의 공기온도", font));
			td1_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1_name);
			
			PdfPCell td1_unit = new PdfPCell(new Phrase("℃", font));
			td1_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1_unit);
			
			PdfPCell td1_c1 = new PdfPCell(new Phrase(vals.get("td_1"), font));
			td1_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1_c1);
			
			PdfPCell td1_c2 = new PdfPCell(new Phrase(vals.get("td_2"), font));
			td1_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1_c2);
			
			PdfPCell td1_c3 = new PdfPCell(new Phrase(vals.get("td_3"), font));
			td1_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td1_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			td1_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(td1_c3);
			
			PdfPCell pd2 = new PdfPCell(new Phrase("Pd2", font_title_s));
			pd2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2);
			
			PdfPCell pd2_name = new PdfPCell(new Phrase("공기탱크내의 마지막의 압력", font));
			pd2_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2_name);
			
			PdfPCell pd2_unit = new PdfPCell(new Phrase("kgf/㎠G", font));
			pd2_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2_unit);
			
			// The ids here are pd2_1 to pd2_3, and the Td2 row below uses td2_1 to td2_3. The page
			// must send these exact ids, or the cells are looked up under keys that do not exist.
			PdfPCell pd2_c1 = new PdfPCell(new Phrase(vals.get("pd2_1"), font));
			pd2_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2_c1);
			
			PdfPCell pd2_c2 = new PdfPCell(new Phrase(vals.get("pd2_2"), font));
			pd2_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2_c2);
			
			PdfPCell pd2_c3 = new PdfPCell(new Phrase(vals.get("pd2_3"), font));
			pd2_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pd2_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			pd2_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(pd2_c3);
			
			PdfPCell td2 = new PdfPCell(new Phrase("Td2", font_title_s));
			td2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2);
			
			PdfPCell td2_name = new PdfPCell(new Phrase("공기탱크의 마지막의 공기온도", font));
			td2_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2_name);
			
			PdfPCell td2_unit = new PdfPCell(new Phrase("℃", font));
			td2_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2_unit);
			
			PdfPCell td2_c1 = new PdfPCell(new Phrase(vals.get("td2_1"), font));
			td2_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2_c1);
			
			PdfPCell td2_c2 = new PdfPCell(new Phrase(vals.get("td2_2"), font));
			td2_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2_c2);
			
			PdfPCell td2_c3 = new PdfPCell(new Phrase(vals.get("td2_3"), font));
			td2_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			td2_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			td2_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(td2_c3);
			
			PdfPCell te = new PdfPCell(new Phrase("te", font_title_s));
			te.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te.setHorizontalAlignment(Element.ALIGN_CENTER);
			te.setFixedHeight(cellHeight);
			
			lastTable.addCell(te);
			
			PdfPCell te_name = new PdfPCell(new Phrase("충진 도달 시간", font));
			te_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			te_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(te_name);
			
			PdfPCell te_unit = new PdfPCell(new Phrase("sec", font));
			te_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			te_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(te_unit);
			
			// The filling times for the three trials are read from te_1, te_2 and te_3, and the
			// unit shown is seconds.
			PdfPCell te_c1 = new PdfPCell(new Phrase(vals.get("te_1"), font));
			te_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			te_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(te_c1);
			
			PdfPCell te_c2 = new PdfPCell(new Phrase(vals.get("te_2"), font));
			te_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			te_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(te_c2);
			
			PdfPCell te_c3 = new PdfPCell(new Phrase(vals.get("te_3"), font));
			te_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			te_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			te_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(te_c3);
			
			// The result row uses the red bold font and the gridColor2 background on all six of
			// its cells, which sets Qs apart from the input rows above it.
			PdfPCell qs = new PdfPCell(new Phrase("Qs", font_title_b));
			qs.setBackgroundColor(gridColor2);
			qs.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs);
			
			PdfPCell qs_name = new PdfPCell(new Phrase("흡입상태로 환산한 평균 공기량", font_title_b));
			qs_name.setBackgroundColor(gridColor2);
			qs_name.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs_name.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs_name.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs_name);
			
			PdfPCell qs_unit = new PdfPCell(new Phrase("㎥/min", font_title_b));
			qs_unit.setBackgroundColor(gridColor2);
			qs_unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs_unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs_unit.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs_unit);
			
			// The Qs figures are printed exactly as received under qs_1 to qs_3. Nothing in this
			// method calculates or checks them.
			PdfPCell qs_c1 = new PdfPCell(new Phrase(vals.get("qs_1"), font_title_b));
			qs_c1.setBackgroundColor(gridColor2);
			qs_c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs_c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs_c1.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs_c1);
			
			PdfPCell qs_c2 = new PdfPCell(new Phrase(vals.get("qs_2"), font_title_b));
			qs_c2.setBackgroundColor(gridColor2);
			qs_c2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs_c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs_c2.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs_c2);
			
			PdfPCell qs_c3 = new PdfPCell(new Phrase(vals.get("qs_3"), font_title_b));
			qs_c3.setBackgroundColor(gridColor2);
			qs_c3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			qs_c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			qs_c3.setFixedHeight(cellHeight);
			
			lastTable.addCell(qs_c3);
			
			// The grid becomes one more full-width row of the outer table, with the same
			// borderless top and bottom edges as the rows above it.
			PdfPCell lastTable_cell = new PdfPCell(lastTable);
			lastTable_cell.setColspan(3);
			lastTable_cell.setBorderWidthTop(0);
			lastTable_cell.setBorderWidthBottom(0);
			
			cover.addCell(lastTable_cell);
			
			// This is measured before the filler row is added, so it covers only the header, info,
			// title, formula, spacer and grid rows.
			Float coverHeight = cover.getTotalHeight();
			
			// filler cell stretching the sheet down to the bottom of the page
			PdfPCell dtc = new PdfPCell(new Phrase("", font));
			dtc.setColspan(2);
			// The filler shrinks as the rows above it grow. For example, if those rows measure 500
			// points, the filler is fixed at 250.
			dtc.setFixedHeight(750 - coverHeight);
			dtc.setBorderWidthTop(0);
			dtc.setBorderWidthRight(0);
			
			cover.addCell(dtc);
			
			// The filler row's first two columns hold the empty cell above, and this logo fills
			// the third column. With dtc's right border and this cell's left and top borders
			// removed, the two cells read as one open box with the logo at the bottom.
			Image logo = com.getImage("www/images/logo.png");
			PdfPCell plogo = new PdfPCell(logo, true);
			plogo.setPadding(10);
			plogo.setVerticalAlignment(Element.ALIGN_BOTTOM);
			plogo.setBorderWidthLeft(0);
			plogo.setBorderWidthTop(0);
			
			cover.addCell(plogo);
			
			// onCreatePdf receives a list of page elements, and here that list holds just the
			// outer table.
			ArrayList<Object> obj = new ArrayList<Object>();
			
			obj.add(cover);
			
			// This call runs inside the try, so any exception thrown while building or writing the
			// file is caught below and reported back to the page.
			com.onCreatePdf(filename, obj);
			
		}catch(Exception e) {
			// Printing the stack trace only reaches the device log. The caller sees the message
			// text set on the next line.
			e.printStackTrace();
			
			// The Korean prefix means "Error : ". The text can end in "null" when the exception
			// carries no message.
			res = "에러 : " + e.getMessage();
		}
		
		// Returns an empty string if every step succeeded. Otherwise it returns the prefixed
		// exception message, which the calling script receives as a plain string.
		return res;
	}
}
