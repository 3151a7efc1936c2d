/*
 * Builds an A4 periodic-inspection report for a screw air compressor as a PDF, using form values
 * sent from page script. createPdf first turns its JSON parameter into a map from field id to
 * text. It then lays out a one-column outer table: spacer rows, a title, right-aligned header
 * lines, six lettered sections A to F, a notice line and a footer image. Most sections are nested
 * tables whose cells are filled from the map by fixed ids. Fonts, check marks, the image and the
 * final writing of the file all go through a common helper built from the stored Context. The
 * caller gets an empty string on success, or an error text if anything inside the try throws.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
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

/**
 * Holds no state between calls apart from the context given to the constructor, so each createPdf
 * call builds its report from scratch.
 */
public class check_list_1 {

	/**
	 * Android context, used only to build the common helper inside createPdf.
	 */
	Context context;

	public check_list_1(Context context) {
		super();
		this.context = context;
	}

	@JavascriptInterface
	public String createPdf(String filename, String param) {
		// Starts empty and is overwritten in both the success path and the catch branch.
		String Result = "";
		// The util helpers turn the JSON text into a list; each element is then read back as a
		// string and queried for its id and val.
		ArrayList<Object> items = util.getJSONToArray(param);
		// Flat lookup from field id to text. Every cell below asks for a fixed id, so any id the
		// page sends that no cell names is simply ignored.
		HashMap<String, String> value = new HashMap<String, String>();
		// This parsing runs before the try block. An exception thrown while reading param
		// therefore reaches the JavaScript caller and is not turned into the error string. If an
		// id occurs twice, the later val overwrites the earlier one. An id missing from param
		// makes value.get return null below. Wherever that null is joined to a label, such as
		// "점검자 : " + value.get("mker_nm"), the word "null" is printed; a cell that appends a
		// unit, such as value.get("pressure") + " bar", is left empty instead.
		for(int i=0; i<items.size(); i++){
			String item = util.getJSONString(items.get(i));
			value.put(util.getJSONValueString(item,"id"), util.getJSONValueString(item,"val"));
		} 		

		// The local variable has the same name as its class, and in expressions Java resolves the
		// name to the variable. From here on, common.getFont, getChecked, getImage and onCreatePdf
		// all go through this one instance built on the stored context.
		common common = new common(context);

		// Everything from page setup to writing the file sits inside this try, so any exception
		// thrown by the layout calls or by the common helpers becomes the returned error string
		// instead of reaching the script.
		try{
			// In iText, PageSize.A4 measures 595 by 842 points.
			Rectangle rec = PageSize.A4;
			// Margins are 1 point left and right and 10 points top and bottom. This method only
			// configures the Document and never opens it; opening, adding content and closing are
			// left to onCreatePdf further down.
			Document document = new Document(rec, 1, 1, 10, 10);

			BaseColor color_ffff99 = WebColors.getRGBColor("#FFFF99");
			// Blue applied to the title font below.
			BaseColor color_0033cc = WebColors.getRGBColor("#0033CC");

			// Asset-relative paths passed to common.getFont. normalfont serves body text and
			// labels. titlefont serves the report title and the section headings. checkfont serves
			// only the strings returned by getChecked.
			String normalfont 	= "assets/www/fonts/malgun.ttf";		
			String titlefont 	= "assets/www/fonts/hmkmrhd.ttf";
			String checkfont 	= "assets/www/fonts/wingding.ttf";

			// font 설정
			Font defaultFont9 		= common.getFont(normalfont,9); 

			// Sizes are in points. defaultFont9 and labelFont9 are both 9; labelFont9 is made bold
			// below.
			Font labelFont9 		= common.getFont(normalfont,9);
			// The numeric suffix in these names does not match the size: labelFont10 is 11 points,
			// labelFont11 is 12, labelFont12 is 16, labelFont13 is 20 and labelFont14 is 11.
			Font labelFont10 		= common.getFont(normalfont,11);
			Font labelFont10Blue	= common.getFont(normalfont,11);
			Font labelFont11 		= common.getFont(normalfont,12);
			Font labelFont12 		= common.getFont(normalfont,16);
			Font labelFont13		= common.getFont(titlefont,20);
			Font labelFont14		= common.getFont(titlefont,11);
			// labelFont15 appears only in the chunks built from common.getChecked in sections C
			// and E.
			Font labelFont15 		= common.getFont(checkfont,10);		

			// defaultFont9 receives no style. It is used for filled-in values and row names, while
			// labelFont9 carries the column and field labels.
			labelFont9.setStyle(Font.BOLD);
			labelFont10.setStyle(Font.BOLD);
			labelFont10Blue.setStyle(Font.BOLD);
			labelFont10Blue.setColor(color_0033cc);
			labelFont11.setStyle(Font.BOLD);
			labelFont12.setStyle(Font.BOLD);
			// labelFont13, the title font, gets the blue colour but no bold style.
			labelFont13.setColor(color_0033cc);

			//기본 셀 높이
			Float cellFixedHeight = 19f;   //19f
			Float cellFixedHeight2 = 22f;  //22f
			// Pushes heading text 5 points down within its 22-point row.
			Float cellPaddingTop = 5f;	   //5f

			/////정보/////

			PdfPTable TopTable1 = new PdfPTable(1);
			// Outer table width is 595 - 50 = 545 points.
			TopTable1.setTotalWidth(document.getPageSize().getWidth()-50);

			// Locking makes iText lay the table out at the absolute 545 points rather than as a
			// percentage of the usable width.
			TopTable1.setLockedWidth(true);

			// These holders are reassigned for every element. Each assignment creates a fresh
			// object, so rows already added are unaffected.
			Phrase p = new Phrase();
			PdfPCell cell;
			Image image;
			Chunk chunk;
			String title;

			// 상단 여백
			cell = new PdfPCell();
			// Blank 25-point borderless row above the title.
			cell.setFixedHeight(25);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);

			// 제목
			title = "스크류 공기압축기 정기점검보고서";
			// The title reads as a screw air compressor periodic inspection report. The underline
			// is 1.5 points thick and sits 1 point below the baseline.
			chunk = new Chunk(title, labelFont13).setUnderline(1.5f, -1);
			cell = new PdfPCell(new Phrase(chunk));
			cell.setFixedHeight(30);
			cell.setBorder(Rectangle.NO_BORDER);
			// Centred across the full 545-point row.
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			TopTable1.addCell(cell);

			cell = new PdfPCell();
			// Blank 8-point spacer between the title and the header lines.
			cell.setFixedHeight(8);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);

			// 제출업체
			cell = new PdfPCell(new Phrase("제출업체명 : " + value.get("send_nm"), labelFont9));
			// The submitting company, inspector and contact lines are each a full-width row of the
			// one-column table, right-aligned and kept 20 points from the right edge.
			cell.setPaddingRight(20);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			TopTable1.addCell(cell);

			// 점검자
			cell = new PdfPCell(new Phrase("점검자 : " + value.get("mker_nm"), labelFont9));
			cell.setPaddingRight(20);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			TopTable1.addCell(cell);
					
			// 점검자 전화번호
			cell = new PdfPCell(new Phrase("연락처 : " + value.get("mker_tel"), labelFont9));
			cell.setPaddingRight(20);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			TopTable1.addCell(cell);


			/////제품이력/////

			// 제품이력 테이블
			cell = new PdfPCell(new Phrase("A. 제품이력", labelFont14));
			// Sections A to E each get a heading row in the outer table, indented 20 points.
			// Section F instead places its heading inside its own table.
			cell.setPaddingTop(cellPaddingTop);
			cell.setPaddingLeft(20);
			cell.setFixedHeight(cellFixedHeight2);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			TopTable1.addCell(cell);

			// Product history table: six columns holding label/value pairs over three rows. The
			// customer value and the serial-number value each span the last three columns, which
			// closes rows one and three.
			PdfPTable productTable = new PdfPTable(6);
			// Every nested table is 35 points narrower than the outer table, so each is 545 - 35 =
			// 510 points wide.
			productTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			productTable.setLockedWidth(true); 
			// The widths are relative and sum to 8.2, so one unit is 510 / 8.2 ≈ 62.2 points; the
			// first column is about 74.6 points and the second about 174.1. setWidths throws
			// DocumentException when the array length differs from the column count, which would
			// land in the catch.
			productTable.setWidths(new float[] { 1.2f, 2.8f, 1.2f, 1f, 1f, 1f });

			cell = new PdfPCell(new Phrase("대 리 점 명", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("agent_nm"), defaultFont9));
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("고 객 명 (지역)", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("cust_nm"), defaultFont9));
			// Spanning three columns fills out the first row's six: two label/value pairs (four
			// cells) plus this cell.
			cell.setColspan(3);
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("모   델   명", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("mdl_nm"), defaultFont9));
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("압 력 사 양", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			// Example: a val of 8.5 prints as "8.5 bar".
			cell = new PdfPCell(new Phrase(value.get("pressure") == null ? "" : value.get("pressure") + " bar", defaultFont9));
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("전압사양", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("voltage") == null ? "" : value.get("voltage") + " V", defaultFont9));
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("제   조   사", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maker"), defaultFont9));
			cell.setPaddingLeft(2);            	
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase("제 조 번 호", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("mkr_no"), defaultFont9));
			// Completes the third and last row of the product table.
			cell.setColspan(3);
			cell.setPaddingLeft(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			productTable.addCell(cell);

			// Wrapping the finished table in a borderless cell makes it a single row of the outer
			// table. The nested table's own cells keep the default box border, so only the grid
			// shows.
			cell = new PdfPCell(productTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);			


			/////운전상태/////

			// 운전상태 테이블
			cell = new PdfPCell(new Phrase("B. 운전상태", labelFont14));
			// Same heading pattern as section A: 20-point indent, 22-point row, text 5 points
			// down.
			cell.setPaddingTop(cellPaddingTop);
			cell.setPaddingLeft(20);
			cell.setFixedHeight(cellFixedHeight2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);	

			// Operating state table: four columns forming two label/value pairs per row, three
			// rows in all.
			PdfPTable operatingTable = new PdfPTable(4);
			operatingTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			operatingTable.setLockedWidth(true); 
			// The widths sum to 8.4, so over 510 points each label column is about 72.9 points and
			// each value column about 182.1.
			operatingTable.setWidths(new float[] { 1.2f, 3f, 1.2f, 3f });

			cell = new PdfPCell(new Phrase("총운전시간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			// Run hours gain the " hr" unit only when the id is present; for example, 12000 prints
			// as "12000 hr".
			cell = new PdfPCell(new Phrase(value.get("tot_opt_time") == null ? "" : value.get("tot_opt_time") + " hr", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(new Phrase("부하운전시간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("load_opt_time") == null ? "" : value.get("load_opt_time") + " hr", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(new Phrase("모터제조사", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase(value.get("moter_maker"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase("모터제조번호", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase(value.get("moter_mkr_no"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);
			
			cell = new PdfPCell(new Phrase("운 전 압 력", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			// Pressures follow the same rule as in section A: the " bar" unit is added only when a
			// value exists.
			cell = new PdfPCell(new Phrase(value.get("opt_press") == null ? "" : value.get("opt_press") + " bar", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(new Phrase("무 부 하 압 력", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("no_load_press") == null ? "" : value.get("no_load_press") + " bar", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			operatingTable.addCell(cell);

			cell = new PdfPCell(operatingTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);

			/////점검내용/////

			// 점검내용 테이블
			cell = new PdfPCell(new Phrase("C. 점검내용", labelFont14));
			cell.setPaddingTop(cellPaddingTop);
			cell.setPaddingLeft(20);
			cell.setFixedHeight(cellFixedHeight2);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			TopTable1.addCell(cell);

			// Inspection table: five columns for item, reference value, measured value, result and
			// action, with one header row followed by eight item rows.
			PdfPTable checkTable = new PdfPTable(5);
			checkTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			checkTable.setLockedWidth(true); 
			// The widths sum to 10.1, so one unit is about 50.5 points and the action column about
			// 176.7.
			checkTable.setWidths(new float[] { 1.5f, 1f, 1.6f, 2.5f, 3.5f });

			cell = new PdfPCell(new Phrase("점 검 항 목", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("기 준 값", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("측 정 값", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("결   과", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("조   치  사   항", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			// Item names and reference values are fixed text. Only the measured value, the result
			// marks and the action come from the map, under the ids checkN_val, checkN_rs and
			// checkN_cont for N from 1 to 8.
			cell = new PdfPCell(new Phrase("토 출 온 도", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("110℃ 이하", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check1_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			// Result cell: getChecked is called twice with the same check1_rs value, first with
			// "1" and then with "2". Each returned string is drawn in the check font, placed
			// before the words for good and for bad respectively.
			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check1_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check1_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			// Action text is left-aligned, unlike the centred columns before it, and is cut to the
			// single 19-point row.
			cell = new PdfPCell(new Phrase(value.get("check1_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			// The remaining seven rows repeat the same five-cell pattern, changing only the fixed
			// texts and the N in the ids.
			cell = new PdfPCell(new Phrase("전     압 (V)", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("± 10%", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check2_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check2_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check2_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check2_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("전     류 (A)", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);;
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("115%이하", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check3_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check3_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check3_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check3_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("이 상 소 음", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("청각검사", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check4_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check4_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check4_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check4_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("이 상 진 동", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("육안검사", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check5_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check5_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));;
			p.add(new Chunk(common.getChecked("2",value.get("check5_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check5_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("주위온도 (℃)", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("40℃ 이하", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check6_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check6_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check6_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check6_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("V-BELT 장력", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("메뉴얼참조", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check7_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check7_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check7_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check7_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("오일누유상태", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase("육안검사", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check8_val"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked("1",value.get("check8_rs")), labelFont15));
			p.add(new Chunk("양호  ", defaultFont9));
			p.add(new Chunk(common.getChecked("2",value.get("check8_rs")), labelFont15));
			p.add(new Chunk("불량", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("check8_cont"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			checkTable.addCell(cell);

			// Adds the inspection table as one more row of the outer table.
			cell = new PdfPCell(checkTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);

			/////부품교환 내역/////

			// 부품교환 내역 테이블
			cell = new PdfPCell(new Phrase("D. 부품교환 내역", labelFont14));
			cell.setPaddingTop(cellPaddingTop);
			cell.setPaddingLeft(20);
			cell.setFixedHeight(cellFixedHeight2);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			TopTable1.addCell(cell);

			// Parts replacement table: six columns that hold two entries side by side, each entry
			// being a date, run hours and part name.
			PdfPTable changePartTable = new PdfPTable(6);
			changePartTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			changePartTable.setLockedWidth(true); 
			// Each half uses widths 1.3:1:1.8; the total of 8.2 gives about 80.9, 62.2 and 112.0
			// points per half.
			changePartTable.setWidths(new float[] { 1.3f, 1f, 1.8f ,1.3f, 1f, 1.8f });

			cell = new PdfPCell(new Phrase("교 환 일 자", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase("운 전 시 간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase("교 환 부 품 명", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase("교 환 일 자", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase("운 전 시 간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase("교 환 부 품 명", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			// componentN ids fill cells in order, three per entry. Components 1 and 2 share the
			// first data row, 3 and 4 the second, and 5 and 6 the third. Values are centred and
			// get no unit.
			cell = new PdfPCell(new Phrase(value.get("component1_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component1_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component1_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component2_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component2_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component2_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component3_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component3_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component3_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component4_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component4_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component4_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component5_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component5_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component5_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component6_dt"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component6_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("component6_nm"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			changePartTable.addCell(cell);

			cell = new PdfPCell(changePartTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);	



			/////향후 유지보수 주기/////

			// 향후 유지보수 주기 테이블
			cell = new PdfPCell(new Phrase("E. 향후 유지보수 주기", labelFont14));
			cell.setPaddingTop(cellPaddingTop);
			cell.setPaddingLeft(20);
			cell.setFixedHeight(cellFixedHeight2);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			TopTable1.addCell(cell);

			// Maintenance table: the same column widths as section D, with two items per row. Each
			// item is a fixed name, its hours value and the marks for the actions that apply to
			// it.
			PdfPTable maintainTable = new PdfPTable(6);
			maintainTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			maintainTable.setLockedWidth(true); 
			maintainTable.setWidths(new float[] { 1.3f, 1f, 1.8f ,1.3f, 1f, 1.8f });

			cell = new PdfPCell(new Phrase("항     목", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("운전시간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("점 검 내 용", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);              

			cell = new PdfPCell(new Phrase("항     목", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("운전시간", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("점 검 내 용", labelFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);              

			cell = new PdfPCell(new Phrase("세퍼레이터", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);			

			// Hours are printed exactly as sent, with no unit.
			cell = new PdfPCell(new Phrase(value.get("maintain1_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			// Unlike section C, getChecked is given only the flag value, here maintain1_chg_yn.
			// Each returned string precedes its action word, such as the one for replacement.
			p.add(new Chunk(common.getChecked(value.get("maintain1_chg_yn")), labelFont15));
			p.add(new Chunk("교환  ", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("흡 입 필 터", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain2_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			// Items with two possible actions get two flag/word pairs in the same cell.
			p.add(new Chunk(common.getChecked(value.get("maintain2_chg_yn")), labelFont15));
			p.add(new Chunk("교환  ", defaultFont9));
			p.add(new Chunk(common.getChecked(value.get("maintain2_cl_yn")), labelFont15));
			p.add(new Chunk("청소", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);                        

			cell = new PdfPCell(new Phrase("오 일 필 터", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain3_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked(value.get("maintain3_chg_yn")), labelFont15));
			p.add(new Chunk("교환", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);
						

			cell = new PdfPCell(new Phrase("그리스  주입", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain4_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked(value.get("maintain4_re_yn")), labelFont15));
			p.add(new Chunk("보충", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("오          일", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain5_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked(value.get("maintain5_chg_yn")), labelFont15));
			p.add(new Chunk("교환  ", defaultFont9));
			p.add(new Chunk(common.getChecked(value.get("maintain5_re_yn")), labelFont15));
			p.add(new Chunk("보충", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("에어오일쿨러", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain6_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked(value.get("maintain6_cl_yn")), labelFont15));
			p.add(new Chunk("청소", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);      

			cell = new PdfPCell(new Phrase("벨          트", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain7_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			p = new Phrase();
			p.add(new Chunk(common.getChecked(value.get("maintain7_adj_yn")), labelFont15));
			p.add(new Chunk("조정  ", defaultFont9));
			p.add(new Chunk(common.getChecked(value.get("maintain7_chg_yn")), labelFont15));
			p.add(new Chunk("교환", defaultFont9));
			cell = new PdfPCell(p);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("기        타", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(new Phrase(value.get("maintain8_hr"), defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			// The "other" item has no marks, so this empty cell fills the sixth column. Without it
			// the fourth data row would stay incomplete, and PdfPTable does not output an
			// incomplete row.
			cell = new PdfPCell();
			cell.setFixedHeight(cellFixedHeight);
			maintainTable.addCell(cell);

			cell = new PdfPCell(maintainTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);	



			/////점검결과/////

			PdfPTable resultTable = new PdfPTable(4);
			resultTable.setTotalWidth(TopTable1.getTotalWidth()-35);
			resultTable.setLockedWidth(true); 
			// The widths sum to 3.7, giving about 137.8, 165.4, 68.9 and 137.8 points over 510.
			resultTable.setWidths(new float[] { 1f, 1.2f, 0.5f, 1f });

			// 점검결과
			cell = new PdfPCell(new Phrase("F. 점검결과", labelFont14));
			// This heading sits in the first column of the result table itself, beside the date
			// and the inspector, instead of forming its own outer row. It therefore gets no
			// 20-point indent.
			cell.setPaddingTop(cellPaddingTop);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight2);
			resultTable.addCell(cell);

			// 점검일자
			cell = new PdfPCell(new Phrase("점검일자 : " + value.get("check_dt"), defaultFont9));
			// The check_dt value also appears unlabelled in the confirmation box, and mker_nm also
			// appears in the header lines.
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(10);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight2);
			resultTable.addCell(cell);

			// 점검자
			cell = new PdfPCell(new Phrase("점검자 : "+value.get("mker_nm"), defaultFont9));
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingLeft(10);
			// Spanning the last two columns completes the first row.
			cell.setColspan(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight2);
			resultTable.addCell(cell);

			// 1
			cell = new PdfPCell(new Phrase("1  "+value.get("result1"), defaultFont9));
			// Each numbered result line spans the first two columns, about 303 points, leaving the
			// last two columns for the customer side.
			cell.setColspan(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);

			// The customer confirmation label and the signature placeholder to its right fill the
			// last two columns of the first result row.
			cell = new PdfPCell(new Phrase("고 객 확 인", labelFont9));     
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);

			cell = new PdfPCell(new Phrase("(서명)", defaultFont9));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			// The placeholder is right-aligned, so the rest of the 137.8-point cell stays blank.
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);              

			// 2
			cell = new PdfPCell(new Phrase("2  "+value.get("result2"), defaultFont9));
			cell.setColspan(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);


			cell = new PdfPCell(new Phrase("상기 점검결과에 이상이 없음을 확인함.", defaultFont9));
			cell.setColspan(2);          
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			// This cell has no bottom border, and the date cell below has no top border. The
			// confirmation sentence and the date therefore read as one box spanning two rows of
			// the last two columns.
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell); 

			// 3
			cell = new PdfPCell(new Phrase("3  "+value.get("result3"), defaultFont9));
			cell.setColspan(2);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);

			// Prints the inspection date again, this time without a label.
			cell = new PdfPCell(new Phrase(value.get("check_dt"), defaultFont9));
			cell.setColspan(2);
			cell.setBorderWidthTop(0);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellFixedHeight);
			resultTable.addCell(cell);


			cell = new PdfPCell(resultTable);
			cell.setBorder(Rectangle.NO_BORDER);
			TopTable1.addCell(cell);	


			//안내문
			cell = new PdfPCell(new Phrase("※ 예시상사 순정품 이외의 부품사용으로 인한 고장은 당사에서 책임지지 않습니다.", labelFont10));
			// Notice line in bold 11-point labelFont10, in a fixed 19-point row with 2 points of
			// padding on every side.
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPadding(2);
			cell.setFixedHeight(cellFixedHeight);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			TopTable1.addCell(cell);

			// 셀 이미지 가운데 정렬
			image = common.getImage("www/images/bottom.png");

			// With the second argument true, the image is scaled to the width left inside the
			// padding. The 17.5-point left and right paddings total 35, the same amount taken off
			// every nested table, so the image spans 510 points like them.
			cell = new PdfPCell(image, true);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setPaddingLeft(17.5f);
			cell.setPaddingRight(17.5f);
			cell.setPaddingTop(10f);			
			// The footer image is the last row of the outer table.
			TopTable1.addCell(cell);

			// onCreatePdf takes a list of objects rather than a single table; here the list holds
			// only the outer table.
			ArrayList<Object> tableObj = new ArrayList<Object>();
			tableObj.add(TopTable1);
			// Where filename leads, and the opening and closing of the Document, are decided
			// inside onCreatePdf. Any exception it throws is caught below.
			common.onCreatePdf(filename, tableObj, document);

			// An empty string is the success signal for the calling script.
			Result = "";
		} catch (Exception e) {
			// The stack trace goes to standard error; the script sees only the message. When
			// getMessage returns null, the result becomes "에러 : null".
			e.printStackTrace();
			Result = "에러 : " + e.getMessage();
		}
		return Result;
	}

}
