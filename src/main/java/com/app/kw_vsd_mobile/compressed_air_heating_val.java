/*
 * Builds a one-page "compressed air heat output" calculation sheet as a PDF for a WebView page,
 * which passes in a file name and a JSON array of objects with "id" and "val" keys. The method
 * flattens those pairs into a map. It then lays out one three-column outer table: a header,
 * project and customer details, a spacer and a five-column table of inputs and results. A filler
 * row stretches the table toward the bottom of the page before the table is handed to
 * `common.onCreatePdf`. The JavaScript caller gets an empty string on success or an error message.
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

//PDF
public class compressed_air_heating_val {
    /**
     * Android context, kept so that each `createPdf` call can build a `common` helper for fonts,
     * images and file output.
     */
    Context context;

    /**
     * The context passed in is the only state; each PDF call reads nothing else from the instance.
     */
    public compressed_air_heating_val(Context context) {
        super();
        this.context = context;
    }

    /**
     * iText를 이용하여 PDF를 생성한다.
     *
     * @param fname 파일명
     * @param list  데이터
     */
    @JavascriptInterface
    public String createPdf(String fname, String list) {
        // Remains empty unless the catch block sets an error message, so an empty return tells the
        // JavaScript caller the PDF was written.
        String result = "";

        // Parses the JSON array string into its elements; each element is turned back into a JSON
        // string below so its "id" and "val" fields can be read.
        ArrayList<Object> aData = util.getJSONToArray(list);
        HashMap<String, String> map = new HashMap<>();
        // 전체 공통 정보를 map 에 담는다.
        for (int i = 0; i < aData.size(); i++) {
            String json = util.getJSONString(aData.get(i));
            // Keys are the field ids the page sends, such as "pjt_nm", "g1" or "y2". A repeated id
            // overwrites the earlier value, and an id that never arrives reads back as null from
            // `map.get`.
            map.put(util.getJSONValueString(json, "id"), util.getJSONValueString(json, "val"));
        }

        // Built after the map so that any font, image or write failure inside the try block is
        // reported through `result`.
        common cm = new common(context);

        try {

            // Each font is a separate `getFont` result, so the `setStyle(Font.BOLD)` calls below
            // change only the bold variants and leave `font10` regular.
            Font font10 = cm.getFont("assets/www/fonts/malgun.ttf", 10);
            Font font10b = cm.getFont("assets/www/fonts/malgun.ttf", 10);
            Font font11b = cm.getFont("assets/www/fonts/malgun.ttf", 11);
            Font fontSub = cm.getFont("assets/www/fonts/malgun.ttf", 13);

            font10b.setStyle(Font.BOLD);
            font11b.setStyle(Font.BOLD);
            fontSub.setStyle(Font.BOLD);
            ArrayList<Object> pdfList;
            // Fixed height in points for every label/value row, giving the details and value
            // tables an even grid.
            float LH = 22;

            PdfPTable table = new PdfPTable(3);
            table.setTotalWidth(PageSize.A4.getWidth() - 6);
            // Relative widths 0.8 : 2.8 : 0.8 give the title about 64% of the row. With the A4
            // width of 595 points minus 6 (589), that is about 375 points, and about 107 points
            // for each side cell.
            table.setWidths(new float[]{0.8f, 2.8f, 0.8f});

            BaseColor lightGreen = WebColors.getRGBColor("#00B050");
            BaseColor lightYellow = WebColors.getRGBColor("#FFFF00");
            BaseColor lightBlue = WebColors.getRGBColor("#00B0F0");

            Image img = cm.getImage("www/images/logo2.png");
            // The `true` flag scales the logo to fit the cell, so the 50-point fixed height below
            // bounds the image size.
            PdfPCell cell = new PdfPCell(img, true);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPadding(2);
            cell.setFixedHeight(50);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n압축공기 발열량", fontSub));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(50);
            table.addCell(cell);

            // Has no fixed height of its own; it takes the 50-point height of the row set by its
            // two neighbours.
            cell = new PdfPCell(new Phrase("Sheet 1 of 1", font10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            PdfPTable innerTable = new PdfPTable(4);
            innerTable.setTotalWidth(PageSize.A4.getWidth() - 6);
            // Label columns get 0.5 and value columns 1, so each label is 1/6 and each value 1/3
            // of the row.
            innerTable.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});

            cell = new PdfPCell(new Phrase("Project Name", font10b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("pjt_nm"), font10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("Customer", font10b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("cust_nm"), font10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            // Nests the details table in a single cell spanning all three outer columns. Zeroing
            // the top and bottom borders makes consecutive sections read as one framed box.
            cell = new PdfPCell(innerTable);
            cell.setColspan(3);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setColspan(3);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            // Empty 30-point band separating the details from the calculation values.
            cell.setFixedHeight(30);
            table.addCell(cell);


            innerTable = new PdfPTable(5);
            innerTable.setTotalWidth(PageSize.A4.getWidth() - 50);
            // Thin 0.2 columns on each side act as blank margins around the label, value and unit
            // columns.
            innerTable.setWidths(new float[]{0.2f, 1.2f, 1.5f, 1.5f, 0.2f});

// 첫 번째 행 시작
            cell = new PdfPCell();
            // Left margin spans all 8 value rows (T1, T2, density, specific heat, pressure, air
            // volume, kcal/hr, kW). After the first row, each later row therefore needs only three
            // cells: label, value and unit.
            cell.setRowspan(8);
            cell.setBorder(0);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("냉각전 온도", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("g1"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("T1", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell();
            // Right margin also spans the 8 rows. The first row must add it fifth, after its unit
            // cell, so that later rows fill only the middle three columns.
            cell.setRowspan(8);
            cell.setBorder(0);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("냉각후 온도", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("g2"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("T2", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("계산 밀도", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y1"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("kg/m^3", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("비열", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("b1"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("kcal/kg℃", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("압력", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("g3"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("P [kg/㎠]", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("공기량", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("g4"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("m^3/min", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("열량", font11b));
            // The heat label spans two rows: this row shows the kcal/hr value, and the next row
            // only the kW value and unit.
            cell.setRowspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y2"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("kcal/hr", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

// 열량의 두 번째 행 (kW)
            cell = new PdfPCell(new Phrase(map.get("y3"), font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            cell = new PdfPCell(new Phrase("kW", font11b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(LH);
            innerTable.addCell(cell);

            // Closes the value table into one full-width outer cell in the same
            // borderless-top/bottom style as the details section.
            cell = new PdfPCell(innerTable);
            cell.setColspan(3);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("", font10));
            cell.setColspan(2);
            // `getTotalHeight` measures the rows added so far. For example, if they total 300
            // points, this filler is 450 points high, so the table ends near 750 points on the
            // 842-point A4 page.
            cell.setFixedHeight(750 - table.getTotalHeight());
            cell.setBorderWidthTop(0f);
            // With the right border removed here and the left border removed on the logo cell, the
            // filler and the bottom logo read as one closing row.
            cell.setBorderWidthRight(0f);
            table.addCell(cell);

            img = cm.getImage("www/images/logo.png");
            // Bottom logo fills the third column of the closing row, scaled to fit and held 10
            // points from the cell edges.
            cell = new PdfPCell(img, true);
            cell.setPadding(10f);
            cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell.setBorderWidthLeft(0f);
            cell.setBorderWidthTop(0f);
            table.addCell(cell);

            // Only the outer table goes into the list, because every section was nested into it
            // above.
            pdfList = new ArrayList<>();
            pdfList.add(table);

            // File creation and writing are left to the helper, which receives the caller's file
            // name unchanged.
            cm.onCreatePdf(fname, pdfList);
        } catch (Exception e) {
            e.printStackTrace();
            result = "에러 : " + e.getMessage();
        }
        // Empty on success; otherwise "에러 : " followed by the exception message.
        return result;
    }
}
