/*
 * Builds a one-page A4 PDF of a yearly spare-parts list for a scroll compressor from values sent
 * by page script as a JSON array of id/val pairs. createPdf first flattens that array into a map.
 * It then lays out everything inside one outer four-column table: a header with logo, title and
 * sender details, a nested project/customer table, and a nested seven-column parts table with
 * eight item rows and a total row. A notes block, a filler row and a bottom image follow. The
 * finished table goes to common.onCreatePdf with the Document and file name, and the caller learns
 * the outcome only from the returned string.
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
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the Android Context and exposes PDF creation to JavaScript running in a WebView through
 * the annotated method.
 */
public class spare_part_scroll {
    Context context;

    /**
     * Keeps the given Context so each createPdf call can pass it to the common helper it creates.
     */
    public spare_part_scroll(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty string on success, or "에러 : " followed by the exception message on failure,
     * so a null message yields "에러 : null". The parsing steps before the try block sit outside it,
     * so an exception thrown there reaches the caller instead of becoming the error string.
     */
    @JavascriptInterface
    public String createPdf(String strFileName, String strParam) {
        String strRet = "";

        // Each element is expected to be an object with id and val; for example
        // [{"id":"pjt_nm","val":"A"}] becomes the entry pjt_nm → A.
        ArrayList<Object> oArrays = util.getJSONToArray(strParam);
        HashMap<String, String> oData = new HashMap<String, String>();

        for(int i=0;i<oArrays.size();i++) {
            // Each element is turned back into a JSON string before id and val are read from it.
            String strObj = util.getJSONString(oArrays.get(i));
            // A repeated id overwrites the earlier value, so the last one in the array wins. Any
            // id the layout asks for that the array lacks comes back from get as null.
            oData.put(util.getJSONValueString(strObj, "id"), util.getJSONValueString(strObj, "val"));
        }

        /*
            strFileName => 저장할 파일명
            strParam => 저장할 항목들 (id, val 로 구성된 JSON 배열)
        */
        common oMakePdf = new common(context);

        Document document = null;

        try {
            // A4 with 30 pt margins on every side; A4 is 595 by 842 pt, which leaves a 535 by 782
            // pt content area.
            document = new Document(PageSize.A4, 30, 30, 30, 30);

            // Every font loads from the same bundled TTF. Bold and colour are applied afterwards
            // to separate variables, one for each size and style the layout uses.
            Font normal10 = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 10);
            Font normal10_Bold = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 10);
            Font normal11 = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 11);
            Font normal11_Bold = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 11);
            Font normal11_Bold_w = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 11);
            Font normal13_Bold = oMakePdf.getFont("assets/www/fonts/malgun.ttf", 13);

            normal10_Bold.setStyle(Font.BOLD);
            normal11_Bold.setStyle(Font.BOLD);
            normal11_Bold_w.setStyle(Font.BOLD);
            normal11_Bold_w.setColor(BaseColor.WHITE);
            normal13_Bold.setStyle(Font.BOLD);

            PdfPTable table;
            PdfPCell cell;

            // Shared height in points for the project row, the parts header and the item-row text
            // cells.
            float fRowHeight = 22;

            /* 기본 테이블 생성 */
            table = new PdfPTable(4);
            // 595 − 75 = 520 pt, narrower than the 535 pt content area. With the ratios 0.8 : 1.7
            // : 0.5 : 1.4 (sum 4.4), the columns come to about 94.5, 200.9, 59.1 and 165.5 pt.
            table.setTotalWidth(document.getPageSize().getWidth() - 75f);
            // Locking keeps the table at exactly 520 pt rather than letting it take a percentage
            // of the page width.
            table.setLockedWidth(true);
            table.setWidths(new float[]{0.8f, 1.7f, 0.5f, 1.4f});

            // 색을 정의한다.
            BaseColor cGreen = WebColors.getRGBColor("#00B050");
            BaseColor cYellow = WebColors.getRGBColor("#FFFF00");
            BaseColor cBlue_theme = WebColors.getRGBColor("#0066CC");

            // 이미지 객체로 변경한다.
            Image image1 = oMakePdf.getImage("www/images/logo2.png");

            // The logo spans three rows in column one and the title spans three rows in column
            // two. The next six cells therefore fill only columns three and four: row one holds
            // 발송업체 and its value, row two 발송자, row three 연락처. Adding them in this order is what
            // places each label beside its value.
            cell = new PdfPCell(image1, true);
            cell.setRowspan(3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPadding(2f);
            cell.setFixedHeight(50);
            table.addCell(cell);

            // Java string concatenation turns a missing mdl_cd into the literal text "null" in the
            // title.
            cell = new PdfPCell(new Phrase("년간 Spare Parts List(" + oData.get("mdl_cd") + " 저압)\nScroll Compressor", normal13_Bold));
            cell.setRowspan(3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("발송업체", normal10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Three rows of 16.7 pt add up to 50.1 pt, matching the logo cell's fixed 50 pt.
            cell.setFixedHeight(16.7f);
            table.addCell(cell);

            table.addCell(new PdfPCell(new Phrase(oData.get("snd_comp_nm"), normal10)));

            cell = new PdfPCell(new Phrase("발송자", normal10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            table.addCell(cell);

            table.addCell(new PdfPCell(new Phrase(oData.get("snd_hdlr_nm"), normal10)));

            cell = new PdfPCell(new Phrase("연락처", normal10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            table.addCell(cell);

            table.addCell(new PdfPCell(new Phrase(oData.get("snd_tel"), normal10)));

            PdfPTable tableT1 = new PdfPTable(4);
            tableT1.setTotalWidth(PageSize.A4.getWidth() - 6f);
            // The ratios 0.5 : 1 : 0.5 : 1 make each label column half as wide as the value column
            // beside it.
            tableT1.setWidths(new float[]{0.5f, 1, 0.5f, 1});

            cell = new PdfPCell(new Phrase("Project Name", normal10_Bold));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT1.addCell(cell);

            cell = new PdfPCell(new Phrase(oData.get("pjt_nm"), normal10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(fRowHeight);
            tableT1.addCell(cell);

            cell = new PdfPCell(new Phrase("Customer", normal10_Bold));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT1.addCell(cell);

            cell = new PdfPCell(new Phrase(oData.get("cust_nm"), normal10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(fRowHeight);
            tableT1.addCell(cell);

            // Nested as one cell spanning all four outer columns. Zero top and bottom border
            // widths leave only the side borders of the wrapping cell.
            cell = new PdfPCell(tableT1);
            cell.setColspan(4);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            table.addCell(cell);

            /* 테이블 사이 빈줄 */
            cell = new PdfPCell();
            // An empty full-width 20 pt row separates the two nested tables, again with only side
            // borders.
            cell.setColspan(4);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            cell.setFixedHeight(20);
            table.addCell(cell);

            PdfPTable tableT2 = new PdfPTable(7);
            // Seven columns locked at 500 pt with widths summing to 17.2. Description therefore
            // gets 500 × 3.2 / 17.2 ≈ 93 pt and Q'ty/Set about 46.5 pt.
            tableT2.setTotalWidth(500f);
            tableT2.setWidths(new float[]{3.2f, 3.2f, 1.6f, 2.4f, 2.2f, 2.3f, 2.3f});
            tableT2.setLockedWidth(true);
            tableT2.setHorizontalAlignment(Element.ALIGN_CENTER);

            // Six header cells span two rows and Life Time spans one. That leaves a single free
            // slot in the second header row, directly under Life Time.
            cell = new PdfPCell(new Phrase("Description", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Specification", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Q'ty/Set", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Life Time", normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Unit Price", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Amount", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Sketch", normal11_Bold_w));
            cell.setRowspan(2);
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            // Added last, so it drops into the only slot left in the second header row, below Life
            // Time.
            cell = new PdfPCell(new Phrase("Hour/Month", normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(fRowHeight);
            tableT2.addCell(cell);

            // Eight item rows, each adding exactly seven cells in column order so every row fills
            // the table width. Values come from keys suffixed with the row number; row 3, for
            // example, reads desc3, spec3, qty3, time3, price3 and amt3.
            for(int i=1;i<=8;i++) {
                Image imgs = null;

                // Rows 1, 2, 3 and 5 get a sketch image; rows 4, 6, 7 and 8 match no case and keep
                // imgs as null.
                switch(i) {
                    case 1:
                        imgs = oMakePdf.getImage("www/images/spare_part_scroll_1.png");
                        break;
                    case 2:
                        imgs = oMakePdf.getImage("www/images/spare_part_screw_5.png");
                        break;
                    case 3:
                        imgs = oMakePdf.getImage("www/images/spare_part_scroll_2.png");
                        break;
                    case 5:
                        imgs = oMakePdf.getImage("www/images/spare_part_scroll_3.png");
                        break;
                }

                cell = new PdfPCell(new Phrase(oData.get("desc" + i), normal11));
                cell.setPaddingLeft(5f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                cell = new PdfPCell(new Phrase(oData.get("spec" + i), normal11));
                cell.setPaddingLeft(5f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                cell = new PdfPCell(new Phrase(oData.get("qty" + i), normal11));
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                cell = new PdfPCell(new Phrase(oData.get("time" + i), normal11));
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                cell = new PdfPCell(new Phrase(oData.get("price" + i), normal11));
                cell.setPaddingRight(3f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                cell = new PdfPCell(new Phrase(oData.get("amt" + i), normal11));
                cell.setPaddingRight(3f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setFixedHeight(fRowHeight);
                tableT2.addCell(cell);

                // A null image still produces an empty cell, so the row keeps its seventh cell.
                // The true flag on the image constructor scales the picture to fit the cell.
                if( imgs != null ) {
                    cell = new PdfPCell(imgs, true);
                } else {
                    cell = new PdfPCell();
                }
                // The sketch cell asks for 40 pt, while the text cells in the same row ask for 22
                // pt.
                cell.setFixedHeight(40);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPadding(5f);
                tableT2.addCell(cell);
            }

            // Footer row of 2 + 2 + 2 + 1 columns, which covers all seven. The total sits in the
            // third pair and the labour note stands alone in the last column.
            cell = new PdfPCell(new Phrase("", normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setColspan(2);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("Total\nAmount", normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            tableT2.addCell(cell);

            // tot_amt is printed as sent; nothing here adds up the amt values.
            cell = new PdfPCell(new Phrase(oData.get("tot_amt"), normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setColspan(2);
            cell.setPaddingRight(3f);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            tableT2.addCell(cell);

            cell = new PdfPCell(new Phrase("교체공임은\n제외", normal11_Bold_w));
            cell.setBackgroundColor(cBlue_theme);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(40);
            tableT2.addCell(cell);

            // Col Span 설정
            cell = new PdfPCell(tableT2);
            // Nested into the outer table as one full-width cell, in the same way as the project
            // table.
            cell.setColspan(4);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("  [Note]", normal11_Bold));
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            cell.setPaddingLeft(5f);
            cell.setPaddingRight(5f);
            // The 20 pt top padding sets the note heading apart from the parts table above it.
            cell.setPaddingTop(20f);
            table.addCell(cell);

            Phrase phrase = new Phrase("", normal10);
            // Every chunk starts with a newline, so the block opens with an empty line. The
            // leading spaces after each newline act as a manual outline indent.
            phrase.add(new Chunk("\n    1.상기 시간은 기준 시간이며, 보증시간은 아닙니다.", normal10));
            phrase.add(new Chunk("\n       * 각부품의 교환 주기는 운전 조건, 기타 여러 요인으로 가.감 될 수 있습니다.", normal10));
            phrase.add(new Chunk("\n          따라서 주기적으로 상태를 점검하시고 교체를 하셔야 됩니다.", normal10));
            phrase.add(new Chunk("\n    2.상기의 수명은 8 Hr/1 Day 운전 기준입니다.", normal10));
            phrase.add(new Chunk("\n    3.Suction Filter Element 1500 Hr 경과후 세척을 하셔야 합니다.", normal10));
            phrase.add(new Chunk("\n      세척 방법은 취급 설명서를 참조 하세요.", normal10));
            phrase.add(new Chunk("\n    → Suction Filter Element는 500시간마다 청소를 하셔야 합니다.", normal10));
            phrase.add(new Chunk("\n      청소 방법은 사용 설명서를 참조하여 주십시오.", normal10));
            phrase.add(new Chunk("\n    4.점검시기는 운전시간과 설치 후 경과된 기간 중 먼저 도래한 것을 기준으로 점검 또는 교환하십시오.", normal10));

            cell = new PdfPCell(phrase);
            // A fixed 14 pt leading with a zero font-relative part keeps the spacing equal on
            // every note line.
            cell.setLeading(14, 0f);
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            cell.setPaddingLeft(5f);
            cell.setPaddingRight(5f);
            table.addCell(cell);

            // 한페이지로 만들기 위해 테이블 사이즈 조정
            cell = new PdfPCell(new Phrase("", normal10));
            cell.setColspan(4);
            // 735 pt minus the height of all rows added so far leaves a blank row that pushes the
            // bottom image down the page. If the rows above measure 600 pt, for example, the
            // filler is 135 pt. Any row inserted before this point shrinks the filler, so this
            // must stay the last cell before the image.
            cell.setFixedHeight(735f - table.getTotalHeight());
            cell.setBorderWidthTop(0f);
            table.addCell(cell);

            Image image2 = oMakePdf.getImage("www/images/bottom.png");

            // A borderless full-width image, scaled to the cell, closes the page.
            cell = new PdfPCell(image2, true);
            cell.setColspan(4);
            cell.setBorder(0);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPaddingLeft(1f);
            cell.setPaddingRight(1f);
            cell.setPaddingTop(5f);
            table.addCell(cell);

            // onCreatePdf takes a list of elements; here it holds only the outer table, which
            // already carries every other part.
            ArrayList<Object> arrayPrint = new ArrayList<Object>();
            arrayPrint.add(table);

            oMakePdf.onCreatePdf(strFileName, arrayPrint, document);

        } catch (Exception e) {
            // Catches any exception raised inside the try, including those from font or image
            // loading and from onCreatePdf.
            e.printStackTrace();

            strRet = "에러 : " + e.getMessage();
        }


        // Still empty when nothing was caught.
        return strRet;
    }

}
