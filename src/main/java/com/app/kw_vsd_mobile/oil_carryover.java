/*
 * Renders one fixed-layout "Oil Carryover" calculation sheet as a PDF when a JavaScript caller
 * passes a destination path and a JSON array of id/val pairs. createPdf flattens the JSON into a
 * map, then builds one outer three-column table. Its rows are a logo and title header, a nested
 * project/customer table, a spacer, and a nested eight-row table of labels, units and map values.
 * A filler row pads the sheet to a fixed height and ends with a bottom logo. The finished table is
 * handed to the shared common helper, which writes the file, and the result comes back to
 * JavaScript as a status string.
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

public class oil_carryover {

	/**
	 * Android context, used only to construct the common helper that loads fonts and images and
	 * writes the PDF.
	 */
	Context context;

	public oil_carryover(Context context) {
		this.context = context;
	}

	/**
	 * Exposed to the WebView's JavaScript bridge; returns an empty string on success or an "에러 : "
	 * message when layout or writing throws.
	 */
	@JavascriptInterface
	public String createPdf(String dest, String input) {
		String returnStr = "";

		// 데이터 생성
		ArrayList<Object> dataSet = util.getJSONToArray(input);
		// Keys are the "id" values from the input; a repeated id overwrites the earlier one, and
		// an id that never appears makes its cell read null from the map.
		HashMap dataMap = new HashMap();
		// JSON parsing happens before the try block, so errors here are not turned into the error
		// string below.
		for (int i = 0; i < dataSet.size(); i++) {
			String jsonStr = util.getJSONString(dataSet.get(i));
			String id = util.getJSONValueString(jsonStr, "id");
			String val = util.getJSONValueString(jsonStr, "val");
			dataMap.put(id, val);
		}

		// One helper instance serves fonts, images and the final write, so it is created before
		// the layout starts.
		common cmm = new common(context);
		try {

			// 기본정보
			Font font = cmm.getFont("assets/www/fonts/malgun.ttf", 10);
			// All fonts load from the same file: two at 10pt (font is plain, font2 bold), two at
			// 11pt bold (font3 for body rows, font4 for headers), and one at 13pt bold for the
			// title.
			Font font2 = cmm.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font3 = cmm.getFont("assets/www/fonts/malgun.ttf", 11);
			Font font4 = cmm.getFont("assets/www/fonts/malgun.ttf", 11);
			Font font5 = cmm.getFont("assets/www/fonts/malgun.ttf", 13);

			font2.setStyle(Font.BOLD);
			font3.setStyle(Font.BOLD);
			font4.setStyle(Font.BOLD);
			font5.setStyle(Font.BOLD);

			// Shared fixed row height, in points, for every label/value row in the nested tables.
			Float defaultHeight = 22F;
			PdfPTable table = new PdfPTable(3);
			// Width is A4 width less 6 points, about 589 points, so the 0.8:2.8:0.8 ratio gives
			// about 107 points to each side column and about 375 points to the title.
			table.setTotalWidth(PageSize.A4.getWidth() - 6F);
			table.setWidths(new float[] { 0.8F, 2.8F, 0.8F });

			WebColors.getRGBColor("#00B050");
			WebColors.getRGBColor("#FFFF00");
			// Light orange background used only for the three header cells of the values table.
			BaseColor orange = WebColors.getRGBColor("#F8CBAD");

			// 로고 추가
			String GELogoImage = "www/images/logo2.png";
			Image image = cmm.getImage(GELogoImage);
			PdfPCell cell = null;
			// Passing true scales the logo to fit the cell instead of using the image's native
			// size.
			cell = new PdfPCell(image, true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setPadding(2F);
			// This 50pt height also sets the first row's height, because the page-info cell beside
			// it has no fixed height of its own.
			cell.setFixedHeight(50F);
			table.addCell(cell);

			// Title
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\nOil Carryover량", font5));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(50F);
			table.addCell(cell);

			// 페이지 정보
			cell = new PdfPCell(new Phrase("Sheet 1 of 1", font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			table.addCell(cell);

			// Table BOX 생성
			PdfPTable table2 = new PdfPTable(4);
			table2.setTotalWidth(PageSize.A4.getWidth() - 6F);
			// Two label/value pairs share one row in the ratio 0.5:1:0.5:1, with labels in bold
			// and values taken from the pjt_nm and cust_nm keys.
			table2.setWidths(new float[] { 0.5F, 1F, 0.5F, 1F });

			// Project Name
			cell = new PdfPCell(new Phrase("Project Name", font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table2.addCell(cell);
			cell = new PdfPCell(new Phrase((String) dataMap.get("pjt_nm"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(defaultHeight);
			table2.addCell(cell);

			// Customer
			cell = new PdfPCell(new Phrase("Customer", font2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table2.addCell(cell);
			cell = new PdfPCell(new Phrase((String) dataMap.get("cust_nm"), font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(defaultHeight);
			table2.addCell(cell);

			// The nested table spans all three outer columns, and its top and bottom borders are
			// removed so it joins the rows above and below.
			cell = new PdfPCell(table2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0F);
			cell.setBorderWidthBottom(0F);
			table.addCell(cell);

			// 빈 셀
			cell = new PdfPCell();
			cell.setColspan(3);
			cell.setBorderWidthTop(0F);
			cell.setBorderWidthBottom(0F);
			// A 30pt blank band separates the project block from the values table.
			cell.setFixedHeight(30F);
			table.addCell(cell);

			// Table BOX 생성
			PdfPTable table3 = new PdfPTable(5);
			table3.setTotalWidth(PageSize.A4.getWidth() - 50F);
			// Columns 1 and 5 act as empty side margins, leaving the middle three columns (item,
			// unit, value) for content.
			table3.setWidths(new float[] { 1F, 4F, 1.5F, 3F, 1F });

			cell = new PdfPCell();
			// A rowspan of 9 covers the header row plus the eight data rows, so every later row
			// fills only the middle three columns; changing the row count means changing both
			// margin rowspans.
			cell.setRowspan(9);
			cell.setBorder(0);
			table3.addCell(cell);

			// 1. 항목
			cell = new PdfPCell(new Phrase("항   목", font4));
			cell.setBackgroundColor(orange);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 2. 단위
			cell = new PdfPCell(new Phrase("단   위", font4));
			cell.setBackgroundColor(orange);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 3. 값
			cell = new PdfPCell(new Phrase("값", font4));
			cell.setBackgroundColor(orange);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			cell = new PdfPCell();
			// Right margin cell; it is added after the three headers so it takes column 5 of the
			// header row.
			cell.setRowspan(9);
			cell.setBorder(0);
			table3.addCell(cell);

			// 1-1
			cell = new PdfPCell(new Phrase("FAD", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 1-2
			cell = new PdfPCell(new Phrase("CMM", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 1-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("g1"), font3));
			// Value cells are right-aligned with 3pt right padding, and they read keys g1 to g5
			// for inputs and y1 to y3 for results.
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 2-1
			cell = new PdfPCell(new Phrase("일일 운전시간", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 2-2
			cell = new PdfPCell(new Phrase("HR", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 2-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("g2"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 3-1
			cell = new PdfPCell(new Phrase("월 운전일", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 3-2
			cell = new PdfPCell(new Phrase("DAY", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 3-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("g3"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 4-1
			cell = new PdfPCell(new Phrase("평균부하율", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 4-2
			cell = new PdfPCell(new Phrase("%", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 4-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("g4"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 5-1
			cell = new PdfPCell(new Phrase("SEP. Oil Carryover", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 5-2
			cell = new PdfPCell(new Phrase("PPM", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 5-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("g5"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 6-1
			cell = new PdfPCell(new Phrase("일일 Carryover량", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 6-2
			cell = new PdfPCell(new Phrase("CC", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 6-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("y1"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 7-1
			cell = new PdfPCell(new Phrase("월 Carryover량", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 7-2
			cell = new PdfPCell(new Phrase("Liter", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 7-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("y2"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 8-1
			cell = new PdfPCell(new Phrase("6개월 Carryover량", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 8-2
			cell = new PdfPCell(new Phrase("Liter", font3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// 8-3
			cell = new PdfPCell(new Phrase((String) dataMap.get("y3"), font3));
			cell.setPaddingRight(3F);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			table3.addCell(cell);

			// Wraps the values table in a full-width outer row, again without top and bottom
			// borders so the outer frame stays continuous.
			cell = new PdfPCell(table3);
			cell.setColspan(3);
			cell.setBorderWidthTop(0F);
			cell.setBorderWidthBottom(0F);
			table.addCell(cell);

			// 페이지 하단까지 남은 높이를 채우는 빈 셀
			cell = new PdfPCell(new Phrase("", font));
			cell.setColspan(2);
			// The height is measured only after every row above has been added and the outer width
			// has been set, so the filler brings the sheet to 750 points; for example, content 420
			// points tall gives a 330-point filler.
			cell.setFixedHeight(750F - (table.getTotalHeight()));
			cell.setBorderWidthTop(0F);
			// Removing the top and right borders here, and the left and top borders on the logo
			// cell, makes this last row read as one open box closing the outer frame.
			cell.setBorderWidthRight(0F);
			table.addCell(cell);

			// 하단 이미지
			String GELogoImage2 = "www/images/logo.png";
			Image image2 = cmm.getImage(GELogoImage2);
			// The bottom logo takes the third column of the filler row and is scaled to fit; its
			// height follows the row height the filler sets.
			cell = new PdfPCell(image2, true);
			cell.setPadding(10F);
			// Bottom alignment with 10pt padding places the logo in the lower corner of the page.
			cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0F);
			cell.setBorderWidthTop(0F);
			table.addCell(cell);

			// The whole page is one outer table, so the element list passed to the writer holds
			// just that table.
			ArrayList<Object> elements = new ArrayList<Object>();
			elements.add(table);

			// PDF 생성
			cmm.onCreatePdf(dest, elements);
		} catch (Exception e) {
			e.printStackTrace();
			// The exception message goes back to the JavaScript caller, and an empty returnStr
			// means the PDF was written without an exception.
			returnStr = "에러 : " + e.getMessage();
		}
		return returnStr;
	}
}
