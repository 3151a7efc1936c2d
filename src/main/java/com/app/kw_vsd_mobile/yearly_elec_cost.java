/*
 * Builds a one-page A4 PDF that compares two columns of yearly electricity figures, using values a
 * web page passes over the JavaScript bridge. createPdf first turns the JSON array of id/val pairs
 * into a map. It then lays out one outer three-column table: a header row with logo, title and
 * sheet label, a nested project table, a nested seven-column data table, note rows, and a filler
 * row that places a second logo near the bottom of the page. Every value cell just looks up its
 * key in the map, and no figures are calculated here. The finished table goes to
 * common.onCreatePdf along with the target path, and the method returns an empty string on success
 * or an error text on failure.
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
 * 연간 전력비용 비교표 JavaScript 인터페이스
 *
 * 웹페이지에서 전달한 id/val 목록으로 비교표를 구성하고 PDF로 저장한다.
 */
public class yearly_elec_cost {
    /**
     * Kept so that each createPdf call can build a common helper, which supplies fonts and images
     * and writes the file.
     */
    Context context;
    /**
     * Only stores the context; no PDF work happens until createPdf is called.
     */
    public yearly_elec_cost(Context context){
        this.context = context;
    }

    /**
     * 연간 전력비용 비교표 PDF 생성 JavaScript 인터페이스
     */
    @JavascriptInterface
    public String createPdf(String path, String param) {
        // Stays empty unless the catch block below replaces it.
        String result = "";
        // param is parsed before the try block, so an exception thrown here or in the loop is not
        // converted into the 에러 text and leaves the method directly.
        ArrayList<Object> arr = util.getJSONToArray(param);
        // Maps each id to its val. If the same id appears twice, the later element wins because
        // HashMap.put replaces the earlier value. Ids the page does not send are absent, and
        // looking them up returns null.
        HashMap<String, String> paramMap = new HashMap<>();
        for (int i = 0;i < arr.size();i++){
            // Each array element is turned back into JSON text so its id and val members can be
            // read as plain strings.
            String data = util.getJSONString(arr.get(i));
            String id = util.getJSONValueString(data,"id");
            String val = util.getJSONValueString(data,"val");
            paramMap.put(id,val);
        }
        // A single helper instance supplies every font and image below and writes the PDF at the
        // end.
        common common = new common(context);
        // PDF 생성
        try {
            // All five fonts load the same TTF asset. FONT is plain 10pt for body text, FONT_B is
            // bold 10pt for labels, FONT_R is bold red 10pt for the two highlighted results,
            // FONT_D is bold 11pt for headings, and FONT_D2 is bold 13pt for the title.
            Font FONT = common.getFont("assets/www/fonts/malgun.ttf", 10.0f);
            Font FONT_B = common.getFont("assets/www/fonts/malgun.ttf", 10.0f);
            Font FONT_R = common.getFont("assets/www/fonts/malgun.ttf", 10.0f);
            Font FONT_D = common.getFont("assets/www/fonts/malgun.ttf", 11.0f);
            Font FONT_D2 = common.getFont("assets/www/fonts/malgun.ttf", 13.0f);

            // FONT, FONT_B and FONT_R are loaded identically, so only these style and colour calls
            // make them differ.
            FONT_B.setStyle(Font.BOLD);
            FONT_R.setStyle(Font.BOLD);
            FONT_R.setColor(BaseColor.RED);
            FONT_D.setStyle(Font.BOLD);
            FONT_D2.setStyle(Font.BOLD);

            // Default fixed row height in points, used by nearly every cell; a few cells use 25
            // instead.
            Float height = 22f;

            // Outer frame table with three columns. Its rows, top to bottom, are: header, project
            // block, spacer, data block, spacer, three note rows, and the filler/logo row.
            PdfPTable mainTbl = new PdfPTable(3);
            // Setting a total width lets the table work out row heights before it is placed, and
            // getTotalHeight relies on that further down. With A4 at 595 points wide this gives
            // 589 points. The widths 0.8:2.8:0.8 add up to 4.4, so the columns are about 107, 375
            // and 107 points.
            mainTbl.setTotalWidth(PageSize.A4.getWidth() - 6);
            mainTbl.setWidths(new float[]{0.8f, 2.8f, 0.8f});
            BaseColor green = WebColors.getRGBColor("#00B050");
            BaseColor yellow = WebColors.getRGBColor("#FFFF00");


            // Header logo for the left column. The true flag scales the image to fit the cell,
            // which is limited to 50 points high.
            Image CorpLogoImg = common.getImage("www/images/logo2.png");
            PdfPCell CorpLogoCell = new PdfPCell(CorpLogoImg, true);
            CorpLogoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            CorpLogoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            CorpLogoCell.setPadding(2);
            CorpLogoCell.setFixedHeight(50);

            mainTbl.addCell(CorpLogoCell);

            // The newline puts the English and Korean titles on two lines inside the 50-point
            // cell.
            String title = "CALCULATION SHEET OF\n연간 전력비용 비교표";

            PdfPCell titleCell = new PdfPCell(new Phrase(title, FONT_D2));
            titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            titleCell.setFixedHeight(50);

            mainTbl.addCell(titleCell);

            // No fixed height is set here, yet the row still comes out 50 points tall, because a
            // row takes the height of its tallest cell and both neighbours are fixed at 50.
            PdfPCell sheetCell = new PdfPCell(new Phrase("Sheet 1 of 1", FONT));
            sheetCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            sheetCell.setHorizontalAlignment(Element.ALIGN_CENTER);

            mainTbl.addCell(sheetCell);

            // Four columns in the ratio 0.5:1:0.5:1. Together they hold a single row of label,
            // value, label, value, each 22 points high.
            PdfPTable projectTbl = new PdfPTable(4);
            projectTbl.setTotalWidth(PageSize.A4.getWidth() - 6);
            projectTbl.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});

            // 프로젝트 명
            PdfPCell projectNameTitleCell = new PdfPCell(new Phrase("Project Name", FONT_B));
            projectNameTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            projectNameTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            projectNameTitleCell.setFixedHeight(height);

            projectTbl.addCell(projectNameTitleCell);

            // Shows the project name sent under pjt_nm. The two lookups in this block are passed
            // as they are, without the trailing space used by the cost values further down.
            PdfPCell projectNameCell = new PdfPCell(new Phrase(paramMap.get("pjt_nm"), FONT));
            projectNameCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            projectNameCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            projectNameCell.setFixedHeight(height);

            projectTbl.addCell(projectNameCell);

            // 고객사
            PdfPCell customerTitleCell = new PdfPCell(new Phrase("Customer", FONT_B));
            customerTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            customerTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            customerTitleCell.setFixedHeight(height);

            projectTbl.addCell(customerTitleCell);

            PdfPCell customerCell = new PdfPCell(new Phrase(paramMap.get("cust_nm"), FONT));
            customerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            customerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            customerCell.setFixedHeight(height);

            projectTbl.addCell(customerCell);

            // Nesting projectTbl in one cell that spans all three outer columns lets it keep its
            // own column widths. Clearing the cell's top and bottom borders leaves only the
            // frame's side lines running through this row.
            PdfPCell projectCell = new PdfPCell(projectTbl);
            projectCell.setColspan(3);
            projectCell.setBorderWidthTop(0);
            projectCell.setBorderWidthBottom(0);

            mainTbl.addCell(projectCell);

            // Blank 30-point spacer row. With no top or bottom border, only the frame's side lines
            // show here.
            PdfPCell nullCell = new PdfPCell();
            nullCell.setColspan(3);
            nullCell.setBorderWidthTop(0);
            nullCell.setBorderWidthBottom(0);
            nullCell.setFixedHeight(30);

            mainTbl.addCell(nullCell);

            // Seven columns: a blank margin on each side around five content columns for section,
            // item, first value, second value and remarks (비고). The widths add up to 9.9, so each
            // 0.2 margin takes about 2 percent of the width.
            PdfPTable mainDataTbl = new PdfPTable(7);
            mainDataTbl.setTotalWidth(PageSize.A4.getWidth() - 50);
            mainDataTbl.setWidths(new float[]{0.2f, 1, 3f, 2f, 2f, 1.5f, 0.2f});

            // This left margin cell spans all 19 rows of the data table and has no border, so the
            // content columns appear inset. The count must match the rows built below: 1 header, 9
            // operating-condition rows, 1 cost heading, 4 power rows, 3 yearly-cost rows and 1
            // savings row. Adding or removing a row means changing this rowspan and the matching
            // one on the right.
            PdfPCell firstNullCell = new PdfPCell();
            firstNullCell.setRowspan(19);
            firstNullCell.setBorder(Rectangle.NO_BORDER);

            mainDataTbl.addCell(firstNullCell);

            // First row: five header cells follow the left margin, and the right margin cell added
            // after them completes the row.
            PdfPCell goubunCell = new PdfPCell(new Phrase("구   분" , FONT_D));
            goubunCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            goubunCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            goubunCell.setFixedHeight(height);

            mainDataTbl.addCell(goubunCell);

            PdfPCell itemCell = new PdfPCell(new Phrase("항   목" , FONT_D));
            itemCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            itemCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            itemCell.setFixedHeight(height);

            mainDataTbl.addCell(itemCell);

            // Headings for the two compared value columns come from keys h1 and h2.
            PdfPCell h1Cell = new PdfPCell(new Phrase(paramMap.get("h1") , FONT_D));
            h1Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            h1Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            h1Cell.setFixedHeight(height);

            mainDataTbl.addCell(h1Cell);

            PdfPCell h2Cell = new PdfPCell(new Phrase(paramMap.get("h2") , FONT_D));
            h2Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            h2Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            h2Cell.setFixedHeight(height);

            mainDataTbl.addCell(h2Cell);

            PdfPCell bigoTitleCell = new PdfPCell(new Phrase("비     고" , FONT_D));
            bigoTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            bigoTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            bigoTitleCell.setFixedHeight(height);

            mainDataTbl.addCell(bigoTitleCell);

            // Mirrors the left margin and also spans 19 rows. Because it is the seventh cell of
            // the first row, and both margins stay occupied in every row, each later row needs
            // exactly five cells from here on.
            PdfPCell secondNullCell = new PdfPCell();
            secondNullCell.setRowspan(19);
            secondNullCell.setBorder(Rectangle.NO_BORDER);

            mainDataTbl.addCell(secondNullCell);

            // 운전조건 fills the section column for the nine condition rows. Each of those nine rows
            // therefore adds only four cells: item label, two values and a remark.
            PdfPCell condition = new PdfPCell(new Phrase("운전조건" , FONT));
            condition.setRowspan(9);
            condition.setVerticalAlignment(Element.ALIGN_MIDDLE);
            condition.setHorizontalAlignment(Element.ALIGN_CENTER);
            condition.setFixedHeight(height);

            mainDataTbl.addCell(condition);

            PdfPCell CompressorPowerCell = new PdfPCell(new Phrase("압축기 용량(kW)" , FONT));
            CompressorPowerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            CompressorPowerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            CompressorPowerCell.setFixedHeight(height);

            mainDataTbl.addCell(CompressorPowerCell);

            // The condition rows read their value pairs from keys g1 to g10, two per row, first
            // value column then second.
            PdfPCell g1Cell = new PdfPCell(new Phrase(paramMap.get("g1") , FONT));
            g1Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g1Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g1Cell.setFixedHeight(height);

            mainDataTbl.addCell(g1Cell);

            PdfPCell g2Cell = new PdfPCell(new Phrase(paramMap.get("g2") , FONT));
            g2Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g2Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g2Cell.setFixedHeight(height);

            mainDataTbl.addCell(g2Cell);

            // The remark stays empty, but the cell must still be added. Leaving it out would move
            // every later cell one column to the left.
            PdfPCell g2BigoCell = new PdfPCell(new Phrase("" , FONT));
            g2BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g2BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g2BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(g2BigoCell);

            PdfPCell FanMotorCapacityCell = new PdfPCell(new Phrase("팬모터 용량(kW)" , FONT));
            FanMotorCapacityCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            FanMotorCapacityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            FanMotorCapacityCell.setFixedHeight(height);

            mainDataTbl.addCell(FanMotorCapacityCell);

            PdfPCell g3Cell = new PdfPCell(new Phrase(paramMap.get("g3") , FONT));
            g3Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g3Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g3Cell.setFixedHeight(height);

            mainDataTbl.addCell(g3Cell);

            PdfPCell g4Cell = new PdfPCell(new Phrase(paramMap.get("g4") , FONT));
            g4Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g4Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g4Cell.setFixedHeight(height);

            mainDataTbl.addCell(g4Cell);

            PdfPCell g4BigoCell = new PdfPCell(new Phrase("" , FONT));
            g4BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g4BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g4BigoCell.setFixedHeight(25);

            mainDataTbl.addCell(g4BigoCell);

            PdfPCell HydraulicPumpCapacityCell = new PdfPCell(new Phrase("유압펌프 용량(kW)" , FONT));
            HydraulicPumpCapacityCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            HydraulicPumpCapacityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            HydraulicPumpCapacityCell.setFixedHeight(height);

            mainDataTbl.addCell(HydraulicPumpCapacityCell);

            PdfPCell g5Cell = new PdfPCell(new Phrase(paramMap.get("g5") , FONT));
            g5Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g5Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g5Cell.setFixedHeight(height);

            mainDataTbl.addCell(g5Cell);

            PdfPCell g6Cell = new PdfPCell(new Phrase(paramMap.get("g6") , FONT));
            g6Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g6Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g6Cell.setFixedHeight(height);

            mainDataTbl.addCell(g6Cell);

            PdfPCell g6BigoCell = new PdfPCell(new Phrase("" , FONT));
            g6BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g6BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g6BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(g6BigoCell);

            PdfPCell AirDischargeCell = new PdfPCell(new Phrase("분당 공기토출량(㎥/min)" , FONT));
            AirDischargeCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            AirDischargeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            AirDischargeCell.setFixedHeight(height);

            mainDataTbl.addCell(AirDischargeCell);

            PdfPCell g7Cell = new PdfPCell(new Phrase(paramMap.get("g7") , FONT));
            g7Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g7Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g7Cell.setFixedHeight(height);

            mainDataTbl.addCell(g7Cell);

            PdfPCell g8Cell = new PdfPCell(new Phrase(paramMap.get("g8") , FONT));
            g8Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g8Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g8Cell.setFixedHeight(height);

            mainDataTbl.addCell(g8Cell);

            PdfPCell g8BigoCell = new PdfPCell(new Phrase("" , FONT));
            g8BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g8BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g8BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(g8BigoCell);

            PdfPCell AverageAirCell = new PdfPCell(new Phrase("분당 필요 공기량(㎥/min)" , FONT));
            AverageAirCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            AverageAirCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            AverageAirCell.setFixedHeight(height);

            mainDataTbl.addCell(AverageAirCell);

            PdfPCell g9Cell = new PdfPCell(new Phrase(paramMap.get("g9") , FONT));
            g9Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g9Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g9Cell.setFixedHeight(height);

            mainDataTbl.addCell(g9Cell);

            PdfPCell g10Cell = new PdfPCell(new Phrase(paramMap.get("g10") , FONT));
            g10Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g10Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g10Cell.setFixedHeight(height);

            mainDataTbl.addCell(g10Cell);

            PdfPCell g10BigoCell = new PdfPCell(new Phrase("" , FONT));
            g10BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            g10BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            g10BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(g10BigoCell);

            PdfPCell NecessaryPowerCell = new PdfPCell(new Phrase("1㎥ 생산에 필요한 동력(kW)" , FONT));
            NecessaryPowerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            NecessaryPowerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            NecessaryPowerCell.setFixedHeight(height);

            mainDataTbl.addCell(NecessaryPowerCell);

            // From this row on, the value pairs use t keys. t1/t2 is the power needed per cubic
            // metre, t3/t4 and t5/t6 are the yearly air quantities, and t7/t8 is the load factor.
            PdfPCell t1Cell = new PdfPCell(new Phrase(paramMap.get("t1") , FONT));
            t1Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t1Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t1Cell.setFixedHeight(height);

            mainDataTbl.addCell(t1Cell);

            PdfPCell t2Cell = new PdfPCell(new Phrase(paramMap.get("t2") , FONT));
            t2Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t2Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t2Cell.setFixedHeight(height);

            mainDataTbl.addCell(t2Cell);

            PdfPCell t2BigoCell = new PdfPCell(new Phrase("" , FONT));
            t2BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t2BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t2BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t2BigoCell);

            PdfPCell YearOutputCell = new PdfPCell(new Phrase("년 총생산 가능공기량(㎥/년)" , FONT));
            YearOutputCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            YearOutputCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            YearOutputCell.setFixedHeight(height);

            mainDataTbl.addCell(YearOutputCell);

            PdfPCell t3Cell = new PdfPCell(new Phrase(paramMap.get("t3") , FONT));
            t3Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t3Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t3Cell.setFixedHeight(height);

            mainDataTbl.addCell(t3Cell);

            PdfPCell t4Cell = new PdfPCell(new Phrase(paramMap.get("t4") , FONT));
            t4Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t4Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t4Cell.setFixedHeight(height);

            mainDataTbl.addCell(t4Cell);

            PdfPCell t4BigoCell = new PdfPCell(new Phrase("" , FONT));
            t4BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t4BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t4BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t4BigoCell);

            PdfPCell YearRequiredAirCell = new PdfPCell(new Phrase("년 총필요 공기량(㎥/년)" , FONT));
            YearRequiredAirCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            YearRequiredAirCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            YearRequiredAirCell.setFixedHeight(height);

            mainDataTbl.addCell(YearRequiredAirCell);

            PdfPCell t5Cell = new PdfPCell(new Phrase(paramMap.get("t5") , FONT));
            t5Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t5Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t5Cell.setFixedHeight(height);

            mainDataTbl.addCell(t5Cell);

            PdfPCell t6Cell = new PdfPCell(new Phrase(paramMap.get("t6") , FONT));
            t6Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t6Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t6Cell.setFixedHeight(height);

            mainDataTbl.addCell(t6Cell);

            PdfPCell t6BigoCell = new PdfPCell(new Phrase("" , FONT));
            t6BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t6BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t6BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t6BigoCell);

            // Ninth and last row under the 운전조건 span; the next cell starts a new row.
            PdfPCell LoadFactorCell = new PdfPCell(new Phrase("부하율" , FONT));
            LoadFactorCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            LoadFactorCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            LoadFactorCell.setFixedHeight(height);

            mainDataTbl.addCell(LoadFactorCell);

            PdfPCell t7Cell = new PdfPCell(new Phrase(paramMap.get("t7") , FONT));
            t7Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t7Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t7Cell.setFixedHeight(height);

            mainDataTbl.addCell(t7Cell);

            PdfPCell t8Cell = new PdfPCell(new Phrase(paramMap.get("t8") , FONT));
            t8Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t8Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t8Cell.setFixedHeight(height);

            mainDataTbl.addCell(t8Cell);

            PdfPCell t8BigoCell = new PdfPCell(new Phrase("" , FONT));
            t8BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t8BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t8BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t8BigoCell);

            // Spanning all five content columns, this heading fills row 11 of 19 by itself.
            PdfPCell ConsumingCostCell = new PdfPCell(new Phrase("소 요 비 용" , FONT_D));
            ConsumingCostCell.setColspan(5);
            ConsumingCostCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            ConsumingCostCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            ConsumingCostCell.setFixedHeight(height);

            mainDataTbl.addCell(ConsumingCostCell);

            // 소요동력 spans the four rows for load hours, no-load hours, load energy and no-load
            // energy, so each of those rows adds four cells.
            PdfPCell objCell = new PdfPCell(new Phrase("소요동력" , FONT));
            objCell.setRowspan(4);
            objCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            objCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            objCell.setFixedHeight(height);

            mainDataTbl.addCell(objCell);

            PdfPCell TotalLoadTimeCell = new PdfPCell(new Phrase("총 부하시간 (H)" , FONT));
            TotalLoadTimeCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            TotalLoadTimeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            TotalLoadTimeCell.setFixedHeight(height);

            mainDataTbl.addCell(TotalLoadTimeCell);

            // From here the values are right-aligned, and the appended space keeps the digits off
            // the right border. Because this is string concatenation, a key missing from the map
            // shows up as the text null followed by the space.
            PdfPCell t9Cell = new PdfPCell(new Phrase(paramMap.get("t9") + " " , FONT));
            t9Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t9Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t9Cell.setFixedHeight(height);

            mainDataTbl.addCell(t9Cell);

            PdfPCell t10Cell = new PdfPCell(new Phrase(paramMap.get("t10") + " " , FONT));
            t10Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t10Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t10Cell.setFixedHeight(height);

            mainDataTbl.addCell(t10Cell);

            PdfPCell t10BigoCell = new PdfPCell(new Phrase("", FONT));
            t10BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t10BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t10BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t10BigoCell);

            PdfPCell NoLoadTimeCell = new PdfPCell(new Phrase("총 무부하시간 (H)" , FONT));
            NoLoadTimeCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            NoLoadTimeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            NoLoadTimeCell.setFixedHeight(height);

            mainDataTbl.addCell(NoLoadTimeCell);

            PdfPCell t11Cell = new PdfPCell(new Phrase(paramMap.get("t11") + " " , FONT));
            t11Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t11Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t11Cell.setFixedHeight(height);

            mainDataTbl.addCell(t11Cell);

            PdfPCell t12Cell = new PdfPCell(new Phrase(paramMap.get("t12") + " " , FONT));
            t12Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t12Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t12Cell.setFixedHeight(height);

            mainDataTbl.addCell(t12Cell);

            PdfPCell t12BigoCell = new PdfPCell(new Phrase("", FONT));
            t12BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t12BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t12BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t12BigoCell);

            PdfPCell LoadPowerCell = new PdfPCell(new Phrase("부하소요동력 (kWh)" , FONT));
            LoadPowerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            LoadPowerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            LoadPowerCell.setFixedHeight(height);

            mainDataTbl.addCell(LoadPowerCell);

            PdfPCell t13Cell = new PdfPCell(new Phrase(paramMap.get("t13") + " " , FONT));
            t13Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t13Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t13Cell.setFixedHeight(height);

            mainDataTbl.addCell(t13Cell);

            PdfPCell t14Cell = new PdfPCell(new Phrase(paramMap.get("t14") + " " , FONT));
            t14Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t14Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t14Cell.setFixedHeight(height);

            mainDataTbl.addCell(t14Cell);

            PdfPCell t14BigoCell = new PdfPCell(new Phrase("", FONT));
            t14BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t14BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t14BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t14BigoCell);

            PdfPCell NoLoadPowerCell = new PdfPCell(new Phrase("무부하소요동력 (kWh)" , FONT));
            NoLoadPowerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            NoLoadPowerCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            NoLoadPowerCell.setFixedHeight(height);

            mainDataTbl.addCell(NoLoadPowerCell);

            PdfPCell t15Cell = new PdfPCell(new Phrase(paramMap.get("t15") + " " , FONT));
            t15Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t15Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t15Cell.setFixedHeight(height);

            mainDataTbl.addCell(t15Cell);

            PdfPCell t16Cell = new PdfPCell(new Phrase(paramMap.get("t16") + " " , FONT));
            t16Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t16Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t16Cell.setFixedHeight(height);

            mainDataTbl.addCell(t16Cell);

            // A fixed two-line remark on the no-load energy row, with a 25-point height so both
            // lines have room.
            PdfPCell NoLoadPowerPercentageCell = new PdfPCell(new Phrase("무부하 동력\n부하의 40%" , FONT));
            NoLoadPowerPercentageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            NoLoadPowerPercentageCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            NoLoadPowerPercentageCell.setFixedHeight(25);

            mainDataTbl.addCell(NoLoadPowerPercentageCell);

            // Spans the load cost, no-load cost and total cost rows, rows 16 to 18 of 19, so each
            // of those rows adds four cells.
            PdfPCell YearOperatingCostCell = new PdfPCell(new Phrase("년간\n운전비용" , FONT));
            YearOperatingCostCell.setRowspan(3);
            YearOperatingCostCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            YearOperatingCostCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            YearOperatingCostCell.setFixedHeight(height);

            mainDataTbl.addCell(YearOperatingCostCell);

            PdfPCell LoadElectricCostCell = new PdfPCell(new Phrase("부하 전력비 (원)" , FONT));
            LoadElectricCostCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            LoadElectricCostCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            LoadElectricCostCell.setFixedHeight(height);

            mainDataTbl.addCell(LoadElectricCostCell);

            PdfPCell t17Cell = new PdfPCell(new Phrase(paramMap.get("t17") + " " , FONT));
            t17Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t17Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t17Cell.setFixedHeight(height);

            mainDataTbl.addCell(t17Cell);

            PdfPCell t18Cell = new PdfPCell(new Phrase(paramMap.get("t18") + " " , FONT));
            t18Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t18Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t18Cell.setFixedHeight(height);

            mainDataTbl.addCell(t18Cell);

            PdfPCell t18BigoCell = new PdfPCell(new Phrase("", FONT));
            t18BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t18BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t18BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(t18BigoCell);

            PdfPCell NoLoadEleCostCell = new PdfPCell(new Phrase("무부하 전력비 (원)" , FONT));
            NoLoadEleCostCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            NoLoadEleCostCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            NoLoadEleCostCell.setFixedHeight(height);

            mainDataTbl.addCell(NoLoadEleCostCell);

            // On this row only the first value column holds a t key (t19). The second column shows
            // y1 in the bold red font instead.
            PdfPCell t19Cell = new PdfPCell(new Phrase(paramMap.get("t19") + " " , FONT));
            t19Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t19Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t19Cell.setFixedHeight(height);

            mainDataTbl.addCell(t19Cell);

            // y1 and y2 are the only values printed in FONT_R, which sets them apart from the
            // other numbers.
            PdfPCell y1Cell = new PdfPCell(new Phrase(paramMap.get("y1") + " " , FONT_R));
            y1Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            y1Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            y1Cell.setFixedHeight(height);

            mainDataTbl.addCell(y1Cell);

            PdfPCell y1BigoCell = new PdfPCell(new Phrase("", FONT));
            y1BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            y1BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            y1BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(y1BigoCell);

            PdfPCell TotalElectricCostCell = new PdfPCell(new Phrase("총 전력비 (원)" , FONT));
            TotalElectricCostCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            TotalElectricCostCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            TotalElectricCostCell.setFixedHeight(height);

            mainDataTbl.addCell(TotalElectricCostCell);

            // Total-cost row: t20 and t21 fill the two value columns, and its remark carries the
            // unit price.
            PdfPCell t20Cell = new PdfPCell(new Phrase(paramMap.get("t20") + " " , FONT));
            t20Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t20Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t20Cell.setFixedHeight(height);

            mainDataTbl.addCell(t20Cell);

            PdfPCell t21Cell = new PdfPCell(new Phrase(paramMap.get("t21") + " " , FONT));
            t21Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t21Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t21Cell.setFixedHeight(height);

            mainDataTbl.addCell(t21Cell);

            // The remark shows the unit price from key won inside fixed text, split over two
            // lines. The 25-point height leaves room for both lines.
            PdfPCell PerkWhPriceCell = new PdfPCell(new Phrase("1kWh 당\n요금 " + paramMap.get("won")+ "[원]" , FONT));
            PerkWhPriceCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            PerkWhPriceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            PerkWhPriceCell.setFixedHeight(25);

            mainDataTbl.addCell(PerkWhPriceCell);

            // Spans the section, item and first value columns. With y2 and its remark, this last
            // row also adds up to five cells, which completes row 19 and ends both margin spans.
            PdfPCell CompareACell = new PdfPCell(new Phrase("A사 대비 년간 전기료 절감액" , FONT));
            CompareACell.setColspan(3);
            CompareACell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            CompareACell.setHorizontalAlignment(Element.ALIGN_CENTER);
            CompareACell.setFixedHeight(height);

            mainDataTbl.addCell(CompareACell);

            PdfPCell y2Cell = new PdfPCell(new Phrase(paramMap.get("y2") + " " , FONT_R));
            y2Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            y2Cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            y2Cell.setFixedHeight(height);

            mainDataTbl.addCell(y2Cell);

            PdfPCell y2BigoCell = new PdfPCell(new Phrase("", FONT));
            y2BigoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            y2BigoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            y2BigoCell.setFixedHeight(height);

            mainDataTbl.addCell(y2BigoCell);

            // The finished data table is nested in one cell spanning the three outer columns, the
            // same way as the project block. Its cleared top and bottom borders keep the frame's
            // side lines running.
            PdfPCell mainDataCell = new PdfPCell(mainDataTbl);
            mainDataCell.setColspan(3);
            mainDataCell.setBorderWidthTop(0);
            mainDataCell.setBorderWidthBottom(0);

            mainTbl.addCell(mainDataCell);

            // Second 30-point spacer, built like the first, separating the data block from the
            // notes.
            PdfPCell nullCell2 = new PdfPCell();
            nullCell2.setColspan(3);
            nullCell2.setBorderWidthTop(0);
            nullCell2.setBorderWidthBottom(0);
            nullCell2.setFixedHeight(30);

            mainTbl.addCell(nullCell2);

            // The note rows keep only side borders, which continues the frame. Left padding
            // indents the title by 35 points and the numbered lines by 40.
            PdfPCell noteTitleCell = new PdfPCell(new Phrase("※ NOTE", FONT_D));
            noteTitleCell.setColspan(3);
            noteTitleCell.setBorderWidthTop(0);
            noteTitleCell.setBorderWidthBottom(0);
            noteTitleCell.setPaddingLeft(35);
            noteTitleCell.setFixedHeight(20);

            mainTbl.addCell(noteTitleCell);

            // The two numbered notes are fixed text. Each sits in its own 20-point row spanning
            // all three columns.
            PdfPCell note1Cell = new PdfPCell(new Phrase( " 1. 년간 운전 전력비는 1일 24시간 년365일 기준한 전력비임.", FONT));
            note1Cell.setColspan(3);
            note1Cell.setBorderWidthTop(0);
            note1Cell.setBorderWidthBottom(0);
            note1Cell.setPaddingLeft(40);
            note1Cell.setFixedHeight(20);

            mainTbl.addCell(note1Cell);

            PdfPCell note2Cell = new PdfPCell(new Phrase( " 2. 소모품 및 유지관리비 장비 감가상각비는 제외함.", FONT));
            note2Cell.setColspan(3);
            note2Cell.setBorderWidthTop(0);
            note2Cell.setBorderWidthBottom(0);
            note2Cell.setPaddingLeft(40);
            note2Cell.setFixedHeight(20);

            mainTbl.addCell(note2Cell);

            // 남은 페이지 높이를 채우는 빈 셀
            PdfPCell tmpCell = new PdfPCell(new Phrase("", FONT));
            // Covers the first two outer columns. Its height is 750 minus the height of every row
            // added so far, so the outer table ends 750 points below its top. For example, if the
            // rows above add up to 580 points, this row is 170 points high. It has to be added
            // after all other rows so that the measured height includes them.
            tmpCell.setColspan(2);
            // getTotalHeight counts only rows already added, so this line has to stay after the
            // note rows.
            tmpCell.setFixedHeight(750f - mainTbl.getTotalHeight());
            tmpCell.setBorderWidthTop(0);
            tmpCell.setBorderWidthRight(0);

            mainTbl.addCell(tmpCell);

            // The bottom logo fills the third column of the filler row and takes that row's
            // height.
            Image logoImg = common.getImage("www/images/logo.png");
            // The logo cell has no left or top border, and the filler cell has no right or top
            // border. The two cells therefore read as one box that is open at the top and closed
            // at the sides and bottom. The image is scaled to fit and sits at the bottom with 10
            // points of padding.
            PdfPCell logoCell = new PdfPCell(logoImg, true);
            logoCell.setPadding(10);
            logoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
            logoCell.setBorderWidthLeft(0);
            logoCell.setBorderWidthTop(0);

            mainTbl.addCell(logoCell);

            // onCreatePdf takes a list of elements; only the outer table is passed.
            ArrayList<Object> contents = new ArrayList<>();
            contents.add(mainTbl);

            // Writing starts only after the whole layout has been built, so an exception anywhere
            // above means onCreatePdf is never called for this path.
            common.onCreatePdf(path, contents);
        } catch (Exception e) {
            // Any exception during layout or writing is printed to the log and turned into the
            // returned text instead of being thrown.
            e.printStackTrace();
            result = "에러 : " + e.getMessage();
        }
        return result;
    }
}
