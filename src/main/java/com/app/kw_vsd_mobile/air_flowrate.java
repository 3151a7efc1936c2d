/*
 * Renders an air flowrate calculation sheet as a PDF from values sent by a web page. createPdf is
 * exposed to JavaScript and turns a JSON array of id/val objects into a map. It then builds one
 * three-column outer table whose rows hold, in order, a logo and title, a nested project/customer
 * table, a site-condition heading, a nested value table, diagram images, notes and a footer logo.
 * That table goes to common.onCreatePdf with the target directory. An empty return means success,
 * and any exception becomes an error message instead.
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

public class air_flowrate {
	/**
	 * Kept only so createPdf can construct the common helper with it.
	 */
	Context context;
	
	public air_flowrate(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Callable from WebView JavaScript because of this annotation. Returns an empty string when
	 * onCreatePdf finishes without throwing; otherwise it returns the Korean error prefix followed
	 * by the exception message.
	 */
	@JavascriptInterface
	public String createPdf(String file_dir, String array_json)
	{
		String result = "";
		
		ArrayList<Object> jsonArray = util.getJSONToArray(array_json);
		// Each array element is expected to carry "id" and "val". A repeated id keeps its last
		// val, since put overwrites. The keys read below are pjt_nm, cust_nm, title1, title2, g1,
		// t1, b1, t2, b2, y1 and y2.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		
		for(int i = 0; i < jsonArray.size(); i++)
		{
			String json = util.getJSONString(jsonArray.get(i));
	  	    hashMap.put(util.getJSONValueString(json, "id"), util.getJSONValueString(json, "val"));
		}

		common pdf = new common(context);

		try
		{
			// All five fonts load from the same font file. Style and colour are set on them
			// afterwards, giving plain 10, bold 10, red 10, bold 12 and bold 13 point variants.
			Font font = pdf.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font_bold = pdf.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font_red = pdf.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font_bold2 = pdf.getFont("assets/www/fonts/malgun.ttf", 12);
			Font table_title_font = pdf.getFont("assets/www/fonts/malgun.ttf", 13);
		
			font_bold.setStyle(Font.BOLD);
			font_bold2.setStyle(Font.BOLD);
			table_title_font.setStyle(Font.BOLD);
			font_red.setColor(BaseColor.RED);
			
			// Fixed row heights in points: 22 for header and heading rows, 18 for value rows and
			// note text.
			float cell_height = 22;
			float cell_height2 = 18;
			
			// Every later row of this outer table either fills all three columns or spans them
			// with colspan 3. Width is A4 minus 6 points, so with A4 at 595 points the 0.8 : 2.8 :
			// 0.8 ratios give columns of about 107, 375 and 107 points.
			PdfPTable table = new PdfPTable(3);
			table.setTotalWidth(PageSize.A4.getWidth()-6);
	    	table.setWidths(new float[]{0.8f, 2.8f, 0.8f});

    	    BaseColor my_green = WebColors.getRGBColor("#00B050");
    	    BaseColor my_yellow = WebColors.getRGBColor("#FFFF00");
    	    BaseColor my_gray = WebColors.getRGBColor("#ECEFF4");
    	    BaseColor my_blue = WebColors.getRGBColor("#00B0F0");

	    	///////////////////////////// 1 page title ///////////////////////////

	    	Image logo2 = pdf.getImage("www/images/logo2.png");
	    	// Passing true scales the logo to fit a cell 50 points high with 2 points of padding.
	    	PdfPCell cell = new PdfPCell(logo2, true);
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setPadding(2);
	    	cell.setFixedHeight(50);
	    	table.addCell(cell);

	    	// The logo, this title and the sheet number fill the three outer columns in the order
	    	// they are added.
	    	cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\nAIR FLOWRATE (실토출공기량기준)", table_title_font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(50);
	    	table.addCell(cell);

	    	cell = new PdfPCell(new Phrase("Sheet 1 of 1",font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	table.addCell(cell);
	    	
	    	// Label, value, label, value at ratios 0.5 : 1 : 0.5 : 1, so each label gets a sixth
	    	// of the width and each value a third.
	    	PdfPTable table2 = new PdfPTable(4);
	    	table2.setTotalWidth(PageSize.A4.getWidth()-6);
	    	table2.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});

	    	cell = new PdfPCell(new Phrase("Project Name",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height);
	    	table2.addCell(cell);

	    	// A map lookup gives null for any id the page did not send.
	    	cell = new PdfPCell(new Phrase(hashMap.get("pjt_nm"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height);
	    	table2.addCell(cell);

	    	cell = new PdfPCell(new Phrase("Customer",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height);
	    	table2.addCell(cell);

	    	cell = new PdfPCell(new Phrase(hashMap.get("cust_nm"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height);
	    	table2.addCell(cell);

	    	// The nested table spans all three outer columns. Zero top and bottom borders here and
	    	// on the following full-width rows make consecutive rows read as one box with only
	    	// side borders.
	    	cell = new PdfPCell(table2);
	    	cell.setColspan(3);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
	    	table.addCell(cell);

	    	cell = new PdfPCell(new Phrase("※ 이론계산식 이므로 참고자료입니다.",font_red));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(25);
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
	    	cell.setFixedHeight(20);
	    	table.addCell(cell);
	    	
	    	// Temperature in ℃ comes from title1 and humidity in %RH from title2. String
	    	// concatenation prints "null" for either one that was not sent.
	    	cell = new PdfPCell(new Phrase("■ Air Flowrate Calculation - Site Condition ( " + hashMap.get("title1") + " ℃, " + hashMap.get("title2") + " %RH, 1atm )",font_bold2));
	    	cell.setColspan(3);
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
	    	cell.setFixedHeight(30);
	    	table.addCell(cell);
	    	
	    	/////////////////// table2 /////////////////////
	    	
	    	table2 = new PdfPTable(6);
	    	// Six columns: the first and last are blank spacers, and the middle four hold symbol,
	    	// description, value and unit.
	    	table2.setTotalWidth(PageSize.A4.getWidth()-50);
	    	table2.setWidths(new float[]{0.5f, 0.6f, 2.7f, 1f, 0.9f, 0.5f});

	    	// This left spacer has rowspan 7 and is added before the first row, so it takes column
	    	// 0 for all seven value rows (Qa, Pv, Ti(s), Pi(s), %rh, Qn, Qs). Adding or removing a
	    	// row means changing both rowspans.
	    	cell = new PdfPCell(new Phrase("",font_bold));
	    	cell.setRowspan(7);
	    	cell.setBorder(0);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Qa",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);

	    	cell = new PdfPCell(new Phrase(" Actual Air Flowrate",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);

	    	// The Qa value comes from id g1. Values are right-aligned so they sit against their
	    	// left-aligned units.
	    	cell = new PdfPCell(new Phrase(hashMap.get("g1"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);

	    	cell = new PdfPCell(new Phrase("Am3/hr",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	// Added right after the first row's four cells, this right spacer lands in column 5.
	    	// From here on, each group of four cells fills columns 1 to 4 of the next row, because
	    	// columns 0 and 5 are already taken.
	    	cell = new PdfPCell(new Phrase("",font_bold));
	    	cell.setRowspan(7);
	    	cell.setBorder(0);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Pv",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Saturation  Vapor  Pressure <표1 참조>",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);

	    	// Value keys do not follow row order: Pv reads t1, Ti(s) b1, Pi(s) t2, %rh b2, Qn y1
	    	// and Qs y2.
	    	cell = new PdfPCell(new Phrase(hashMap.get("t1"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("kgf/cm2A",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Ti(s)",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Suction Temperature",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(hashMap.get("b1"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("℃ ",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Pi(s)",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Suction Pressure",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(hashMap.get("t2"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("kgf/cm2A",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("%rh",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Relative Humidity",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(hashMap.get("b2"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("%",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Qn",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Normal Air Flowrate",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(hashMap.get("y1"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Nm3/hr",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Qs",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(" Standard Air Flowrate",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase(hashMap.get("y2"),font));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("Sm3/hr",font_bold));
	    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table2.addCell(cell);
	    	
	    	cell = new PdfPCell(table2);
	    	cell.setColspan(3);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
	    	table.addCell(cell);
	    	
	    	// Empty 15-point spacer row between the value table and the diagram.
	    	cell = new PdfPCell(new Phrase("", font));
	    	cell.setColspan(3);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
	    	cell.setFixedHeight(15);
	    	table.addCell(cell);
	    	
	    	// Diagram image scaled into a cell 170 points high with 10 points of padding.
	    	Image flowrate1 = pdf.getImage("www/images/air_flowrate_1.png");
	    	cell = new PdfPCell(flowrate1, true);
	    	cell.setColspan(3);
	    	cell.setPadding(10);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(170);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	table.addCell(cell);
	    	
	    	// In the note rows below, numbered items are indented 10 points and their definitions
	    	// 20 points.
	    	cell = new PdfPCell(new Phrase(" <Note>",font_bold2));
	    	cell.setColspan(3);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height);
	    	table.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("1) Qn (Normal Air Flowrate, Nm3/hr )",font));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(10);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("; 1기압, 온도 0℃, 상대습도 0% 의 공기 유량 (기준 공기량)",font));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(20);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("2) Qs (Standard Air Flowrate, Sm3/hr )",font));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(10);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("; 1기압, 온도 20℃, 상대습도 65% 의 공기 유량 (표준 공기량)",font));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(20);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table.addCell(cell);
	    	
	    	cell = new PdfPCell(new Phrase("3) Qa (Actual Air Flowrate, Am3/hr ) _ 실토출 공기량",font));
	    	cell.setColspan(3);
	    	cell.setPaddingLeft(10);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	    	cell.setFixedHeight(cell_height2);
	    	table.addCell(cell);
	    	
	    	// Caption for the saturation vapour pressure image below, which the Pv row's label
	    	// points to.
	    	cell = new PdfPCell(new Phrase("<표 1. 온도기준 포화증기 압력>",font));
	    	cell.setColspan(3);
	    	cell.setPaddingTop(10);
	    	cell.setBorderWidthTop(0);
	    	cell.setBorderWidthBottom(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	cell.setFixedHeight(cell_height);
	    	table.addCell(cell);
	    	
	    	Image flowrate2 = pdf.getImage("www/images/air_flowrate_2.png");
	    	cell = new PdfPCell(flowrate2, true);
	    	cell.setColspan(3);
	    	cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(160);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	    	table.addCell(cell);
	    	
	    	// Footer: this blank cell spans two columns without a right border, and the logo cell
	    	// beside it has no left border, so together they look like one strip. The blank cell
	    	// is fixed at 18 + 8 = 26 points high.
	    	cell = new PdfPCell(new Phrase("",font));
	    	cell.setColspan(2);
	    	cell.setFixedHeight(cell_height2+8);
	    	cell.setBorderWidthTop(0);
	    	cell.setBorderWidthRight(0);
	    	table.addCell(cell);

	    	Image logo = pdf.getImage("www/images/logo.png");
	    	cell = new PdfPCell(logo, true);
	    	cell.setPadding(10);
	    	cell.setBorderWidthLeft(0);
	    	cell.setBorderWidthTop(0);
	    	table.addCell(cell);
	    	
			System.out.println("he=" + table.getTotalHeight());
			
			// onCreatePdf takes a list of elements; here the list holds only the outer table.
			ArrayList<Object> data = new ArrayList<Object>();  
		    data.add(table);
		
		    pdf.onCreatePdf(file_dir, data);
		
		}catch(Exception e){  
			// Any exception from font or image loading, layout or onCreatePdf ends here. The
			// message is returned to the caller instead of the empty string.
			e.printStackTrace();
			result = "에러 : " + e.getMessage();
		}
		
		return result;
	}
}
