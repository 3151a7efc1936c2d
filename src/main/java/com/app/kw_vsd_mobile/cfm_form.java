/*
 * Builds a fixed-layout A4 confirmation sheet as a PDF from form values passed in by the WebView's
 * JavaScript. createPdf turns the JSON list into an id-to-value map. It then stacks every section
 * into one single-column outer table: a title with four check marks, a three-row info block, a
 * ten-row item grid with a notes area, a sentence repeating the marks, a two-party signature block
 * and a footer image. Fonts, check strings, the image and the final write all go through the
 * common helper built on the stored Context. The caller gets an empty string on success or an
 * error message, so it must inspect the return value to detect failure.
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

// 확인서 출력용
public class cfm_form {

	// 메인화면 컨텍스트
	Context context;

	/**
	 * Stores the Context only. Every createPdf call builds its own common helper from this
	 * Context, so a stale or finished activity context here reaches font and image loading later,
	 * not construction.
	 */
	public cfm_form(Context context){
		this.context = context;
	}

	/**
	 * Exposed to the WebView's JavaScript by the annotation, and the returned String goes back to
	 * the script. filePath is handed unchanged to pdfCom.onCreatePdf. jsonList supplies every
	 * field value by id. stMsg is printed as-is in the notes box. On success the result is ""; any
	 * exception thrown while building or writing is caught below and turned into a message string,
	 * so nothing propagates to the JavaScript side.
	 */
	@JavascriptInterface
    public String createPdf(String filePath, String jsonList, String stMsg) {

        // Each element of the parsed list is expected to be a JSON object carrying an "id" and a
        // "val"; the whole layout below reads values only through these ids.
        ArrayList<Object> head_list = util.getJSONToArray(jsonList); // 헤더

        HashMap<String, String> sData = new HashMap<String, String>();

        // Flattens the list into sData. A repeated id keeps the last value because put overwrites.
        // An empty list leaves the map empty, and then every sData.get below returns null.
        for (int i = 0; i < head_list.size(); i++) {
        	String am_hd_str = util.getJSONString(head_list.get(i));
        	sData.put(util.getJSONValueString(am_hd_str, "id"), util.getJSONValueString(am_hd_str, "val"));
		}

    	// One helper instance serves the whole method: fonts, check strings, the footer image and
    	// the final write all go through it, and the caller must pass it the same Document created
    	// below.
    	common pdfCom = new common(context);

        try {

        	// A4 in iText is 595 by 842 points; margins are 1 left, 1 right, 10 top, 10 bottom, so
        	// the content area is nearly the full page width.
        	Document document = new Document(PageSize.A4, 1, 1, 10, 10);

			// Light fill used for the item-grid header row and the two signature-block titles.
			BaseColor cellBgColor = WebColors.getRGBColor("#DAEEF3");      // 셀 배경색
			BaseColor colorBlue = WebColors.getRGBColor("#0033CC");

			// Every font is loaded separately by path and size; bold and colour are applied after
			// loading.
			Font f_m9_b = pdfCom.getFont("assets/www/fonts/malgun.ttf", 9f);
			Font f_m11 = pdfCom.getFont("assets/www/fonts/malgun.ttf",11f);
        	Font f_m11_b = pdfCom.getFont("assets/www/fonts/malgun.ttf", 11f);
			Font f_m11_b_blue = pdfCom.getFont("assets/www/fonts/malgun.ttf", 11f);
        	Font f_m12_b = pdfCom.getFont("assets/www/fonts/malgun.ttf", 12f);
			Font f_m16_b = pdfCom.getFont("assets/www/fonts/malgun.ttf", 16f);
			// Separate typeface for the title line only.
			Font f_hm17	= pdfCom.getFont("assets/www/fonts/hmkmrhd.ttf", 17f); // 제목 폰트
			// The check strings from pdfCom.getChecked are drawn in this symbol font, so the glyph
			// shown depends on the font, not on the string's ordinary reading. The 18pt face
			// serves the title and the 12pt face the sentence.
			Font f_w18	= pdfCom.getFont("assets/www/fonts/wingding.ttf", 18f); // 제목 체크 표시용
			Font f_w12	= pdfCom.getFont("assets/www/fonts/wingding.ttf", 12f); // 문구 체크 표시용

			f_m9_b.setStyle(Font.BOLD);
        	f_m11_b.setStyle(Font.BOLD);
			f_m11_b_blue.setStyle(Font.BOLD);
			f_m11_b_blue.setColor(colorBlue);
        	f_m12_b.setStyle(Font.BOLD);
			f_m16_b.setStyle(Font.BOLD);

			// Shared fixed row height for the info, item and signature rows; text taller than 26pt
			// does not enlarge a fixed-height cell.
			Float cellHeight = 26F;

			PdfPTable headTable; // 헤더 테이블
			PdfPCell headCell; // 헤더 셀
			Phrase phrase = new Phrase(); // 쪼개진 글 Phrase
			Chunk chunk2 = new Chunk(); // 쪼개진 글 Chunk

        	// 메인 테이블 생성
            PdfPTable mainTable = new PdfPTable(1);
            // Width is the page width minus 50, i.e. 595 - 50 = 545 points; locking it makes iText
            // use this absolute width instead of a percentage of the page.
            mainTable.setTotalWidth(document.getPageSize().getWidth()-50);
			mainTable.setLockedWidth(true);

			phrase = new Phrase();

			// 테이블 상단 간격 생성
			headCell = new PdfPCell();
			// Empty borderless cells like this one act as vertical spacers inside the
			// single-column outer table.
			headCell.setFixedHeight(50F);
			headCell.setBorder(Rectangle.NO_BORDER);
			mainTable.addCell(headCell);

			// 확인서 명 체크
			phrase = new Phrase();
			chunk2 = new Chunk();
			// The title is built from chunks so each label and its mark can use different fonts
			// while sharing one 1.5pt-thick underline drawn 1pt below the baseline, giving one
			// continuous line under the whole title.
			phrase.add(new Chunk("확인서 ( ", f_hm17).setUnderline(1.5f, -1f)); // 확인서 명
			// Each of the type codes "1" to "4" is passed with cfm_typ_cd to getChecked, and the
			// returned string is placed right before its label. The same four calls are repeated
			// in the sentence further down, so both places must stay in step when a type is added
			// or renamed.
			phrase.add(new Chunk(pdfCom.getChecked("1", sData.get("cfm_typ_cd")), f_w18).setUnderline(1.5f, -1f));
			phrase.add(new Chunk("납품 ", f_hm17).setUnderline(1.5f, -1f));
			phrase.add(new Chunk(pdfCom.getChecked("2", sData.get("cfm_typ_cd")), f_w18).setUnderline(1.5f, -1f));
			phrase.add(new Chunk("설치 ", f_hm17).setUnderline(1.5f, -1f));
			phrase.add(new Chunk(pdfCom.getChecked("3", sData.get("cfm_typ_cd")), f_w18).setUnderline(1.5f, -1f));
			phrase.add(new Chunk("시운전 ", f_hm17).setUnderline(1.5f, -1f));
			phrase.add(new Chunk(pdfCom.getChecked("4", sData.get("cfm_typ_cd")), f_w18).setUnderline(1.5f, -1f));
			phrase.add(new Chunk("교육 )", f_hm17).setUnderline(1.5f, -1f));

			headCell = new PdfPCell(phrase);
			headCell.setFixedHeight(45F);
			headCell.setBorder(Rectangle.NO_BORDER);
			headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			mainTable.addCell(headCell);

			// ================ 정보기입 테이블
			headTable = new PdfPTable(3);
			// Nested tables are 35 points narrower than the outer one: 545 - 35 = 510. The outer
			// cell centres them, leaving 17.5 points on each side, which matches the footer image
			// padding.
			headTable.setTotalWidth(mainTable.getTotalWidth()-35);
			headTable.setLockedWidth(true);
			// Relative widths 2 : 7 : 2.7 (sum 11.7) split 510 points into about 87, 305 and 118
			// points for label, value and the blank right column.
			headTable.setWidths(new float[]{ 2F, 7F, 2.7F});

			headCell = new PdfPCell(new Phrase("확인일자", f_m11_b));
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);
			// The value cells prefix a space and also pad left by 2pt. If the id is missing, the
			// concatenation prints the word null.
			headCell = new PdfPCell(new Phrase(" "+sData.get("cfm_dt"), f_m11));
            headCell.setPaddingLeft(2f);
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);
			
			// This borderless cell spans all three rows in the third column. Row one is therefore
			// label, value, blank, and rows two and three need only two cells each to complete;
			// removing the rowspan would shift the later cells into the wrong columns.
			headCell = new PdfPCell(); // 우측 빈 영역
			headCell.setBorder(Rectangle.NO_BORDER);
			headCell.setRowspan(3);
			headTable.addCell(headCell);
			
			headCell = new PdfPCell(new Phrase("계 약 명", f_m11_b));
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);
			headCell = new PdfPCell(new Phrase(" "+sData.get("ctc_nm"), f_m11));
            headCell.setPaddingLeft(2f);
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);
			
			headCell = new PdfPCell(new Phrase("고객사 (시공사)", f_m11_b));
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);
			headCell = new PdfPCell(new Phrase(" "+sData.get("cust_nm"), f_m11));
            headCell.setPaddingLeft(2f);
			headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			headCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			headCell.setFixedHeight(cellHeight);
			headTable.addCell(headCell);

			// The finished inner table is wrapped in a borderless cell so it becomes one row of
			// the outer single-column table.
			headCell = new PdfPCell(headTable);
			headCell.setBorder(Rectangle.NO_BORDER);
			mainTable.addCell(headCell);

        	// 2번째 테이블 시작전 공백추가
            headCell = new PdfPCell();
			headCell.setFixedHeight(25F);
            headCell.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(headCell);

            PdfPCell cell2;
			// 2번째 테이블
            PdfPTable table2 = new PdfPTable(5);
            table2.setTotalWidth(mainTable.getTotalWidth()-35);
			table2.setLockedWidth(true);
            // Widths 1 : 5 : 3 : 2 : 2.5 (sum 13.5) give each unit about 37.8 of the 510 points:
            // about 38, 189, 113, 76 and 94 points for number, name, spec, quantity and remark.
            table2.setWidths(new float[]{ 1F, 5F, 3F, 2F, 2.5F });

			// Header row of five shaded cells; the cells are added left to right, and iText starts
			// a new row after every fifth cell.
			cell2 = new PdfPCell(new Phrase("NO.", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			cell2.setBackgroundColor(cellBgColor);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase("품      명", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			cell2.setBackgroundColor(cellBgColor);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase("규  격", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			cell2.setBackgroundColor(cellBgColor);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase("수량", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			cell2.setBackgroundColor(cellBgColor);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase("비고", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			cell2.setBackgroundColor(cellBgColor);
			table2.addCell(cell2);

			// Item rows 1 to 10 follow one pattern: a bold row number, then values under the ids
			// itm_nmN, specN, qtyN and rmkN with the same N. Names and remarks are left-aligned
			// with padding; spec and quantity are centred. The grid always has exactly ten rows,
			// empty or not.
			cell2 = new PdfPCell(new Phrase("1", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm1"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec1"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty1"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk1"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("2", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm2"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec2"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty2"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk2"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("3", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm3"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec3"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty3"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk3"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			// Row 4 uses itm_nm4, spec4, qty4 and rmk4; each row must add exactly five cells, or
			// every later cell lands one column off.
			cell2 = new PdfPCell(new Phrase("4", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm4"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec4"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty4"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk4"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("5", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm5"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec5"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty5"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk5"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("6", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm6"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec6"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty6"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk6"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			// Row 7 repeats the same five-cell pattern with the suffix 7.
			cell2 = new PdfPCell(new Phrase("7", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm7"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec7"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty7"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk7"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("8", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm8"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec8"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty8"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk8"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			cell2 = new PdfPCell(new Phrase("9", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm9"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec9"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty9"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk9"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			// The last item row uses the suffix 10; ids with higher numbers in sData are never
			// printed.
			cell2 = new PdfPCell(new Phrase("10", f_m11_b));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(" "+sData.get("itm_nm10"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("spec10"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("qty10"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Phrase(sData.get("rmk10"), f_m11));
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setPaddingLeft(2f);
			cell2.setFixedHeight(cellHeight);
			table2.addCell(cell2);

			// The notes label spans all five columns. Its bottom border is zeroed, and the next
			// cell's top border is zeroed too, so the label and the message read as one framed
			// box.
			cell2 = new PdfPCell(new Phrase(" (특이사항)", f_m11));
			cell2.setColspan(5);
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorderWidthBottom(0f);
            cell2.setPaddingLeft(5f);
			table2.addCell(cell2);

            // The message has no fixed height: a 14pt fixed leading and a 70pt minimum height let
            // it grow downward for longer text, unlike the 26pt rows above.
            cell2 = new PdfPCell(new Phrase(stMsg, f_m11));
            cell2.setColspan(5);
            cell2.setLeading(14f, 0);
            cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell2.setBorderWidthTop(0f);
            cell2.setPaddingLeft(6f);
            cell2.setPaddingRight(5f);
            cell2.setPaddingTop(3f);
            cell2.setPaddingBottom(3f);
            cell2.setMinimumHeight(70f);
            table2.addCell(cell2);

            cell2 = new PdfPCell(table2);
            cell2.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(cell2);

           	// 2번째 테이블 끝나고 공백추가
            headCell = new PdfPCell();
			headCell.setFixedHeight(12F);
            headCell.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(headCell);

			// 상기 물품들 조건 문구 추가
			Phrase f = new Phrase();
			// The confirmation sentence repeats the four type marks in the 12pt symbol font, with
			// bold labels between the plain opening and closing text.
			f.add(new Chunk("상기 물품들이 계약 조건의 기준에 따라 ", f_m11));
			f.add(new Chunk(pdfCom.getChecked("1", sData.get("cfm_typ_cd")), f_w12));
			f.add(new Chunk("납품 ", f_m11_b));
			f.add(new Chunk(pdfCom.getChecked("2", sData.get("cfm_typ_cd")), f_w12));
			f.add(new Chunk("설치 ", f_m11_b));
			f.add(new Chunk(pdfCom.getChecked("3", sData.get("cfm_typ_cd")), f_w12));
			f.add(new Chunk("시운전 ", f_m11_b));
			f.add(new Chunk(pdfCom.getChecked("4", sData.get("cfm_typ_cd")), f_w12));
			f.add(new Chunk("교육 ", f_m11_b));
			f.add(new Chunk("완료 되었음을 확인합니다.", f_m11));

			// The sentence cell has no height set, so it sizes to its wrapped text and sits
			// centred under the item grid.
			PdfPCell con = new PdfPCell(f);
			con.setBorder(Rectangle.NO_BORDER);
			con.setHorizontalAlignment(Element.ALIGN_CENTER);

			mainTable.addCell(con);

            // 조건문구 추가 후 공백추가
            headCell = new PdfPCell();
			headCell.setFixedHeight(30F);
            headCell.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(headCell);

			// 최하단 테이블
            PdfPTable signTable = new PdfPTable(4);
            signTable.setTotalWidth(mainTable.getTotalWidth()-35);
			signTable.setLockedWidth(true);
            // Widths 1 : 5 : 1 : 5 (sum 12) give 42.5 / 212.5 / 42.5 / 212.5 points. The left pair
            // holds the requester and the right pair the confirmer, with each title row spanning
            // two columns.
            signTable.setWidths(new float[]{ 1F, 5F, 1F, 5F});

			PdfPCell cell;
			
			// Each signature row below adds four cells: requester label and value, then confirmer
			// label and value. The order is fixed by the req_ and cfm_ ids.
			cell = new PdfPCell(new Phrase("제 출 자 ( 확인 의뢰자 )", f_m12_b));
			cell.setColspan(2);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			cell.setBackgroundColor(cellBgColor);
			signTable.addCell(cell);
            cell = new PdfPCell(new Phrase("확  인  자", f_m12_b));
			cell.setColspan(2);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			cell.setBackgroundColor(cellBgColor);
			signTable.addCell(cell);

			cell = new PdfPCell(new Phrase("상   호", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("req_comp_nm"), f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase("상   호", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("cfm_comp_nm"), f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);

			cell = new PdfPCell(new Phrase("주   소", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("req_addr"), f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase("주   소", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("cfm_addr"), f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);

			cell = new PdfPCell(new Phrase("담당자", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			// Six spaces separate the handler name from the seal mark so there is room to stamp
			// beside the name. A missing id again prints as null before it.
			cell = new PdfPCell(new Phrase(sData.get("req_hdlr") + "      인", f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase("담당자", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("cfm_hdlr") + "      인", f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);

			cell = new PdfPCell(new Phrase("연락처", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase(sData.get("req_tel"), f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
			cell = new PdfPCell(new Phrase("연락처", f_m11_b));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);
		
			// The confirmer phone is joined from up to three parts, with a dash added only before
			// each non-empty extra part. For example, "11", "22" and "" give "11-22". If cfm_tel2
			// or cfm_tel3 is absent from the map, equals is called on null, and the catch below
			// reports that as the returned message.
			String cfmTel = sData.get("cfm_tel");
			if(!sData.get("cfm_tel2").equals("")){cfmTel += "-"+sData.get("cfm_tel2");}
			if(!sData.get("cfm_tel3").equals("")){cfmTel += "-"+sData.get("cfm_tel3");}
		
			cell = new PdfPCell(new Phrase(cfmTel, f_m11));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			signTable.addCell(cell);

            cell = new PdfPCell(signTable);
            cell.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(cell);

            // 최하단 테이블 끝나고 공백추가
            headCell = new PdfPCell();
			headCell.setFixedHeight(10F);
            headCell.setBorder(Rectangle.NO_BORDER);
            mainTable.addCell(headCell);

			// 하단 이미지 불러오기
			Image img = pdfCom.getImage("www/images/bottom.png");

			// 셀안에 이미지 넣기
			PdfPCell cell1 = new PdfPCell(img, true);
			cell1.setBorder(Rectangle.NO_BORDER);
			cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell1.setPaddingTop(5F);
			cell1.setPaddingLeft(17.5F);
			cell1.setPaddingRight(17.5F);
			mainTable.addCell(cell1);

            // The whole layout is the single outer table, so the list holds exactly one element.
            ArrayList<Object> elements = new ArrayList<Object>();
            elements.add(mainTable);

            // The path, the list and the same Document are handed over together, since the page
            // size and margins set at construction live on that Document.
            pdfCom.onCreatePdf(filePath, elements, document);

            // An empty string signals success to the JavaScript caller.
            return "";

        } catch (Exception e) {
            // Any failure is printed to the log and also returned as a prefixed message, so the
            // caller can tell success from failure by whether the string is empty.
            e.printStackTrace();
            return "에러 : " + e.getMessage();
        }

    }

}
