/*
 * Builds a one-page PDF calculation sheet for tank fill time from values that a WebView script
 * passes in as JSON, and returns an empty string on success or an error text otherwise. createPdf
 * flattens the JSON rows into an id-to-value map. It then nests smaller tables inside one outer
 * three-column table: a header row, a project and customer block, the input and result block with
 * its assumption notes, and a filler row closed by a logo. The outer table goes to
 * common.onCreatePdf together with the caller's file name.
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

public class tank_fill_time {

	Context context;

	public tank_fill_time(Context c) {
		context = c;
	}

	/**
	 * Returns "" when the PDF is produced, or "에러 : " plus the exception message, so the script
	 * must test for a non-empty result. The JSON parsing runs before the try block, so failures
	 * there are not turned into that message.
	 */
	@JavascriptInterface
	public String createPdf(String fileName, String jsonData) {
		String result = "";
		// jsonData holds a JSON array of objects with "id" and "val". A
		// repeated id overwrites the earlier value.
		ArrayList<Object> rows = util.getJSONToArray(jsonData);
		// Ids that are not in jsonData make params.get return null further down.
		HashMap<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < rows.size(); i++) {
			String json = util.getJSONString(rows.get(i));
			params.put(util.getJSONValueString(json, "id"), util.getJSONValueString(json, "val"));
		}
		common pdf = new common(context);
		try {
			// Each font variable is styled on its own: normalFont stays plain, while infoFont has
			// the same size and is made bold for labels.
			Font normalFont = pdf.getFont("assets/www/fonts/malgun.ttf", 10);
			Font infoFont = pdf.getFont("assets/www/fonts/malgun.ttf", 10);
			Font infoLabelFont = pdf.getFont("assets/www/fonts/malgun.ttf", 11);
			Font headerFont = pdf.getFont("assets/www/fonts/malgun.ttf", 13);
			infoFont.setStyle(Font.BOLD);
			infoLabelFont.setStyle(Font.BOLD);
			headerFont.setStyle(Font.BOLD);
			Float infoHeight = 22f;
			Float titleHeight = 18f;
			
			// The outer frame uses relative widths 0.8:2.8:0.8 of the A4 width minus 6, about
			// 589pt, which gives columns of roughly 107, 375 and 107pt.
			PdfPTable pdfTable = new PdfPTable(3);
			pdfTable.setTotalWidth(PageSize.A4.getWidth() - 6);
			pdfTable.setWidths(new float[] { 0.8f, 2.8f, 0.8f });
			
			BaseColor green = WebColors.getRGBColor("#00B050");
			BaseColor yellow = WebColors.getRGBColor("#FFFF00");

			// main logo
			Image logo2 = pdf.getImage("www/images/logo2.png");
			// The true flag scales the image to fit the cell; the 50pt height matches the title
			// cell so the header row stays even.
			PdfPCell logoCell = new PdfPCell(logo2, true);
			logoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			logoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			logoCell.setPadding(2);
			logoCell.setFixedHeight(50);
			pdfTable.addCell(logoCell);
			// title
			PdfPCell titleCell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n탱크충진시간 검토(추정치)", headerFont));
			titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			titleCell.setFixedHeight(50);
			pdfTable.addCell(titleCell);
			// No
			PdfPCell noCell = new PdfPCell(new Phrase("Sheet 1 of 1", normalFont));
			noCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			noCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			pdfTable.addCell(noCell);
		
			// Holds two label/value pairs on one row; with widths 0.5:1:0.5:1 over about 589pt,
			// each label gets about 98pt and each value about 196pt.
			PdfPTable table = new PdfPTable(4);
			table.setTotalWidth(PageSize.A4.getWidth() - 6);
			table.setWidths(new float[] { 0.5f, 1f, 0.5f, 1f });
			
			// project name
			PdfPCell pjtNmCell = new PdfPCell(new Phrase("Project Name", infoFont));
			pjtNmCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pjtNmCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			pjtNmCell.setFixedHeight(infoHeight);
			table.addCell(pjtNmCell);
			pjtNmCell = new PdfPCell(new Phrase(params.get("pjt_nm"), normalFont));
			pjtNmCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pjtNmCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			pjtNmCell.setFixedHeight(infoHeight);
			table.addCell(pjtNmCell);
			// customer name
			PdfPCell custNmCell = new PdfPCell(new Phrase("Customer", infoFont));
			custNmCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			custNmCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			custNmCell.setFixedHeight(infoHeight);
			table.addCell(custNmCell);
			custNmCell = new PdfPCell(new Phrase(params.get("cust_nm"), normalFont));
			custNmCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			custNmCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			custNmCell.setFixedHeight(infoHeight);
			table.addCell(custNmCell);

			// Setting the nested table's cell to span all three columns, with its top and bottom
			// borders removed, makes the stacked full-width rows read as one block framed only at
			// the sides.
			PdfPCell blankCell = new PdfPCell(table);
			blankCell.setColspan(3);
			blankCell.setBorderWidthTop(0f);
			blankCell.setBorderWidthBottom(0f);
			pdfTable.addCell(blankCell);

			blankCell = new PdfPCell();
			blankCell.setColspan(3);
			blankCell.setBorderWidthTop(0f);
			blankCell.setBorderWidthBottom(0f);
			blankCell.setFixedHeight(35);
			pdfTable.addCell(blankCell);

			// The first and last columns are empty margins; the label, value and unit of each
			// quantity go in the middle three columns.
			PdfPTable table2 = new PdfPTable(5);
			table2.setTotalWidth(PageSize.A4.getWidth() - 50);
			table2.setWidths(new float[] { 1f, 1.8f, 1.3f, 1.2f, 1f });
			
			// This cell spans five rows in column 1 and so forms the left margin beside the g1,
			// g2, g3, g4 and y1 rows.
			blankCell = new PdfPCell();
			blankCell.setRowspan(5);
			blankCell.setBorder(0);
			table2.addCell(blankCell);
			PdfPCell g1Label = new PdfPCell(new Phrase("토출공기량", infoFont));
			g1Label.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g1Label.setHorizontalAlignment(Element.ALIGN_CENTER);
			g1Label.setFixedHeight(infoHeight);
			table2.addCell(g1Label);
			// The trailing space keeps the right-aligned number off the border; a missing id
			// prints as "null " through string concatenation.
			PdfPCell g1Value = new PdfPCell(new Phrase(params.get("g1") + " ", normalFont));
			g1Value.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g1Value.setHorizontalAlignment(Element.ALIGN_RIGHT);
			g1Value.setFixedHeight(infoHeight);
			table2.addCell(g1Value);
			PdfPCell g1Unit = new PdfPCell(new Phrase("㎥/min", normalFont));
			g1Unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g1Unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			g1Unit.setFixedHeight(infoHeight);
			table2.addCell(g1Unit);
			
			// Added after g1's three cells, this cell lands in column 5 of the first row, and its
			// five-row span makes the right margin. From g3 on, each row needs only its three
			// middle cells.
			blankCell = new PdfPCell();
			blankCell.setRowspan(5);
			blankCell.setBorder(0);
			table2.addCell(blankCell);
			PdfPCell g2Label = new PdfPCell(new Phrase("탱크용량", infoFont));
			g2Label.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g2Label.setHorizontalAlignment(Element.ALIGN_CENTER);
			g2Label.setFixedHeight(infoHeight);
			table2.addCell(g2Label);
			PdfPCell g2Value = new PdfPCell(new Phrase(params.get("g2") + " ", normalFont));
			g2Value.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g2Value.setHorizontalAlignment(Element.ALIGN_RIGHT);
			g2Value.setFixedHeight(infoHeight);
			table2.addCell(g2Value);
			PdfPCell g2Unit = new PdfPCell(new Phrase("㎥", normalFont));
			g2Unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g2Unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			g2Unit.setFixedHeight(infoHeight);
			table2.addCell(g2Unit);
			
			PdfPCell g3Label = new PdfPCell(new Phrase("탱크충전개시압력", infoFont));
			g3Label.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g3Label.setHorizontalAlignment(Element.ALIGN_CENTER);
			g3Label.setFixedHeight(infoHeight);
			table2.addCell(g3Label);
			PdfPCell g3Value = new PdfPCell(new Phrase(params.get("g3") + " ", normalFont));
			g3Value.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g3Value.setHorizontalAlignment(Element.ALIGN_RIGHT);
			g3Value.setFixedHeight(infoHeight);
			table2.addCell(g3Value);
			PdfPCell g3Unit = new PdfPCell(new Phrase("kg/㎠G", normalFont));
			g3Unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g3Unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			g3Unit.setFixedHeight(infoHeight);
			table2.addCell(g3Unit);
			
			PdfPCell g4Label = new PdfPCell(new Phrase("탱크충전종료압력", infoFont));
			g4Label.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g4Label.setHorizontalAlignment(Element.ALIGN_CENTER);
			g4Label.setFixedHeight(infoHeight);
			table2.addCell(g4Label);
			PdfPCell g4Value = new PdfPCell(new Phrase(params.get("g4") + " ", normalFont));
			g4Value.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g4Value.setHorizontalAlignment(Element.ALIGN_RIGHT);
			g4Value.setFixedHeight(infoHeight);
			table2.addCell(g4Value);
			PdfPCell g4Unit = new PdfPCell(new Phrase("kg/㎠G", normalFont));
			g4Unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			g4Unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			g4Unit.setFixedHeight(infoHeight);
			table2.addCell(g4Unit);
			
			// The y1 row is the computed fill time, shown in seconds.
			PdfPCell y1Label = new PdfPCell(new Phrase("충전시간", infoFont));
			y1Label.setVerticalAlignment(Element.ALIGN_MIDDLE);
			y1Label.setHorizontalAlignment(Element.ALIGN_CENTER);
			y1Label.setFixedHeight(infoHeight);
			table2.addCell(y1Label);
			PdfPCell y1Value = new PdfPCell(new Phrase(params.get("y1") + " ", normalFont));
			y1Value.setVerticalAlignment(Element.ALIGN_MIDDLE);
			y1Value.setHorizontalAlignment(Element.ALIGN_RIGHT);
			y1Value.setFixedHeight(infoHeight);
			table2.addCell(y1Value);
			PdfPCell y1Unit = new PdfPCell(new Phrase("sec", normalFont));
			y1Unit.setVerticalAlignment(Element.ALIGN_MIDDLE);
			y1Unit.setHorizontalAlignment(Element.ALIGN_CENTER);
			y1Unit.setFixedHeight(infoHeight);
			table2.addCell(y1Unit);
			
			// 빈라인
			blankCell = new PdfPCell();
			blankCell.setColspan(5);
			blankCell.setBorder(0);
			blankCell.setFixedHeight(25);
			table2.addCell(blankCell);

			// From here the assumption notes run without borders across the full width, indented
			// 30pt from the left.
			PdfPCell assumeTitle = new PdfPCell(new Phrase("cf) 가정", infoLabelFont));
			assumeTitle.setColspan(5);
			assumeTitle.setBorder(0);
			assumeTitle.setPaddingLeft(30);
			assumeTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			assumeTitle.setHorizontalAlignment(Element.ALIGN_LEFT);
			assumeTitle.setFixedHeight(infoHeight);
			table2.addCell(assumeTitle);

			PdfPCell memo1 = new PdfPCell(new Phrase("1. 측정장소는 대기압하이고, 주위온도 20℃ 이며", infoLabelFont));
			memo1.setColspan(5);
			memo1.setBorder(0);
			memo1.setPaddingLeft(30);
			memo1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			memo1.setHorizontalAlignment(Element.ALIGN_LEFT);
			memo1.setFixedHeight(infoHeight);
			table2.addCell(memo1);

			// This line continues note 1, so its 45pt indent lines it up under the text after
			// "1.".
			memo1 = new PdfPCell(new Phrase("탱크온도는 충전전 20℃, 충전후 30℃로 가정한다.", infoLabelFont));
			memo1.setColspan(5);
			memo1.setBorder(0);
			memo1.setPaddingLeft(45);
			memo1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			memo1.setHorizontalAlignment(Element.ALIGN_LEFT);
			memo1.setFixedHeight(infoHeight);
			table2.addCell(memo1);

			memo1 = new PdfPCell(new Phrase("2. 탱크안은 드레인하여 물이없는 상태로 가정한다.", infoLabelFont));
			memo1.setColspan(5);
			memo1.setBorder(0);
			memo1.setPaddingLeft(30);
			memo1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			memo1.setHorizontalAlignment(Element.ALIGN_LEFT);
			memo1.setFixedHeight(infoHeight);
			table2.addCell(memo1);

			// Same side-border-only framing as the project block, so the input block joins the
			// frame above and below it.
			PdfPCell valueCell = new PdfPCell(table2);
			valueCell.setColspan(3);
			valueCell.setBorderWidthTop(0f);
			valueCell.setBorderWidthBottom(0f);
			pdfTable.addCell(valueCell);
			
			// The filler stretches the frame to about 750pt. getTotalHeight sums the rows added so
			// far, which the fixed total width lets it measure; for example, if they total 480pt,
			// the filler is 270pt high. It spans the first two columns, and its right border is
			// removed so it joins the logo cell.
			blankCell = new PdfPCell(new Phrase("", normalFont));
			blankCell.setColspan(2);
			blankCell.setFixedHeight(750 - pdfTable.getTotalHeight());
			blankCell.setBorderWidthTop(0f);
			blankCell.setBorderWidthRight(0f);
			pdfTable.addCell(blankCell);
			
			// The bottom logo sits in the third column, and its left and top borders are removed
			// so it merges with the filler.
			Image logo = pdf.getImage("www/images/logo.png");
			logoCell = new PdfPCell(logo, true);
			logoCell.setPadding(10);
			logoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			logoCell.setBorderWidthLeft(0f);
			logoCell.setBorderWidthTop(0f);
			pdfTable.addCell(logoCell);

			// onCreatePdf receives a list of elements; here it holds only the outer table, which
			// carries every nested block.
			ArrayList<Object> pdfData = new ArrayList<Object>();
			pdfData.add(pdfTable);
			
			pdf.onCreatePdf(fileName, pdfData);
			
		} catch (Exception e) {
			// The failure is logged and then returned to the script as text in place of being
			// thrown across the JavaScript bridge.
			e.printStackTrace();
			result = "에러 : " + e.getMessage();
		}

		return result;
	}
}
