/*
 * Builds a one-page A4 PDF cost sheet for screw air compressors from a JSON array of id/val pairs
 * sent by WebView JavaScript. createPdf flattens the pairs into a map and checks the output path
 * with resolvePdfFile. It then nests a 4-column header table and a 7-column data table inside a
 * 3-column outer table and adds that one table to the document. It returns an empty string on
 * success, or error text after passing the stream and file to common.discardPdf. The stored
 * Context is handed to common, which supplies the fonts and images.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class screw_elec_fee {
    /**
     * Held only so createPdf can build a common helper that loads fonts and images for the page.
     */
    Context context;
    public screw_elec_fee(Context c) {
        context =c;
    }

    /**
     * Joins base and filename into a canonical .pdf path and rejects any result outside the
     * directory that base names. Appending "x" before taking the parent means a base ending in a
     * separator resolves to that directory itself, while a base without one resolves to the
     * directory holding its last segment. Example: base "/data/files/" and filename "r" give
     * "/data/files/r.pdf", which is accepted; filename "../r" canonicalizes to "/data/r.pdf" and
     * throws IOException.
     */
    private static File resolvePdfFile(String base, String filename) throws IOException {
        File dir = new File(base + "x").getAbsoluteFile().getParentFile().getCanonicalFile();
        File file = new File(base + filename + ".pdf").getCanonicalFile();
        // Adding a trailing separator keeps a sibling such as "/data/files2/r.pdf" from passing a
        // plain prefix test against "/data/files".
        String dirPath = dir.getPath().endsWith(File.separator) ? dir.getPath() : dir.getPath() + File.separator;
        if (!file.getPath().startsWith(dirPath)) {
            throw new IOException("Invalid file name: " + filename);
        }
        return file;
    }
    /**
     * Called from page JavaScript with a file name and a JSON array of objects that each hold an
     * "id" and a "val". The return value is the only status the caller gets: "" on success, or "에러
     * : " followed by the exception message.
     */
    @JavascriptInterface
    public String createPdf(String filename, String json) {
        // Every later lookup reads dt_map by id, so ids act as the keys of the sheet. If an id
        // appears twice, HashMap.put keeps the later val. An id that is never sent makes
        // dt_map.get return null for that cell.
        ArrayList<Object> data_list = util.getJSONToArray(json);
        HashMap<String,String> dt_map = new HashMap<String,String>();
        for(int i = 0; i < data_list.size(); i++) {
            String k_v = util.getJSONString(data_list.get(i));
            dt_map.put(util.getJSONValueString(k_v,"id"),util.getJSONValueString(k_v,"val"));
        }
        // Both are declared outside the try block so the catch can hand them to discardPdf. Each
        // stays null if the failure happens before it is assigned.
        FileOutputStream fos = null;
        File pdfFile = null;
        try {
            //생성자
            common cm = new common(context);
            //페이지 여백 규격
            Document document = new Document(PageSize.A4, 10, 10, 10, 10);
            //색상
            BaseColor col_1 = WebColors.getRGBColor("#F8CBAD");
            // col_1 shades only the main title bar. col_2 shades every header and label cell of
            // the data table.
            BaseColor col_2 = WebColors.getRGBColor("#DFE8F6");

            //폰트
            Font text_m = cm.getFont("assets/www/fonts/malgun.ttf", 10);
            // All variants use the same face. The calls below differ only in size, bold style and
            // colour: labels are bold, the note is bold blue, and titles are bold at 13 and 18
            // points.
            Font text_label_m = cm.getFont("assets/www/fonts/malgun.ttf", 10);
            Font text_note_m = cm.getFont("assets/www/fonts/malgun.ttf", 10);
            Font text_value_m = cm.getFont("assets/www/fonts/malgun.ttf", 11);
            Font text_value_m_r = cm.getFont("assets/www/fonts/malgun.ttf", 11);
            Font text_table_m = cm.getFont("assets/www/fonts/malgun.ttf", 11);
            Font text_title_m = cm.getFont("assets/www/fonts/malgun.ttf", 13);
            Font text_title_h = cm.getFont("assets/www/fonts/malgun.ttf", 18);
            text_label_m.setStyle(Font.BOLD);
            text_note_m.setStyle(Font.BOLD);
            text_note_m.setColor(BaseColor.BLUE);
            text_value_m_r.setColor(BaseColor.RED);
            text_table_m.setStyle(Font.BOLD);
            text_title_m.setStyle(Font.BOLD);
            text_title_h.setStyle(Font.BOLD);

            // row_1 (17pt) fixes the height of the project/customer row. row_2 (15pt) fixes the
            // single-line header rows of the data table.
            Float row_2  = 15f, row_1  = 17f;
            // The base directory comes from common's internal storage path. The name comes
            // straight from JavaScript, so it must pass resolvePdfFile before any stream is
            // opened.
            pdfFile = resolvePdfFile(new common().getInternalStorage(), filename);
            // The writer must be attached before document.open(), and the output file is created
            // at this point. Any exception after this returns the error text and deletes the file.
            fos = new FileOutputStream(pdfFile);
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            //pdf 행간 규격
            writer.setInitialLeading(12.5f);
            //1콜 시작
            document.open();

            //이미지
            Image logo = cm.getImage("www/images/logo2.png");
            //모델명
            String[] modelNames = {"AS20P","AS31T","AS51T","AS76T","AS102T","AS151","AS201"};
            //pdf 테이블
            PdfPTable table = new PdfPTable(3);
            //컬럼 사이즈 지정
            table.setTotalWidth(PageSize.A4.getWidth()-6);
            //테이블 셀 넓이 / 전체 넓이 = prcent 비율 계산하여 적용
            table.setWidths(new float[]  { 1f/2f, 28f/10f, 1f/2f});

            // A 10pt spacer that spans all three columns, so the logo, title and sheet label start
            // a fresh row. The relative widths 0.5 : 2.8 : 0.5 give the middle title column about
            // 74% of the row.
            PdfPCell cell_dummy = new PdfPCell();
            cell_dummy.setColspan(3); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(10f);
            table.addCell(cell_dummy);

            // Passing true scales the logo to fit the cell, which is fixed at 50pt high to match
            // the title cell beside it.
            PdfPCell cell = new PdfPCell(logo, true); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER); cell.setPadding(2f); cell.setFixedHeight(50f);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n스크류 공기압축기 전력비용 계산", text_title_m));  cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER); cell.setFixedHeight(50f);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase("Sheet 1 of 1",text_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            // Widths 0.5 : 1 : 0.5 : 1 give each label column 1/6 of the row and each value column
            // 1/3. The values come from the pjt_nm and cust_nm ids.
            PdfPTable table_inner_title = new PdfPTable(4);
            table_inner_title.setTotalWidth(PageSize.A4.getWidth()-6);
            table_inner_title.setWidths(new float[]  { 1f/2f, 10f/10f, 1f/2f, 10f/10f});
            cell = new PdfPCell(new Phrase("Project Name",text_label_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER); cell.setFixedHeight(row_1);
            table_inner_title.addCell(cell);
            cell = new PdfPCell(new Phrase(dt_map.get("pjt_nm"),text_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_LEFT); cell.setFixedHeight(row_1);
            table_inner_title.addCell(cell);
            cell = new PdfPCell(new Phrase("Customer",text_label_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER); cell.setFixedHeight(row_1);
            table_inner_title.addCell(cell);
            cell = new PdfPCell(new Phrase(dt_map.get("cust_nm"),text_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_LEFT); cell.setFixedHeight(row_1);
            table_inner_title.addCell(cell);
            // The header table goes in as one cell spanning the three outer columns. Its top and
            // bottom borders are dropped so it joins the rows above and below.
            cell = new PdfPCell(table_inner_title); cell.setColspan(3); cell.setBorderWidthTop(0);  cell.setBorderWidthBottom(0);
            table.addCell(cell);


            // Each row of this table must fill exactly 7 columns; spans below are chosen to add up
            // to that. Widths 1 : 1.3 : 1.5 : 1.5 : 1.3 : 1.3 : 1.3 total 9.2, so the index column
            // gets about 11%.
            PdfPTable table_inner_table = new PdfPTable(7);
            table_inner_table.setTotalWidth(PageSize.A4.getWidth()-50);
            table_inner_table.setWidths(new float[]  {10f/10f, 13f/10f, 15f/10f, 15f/10f, 13f/10f, 13f/10f, 13f/10f});

            cell_dummy = new PdfPCell();
            cell_dummy.setColspan(7); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(5f);
            table_inner_table.addCell(cell_dummy);

            cell = new PdfPCell(new Phrase("스크류식 공기압축기 전력요금",text_title_h)); cell.setColspan(7); cell.setFixedHeight(23f); cell.setBackgroundColor(col_1);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            cell_dummy = new PdfPCell();
            cell_dummy.setColspan(7); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(5f);
            table_inner_table.addCell(cell_dummy);

            // The header is two rows. Row one is 구분 (2 columns, 2 rows), 압축기용량 (2 columns), then
            // three cells with rowspan 2, which fills 7 columns. In row two only columns 2 and 3
            // are still free, so exactly the [HP] and [kW] cells that follow go under 압축기용량.
            cell = new PdfPCell(new Phrase("구분",text_table_m)); cell.setRowspan(2); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("압축기용량",text_table_m)); cell.setFixedHeight(row_2);  cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("부하율\n[%]",text_table_m)); cell.setRowspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("INVERTER\n사용여부",text_table_m)); cell.setRowspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("무부하\n동력비[%]",text_table_m)); cell.setRowspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            cell = new PdfPCell(new Phrase("[HP]",text_table_m)); cell.setFixedHeight(row_2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("[kW]",text_table_m)); cell.setFixedHeight(row_2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            // k runs 1..7 and picks both the model name modelNames[i] and the keys t_hp1..t_hp7 etc.
            // modelNames must keep 7 entries to match every one of these loops.
            for(int i=0; i<7; i++) {
                // Each row adds seven cells in header order: index, model, t_hp, t_kw, g_p, g_u,
                // t_p. Example: i=2 gives k=3 and model AS51T, and reads t_hp3, t_kw3, g_p3, g_u3
                // and t_p3.
                int k = i+1;
                cell = new PdfPCell(new Phrase(k+"",text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(modelNames[i],text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("t_hp"+(k)),text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("t_kw"+(k)),text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("g_p"+(k)),text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("g_u"+(k)),text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("t_p"+(k)),text_value_m)); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
            }

            // One cell spanning all 7 columns, printed in the bold blue note font under the
            // capacity rows.
            cell = new PdfPCell(new Phrase("※ 녹색 블록의 부하율, INVERTER 사용여부 및 운전조건의 일/월간/전력요금의 항목만 변경하며,\n" +
                    "INVERTER 운전을 사용하는 경우 '1'을 입력하고, 사용하지 않는 경우 '0'으로 입력합니다.",text_note_m)); cell.setColspan(7); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            cell_dummy = new PdfPCell();
            cell_dummy.setColspan(7); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(5f);
            table_inner_table.addCell(cell_dummy);

            cell = new PdfPCell(new Phrase("스크류식 소비전력 비교",text_table_m)); cell.setFixedHeight(row_2); cell.setBackgroundColor(col_2); cell.setColspan(7);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            // Each comparison row is index (1) + model (3) + value (2) + unit (1) = 7 columns,
            // with the value read from y_kw1..y_kw7.
            for(int i=0; i<7; i++) {
                int k = i+1;

                cell = new PdfPCell(new Phrase(k+"",text_value_m));  cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(modelNames[i],text_value_m)); cell.setColspan(3);  cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                // The right border is removed here and the unit cell's left border is removed
                // next, so the right-aligned value and "[kW]" read as one boxed cell.
                cell = new PdfPCell(new Phrase(dt_map.get("y_kw"+(k)),text_value_m)); cell.setColspan(2); cell.setBorderWidthRight(0);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase("[kW]",text_value_m)); cell.setBorderWidthLeft(0);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
            }

            cell_dummy = new PdfPCell();
            cell_dummy.setColspan(7); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(5f);
            table_inner_table.addCell(cell_dummy);

            // 운전조건 spans 2 columns and 4 rows. Each of the four rows below then fills the other
            // five columns with label (2), value (2) and unit (1).
            cell = new PdfPCell(new Phrase("운전조건",text_table_m)); cell.setColspan(2);cell.setRowspan(4);  cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("일 운전시간",text_table_m)); cell.setFixedHeight(row_2); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            // g_dc1 to g_dc4 are, in order, the hours per day, days per month, days per year and
            // the price per kWh, each placed beside its unit cell.
            cell = new PdfPCell(new Phrase(dt_map.get("g_dc1"),text_value_m)); cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("Hour",text_table_m)); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("월간 운전일",text_table_m)); cell.setFixedHeight(row_2); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase(dt_map.get("g_dc2"),text_value_m)); cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("Day",text_table_m)); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("년간 운전일",text_table_m)); cell.setFixedHeight(row_2); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase(dt_map.get("g_dc3"),text_value_m)); cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("Day",text_table_m)); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("전력 요금",text_table_m)); cell.setFixedHeight(row_2); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase(dt_map.get("g_dc4"),text_value_m)); cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);
            cell = new PdfPCell(new Phrase("[￦/kWh]",text_table_m)); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            cell_dummy = new PdfPCell();
            cell_dummy.setColspan(7); cell_dummy.setBorder(Rectangle.NO_BORDER); cell_dummy.setFixedHeight(5f);
            table_inner_table.addCell(cell_dummy);

            // The rowspan of 7 covers one row per model. Each loop row adds model (2) + value (3)
            // to fill columns 2 to 6.
            cell = new PdfPCell(new Phrase("1일 전력요금",text_table_m)); cell.setRowspan(7); cell.setColspan(2);  cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            for(int i=0; i<7; i++) {
                int k = i+1;

                cell = new PdfPCell(new Phrase(modelNames[i],text_value_m)); cell.setColspan(2);  cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                // The two trailing spaces keep the right-aligned amount off the cell border. The
                // same padding is used in the monthly and yearly blocks.
                cell = new PdfPCell(new Phrase(dt_map.get("y_d"+(k))+"  ",text_value_m)); cell.setColspan(3);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_inner_table.addCell(cell);
            }

            // Uses the same layout as the daily block, but reads y_m1..y_m7 for the monthly cost
            // of each model.
            cell = new PdfPCell(new Phrase("월간 전력요금",text_table_m)); cell.setRowspan(7); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            for(int i=0; i<7; i++) {
                int k = i+1;
                cell = new PdfPCell(new Phrase(modelNames[i],text_value_m)); cell.setColspan(2); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("y_m"+(k))+"  ",text_value_m)); cell.setColspan(3); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_inner_table.addCell(cell);
            }

            // Uses the same layout again, with y_y1..y_y7 holding the yearly cost of each model.
            cell = new PdfPCell(new Phrase("년간 전력요금",text_table_m)); cell.setRowspan(7); cell.setColspan(2); cell.setBackgroundColor(col_2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table_inner_table.addCell(cell);

            for(int i=0; i<7; i++) {
                int k = i+1;
                cell = new PdfPCell(new Phrase(modelNames[i],text_value_m)); cell.setColspan(2); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                table_inner_table.addCell(cell);
                cell = new PdfPCell(new Phrase(dt_map.get("y_y"+(k))+"  ",text_value_m)); cell.setColspan(3); cell.setVerticalAlignment(Element.ALIGN_MIDDLE); cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table_inner_table.addCell(cell);
            }

            // The whole data table becomes one outer cell spanning 3 columns. Padding of 5 on the
            // left and right sets it inside the outer border, and the open top and bottom edges
            // join it to the header above.
            cell = new PdfPCell(table_inner_table); cell.setPaddingLeft(5);  cell.setPaddingRight(5); cell.setColspan(3); cell.setBorderWidthTop(0);    cell.setBorderWidthBottom(0);
            table.addCell(cell);

            // 남은 페이지 높이를 빈 셀로 채움
            cell = new PdfPCell(new Phrase("",text_m)); cell.setColspan(2); cell.setFixedHeight((750-table.getTotalHeight())); cell.setBorderWidthTop(0); cell.setBorderWidthRight(0);
            // The filler's height is 750 minus the height of the outer rows added so far, which
            // pushes the closing row toward the page bottom. Example: rows totalling 600pt give a
            // 150pt filler. It spans 2 columns so the logo cell next completes the 3-column row.
            table.addCell(cell);

            //이미지
            Image logo_2 = cm.getImage("www/images/logo.png");
            // The logo cell is bottom-aligned, and its left and top borders are removed so it
            // merges with the borderless filler beside it.
            cell = new PdfPCell(logo_2, true);  cell.setPadding(10); cell.setVerticalAlignment(Element.ALIGN_BOTTOM); cell.setBorderWidthLeft(0); cell.setBorderWidthTop(0);
            table.addCell(cell);

            // 데이터 전체 테이블에 넣기
            document.add(table);
            //1콜 끝
            document.close();
            // Runs only after document.close has finished writing the page.
            writer.close();
        } catch (Exception e) {
            // Any failure, from the path check to font, image or iText errors, ends here.
            e.printStackTrace();
            // pdfFile is still null if resolvePdfFile threw, and fos is still null if the stream
            // was never opened; both are passed as they are.
            common.discardPdf(fos, pdfFile);
            return "에러 : "+e.getMessage();
        }
        // An empty string is the success signal, so error text must never be empty in the catch
        // branch.
        return "";
    }
}
