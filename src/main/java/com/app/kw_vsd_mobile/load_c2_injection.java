/*
 * Builds a one-page A4 calculation sheet PDF for the running load of an oil-injection screw
 * compressor, and page script in a WebView calls it through createPdf. The caller sends an array
 * of id/val pairs. These are put into a map, and the layout code reads them back by fixed keys.
 * The page is one three-column outer table. Each section is a smaller table wrapped in a
 * full-width cell, with top and bottom borders zeroed so the sections read as one framed box. No
 * arithmetic happens here: every number on the sheet, including formula results, arrives as text
 * from the caller, and the finished table goes to common for writing.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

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
 * Keeps only the Android Context between calls, so one instance can stay registered on a WebView;
 * each createPdf call builds its tables from scratch.
 */
public class load_c2_injection {

    /**
     * Passed to each new common helper so it can load fonts and images.
     */
    Context context;

    /**
     * Stores the context only; no font, image or file is touched until createPdf runs.
     */
    public load_c2_injection(Context context) {
        this.context = context;
    }

    /**
     * Page script can call this once the object is added to a WebView. It returns an empty string
     * on success, or an error label followed by the exception message, so the script checks for a
     * non-empty result. For example, an element with id g1 and val 1200 maps g1 to 1200, and 1200
     * is printed beside the static load.
     */
    @JavascriptInterface
    public String createPdf(String filePath, String data) {
        // Changes only in the catch block, so a normal run returns the empty string.
        String ret = "";

        // Parsing runs outside the try block, so a failure here reaches the caller as an exception
        // instead of becoming the error string.
        ArrayList<Object> param = util.getJSONToArray(data);
        HashMap<String, String> jsonObj = new HashMap<>();

        // A repeated id overwrites the earlier value in the HashMap. A key that never arrives
        // makes get return null further down.
        for (int i = 0; i < param.size(); i++) {
            String json = util.getJSONString(param.get(i));
            String jsonId = util.getJSONValueString(json, "id");
            String jsonVal = util.getJSONValueString(json, "val");
            jsonObj.put(jsonId, jsonVal);
        }

        // A new helper on every call; it supplies the fonts and images and the final PDF step.
        common common = new common(context);

        try {
            // Each getFont call returns the font it loads from the same bundled face. font10 is
            // the only one not switched to BOLD below, so fontb10 differs from it only by that
            // style.
            Font font10 = common.getFont("assets/www/fonts/malgun.ttf", 10.f);
            Font fontb10 = common.getFont("assets/www/fonts/malgun.ttf", 10.f);
            Font fontb11 = common.getFont("assets/www/fonts/malgun.ttf", 11.f);
            Font fontb13 = common.getFont("assets/www/fonts/malgun.ttf", 13.f);
            fontb10.setStyle(Font.BOLD);
            fontb11.setStyle(Font.BOLD);
            fontb13.setStyle(Font.BOLD);

            // E sets the row height of the project/customer band and DE the height of every
            // formula line. Changing either resizes those rows, and so the filler height computed
            // at the end.
            Float E = 22f;
            Float DE = 18f;

            // The relative widths 0.8:2.8:0.8 sum to 4.4. With A4's 595-point width minus 6, which
            // is 589 points, the logo and sheet-number columns get about 107 points each and the
            // title column about 375. Each later section cell spans all three columns, and the
            // fixed total width lets getTotalHeight measure the rows near the end.
            PdfPTable table = new PdfPTable(3);
            table.setTotalWidth(PageSize.A4.getWidth() - 6);
            table.setWidths(new float[]{0.8f, 2.8f, 0.8f});

            WebColors.getRGBColor("#00B050");
            WebColors.getRGBColor("#FFFF00");

            // Header row: the scaled logo, a two-line title in 13-point bold, and the sheet
            // counter. The logo and title cells are fixed at 50 points.
            Image logo = common.getImage("www/images/logo2.png");

            // The true flag scales the image to fit the cell instead of drawing it at natural
            // size.
            PdfPCell gainCell = new PdfPCell(logo, true);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setPadding(2);
            gainCell.setFixedHeight(50f);
            table.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n" +
                    "오일인젝션 스크류 운전중량", fontb13));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(50f);
            table.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("Sheet 1 of 1", font10));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(gainCell);

            // Project and customer band: two label/value pairs in a four-column table, with labels
            // centred and values left-aligned.
            PdfPTable tableb1 = new PdfPTable(4);
            tableb1.setTotalWidth(PageSize.A4.getWidth() - 6);
            tableb1.setWidths(new float[]{0.5f, 1.0f, 0.5f, 1.0f});

            gainCell = new PdfPCell(new Phrase("Project Name", fontb10));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(E);
            tableb1.addCell(gainCell);

            // The value comes straight from the map, so a key the caller left out reaches the
            // Phrase as null.
            gainCell = new PdfPCell(new Phrase(jsonObj.get("pjt_nm"), font10));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(E);
            tableb1.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("Customer", fontb10));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(E);
            tableb1.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("cust_nm"), font10));
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(E);
            tableb1.addCell(gainCell);

            // Wrapping a nested table in a colspan-3 cell is how each section fills a whole row of
            // the outer table. Zeroing the top and bottom borders keeps only the side lines, so
            // sections stack without horizontal rules between them.
            gainCell = new PdfPCell(tableb1);
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            table.addCell(gainCell);

            // Empty spacer rows of 15, 10 and 30 points add vertical gaps while keeping the side
            // borders continuous.
            gainCell = new PdfPCell();
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(15f);
            table.addCell(gainCell);

            // The model value is joined into the heading with +, so a missing model key prints as
            // the word null.
            gainCell = new PdfPCell(new Phrase("1. Compressor  Model  :   " + jsonObj.get("model"), fontb11));
            gainCell.setColspan(3);
            gainCell.setPaddingLeft(15f);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(35f);
            table.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("2. Running  Load", fontb11));
            gainCell.setColspan(3);
            gainCell.setPaddingLeft(15f);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(35f);
            table.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(10f);
            table.addCell(gainCell);

            // Load summary in five columns. Columns 0 and 4 are blank rowspan-3 margins, and the
            // middle three hold label, value and unit. The rows are static load (g1), a colspan-3
            // spacer, and dynamic load (y1).
            PdfPTable tableb2 = new PdfPTable(5);
            tableb2.setTotalWidth(PageSize.A4.getWidth() - 50);
            tableb2.setWidths(new float[]{1.0f, 2.0f, 1.5f, 2.0f, 0.5f});

            // This margin and the one added after the first unit cell fill their columns for all
            // three rows. That is why the spacer and the dynamic row each need only three cells.
            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setRowspan(3);
            gainCell.setBorder(0);
            tableb2.addCell(gainCell);

            // Values are right-aligned in column 2 so their ends line up against the units in
            // column 3.
            gainCell = new PdfPCell(new Phrase("1) Static  Load   =", fontb10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("g1"), font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("  Kg   ( Total  Weight )", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("", font10));
            gainCell.setRowspan(3);
            gainCell.setBorder(0);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(3);
            gainCell.setBorder(0);
            gainCell.setFixedHeight(15f);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("2) Dynamic  Load  =", fontb10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("y1"), font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("  Kg", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb2.addCell(gainCell);

            gainCell = new PdfPCell(tableb2);
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            table.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(30f);
            table.addCell(gainCell);

            // Typesets the dynamic load formula on a nine-column grid. Columns 0 and 8 are blank
            // margins spanning seven rows for the formula and five rows for the legend. A fraction
            // is two stacked cells, and the upper one keeps only its bottom border as the fraction
            // bar. PdfPTable fills the next free slot from left to right, so adding or removing
            // one cell shifts every later cell out of the positions traced below.
            PdfPTable tableb3 = new PdfPTable(9);
            tableb3.setTotalWidth(PageSize.A4.getWidth() - 50);
            tableb3.setWidths(new float[]{2.0f, 0.9f, 0.8f, 1.8f, 0.6f, 1.1f, 0.3f, 1.1f, 0.4f});

            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setRowspan(7);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            // Row 1 of 7: F =, ma =, x and rω² each span two rows, the W numerator sits in column
            // 3, and an empty colspan-2 rowspan-2 block fills columns 6 and 7.
            gainCell = new PdfPCell(new Phrase("   F  =", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("ma = ", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Only the bottom border is kept, which draws the bar of W over g.
            gainCell = new PdfPCell(new Phrase("W", font10));
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthLeft(0);
            gainCell.setBorderWidthRight(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("x", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("r\u03C9\u00B2", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setColspan(2);
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setRowspan(7);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            // Row 2 has one free slot left, column 3, and the denominator g takes it.
            gainCell = new PdfPCell(new Phrase("g", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 3 is a spacer across columns 1 to 7, between the symbolic line and the line with
            // values.
            gainCell = new PdfPCell();
            gainCell.setBorder(0);
            gainCell.setColspan(7);
            gainCell.setFixedHeight(10f);
            tableb3.addCell(gainCell);

            // Column 1 stays empty for rows 4 to 7, which indents the continuation lines under F.
            gainCell = new PdfPCell();
            gainCell.setRowspan(4);
            gainCell.setBorder(0);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 4: =, then the t1 numerator, x, t2, x, t3. Every cell except t1 spans rows 4 and
            // 5.
            gainCell = new PdfPCell(new Phrase("=", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // t1 keeps only its bottom border, making it the numerator over 9.8.
            gainCell = new PdfPCell(new Phrase(jsonObj.get("t1"), font10));
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthLeft(0);
            gainCell.setBorderWidthRight(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("x", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("t2"), font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("x", font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("t3"), font10));
            gainCell.setRowspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 5's only free slot is column 3, so 9.8 lands under t1. It is printed text;
            // nothing here divides by it.
            gainCell = new PdfPCell(new Phrase("9.8", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 6 is a spacer across columns 2 to 7.
            gainCell = new PdfPCell();
            gainCell.setBorder(0);
            gainCell.setColspan(6);
            gainCell.setFixedHeight(10f);
            tableb3.addCell(gainCell);

            // Row 7: =, then the caller's result t4, then Kg spanning columns 4 to 7.
            gainCell = new PdfPCell(new Phrase("=", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(jsonObj.get("t4"), font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("Kg", font10));
            gainCell.setColspan(4);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 8 is a full-width 20-point gap before the legend. The rowspan-7 margins have
            // ended here, so it needs colspan 9.
            gainCell = new PdfPCell();
            gainCell.setColspan(9);
            gainCell.setBorder(0);
            gainCell.setFixedHeight(20f);
            tableb3.addCell(gainCell);

            // Legend rows 9 to 13: blank rowspan-5 margins in columns 0 and 8, and Where, spanning
            // all five rows in column 1.
            gainCell = new PdfPCell();
            gainCell.setRowspan(5);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            // With left, top and bottom removed, only the right border is drawn, as a vertical
            // rule between Where, and the definitions.
            gainCell = new PdfPCell(new Phrase("Where, ", font10));
            gainCell.setRowspan(5);
            gainCell.setBorderWidthLeft(0);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            gainCell.setFixedHeight(10f);
            tableb3.addCell(gainCell);

            // Row 9 defines r in written and scientific form side by side, with an empty colspan-2
            // pad for columns 6 and 7.
            gainCell = new PdfPCell(new Phrase(" r  = ", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("  40/1000000", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("=", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("40 x 10-6", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(2);
            gainCell.setBorder(0);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setRowspan(5);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            // Rows 10 and 12 are colspan-6 spacers over columns 2 to 7.
            gainCell = new PdfPCell();
            gainCell.setColspan(6);
            gainCell.setFixedHeight(DE);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            // Row 11 defines ω. The numeric form spans columns 5 and 6, and a blank cell fills
            // column 7.
            gainCell = new PdfPCell(new Phrase("  \u03C9  = ", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("2 x \u03C0 x f", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("=", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase(" 2 x 3.14 x 60", font10));
            gainCell.setColspan(2);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setBorder(0);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(6);
            gainCell.setFixedHeight(DE);
            gainCell.setBorder(0);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("  W  = ", font10));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            // Row 13: the W definition spans columns 3 to 5, and a colspan-2 blank fills 6 and 7.
            // All constants in the legend are fixed text.
            gainCell = new PdfPCell(new Phrase("  Total  Weight  ( Kg )", font10));
            gainCell.setColspan(3);
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(2);
            gainCell.setBorder(0);
            gainCell.setFixedHeight(DE);
            tableb3.addCell(gainCell);

            gainCell = new PdfPCell(tableb3);
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            table.addCell(gainCell);

            gainCell = new PdfPCell();
            gainCell.setColspan(3);
            gainCell.setFixedHeight(30f);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            table.addCell(gainCell);

            // Total load line in six columns: blank edges in columns 0 and 5, then the bold label,
            // =, the value and the unit.
            PdfPTable tableb4 = new PdfPTable(6);
            tableb4.setTotalWidth(PageSize.A4.getWidth() - 50);
            tableb4.setWidths(new float[]{0.7f, 2.8f, 0.5f, 1.5f, 0.8f, 0.6f});

            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setBorder(0);
            tableb4.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("3) Total  Load  = 1)  +   2) ", fontb11));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            gainCell.setFixedHeight(DE);
            tableb4.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("=", fontb11));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb4.addCell(gainCell);

            // y2 is printed as given. It is not summed from g1 and y1 here.
            gainCell = new PdfPCell(new Phrase(jsonObj.get("y2"), fontb11));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            gainCell.setFixedHeight(DE);
            tableb4.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("Kg", fontb11));
            gainCell.setBorder(0);
            gainCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            gainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            gainCell.setFixedHeight(DE);
            tableb4.addCell(gainCell);

            gainCell = new PdfPCell(new Phrase("", fontb10));
            gainCell.setBorder(0);
            tableb4.addCell(gainCell);

            // Last section cell. Only the filler and bottom logo row follow it.
            gainCell = new PdfPCell(tableb4);
            gainCell.setColspan(3);
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthBottom(0);
            table.addCell(gainCell);

            // filler cell stretches the sheet to the page height
            gainCell = new PdfPCell(new Phrase("", font10));
            gainCell.setColspan(2);
            // The height is 750 points minus everything added so far. For example, if the rows
            // above total 600 points, the filler is 150 tall. If earlier rows already reach 750,
            // the value is zero or negative. The filler covers columns 1 and 2, so the bottom logo
            // sits in column 3 of the same row.
            gainCell.setFixedHeight(750 - table.getTotalHeight());
            gainCell.setBorderWidthTop(0);
            gainCell.setBorderWidthRight(0);
            table.addCell(gainCell);

            Image logoBottom = common.getImage("www/images/logo.png");

            // This row uses logo.png, a different image from the header's logo2.png, scaled to fit
            // with 10 points of padding.
            gainCell = new PdfPCell(logoBottom, true);
            gainCell.setPadding(10);
            gainCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
            // The filler's right border and this cell's left border are both zeroed, so the two
            // cells read as one closing band. ALIGN_BOTTOM places the logo at the foot of that
            // band.
            gainCell.setBorderWidthLeft(0);
            gainCell.setBorderWidthTop(0);
            table.addCell(gainCell);


            // The outer table is the only element in the list given to common.onCreatePdf with
            // filePath.
            ArrayList<Object> doc = new ArrayList<>();
            doc.add(table);

            common.onCreatePdf(filePath, doc);
        } catch (Exception e) {
            // Any failure while loading fonts or images, building the layout or writing ends up
            // here. The stack trace goes to the log and the message to the returned string.
            e.printStackTrace();
            ret = "에러 : " + e.getMessage();
        }

        // An empty result means no exception was raised after parsing.
        return ret;
    }

}
