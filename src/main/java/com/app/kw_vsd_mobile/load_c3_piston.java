/*
 * Renders a one-page compressor running-load calculation sheet as a PDF from values sent by a
 * WebView page. createPdf parses a JSON array of id/val objects into a map, then builds one
 * three-column outer table: a header row of logo, title and sheet label, then nested tables for
 * project and customer, static and dynamic loads, the F = ma formula with substituted values, and
 * the total load. Every load figure is printed as received; the only value computed here is the
 * height of the last filler row. The finished table goes with the target path to
 * common.onCreatePdf, and an empty string or an error message is returned.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Exposed to page scripts through the JavascriptInterface method below; its only state is the
 * Context handed over at construction.
 */
public class load_c3_piston {
    /**
     * Kept only to construct the common helper inside createPdf, which supplies fonts and images
     * and writes the file.
     */
    Context context;

    public load_c3_piston(Context context) {
        this.context = context;
    }

    /**
     * The annotation lets JavaScript call this method once an instance is registered on a WebView.
     * json must be an array whose entries each carry an "id" and a "val". filePath is passed
     * unchanged to common.onCreatePdf. The return value is an empty string when no exception
     * occurred, otherwise a message built from the caught exception.
     */
    @JavascriptInterface
    public String createPdf(String filePath, String json) {

        // Stays empty unless the try block below fails, so the caller can treat an empty result as
        // success.
        String msg = "";
        // Parsing runs before the try block, so an exception thrown while reading json reaches the
        // caller instead of becoming the returned message.
        ArrayList<Object> jsonArr= util.getJSONToArray(json);
        String tempString = "";
        HashMap<String, String> data = new HashMap<String, String>();

        // Flattens the array into id to val pairs. A repeated id keeps its last val, because
        // HashMap.put overwrites: for two entries with id "g1" and vals "10" then "12", the sheet
        // shows 12. An id never sent makes data.get return null at the cell that reads it.
        for (int i = 0; i < jsonArr.size(); i++) {
            tempString = util.getJSONString(jsonArr.get(i));
            data.put(util.getJSONValueString(tempString, "id"), util.getJSONValueString(tempString, "val"));
        }

        // One helper instance serves the whole call: it supplies the fonts and both logos, and
        // finally writes the outer table to filePath.
        common p = new common(context);

        try {
            // Four fonts are fetched from the same file so each gets its own size and style: font
            // stays regular 10 pt for values and units, font2 becomes bold 10 pt for labels, font3
            // bold 11 pt for section headings and the total row, and font_title bold 13 pt for the
            // title.
            Font font = p.getFont("assets/www/fonts/malgun.ttf",10);
            Font font2 = p.getFont("assets/www/fonts/malgun.ttf",10);
            Font font3 = p.getFont("assets/www/fonts/malgun.ttf",11);
            Font font_title = p.getFont("assets/www/fonts/malgun.ttf",13);

            font2.setStyle(Font.BOLD);
            font3.setStyle(Font.BOLD);
            font_title.setStyle(Font.BOLD);

            // row_height sizes the project and customer rows; cell_height sizes the single-line
            // cells of the load, formula and total tables.
            Float row_height = (float) 22;
            Float cell_height = (float) 18;

            // The outer table is the page frame: each later section is one cell spanning its three
            // columns, so its side borders run down the whole page. Total width is the A4 width
            // less 6 points, 595 - 6 = 589, split 0.8 : 2.8 : 0.8, giving the logo and sheet label
            // about 107 points each and the title about 375.
            PdfPTable table_main = new PdfPTable(3);
            table_main.setTotalWidth(PageSize.A4.getWidth() - 6);
            table_main.setWidths(new float[] { 0.8f,2.8f,0.8f });		// 그리드 셀 너비 설정

            BaseColor green = WebColors.getRGBColor("#00B050");
            BaseColor yellow = WebColors.getRGBColor("#FFFF00");

            PdfPCell cell00;

            // The true flag fits the logo into the cell, and the 50-point fixed height, shared
            // with the title cell, sets the header row height.
            Image img = p.getImage("www/images/logo2.png");
            cell00 = new PdfPCell(img, true);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setPadding(2);
            cell00.setFixedHeight(50);
            table_main.addCell(cell00);

            // The line break puts the English heading and the Korean subtitle on two lines inside
            // the same 50-point cell.
            cell00 = new PdfPCell(new Phrase("CALCULATION SHEET OF\n왕복동식 운전중량" , font_title));		// 문서 제목
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(50);
            table_main.addCell(cell00);

            // No fixed height here; the row still takes 50 points from the two cells before it.
            cell00 = new PdfPCell(new Phrase("Sheet 1 of 1" , font));
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_main.addCell(cell00);

            // Project and customer table: label, value, label, value in one row, each label taking
            // 0.5 of 3.0, a sixth of the width, and each value a third.
            PdfPTable table = new PdfPTable(4);
            table.setTotalWidth(PageSize.A4.getWidth() - 6);
            table.setWidths(new float[] { 0.5f,1.0f,0.5f,1.0f });		// 그리드 셀 너비 설정

            cell00 = new PdfPCell(new Phrase("Project Name" , font2));
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(row_height);
            table.addCell(cell00);

            // Values come straight from the map; pjt_nm here and cust_nm below are the ids read
            // from json.
            cell00 = new PdfPCell(new Phrase(data.get("pjt_nm") , font));
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(row_height);
            table.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("Customer" , font2));
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(row_height);
            table.addCell(cell00);

            cell00 = new PdfPCell(new Phrase(data.get("cust_nm") , font));
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(row_height);
            table.addCell(cell00);

            // Wrapping a nested table in a cell spanning all three columns makes it one row of the
            // frame. Top and bottom borders are zeroed so consecutive section rows join without
            // horizontal rules, while the left and right borders keep the frame's sides; every
            // section and spacer that follows uses the same pattern.
            cell00 = new PdfPCell(table);
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);

            table_main.addCell(cell00);

            // Empty cell used only as vertical space, here 15 points; the later spacers differ
            // only in height.
            cell00 = new PdfPCell();
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(15);
            table_main.addCell(cell00);

            //center가 가로, middle이 세로

            cell00 = new PdfPCell(new Phrase("1. Compressor  Model  :   " + data.get("model") , font3));
            // Java string concatenation turns a missing "model" id into the text null after the
            // colon rather than failing.
            cell00.setColspan(3);
            cell00.setPaddingLeft(15);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(35);
            table_main.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("2. Running  Load" , font3));
            cell00.setColspan(3);
            cell00.setPaddingLeft(15);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(35);
            table_main.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(10);
            table_main.addCell(cell00);

            // Static and dynamic load table with five columns. The first and last are blank
            // margins created as rowspan-3 cells, so the three inner columns form three rows:
            // static load, a 15-point gap, and dynamic load.
            PdfPTable table2 = new PdfPTable(5);
            table2.setTotalWidth(PageSize.A4.getWidth() - 50);
            table2.setWidths(new float[] { 1.0f,2.0f,1.5f,2.0f,0.5f });		// 그리드 셀 너비 설정

            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setRowspan(3);
            cell00.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("1) Static  Load   =" , font2));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);

            // g1 is right-aligned so the number sits against the unit cell that follows.
            cell00 = new PdfPCell(new Phrase(data.get("g1") , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("  Kg   ( Total  Weight )" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("" , font));
            cell00.setRowspan(3);
            cell00.setBorder(Rectangle.NO_BORDER);
            table2.addCell(cell00);

            // In the second row the margins already fill columns 0 and 4, so a colspan of 3 covers
            // exactly the middle columns.
            cell00 = new PdfPCell();
            cell00.setColspan(3);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(15);
            table2.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("2) Dynamic  Load  =" , font2));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);

            // y1 sits in the same column as g1, so both figures line up.
            cell00 = new PdfPCell(new Phrase(data.get("y1") , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("  Kg" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table2.addCell(cell00);


            cell00 = new PdfPCell(table2);
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            table_main.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(30);
            table_main.addCell(cell00);

            // Formula table of nine columns, drawn as cells so a fraction can be stacked: a value
            // is placed in a cell whose only border is the bottom one, that line becomes the
            // fraction bar, and the denominator goes in the cell below. Columns 0 and 8 are blank
            // margins, held by rowspan-7 cells through the formula block and by rowspan-5 cells
            // through the definitions.
            PdfPTable table3 = new PdfPTable(9);
            table3.setTotalWidth(PageSize.A4.getWidth() - 50);
            table3.setWidths(new float[] { 2.0f,0.9f,0.8f,1.8f,0.6f,1.1f,0.3f,1.1f ,0.4f });		// 그리드 셀 너비 설정

            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setRowspan(7);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            //공식 1
            cell00 = new PdfPCell(new Phrase("   F  =" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("ma = " , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Numerator cell: top, left and right borders are zeroed, leaving only the bottom line
            // as the bar. Every other cell in this row spans two rows, so the next row has only
            // column 3 free, and the g added below drops into it, giving F = ma = W / g x rω².
            cell00 = new PdfPCell(new Phrase("W" , font));
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthLeft(0);
            cell00.setBorderWidthRight(0);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("x" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("rω\u00B2" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Fills columns 6 and 7 for both formula rows so the first row reaches eight columns
            // before the right margin is placed.
            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setColspan(2);
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            // Right margin for rows 0 to 6; without it the first row would be one column short and
            // every following cell would shift left.
            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setRowspan(7);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            //공식 2

            cell00 = new PdfPCell(new Phrase("g" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // 빈 셀로 공백 행 추가
            cell00 = new PdfPCell();
            // Columns 0 and 8 are held by the margins, so this gap spans the seven columns between
            // them.
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setColspan(7);
            cell00.setFixedHeight(10);
            table3.addCell(cell00);

            // Indents the substituted formula and its result: it holds column 1 for four rows, so
            // the = that follows starts in column 2 under ma.
            cell00 = new PdfPCell();
            cell00.setRowspan(4);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("=" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // t1 takes W's place above the 9.8 added after this row, with the same bottom-border
            // bar, and t2 and t3 follow as rowspan-2 factors, so the row reads = t1 / 9.8 x t2 x
            // t3.
            cell00 = new PdfPCell(new Phrase(data.get("t1") , font));
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthLeft(0);
            cell00.setBorderWidthRight(0);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("x" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase(data.get("t2") , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("x" , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase(data.get("t3") , font));
            cell00.setRowspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Column 3 is the only free cell in this row, so 9.8 lands under t1; it is fixed text,
            // as are the 150/1000000 and 2 x 3.14 x 60 definitions below.
            cell00 = new PdfPCell(new Phrase("9.8" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Column 1 is still held by the rowspan-4 indent, leaving six columns between it and
            // the right margin.
            cell00 = new PdfPCell();
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setColspan(6);
            cell00.setFixedHeight(10);
            table3.addCell(cell00);

            // Result row: t4 is shown as received, not derived from t1 to t3, and Kg spans the
            // remaining four columns up to the margin.
            cell00 = new PdfPCell(new Phrase("=" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase(data.get("t4") , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("Kg" , font));
            cell00.setColspan(4);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // The rowspan-7 margins end with the row before, so this 20-point gap spans all nine
            // columns.
            cell00 = new PdfPCell();
            cell00.setColspan(9);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(20);
            table3.addCell(cell00);

            // New rowspan-5 left margin for the definitions block; a matching right margin closes
            // the first definitions row.
            cell00 = new PdfPCell();
            cell00.setRowspan(5);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            // Spans all five definition rows; with only its right border kept it draws a vertical
            // rule between Where and the definitions.
            cell00 = new PdfPCell(new Phrase("Where, " , font));
            cell00.setRowspan(5);
            cell00.setBorderWidthLeft(0);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            cell00.setFixedHeight(10);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase(" r  = " , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Each definition row fills columns 2 to 7; the rows between them are empty six-column
            // cells of cell_height that space the definitions apart.
            cell00 = new PdfPCell(new Phrase("  150/1000000" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("=" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("150 x 10-6" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setRowspan(5);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(6);
            cell00.setFixedHeight(cell_height);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("  ω  = " , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("2 x π x f" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("=" , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            // Colspan 2 plus the empty cell after it completes columns 5 to 7.
            cell00 = new PdfPCell(new Phrase(" 2 x 3.14 x 60" , font));
            cell00.setColspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(6);
            cell00.setFixedHeight(cell_height);
            cell00.setBorder(Rectangle.NO_BORDER);
            table3.addCell(cell00);

            // Last definition row: label in column 2, text over three columns, two blank columns;
            // with it the five rows held by the margins and the Where cell are used up.
            cell00 = new PdfPCell(new Phrase("  W  = " , font));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("  Total  Weight  ( Kg )" , font));
            cell00.setColspan(3);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(2);
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setFixedHeight(cell_height);
            table3.addCell(cell00);

            cell00 = new PdfPCell(table3);
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            table_main.addCell(cell00);

            cell00 = new PdfPCell();
            cell00.setColspan(3);
            cell00.setFixedHeight(30);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            table_main.addCell(cell00);

            // Total-load table, a single row: blank side columns of 0.7 and 0.6 around the label,
            // the equals sign, y2 and the unit.
            PdfPTable table4 = new PdfPTable(6);
            table4.setTotalWidth(PageSize.A4.getWidth() - 50);
            table4.setWidths(new float[] { 0.7f,2.8f,0.5f,1.5f,0.8f,0.6f });		// 그리드 셀 너비 설정

            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setBorder(Rectangle.NO_BORDER);
            table4.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("3) Total  Load  = 1)  +   2) " , font3));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell00.setFixedHeight(cell_height);
            table4.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("=" , font3));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table4.addCell(cell00);

            // y2 is printed as received; the sheet does not add g1 and y1 itself.
            cell00 = new PdfPCell(new Phrase(data.get("y2") , font3));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell00.setFixedHeight(cell_height);
            table4.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("Kg" , font3));
            cell00.setBorder(Rectangle.NO_BORDER);
            cell00.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell00.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell00.setFixedHeight(cell_height);
            table4.addCell(cell00);

            cell00 = new PdfPCell(new Phrase("" , font2));
            cell00.setBorder(Rectangle.NO_BORDER);
            table4.addCell(cell00);

            cell00 = new PdfPCell(table4);
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthBottom(0);
            table_main.addCell(cell00);

            // 페이지 하단까지 남은 높이를 채움
            cell00 = new PdfPCell(new Phrase("" , font));
            // Bottom filler: getTotalHeight counts only rows already added, so this must follow
            // every content row. Its height is what remains of 750 points; if the rows above total
            // 520, the cell is 230 points tall. With colspan 2 and the logo cell next, it
            // completes the final row.
            cell00.setColspan(2);
            cell00.setFixedHeight(750 - table_main.getTotalHeight());
            cell00.setBorderWidthTop(0);
            cell00.setBorderWidthRight(0);

            table_main.addCell(cell00);

            // Bottom-right logo in the third column; with left and top borders removed it joins
            // the filler into one open area, and bottom alignment keeps the image at the page
            // foot.
            Image img2 = p.getImage("www/images/logo.png");	// 우측하단 이미지
            cell00 = new PdfPCell(img2, true);
            cell00.setPadding(10);
            cell00.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell00.setBorderWidthLeft(0);
            cell00.setBorderWidthTop(0);
            table_main.addCell(cell00);

            // onCreatePdf takes a list of elements; here it holds only the outer table, which
            // carries the whole page.
            ArrayList<Object> objArr = new ArrayList<Object>();
            objArr.add(table_main);

            p.onCreatePdf(filePath, objArr);
        } catch (Exception e) {
            // Any failure in fonts, images, table layout or writing lands here; the stack trace is
            // printed to standard error and the message is returned behind a Korean error prefix.
            e.printStackTrace();
            msg = "에러 : " + e.getMessage();
        }
        return msg;
    }
}
