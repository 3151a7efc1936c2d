/*
 * Builds an A4 statement PDF from a JSON request sent by a WebView's JavaScript and writes it to
 * internal storage as statement.pdf. createPdf splits the request into a master object "mst" and a
 * detail list "dtl". It nests tables inside one outer single-column table: a blank spacer, a title
 * image fetched from the server, a date and VAT row, the item table, and an author row. A bottom
 * image is then placed at a fixed spot. An empty string is returned on success, or an error
 * message on failure, after the stream and file are handed to common.discardPdf.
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
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

public class statement {
    /**
     * Kept from construction and passed to each common helper that createPdf builds for fonts,
     * checkbox glyphs and images.
     */
    Context context;
    public statement(Context context) {
        this.context=context;
    }

    // STATEMENT PDF 출력
    @JavascriptInterface
    public String createPdf(String param) {
        // Stays empty when every step succeeds, so the JavaScript caller can treat an empty result
        // as success and anything else as an error text.
        String rtrn = "";
        // Declared outside the try so the catch can pass them to discardPdf; both are still null
        // if the failure happens before the file is opened.
        File file = null;
        FileOutputStream fos = null;

        try {
            // util.getJsonData unwraps the raw parameter first; mst is then read as a JSON string
            // and dtl as a list of row objects.
            String json = util.getJsonData(param);
            String mst = util.getJSONValueJSONString(json, "mst");
            ArrayList<Object> dtl = util.getJSONValueArray(json, "dtl");

            common cm = new common(context);

            // 명세서 PDF
            Rectangle rect = PageSize.A4;
            // A 10-point margin on every side; the content is positioned by the locked table width
            // and absolute image coordinates.
            Document document = new Document(rect, 10, 10, 10, 10);
            // For A4 (595 points wide) this gives 545, the width shared by the outer table and the
            // bottom image.
            float docWidth = document.getPageSize().getWidth() - 50;
            BaseColor hdnBg = WebColors.getRGBColor("#DAEEF3");
            BaseColor themeCr = WebColors.getRGBColor("#000099");
            Font font = cm.getFont("assets/www/fonts/malgun.ttf", 8f);
            Font font2 = cm.getFont("assets/www/fonts/malgun.ttf", 9f);
            Font font2_1 = cm.getFont("assets/www/fonts/malgun.ttf", 10f);
            Font font3 = cm.getFont("assets/www/fonts/malgun.ttf", 10f);
            Font font4 = cm.getFont("assets/www/fonts/malgun.ttf", 11f);
            Font font5 = cm.getFont("assets/www/fonts/malgun.ttf", 11f);
            Font font6 = cm.getFont("assets/www/fonts/malgun.ttf", 12f);
            Font font7 = cm.getFont("assets/www/fonts/malgun.ttf", 14f);
            Font font8 = cm.getFont("assets/www/fonts/malgun.ttf", 14f);
            // Wingdings font for the glyphs that cm.getChecked returns for the VAT checkboxes.
            Font font9 = cm.getFont("assets/www/fonts/wingding.ttf", 10f);  // 체크박스용

            font.setStyle(Font.BOLD);
            font2.setStyle(Font.BOLD);
            font3.setStyle(Font.BOLD);
            font6.setStyle(Font.BOLD);
            font4.setStyle(Font.BOLD);
            font5.setStyle(Font.BOLD);
            font5.setColor(themeCr);
            font7.setStyle(Font.BOLD);
            font8.setStyle(Font.BOLD);
            font8.setColor(themeCr);

            // The file name is appended straight onto the storage path, so that path must already
            // end in a separator; a non-appending FileOutputStream replaces any earlier
            // statement.pdf.
            file = new File(new common().getInternalStorage() + "statement.pdf");
            fos = new FileOutputStream(file);
            // The writer has to be attached before document.open so that all content is streamed
            // into fos.
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            writer.setInitialLeading(12.5f);    // 라인 간격 (Leading)
            document.open();

            // 서버 URL
            String topUrl = util.getServerUrl() + "/mobile/quotation";
            // 명세서 상단 table 생성
            PdfPTable table = new PdfPTable(1);
            table.setTotalWidth(docWidth);
            // Locking the width makes the table exactly docWidth instead of the default percentage
            // of the page.
            table.setLockedWidth(true);

            // 명세서 테이블 상단 여백(블랭크)
            PdfPCell cell_e = new PdfPCell();
            cell_e.setFixedHeight(80f);
            cell_e.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell_e);

            // 타이틀
            String titleUrl = topUrl + "/form_images/statement_title.png";
            // The title image is downloaded from the server at build time; if the network or URL
            // fails, an exception goes to the catch block and no PDF is kept.
            URL url1 = new URL(titleUrl);
            Image titleImg = Image.getInstance(url1);
            // The true flag scales the image to fit the cell width.
            PdfPCell cell = new PdfPCell(titleImg, true);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);

            // 명세서 중간 테이블 여백(블랭크)
            cell_e = new PdfPCell();
            cell_e.setFixedHeight(10f);
            cell_e.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell_e);

            // VAT 및 작성일자
            PdfPTable table2 = new PdfPTable(2);
            // Two equal halves: the date on the left, the VAT checkboxes on the right.
            table2.setWidths(new float[]{1f, 1f});

            cell = new PdfPCell(new Phrase(" 작성일자 : " + util.getJSONValueString(mst, "mke_dt"), font2_1));
            cell.setFixedHeight(20f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell);
            Phrase phrase = new Phrase();
            // Both checkboxes read the same vat_yn value; getChecked is given "N" for VAT별도 and
            // "Y" for VAT포함, so the value decides which box is drawn checked.
            phrase.add(new Chunk(cm.getChecked("N", util.getJSONValueString(mst, "vat_yn")), font9));
            phrase.add(new Chunk("VAT별도 ", font2_1));
            phrase.add(new Chunk(cm.getChecked("Y", util.getJSONValueString(mst, "vat_yn")), font9));
            phrase.add(new Chunk("VAT포함 ", font2_1));
            cell = new PdfPCell(phrase);
            cell.setFixedHeight(20f);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell);
            // Each inner table is wrapped in a borderless cell so it fills one row of the
            // single-column outer table.
            cell = new PdfPCell(table2);
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);

            // 명세서 항목 테이블 생성
            table2 = new PdfPTable(6);
            // Relative widths summing to 17.8; for example the No. column gets 1.1/17.8, about 6%
            // of the row width.
            table2.setWidths(new float[]{1.1f,4.5f,4f,1.5f,3f,3.7f});
            cell = new PdfPCell(new Phrase("번호\nNo.",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setLeading(0f,1.3f);
            // Only this header cell has a fixed height, and the row takes the height of its
            // tallest cell, so the whole header row is at least 45 points tall.
            cell.setFixedHeight(45f);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("품       명\nDESCRIPTION",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setLeading(0f,1.3f);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("규       격\nSPECIFICATION",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setLeading(0f,1.3f);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("수 량\nQ'TY",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("단      가\nUNIT PRICE",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setLeading(0f,1.3f);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("금      액\nA M O U N T",font4));
            cell.setBackgroundColor(hdnBg);
            cell.setLeading(0f,1.3f);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);

            // 타이틀
            phrase = new Phrase();
            phrase.add(new Chunk(" ○ TITLE : ",font8));
            phrase.add(new Chunk(util.getJSONValueString(mst, "title"),font7));
            cell = new PdfPCell(phrase);
            // Spanning all six columns puts the title on its own full-width row above the items.
            cell.setColspan(6);
            cell.setFixedHeight(30f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);

            // 항목 반복 출력
            for(int i=0;i<dtl.size();i++) {
                // The 1-based row number is both the printed No. and the key suffix: for i = 0 the
                // fields are read as itm_nm1, itm_spec1, itm_qty1, itm_prc1 and itm_amt1.
                String row = String.valueOf(i+1);
                String rowData = util.getJSONString(dtl.get(i));
                cell = new PdfPCell(new Phrase(row,font2_1));
                cell.setFixedHeight(22f);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell);
                String name = util.getJSONValueString(rowData, "itm_nm" + row);
                String spec = "";
                // The other fields are read only when the name is not empty, so a row without a
                // name prints just its number and blank cells.
                if(!name.equals("")) spec = util.getJSONValueString(rowData,"itm_spec" + row);
                String qty = "";
                if(!name.equals("")) qty = util.getJSONValueString(rowData,"itm_qty" + row);
                String price = "";
                if(!name.equals("")) price = util.getJSONValueString(rowData,"itm_prc" + row);
                String total = "";
                if(!name.equals("")) total = util.getJSONValueString(rowData,"itm_amt" + row);
                // Name and specification are uppercased; quantity, price and amount are printed
                // exactly as received, with no number formatting.
                cell = new PdfPCell(new Phrase(name.toUpperCase(),font2_1));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setPaddingLeft(2f);
                cell.setFixedHeight(22f);
                table2.addCell(cell);
                cell = new PdfPCell(new Phrase(spec.toUpperCase(),font2_1));
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setPaddingLeft(2f);
                cell.setFixedHeight(22f);
                table2.addCell(cell);
                cell = new PdfPCell(new Phrase(qty,font2_1));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell);
                cell = new PdfPCell(new Phrase(price,font2_1));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setPaddingRight(2f);
                table2.addCell(cell);
                cell = new PdfPCell(new Phrase(total,font2_1));
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setPaddingRight(2f);
                table2.addCell(cell);
            }

            // 합계
            String amt = util.getJSONValueString(mst,"totalAmt");
            // Blank cell under No., then a four-column label and the amount cell, so 1 + 4 + 1
            // fills the six columns.
            cell = new PdfPCell();
            cell.setBackgroundColor(hdnBg);
            cell.setFixedHeight(32f);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("합  계 ( TOTAL AMOUNT)",font7));
            cell.setBackgroundColor(hdnBg);
            cell.setColspan(4);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase("￦ " + util.getCurrency(amt),font7));
            cell.setBackgroundColor(hdnBg);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2.addCell(cell);

            cell = new PdfPCell(table2);
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);

            // 작성자
            table2 = new PdfPTable(2);
            // A 2.6 : 1 split: author name and phone numbers on the left, the company name on the
            // right.
            table2.setWidths(new float[]{2.6f, 1f});
            phrase = new Phrase();
            phrase.add(new Chunk("작성자  ", font5));
            phrase.add(new Chunk(util.getJSONValueString(mst, "mker_nm"), font5));
            phrase.add(new Chunk(" / Tel. ", font5));
            phrase.add(new Chunk(util.getJSONValueString(mst, "mker_tel"), font5));
            phrase.add(new Chunk("  H.P ", font5));
            phrase.add(new Chunk(util.getJSONValueString(mst, "mker_hp"), font5));
            cell = new PdfPCell(phrase);
            cell.setFixedHeight(30f);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell);
            cell = new PdfPCell(new Phrase(util.getJSONValueString(mst, "mker_comp_nm"), font5));
            cell.setFixedHeight(30f);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setPaddingRight(5f);
            cell.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell);
            cell = new PdfPCell(table2);
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);

            // The whole nested layout is added in one call, after every inner table is complete.
            document.add(table);

            // BOTTOM LINE Image
            Image btmImg = cm.getImage("www/images/bottom.png");
            btmImg.scaleAbsoluteWidth(docWidth);
            btmImg.scaleAbsoluteHeight(27f);
            // Coordinates start at the page's bottom-left; with width 545 the image spans x 25 to
            // 570, leaving 25 points on each side of 595, and y 60 to 87.
            btmImg.setAbsolutePosition(25f, 60f);
            document.add(btmImg);

            // Closing the document finishes the PDF through the writer; any exception up to here
            // skips it and goes to the catch block.
            document.close();

            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception message is returned to the JavaScript caller with the "에러 : " prefix.
            rtrn = "에러 : " + e.getMessage();
            common.discardPdf(fos, file);
        }

        return rtrn;
    }
}
