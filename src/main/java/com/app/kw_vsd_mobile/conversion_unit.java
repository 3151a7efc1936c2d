/*
 * Builds a one-page A4 calculation sheet of unit conversions as a single nested iText table. It
 * then passes the table, with the given filename, to common.onCreatePdf. createPdf parses the list
 * argument into an id-to-value map. It then fills a three-column outer table with a header row, a
 * project and customer row, and five two-row blocks pairing m3/min with cfm, kg/cm2G with psi, ℃
 * with ℉, kg with LBS and mm with in. A filler cell stretches the table to a fixed height, and a
 * bottom logo closes the last row. The method returns an empty string when the try block
 * completes, and an error string when it throws.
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

public class conversion_unit {
	/**
	 * Android context kept from construction and handed to a new common helper on every createPdf
	 * call; the class holds no other state.
	 */
	Context context;
	
	public conversion_unit(Context c)
	{
		context=c;
	}
	/**
	 * The annotation exposes this method to JavaScript in a WebView that has this object
	 * registered; the page passes a file name and a JSON text list and gets back the returned
	 * string. The filename is only passed through to onCreatePdf.
	 */
	@JavascriptInterface
	public String createPdf(String filename,String list)
	{
		
		// Stays empty unless the catch block runs, so callers can treat an empty result as
		// success.
		String rtn="";
		// Parsing happens before the try block, so an exception thrown here or in the loop below
		// is not caught and reaches the caller instead of becoming an error string.
		ArrayList<Object> entries = util.getJSONToArray(list);
		
		// Lookup from field id to display text; every value cell of the sheet reads from it by a
		// fixed key such as pjt_nm, cust_nm or g1 through y10.
		HashMap<String, String> map = new HashMap<String, String>();
		
		for(int i=0;i<entries.size();i++)
		{
			String entryJson=util.getJSONString(entries.get(i));
			// Each entry adds its id as the key and its val as the value. A repeated id overwrites
			// the earlier one, so the last entry wins, and a key that is never sent makes map.get
			// return null for that cell.
			map.put(util.getJSONValueString(entryJson,"id"), util.getJSONValueString(entryJson,"val"));
		}

		// A fresh helper per call supplies the fonts, the images and the final output step, all
		// built from the stored context.
		common com=new common(context);
		
		try
		{
			// Four fonts from the same font file: 10-point body text, 10-point labels, 11-point
			// section headings and a 13-point title.
			Font G_Font = com.getFont("assets/www/fonts/malgun.ttf",10);
			Font LG_Font1 = com.getFont("assets/www/fonts/malgun.ttf",10);
			Font LG_Font2 = com.getFont("assets/www/fonts/malgun.ttf",11);
			Font XLG_Font = com.getFont("assets/www/fonts/malgun.ttf",13);

			// Bold is applied after loading to the label, heading and title fonts; G_Font is the
			// one font whose style is not changed here.
			LG_Font1.setStyle(Font.BOLD);
			LG_Font2.setStyle(Font.BOLD);
			XLG_Font.setStyle(Font.BOLD);
			// row heights
			float d = 22f;
			float r = 18f;
			
			// Table
			PdfPTable table = new PdfPTable(3);
			// A4 is 595 points wide, so the outer table is 589 points; a set total width is also
			// what lets getTotalHeight be measured further down, before the table is placed
			// anywhere.
			table.setTotalWidth(PageSize.A4.getWidth()-6);  
			// Relative widths summing to 4.4: of 589 points, the logo and sheet columns get about
			// 107 each and the title column about 375.
			table.setWidths(new float[]{0.8f,2.8f,0.8f});
			BaseColor green = WebColors.getRGBColor("#00B050");
			BaseColor yellow = WebColors.getRGBColor("#FFFF00");

			// head
			Image logo=com.getImage("www/images/logo2.png");
			// The true flag scales the logo to fit the cell, whose fixed 50-point height and
			// 2-point padding bound its size.
			PdfPCell head_cell= new PdfPCell(logo,true);
			head_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			head_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			head_cell.setPadding(2);
			head_cell.setFixedHeight(50);
			table.addCell(head_cell);
			
			// The newline puts the escaped Unicode text on a second line under the English line,
			// both in the 13-point bold font.
			PdfPCell head_cell2 = new PdfPCell(new Phrase("CALCULATION SHEET OF\n"+"\ub2e8\uc704\ud658\uc0b0", XLG_Font));
			head_cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			head_cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			head_cell2.setFixedHeight(50);
			table.addCell(head_cell2);
			
			// Has no fixed height, so it takes the row height set by the two 50-point cells; with
			// it the header row fills all three columns.
			PdfPCell head_cell3 = new PdfPCell(new Phrase("Sheet 1 of 1", G_Font));
			head_cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			head_cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			table.addCell(head_cell3);
			
			// Project and customer row: label, value, label, value, nested inside one full-width
			// cell of the outer table.
			PdfPTable table_1 = new PdfPTable(4);
			table_1.setTotalWidth(PageSize.A4.getWidth()-6);  
			// Relative widths sum to 3, so each label gets a sixth and each value a third of the
			// width the table is given, about 98 and 196 points at 589.
			table_1.setWidths(new float[]{0.5f,1.0f,0.5f,1.0f});

			PdfPCell can_project = new PdfPCell(new Phrase("Project Name", LG_Font1));
			can_project.setVerticalAlignment(Element.ALIGN_MIDDLE);
			can_project.setHorizontalAlignment(Element.ALIGN_CENTER);
			can_project.setFixedHeight(d);
			table_1.addCell(can_project);
			
			// Value cells are left aligned while their labels are centered; a missing pjt_nm or
			// cust_nm key passes null here.
			PdfPCell txt_project = new PdfPCell(new Phrase(map.get("pjt_nm"), G_Font));
			txt_project.setVerticalAlignment(Element.ALIGN_MIDDLE);
			txt_project.setHorizontalAlignment(Element.ALIGN_LEFT);
			txt_project.setFixedHeight(d);
			table_1.addCell(txt_project);
			
			PdfPCell can_customer = new PdfPCell(new Phrase("Customer",LG_Font1));
			can_customer.setVerticalAlignment(Element.ALIGN_MIDDLE);
			can_customer.setHorizontalAlignment(Element.ALIGN_CENTER);
			can_customer.setFixedHeight(d);
			table_1.addCell(can_customer);
			
			PdfPCell txt_customer = new PdfPCell(new Phrase(map.get("cust_nm"),G_Font));
			txt_customer.setVerticalAlignment(Element.ALIGN_MIDDLE);
			txt_customer.setHorizontalAlignment(Element.ALIGN_LEFT);
			txt_customer.setFixedHeight(d);
			table_1.addCell(txt_customer);

			// Spanning all three outer columns makes the nested table fill one whole row of the
			// outer grid.
			PdfPCell cell_1 = new PdfPCell(table_1);
			cell_1.setColspan(3);
			// Dropping the top and bottom borders of each stacked full-width row leaves only side
			// borders, so the body reads as one continuous frame under the header.
			cell_1.setBorderWidthTop(0);
			cell_1.setBorderWidthBottom(0);
			table.addCell(cell_1);

			// spare
			PdfPCell cell_spare = new PdfPCell();
			// An empty 20-point gap row before each section heading; the same gap is repeated
			// before every later block.
			cell_spare.setColspan(3);
			cell_spare.setBorderWidthTop(0);
			cell_spare.setBorderWidthBottom(0);
			cell_spare.setFixedHeight(20);
			table.addCell(cell_spare);
			
			// Section heading naming the m3/min and cfm pair, indented 30 points in a 45-point row
			// and spanning the full width.
			PdfPCell cell__ = new PdfPCell(new Phrase("\u25a0 \uc720\ub7c9\ub2e8\uc704 \ud658\uc0b0 (m3/min \u2194 cfm)",LG_Font2));
			cell__.setColspan(3);
			cell__.setPaddingLeft(30);
			cell__.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell__.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell__.setBorderWidthTop(0);
			cell__.setBorderWidthBottom(0);
			cell__.setFixedHeight(45);
			table.addCell(cell__);
			
			// Each conversion block is a six-column table 50 points narrower than A4 (545 points),
			// with borderless spacer columns at both ends framing two rows of unit and value
			// cells.
			PdfPTable table_2 = new PdfPTable(6);
			table_2.setTotalWidth(PageSize.A4.getWidth()-50); 
			// Widths sum to 7.7, so each end spacer gets 0.9/7.7, under 12 percent, and the four
			// middle columns share the rest.
			table_2.setWidths(new float[]{0.9f,1.7f,1.5f,1.2f,1.5f,0.9f});
			
			PdfPCell spare_2 = new PdfPCell();
			// A rowspan of 2 makes this spacer fill column one of both rows, so the four visible
			// cells of each row land in columns two to five.
			spare_2.setRowspan(2);
			spare_2.setBorder(0);
			table_2.addCell(spare_2);
			// Row one reads left unit, g1, y1, right unit: m3/min, two values, then cfm.
			PdfPCell g_c = new PdfPCell(new Phrase("m3/min",G_Font));
			g_c.setPaddingLeft(5);
			g_c.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_c.setFixedHeight(d);
			table_2.addCell(g_c);
			

			PdfPCell g_m = new PdfPCell(new Phrase(map.get("g1"),G_Font));
			g_m.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_m.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_m.setFixedHeight(d);
			table_2.addCell(g_m);
			
			// The y-keyed value sits beside the right-hand unit label, just as g1 sits beside the
			// left-hand one.
			PdfPCell r_c = new PdfPCell(new Phrase(map.get("y1"),G_Font));
			r_c.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c.setFixedHeight(d);
			table_2.addCell(r_c);
			
			PdfPCell name_2 = new PdfPCell(new Phrase("cfm",G_Font));
			name_2.setPaddingLeft(2);
			name_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_2.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_2.setFixedHeight(d);
			table_2.addCell(name_2);
			
			// Fills column six of row one and, spanning two rows, column six of row two as well.
			PdfPCell spare_2_2 = new PdfPCell();
			spare_2_2.setRowspan(2);
			spare_2_2.setBorder(0);
			table_2.addCell(spare_2_2);
			
			// Row two reverses the units, with cfm on the left and m3/min on the right, so each
			// block shows the pair in both directions.
			PdfPCell r_c_2 = new PdfPCell(new Phrase("cfm",G_Font));
			r_c_2.setPaddingLeft(5);
			r_c_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_2.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_2.setFixedHeight(d);
			table_2.addCell(r_c_2);
			
			// g2 sits beside cfm in this row, so each g key follows the left unit of its row
			// rather than one fixed unit.
			PdfPCell r_m_2 = new PdfPCell(new Phrase(map.get("g2"),G_Font));
			r_m_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_m_2.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_m_2.setFixedHeight(d);
			table_2.addCell(r_m_2);
			
			PdfPCell g_c_2 = new PdfPCell(new Phrase(map.get("y2"),G_Font));
			g_c_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_2.setHorizontalAlignment(Element.ALIGN_CENTER);
			g_c_2.setFixedHeight(d);
			table_2.addCell(g_c_2);
			
			PdfPCell name_2_2 = new PdfPCell(new Phrase("m3/min",G_Font));
			name_2_2.setPaddingLeft(2);
			name_2_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_2_2.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_2_2.setFixedHeight(d);
			table_2.addCell(name_2_2);
			
			PdfPCell spare_3_2 = new PdfPCell();
			spare_3_2.setRowspan(2);
			spare_3_2.setBorder(0);
			table_2.addCell(spare_3_2);
			
			// The finished block goes into one full-width outer cell with only side borders, like
			// the project row.
			PdfPCell cell_2 = new PdfPCell(table_2);
			cell_2.setColspan(3);
			cell_2.setBorderWidthTop(0);
			cell_2.setBorderWidthBottom(0);
			table.addCell(cell_2);
			// spare
			PdfPCell cell_spare2 = new PdfPCell();
			cell_spare2.setColspan(3);
			cell_spare2.setBorderWidthTop(0);
			cell_spare2.setBorderWidthBottom(0);
			cell_spare2.setFixedHeight(20);
			table.addCell(cell_spare2);
			
			PdfPCell cell__2 = new PdfPCell(new Phrase("\u25a0 \uc555\ub825\ub2e8\uc704 (kg/cm2G \u2194 psi)",LG_Font2));
			cell__2.setColspan(3);
			cell__2.setPaddingLeft(30);
			cell__2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell__2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell__2.setBorderWidthTop(0);
			cell__2.setBorderWidthBottom(0);
			cell__2.setFixedHeight(45);
			table.addCell(cell__2);
			
			// The pressure block uses the flow block's layout with kg/cm2G and psi. Key numbers
			// advance by two per block: g3 and y3 on row one, g4 and y4 on row two.
			PdfPTable table_3 = new PdfPTable(6);
			table_3.setTotalWidth(PageSize.A4.getWidth()-50); 
			table_3.setWidths(new float[]{0.9f,1.7f,1.5f,1.2f,1.5f,0.9f});
			
			PdfPCell spare_3 = new PdfPCell();
			spare_3.setRowspan(2);
			spare_3.setBorder(0);
			table_3.addCell(spare_3);
			PdfPCell g_c_3 = new PdfPCell(new Phrase("kg/cm2G",G_Font));
			g_c_3.setPaddingLeft(5);
			g_c_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_c_3.setFixedHeight(d);
			table_3.addCell(g_c_3);
			

			PdfPCell g_m_3 = new PdfPCell(new Phrase(map.get("g3"),G_Font));
			g_m_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_m_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_m_3.setFixedHeight(d);
			table_3.addCell(g_m_3);
			
			PdfPCell r_c_3 = new PdfPCell(new Phrase(map.get("y3"),G_Font));
			r_c_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_3.setFixedHeight(d);
			table_3.addCell(r_c_3);
			
			PdfPCell name_3 = new PdfPCell(new Phrase("psi",G_Font));
			name_3.setPaddingLeft(2);
			name_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_3.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_3.setFixedHeight(d);
			table_3.addCell(name_3);
			
			PdfPCell spare_3_3 = new PdfPCell();
			spare_3_3.setRowspan(2);
			spare_3_3.setBorder(0);
			table_3.addCell(spare_3_3);
			
			PdfPCell r_c_3_3 = new PdfPCell(new Phrase("psi",G_Font));
			r_c_3_3.setPaddingLeft(5);
			r_c_3_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_3_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_3_3.setFixedHeight(d);
			table_3.addCell(r_c_3_3);
			
			PdfPCell r_m_3_3 = new PdfPCell(new Phrase(map.get("g4"),G_Font));
			r_m_3_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_m_3_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_m_3_3.setFixedHeight(d);
			table_3.addCell(r_m_3_3);
			
			PdfPCell g_c_3_3 = new PdfPCell(new Phrase(map.get("y4"),G_Font));
			g_c_3_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_3_3.setHorizontalAlignment(Element.ALIGN_CENTER);
			g_c_3_3.setFixedHeight(d);
			table_3.addCell(g_c_3_3);
			
			PdfPCell name_3_3 = new PdfPCell(new Phrase("kg/cm2G",G_Font));
			name_3_3.setPaddingLeft(2);
			name_3_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_3_3.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_3_3.setFixedHeight(d);
			table_3.addCell(name_3_3);
			
			PdfPCell spare_3_3_3 = new PdfPCell();
			spare_3_3_3.setRowspan(2);
			spare_3_3_3.setBorder(0);
			table_3.addCell(spare_3_3_3);
			
			
			
			PdfPCell cell_3 = new PdfPCell(table_3);
			cell_3.setColspan(3);
			cell_3.setBorderWidthTop(0);
			cell_3.setBorderWidthBottom(0);
			table.addCell(cell_3);
			// spare
			PdfPCell cell_spare3 = new PdfPCell();
			cell_spare3.setColspan(3);
			cell_spare3.setBorderWidthTop(0);
			cell_spare3.setBorderWidthBottom(0);
			cell_spare3.setFixedHeight(20);
			table.addCell(cell_spare3);
			
			PdfPCell cell__3 = new PdfPCell(new Phrase("\u25a0 \uc628\ub3c4\ub2e8\uc704 (\u2103 \u2194\u2109)",LG_Font2));
			cell__3.setColspan(3);
			cell__3.setPaddingLeft(30);
			cell__3.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell__3.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell__3.setBorderWidthTop(0);
			cell__3.setBorderWidthBottom(0);
			cell__3.setFixedHeight(45);
			table.addCell(cell__3);
			
			PdfPTable table_4 = new PdfPTable(6);
			table_4.setTotalWidth(PageSize.A4.getWidth()-50); 
			table_4.setWidths(new float[]{0.9f,1.7f,1.5f,1.2f,1.5f,0.9f});
			
			PdfPCell spare_4 = new PdfPCell();
			spare_4.setRowspan(2);
			spare_4.setBorder(0);
			table_4.addCell(spare_4);
			// The temperature block uses literal ℃ and ℉ as unit labels and reads keys g5, y5, g6
			// and y6.
			PdfPCell g_c_4 = new PdfPCell(new Phrase("℃",G_Font));
			g_c_4.setPaddingLeft(5);
			g_c_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_c_4.setFixedHeight(d);
			table_4.addCell(g_c_4);
			

			PdfPCell g_m_4 = new PdfPCell(new Phrase(map.get("g5"),G_Font));
			g_m_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_m_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_m_4.setFixedHeight(d);
			table_4.addCell(g_m_4);
			
			PdfPCell r_c_4 = new PdfPCell(new Phrase(map.get("y5"),G_Font));
			r_c_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_4.setFixedHeight(d);
			table_4.addCell(r_c_4);
			
			PdfPCell name_4 = new PdfPCell(new Phrase("℉",G_Font));
			name_4.setPaddingLeft(2);
			name_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_4.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_4.setFixedHeight(d);
			table_4.addCell(name_4);
			
			PdfPCell spare_4_4 = new PdfPCell();
			spare_4_4.setRowspan(2);
			spare_4_4.setBorder(0);
			table_4.addCell(spare_4_4);
			
			PdfPCell r_c_4_4 = new PdfPCell(new Phrase("℉",G_Font));
			r_c_4_4.setPaddingLeft(5);
			r_c_4_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_4_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_4_4.setFixedHeight(d);
			table_4.addCell(r_c_4_4);
			
			PdfPCell r_m_4_4 = new PdfPCell(new Phrase(map.get("g6"),G_Font));
			r_m_4_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_m_4_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_m_4_4.setFixedHeight(d);
			table_4.addCell(r_m_4_4);
			
			PdfPCell g_c_4_4 = new PdfPCell(new Phrase(map.get("y6"),G_Font));
			g_c_4_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_4_4.setHorizontalAlignment(Element.ALIGN_CENTER);
			g_c_4_4.setFixedHeight(d);
			table_4.addCell(g_c_4_4);
			
			PdfPCell name_4_4 = new PdfPCell(new Phrase("℃",G_Font));
			name_4_4.setPaddingLeft(2);
			name_4_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_4_4.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_4_4.setFixedHeight(d);
			table_4.addCell(name_4_4);
			
			PdfPCell spare_4_4_4 = new PdfPCell();
			spare_4_4_4.setRowspan(2);
			spare_4_4_4.setBorder(0);
			table_4.addCell(spare_4_4_4);
			
			
			
			PdfPCell cell_4 = new PdfPCell(table_4);
			cell_4.setColspan(3);
			cell_4.setBorderWidthTop(0);
			cell_4.setBorderWidthBottom(0);
			table.addCell(cell_4);
			// spare
			PdfPCell cell_spare4 = new PdfPCell();
			cell_spare4.setColspan(3);
			cell_spare4.setBorderWidthTop(0);
			cell_spare4.setBorderWidthBottom(0);
			cell_spare4.setFixedHeight(20);
			table.addCell(cell_spare4);
			
			PdfPCell cell__4 = new PdfPCell(new Phrase("\u25a0 \uc911\ub7c9\ub2e8\uc704 (KG \u2194LBS)",LG_Font2));
			cell__4.setColspan(3);
			cell__4.setPaddingLeft(30);
			cell__4.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell__4.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell__4.setBorderWidthTop(0);
			cell__4.setBorderWidthBottom(0);
			cell__4.setFixedHeight(45);
			table.addCell(cell__4);
			
			// The weight block pairs kg with LBS and reads keys g7, y7, g8 and y8.
			PdfPTable table_5 = new PdfPTable(6);
			table_5.setTotalWidth(PageSize.A4.getWidth()-50); 
			table_5.setWidths(new float[]{0.9f,1.7f,1.5f,1.2f,1.5f,0.9f});
			
			PdfPCell spare_5 = new PdfPCell();
			spare_5.setRowspan(2);
			spare_5.setBorder(0);
			table_5.addCell(spare_5);
			PdfPCell g_c_5 = new PdfPCell(new Phrase("kg",G_Font));
			g_c_5.setPaddingLeft(5);
			g_c_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_c_5.setFixedHeight(d);
			table_5.addCell(g_c_5);
			

			PdfPCell g_m_5 = new PdfPCell(new Phrase(map.get("g7"),G_Font));
			g_m_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_m_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_m_5.setFixedHeight(d);
			table_5.addCell(g_m_5);
			
			PdfPCell r_c_5 = new PdfPCell(new Phrase(map.get("y7"),G_Font));
			r_c_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_5.setFixedHeight(d);
			table_5.addCell(r_c_5);
			
			PdfPCell name_5 = new PdfPCell(new Phrase("LBS",G_Font));
			name_5.setPaddingLeft(2);
			name_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_5.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_5.setFixedHeight(d);
			table_5.addCell(name_5);
			
			PdfPCell spare_5_5 = new PdfPCell();
			spare_5_5.setRowspan(2);
			spare_5_5.setBorder(0);
			table_5.addCell(spare_5_5);
			
			PdfPCell r_c_5_5 = new PdfPCell(new Phrase("LBS",G_Font));
			r_c_5_5.setPaddingLeft(5);
			r_c_5_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_5_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_5_5.setFixedHeight(d);
			table_5.addCell(r_c_5_5);
			
			PdfPCell r_m_5_5 = new PdfPCell(new Phrase(map.get("g8"),G_Font));
			r_m_5_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_m_5_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_m_5_5.setFixedHeight(d);
			table_5.addCell(r_m_5_5);
			
			PdfPCell g_c_5_5 = new PdfPCell(new Phrase(map.get("y8"),G_Font));
			g_c_5_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_5_5.setHorizontalAlignment(Element.ALIGN_CENTER);
			g_c_5_5.setFixedHeight(d);
			table_5.addCell(g_c_5_5);
			
			PdfPCell name_5_5 = new PdfPCell(new Phrase("kg",G_Font));
			name_5_5.setPaddingLeft(2);
			name_5_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_5_5.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_5_5.setFixedHeight(d);
			table_5.addCell(name_5_5);
			
			PdfPCell spare_5_5_5 = new PdfPCell();
			spare_5_5_5.setRowspan(2);
			spare_5_5_5.setBorder(0);
			table_5.addCell(spare_5_5_5);
			
			
			
			PdfPCell cell_5 = new PdfPCell(table_5);
			cell_5.setColspan(3);
			cell_5.setBorderWidthTop(0);
			cell_5.setBorderWidthBottom(0);
			table.addCell(cell_5);
			// spare
			PdfPCell cell_spare5 = new PdfPCell();
			cell_spare5.setColspan(3);
			cell_spare5.setBorderWidthTop(0);
			cell_spare5.setBorderWidthBottom(0);
			cell_spare5.setFixedHeight(20);
			table.addCell(cell_spare5);
			
			PdfPCell cell__5 = new PdfPCell(new Phrase("\u25a0 \uce58\uc218\ub2e8\uc704 (mm \u2194 in)",LG_Font2));
			cell__5.setColspan(3);
			cell__5.setPaddingLeft(30);
			cell__5.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell__5.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell__5.setBorderWidthTop(0);
			cell__5.setBorderWidthBottom(0);
			cell__5.setFixedHeight(45);
			table.addCell(cell__5);
			
			// The length block pairs mm with in and reads the last keys, g9 through y10.
			PdfPTable table_6 = new PdfPTable(6);
			table_6.setTotalWidth(PageSize.A4.getWidth()-50); 
			table_6.setWidths(new float[]{0.9f,1.7f,1.5f,1.2f,1.5f,0.9f});
			
			PdfPCell spare_6 = new PdfPCell();
			spare_6.setRowspan(2);
			spare_6.setBorder(0);
			table_6.addCell(spare_6);
			PdfPCell g_c_6 = new PdfPCell(new Phrase("mm",G_Font));
			g_c_6.setPaddingLeft(5);
			g_c_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_c_6.setFixedHeight(d);
			table_6.addCell(g_c_6);
			

			PdfPCell g_m_6 = new PdfPCell(new Phrase(map.get("g9"),G_Font));
			g_m_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_m_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			g_m_6.setFixedHeight(d);
			table_6.addCell(g_m_6);
			
			PdfPCell r_c_6 = new PdfPCell(new Phrase(map.get("y9"),G_Font));
			r_c_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_6.setFixedHeight(d);
			table_6.addCell(r_c_6);
			
			PdfPCell name_6 = new PdfPCell(new Phrase("in",G_Font));
			name_6.setPaddingLeft(2);
			name_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_6.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_6.setFixedHeight(d);
			table_6.addCell(name_6);
			
			PdfPCell spare_6_6 = new PdfPCell();
			spare_6_6.setRowspan(2);
			spare_6_6.setBorder(0);
			table_6.addCell(spare_6_6);
			
			PdfPCell r_c_6_6 = new PdfPCell(new Phrase("in",G_Font));
			r_c_6_6.setPaddingLeft(5);
			r_c_6_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_c_6_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_c_6_6.setFixedHeight(d);
			table_6.addCell(r_c_6_6);
			
			PdfPCell r_m_6_6 = new PdfPCell(new Phrase(map.get("g10"),G_Font));
			r_m_6_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			r_m_6_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			r_m_6_6.setFixedHeight(d);
			table_6.addCell(r_m_6_6);
			
			PdfPCell g_c_6_6 = new PdfPCell(new Phrase(map.get("y10"),G_Font));
			g_c_6_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g_c_6_6.setHorizontalAlignment(Element.ALIGN_CENTER);
			g_c_6_6.setFixedHeight(d);
			table_6.addCell(g_c_6_6);
			
			PdfPCell name_6_6 = new PdfPCell(new Phrase("mm",G_Font));
			name_6_6.setPaddingLeft(2);
			name_6_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
			name_6_6.setHorizontalAlignment(Element.ALIGN_LEFT);
			name_6_6.setFixedHeight(d);
			table_6.addCell(name_6_6);
			
			PdfPCell spare_6_6_6 = new PdfPCell();
			spare_6_6_6.setRowspan(2);
			spare_6_6_6.setBorder(0);
			table_6.addCell(spare_6_6_6);
			
			PdfPCell cell_6 = new PdfPCell(table_6);
			cell_6.setColspan(3);
			cell_6.setBorderWidthTop(0);
			cell_6.setBorderWidthBottom(0);
			table.addCell(cell_6);
			

			// fill the rest of the page down to the footer logo
			PdfPCell cell_spare54 = new PdfPCell(new Phrase("",G_Font));
			// The filler spans the first two outer columns and the bottom logo takes the third,
			// which completes the final row.
			cell_spare54.setColspan(2);
			// getTotalHeight counts only rows already added, so this height brings the table to
			// about 750 of A4's 842 points. For example, if the rows above total 610 points, the
			// filler is 140 points tall.
			cell_spare54.setFixedHeight(750-table.getTotalHeight());
			// The filler drops its top and right borders and the logo cell drops its left and top,
			// so the two cells share one outline with no line between them.
			cell_spare54.setBorderWidthTop(0);
			cell_spare54.setBorderWidthRight(0);
			table.addCell(cell_spare54);
			Image bottomLogo = com.getImage("www/images/logo.png");
			
			// The fitted logo has 10-point padding and is aligned to the bottom of the row whose
			// height the filler sets.
			PdfPCell cell_bottomLogo = new PdfPCell(bottomLogo,true);
			cell_bottomLogo.setPadding(10);
			cell_bottomLogo.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell_bottomLogo.setBorderWidthLeft(0);
			cell_bottomLogo.setBorderWidthTop(0);
			table.addCell(cell_bottomLogo);
			

			// The outer table is the only element passed on; every section is nested inside it.
			ArrayList<Object> list2 = new ArrayList<Object>();
			list2.add(table);
			// This runs only after the whole table is built, so an exception while building cells
			// means onCreatePdf is never called.
			com.onCreatePdf(filename, list2);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// The error text is a fixed escaped prefix plus the exception message; an exception
			// with no message gives the word null after the prefix.
			rtn="\uc5d0\ub7ec : "+e.getMessage();
		}
		
		// Empty when the try block completes, the error text otherwise; either way the string goes
		// back to the JavaScript caller.
		return rtn;
	}
}
