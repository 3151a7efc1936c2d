/*
 * Builds a one-page calculation sheet PDF of yearly compressed-air loss through a partly opened
 * manual valve, from values a web page passes in through the JavaScript bridge. createPdf first
 * turns the JSON array of {id, val} pairs into a map. It then lays out nested iText tables inside
 * one outer frame: a header row, a project/customer table, an input grid beside a diagram, a
 * result block, and a footer filler that stretches the sheet to a fixed height. Every number on
 * the sheet is printed as received, and the code computes only layout sizes.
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

//Manual Valve Open 시 Air Loss에 따른 금액계산서
public class ball_valve_loss {

    /**
     * Held only so createPdf can build the common helper used for fonts, images and output.
     */
    Context context;

    public ball_valve_loss(Context context) {
        this.context = context;
    }

    /**
     * json_text is an array of {id, val} objects. Their values are printed exactly as sent, and
     * nothing here evaluates the formulas shown on the sheet, so y1 to y4 must already be results.
     * fileName goes unchanged to common.onCreatePdf. Returns an empty string on success, otherwise
     * the error text.
     */
    @JavascriptInterface
    public String createPdf(String fileName, String json_text){
        // Stays empty on success; only the catch block fills it with the error message.
        String text = "";
        ArrayList<Object> jsonData = util.getJSONToArray(json_text);

        //text 데이터 분석
        HashMap<String,String> param = new HashMap<String,String>();
        String key = "";
        String val = "";
        // Each element is read back as a JSON string, and its id and val are copied into param. A
        // repeated id keeps its last val because HashMap.put replaces it:
        // [{"id":"g1","val":"7"},{"id":"g1","val":"8"}] leaves g1 mapped to "8". An id never sent
        // stays absent, so param.get returns null for it.
        for(int i=0; i<jsonData.size(); i++) {
            String obj = util.getJSONString(jsonData.get(i));
            key = util.getJSONValueString(obj, "id");
            val = util.getJSONValueString(obj, "val");
            param.put(key, val);
        }

        // One helper serves the whole sheet: fonts, all three images and the final output call go
        // through cm.
        common cm = new common(context);
        try {
            //폰트 설정
            Font h2font = cm.getFont("assets/www/fonts/malgun.ttf",10f);

            // All fonts load the same TTF and differ only in size and in the style and color set
            // below: lebel2 for bold labels, lebel3 for red units, lebel4 for bold headings,
            // lebel5 for bold red results, h1font for the bold title and h2font for plain values.
            Font lebel2 = cm.getFont("assets/www/fonts/malgun.ttf",10f);
            Font lebel3 = cm.getFont("assets/www/fonts/malgun.ttf",10f);
            Font lebel4 = cm.getFont("assets/www/fonts/malgun.ttf",11f);
            Font lebel5 = cm.getFont("assets/www/fonts/malgun.ttf",11f);
            Font h1font = cm.getFont("assets/www/fonts/malgun.ttf",12f);

            //배경색 설정
            BaseColor headerBgColor = null;
            headerBgColor = WebColors.getRGBColor("#00B050");
            headerBgColor = WebColors.getRGBColor("#FFFF00");
            headerBgColor = WebColors.getRGBColor("#00B0F0");
            headerBgColor = WebColors.getRGBColor("#F8CBAD");
            // Grey fill for the three condition lines that quote t1, t2 and t3.
            BaseColor bgColor = WebColors.getRGBColor("#DBDBDB");

            //볼드 설정
            lebel2.setStyle(Font.BOLD);
            lebel4.setStyle(Font.BOLD);
            lebel5.setStyle(Font.BOLD);
            h1font.setStyle(Font.BOLD);

            //컬러 설정
            lebel3.setColor(BaseColor.RED);
            // lebel5 is both bold and red, and it is used only for the two result values y3 and
            // y4.
            lebel5.setColor(BaseColor.RED);

            //행 높이
            Float inhHeight = 22f;
            // 22 points is the height for the header, name and grid rows; 18 points is for the
            // shorter condition lines.
            Float inhHeight2 = 18f;

            // Outer three-column frame. Every later table is nested in a cell spanning its three
            // columns, so the page is a single table.
            PdfPTable commonInfo = new PdfPTable(3); // 테이블 Column 개수 지정
            commonInfo.setTotalWidth(PageSize.A4.getWidth()-6); // 테이블의 넓이 지정
            // These are relative widths. With 595 - 6 = 589 points and a total of 4.4, the logo
            // gets about 107 points, the title about 375 and the sheet counter about 107.
            commonInfo.setWidths(new float[]{ 0.8f, 2.8f, 0.8f });

            //로고 삽입
            Image image = cm.getImage("www/images/logo2.png");
            // The true flag scales the logo to the cell width, and the fixed 50-point height below
            // caps the header row.
            PdfPCell logotd = new PdfPCell(image, true);
            logotd.setVerticalAlignment(Element.ALIGN_MIDDLE);
            logotd.setHorizontalAlignment(Element.ALIGN_CENTER);
            logotd.setPadding(2f);

            logotd.setFixedHeight(50f);
            commonInfo.addCell(logotd);

            //타이틀 삽입
            Phrase title = new Phrase("CALCULATION SHEET OF\nManual Valve Open 시 \nAir Loss에 따른 금액계산",h1font);
            PdfPCell title_div = new PdfPCell(title);
            title_div.setVerticalAlignment(Element.ALIGN_MIDDLE);
            title_div.setHorizontalAlignment(Element.ALIGN_CENTER);

            title_div.setFixedHeight(50f);
            commonInfo.addCell(title_div);

            //우측 셀
            Phrase title2 = new Phrase("Sheet 1 of 1",h2font);
            PdfPCell title2_div = new PdfPCell(title2);
            title2_div.setVerticalAlignment(Element.ALIGN_MIDDLE);
            title2_div.setHorizontalAlignment(Element.ALIGN_CENTER);
            commonInfo.addCell(title2_div);

            //프로젝트/고객 정보
            PdfPTable cInfo = new PdfPTable(4);
            cInfo.setTotalWidth(PageSize.A4.getWidth()-6); // 테이블의 넓이 지정
            // Each label takes 0.5 of a 1.5 pair, so each name value gets twice a label's width.
            cInfo.setWidths(new float[]{ 0.5f, 1.0f, 0.5f, 1.0f });

            PdfPCell names = new PdfPCell(new Phrase("Project Name",lebel2));
            names.setVerticalAlignment(Element.ALIGN_MIDDLE);
            names.setHorizontalAlignment(Element.ALIGN_CENTER);
            names.setFixedHeight(inhHeight);
            cInfo.addCell(names);

            // Project and customer names come straight from the map, with no trimming or
            // formatting.
            names = new PdfPCell(new Phrase(param.get("pjt_nm"),h2font));
            names.setVerticalAlignment(Element.ALIGN_MIDDLE);
            names.setHorizontalAlignment(Element.ALIGN_LEFT);
            names.setFixedHeight(inhHeight);
            cInfo.addCell(names);

            names = new PdfPCell(new Phrase("Customer",lebel2));
            names.setVerticalAlignment(Element.ALIGN_MIDDLE);
            names.setHorizontalAlignment(Element.ALIGN_CENTER);
            names.setFixedHeight(inhHeight);
            cInfo.addCell(names);

            names = new PdfPCell(new Phrase(param.get("cust_nm"),h2font));
            names.setVerticalAlignment(Element.ALIGN_MIDDLE);
            names.setHorizontalAlignment(Element.ALIGN_LEFT);
            names.setFixedHeight(inhHeight);
            cInfo.addCell(names);

            // Top and bottom borders are cleared on this and each later wrapper cell, so the
            // stacked sections read as one framed block with only side lines.
            PdfPCell information = new PdfPCell(cInfo);
            information.setColspan(3);
            information.setBorderWidthTop(0f);
            information.setBorderWidthBottom(0f);
            commonInfo.addCell(information);

            // A blank 25-point band separates the customer table from the calculation grid.
            PdfPCell infoline = new PdfPCell();
            infoline.setColspan(3);
            infoline.setBorderWidthTop(0f);
            infoline.setBorderWidthBottom(0f);
            infoline.setFixedHeight(25);
            commonInfo.addCell(infoline);

            PdfPTable contentInfo = new PdfPTable(10);
            contentInfo.setTotalWidth(PageSize.A4.getWidth()-50); // 테이블의 넓이 지정
            // Column 0 and the last column are margins, columns 1 to 6 hold label, value and unit
            // twice, and columns 7 and 8 are narrow fillers. At 545 points and a total of 9.3, a
            // 2.1 label column is about 123 points.
            contentInfo.setWidths(new float[]{ 0.3f,2.1f,1.2f,1.0f,2.2f,1.2f,1.0f,0.1f,0.1f,0.1f });

            // This borderless left margin spans the grid's rows. Together with the right margin
            // added after the diagram, it brackets the eight inner columns.
            PdfPCell conInfo = new PdfPCell();
            conInfo.setRowspan(11);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("Condition",h2font));
            conInfo.setColspan(4);
            // The header fill is whatever headerBgColor held last, which is the #F8CBAD from its
            // final assignment.
            conInfo.setBackgroundColor(headerBgColor);
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight2);
            contentInfo.addCell(conInfo);

            // The diagram spans four columns over six rows, so the three condition lines sit in
            // the four columns to its left.
            image = cm.getImage("www/images/ball_valve_loss_1.png");
            conInfo = new PdfPCell(image, true);
            conInfo.setPaddingLeft(5f);
            conInfo.setPaddingRight(3f);
            conInfo.setColspan(4);
            conInfo.setRowspan(6);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            // Right margin, mirroring the left one. It completes the first row, so the next cell
            // starts the second row.
            conInfo = new PdfPCell();
            conInfo.setRowspan(11);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            // t1 is spliced in by string concatenation, so an id missing from the JSON prints as
            // the word null. The 26-point height leaves room for the line break inside the text.
            conInfo = new PdfPCell(new Phrase("▶사용압력이 7Kg/cm2 이고 Drain Valve 15A용을 1/4 개방 \n \t    \t( "+param.get("t1")+" )할때 년간  Air Loss 금액",h2font));
            conInfo.setColspan(4);
            conInfo.setPaddingLeft(5f);
            conInfo.setBackgroundColor(bgColor);
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_LEFT);
            conInfo.setBorderWidthTop(0f);
            conInfo.setBorderWidthBottom(0f);
            conInfo.setFixedHeight(26f);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("▶Max Airflow 7.0 kg/cm2 ( "+param.get("t2")+" ) m3/min",h2font));
            conInfo.setColspan(4);
            conInfo.setPaddingLeft(5f);
            conInfo.setBorderWidthTop(0f);
            conInfo.setBorderWidthBottom(0f);
            conInfo.setBackgroundColor(bgColor);
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_LEFT);
            conInfo.setFixedHeight(inhHeight2);
            contentInfo.addCell(conInfo);

            // Only its top border is cleared, so this last grey line keeps its bottom border and
            // closes the condition block.
            conInfo = new PdfPCell(new Phrase("▶Manual Valve를 조금 ( "+param.get("t3")+" ) 개방한 상태에서의 사용 시 Air Loss량",h2font));
            conInfo.setBorderWidthTop(0f);
            conInfo.setPaddingLeft(5f);
            conInfo.setColspan(4);
            conInfo.setBackgroundColor(bgColor);
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_LEFT);
            conInfo.setFixedHeight(inhHeight2);
            contentInfo.addCell(conInfo);

            // A borderless spacer comes first, then the grid heading. The heading is
            // bottom-aligned with 5 points of padding in a 40-point cell, so it sits just above
            // the grid.
            conInfo = new PdfPCell();
            conInfo.setColspan(5);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("▶Airflow manual valve",lebel4));
            conInfo.setColspan(5);
            conInfo.setBorder(0);
            conInfo.setPaddingBottom(5f);
            conInfo.setFixedHeight(40f);
            conInfo.setVerticalAlignment(Element.ALIGN_BOTTOM);
            conInfo.setHorizontalAlignment(Element.ALIGN_LEFT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("사용압력",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight);
            contentInfo.addCell(conInfo);

            // The inputs are read once. The grid pairs them per row as g1 with g5, g2 with b1, g3
            // with g6, g4 with g7, then y1 with y2, so the id numbering does not follow
            // left-to-right order.
            String g1 = param.get("g1");
            String g2 = param.get("g2");
            String g3 = param.get("g3");
            String g4 = param.get("g4");
            String g5 = param.get("g5");
            String g6 = param.get("g6");
            String g7 = param.get("g7");

            conInfo = new PdfPCell(new Phrase(g1,h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("kgf/㎠",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("밸브 개방 오리피스",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g5,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("mm",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //빈공간
            conInfo = new PdfPCell();
            // Each grid row holds six cells, label, value and unit twice. This two-column blank
            // fills columns 7 and 8 so the row reaches the right margin.
            conInfo.setBorder(0);
            conInfo.setColspan(2);
            contentInfo.addCell(conInfo);

            //밸브개방시간
            conInfo = new PdfPCell(new Phrase("밸브 개방시간",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g2,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("min/hr",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //유량 (밸브 오리피스)
            conInfo = new PdfPCell(new Phrase("유량 (밸브 오리피스)",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            // b1 also comes from the map. This cell shows the flow sent by the page, not a value
            // derived here from g5.
            conInfo = new PdfPCell(new Phrase(param.get("b1"),h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("m3/min",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //빈공간
            conInfo = new PdfPCell();
            conInfo.setColspan(2);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            //일 운전시간
            conInfo = new PdfPCell(new Phrase("일 운전시간",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g3,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("hr/day",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //응축수 배출비율
            conInfo = new PdfPCell(new Phrase("응축수 배출비율",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g6,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("%",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //빈공간
            conInfo = new PdfPCell();
            conInfo.setColspan(2);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            //년간 작업일수
            conInfo = new PdfPCell(new Phrase("년간 작업일수",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g4,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("day/year",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //에어 1m3당 생산원가
            conInfo = new PdfPCell(new Phrase("에어 1m3당 생산원가",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(g7,h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("Won",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //빈공간
            conInfo = new PdfPCell();
            conInfo.setColspan(2);
            conInfo.setBorder(0);
            contentInfo.addCell(conInfo);

            //에어소모량
            conInfo = new PdfPCell(new Phrase("에어소모량/월",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            conInfo.setFixedHeight(inhHeight);
            contentInfo.addCell(conInfo);

            // y1 and y2 arrive already calculated, and both carry the unit text airflow.
            conInfo = new PdfPCell(new Phrase(param.get("y1"),h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("airflow",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //에어 소모량/년간
            conInfo = new PdfPCell(new Phrase("에어 소모량/년간",h2font));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase(param.get("y2"),h2font));
            conInfo.setVerticalAlignment( Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            contentInfo.addCell(conInfo);

            conInfo = new PdfPCell(new Phrase("airflow",lebel3));
            conInfo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            conInfo.setHorizontalAlignment(Element.ALIGN_CENTER);
            contentInfo.addCell(conInfo);

            //빈공간
            conInfo = new PdfPCell();
            conInfo.setBorder(0);
            conInfo.setColspan(2);
            contentInfo.addCell(conInfo);

            // The finished grid goes into one full-width cell of the outer frame.
            information = new PdfPCell(contentInfo);
            information.setColspan(3);
            information.setBorderWidthTop(0f);
            information.setBorderWidthBottom(0f);
            commonInfo.addCell(information);

            PdfPTable contentInfo2 = new PdfPTable(5);
            contentInfo2.setTotalWidth(PageSize.A4.getWidth()-50); // 테이블의 넓이 지정
            // In this result block, margins in the first and last columns span all seven rows,
            // leaving three inner columns for text, value and unit. At 545 points and a total of
            // 8.3, the text column gets about 394 points.
            contentInfo2.setWidths(new float[]{ 0.2f,6.0f, 1.2f, 0.8f, 0.1f });

            PdfPCell concon2 = new PdfPCell();
            concon2.setRowspan(7);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            // 20-point spacer that opens the first of the seven rows.
            concon2 = new PdfPCell();
            concon2.setColspan(3);
            concon2.setBorder(0);
            concon2.setFixedHeight(20);
            contentInfo2.addCell(concon2);

            concon2 = new PdfPCell();
            concon2.setRowspan(7);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            concon2 = new PdfPCell(new Phrase("▶연간 에어손실유량 : 밸브개방  Airflow - 응축수 배출비율 =",lebel4));
            concon2.setVerticalAlignment( Element.ALIGN_MIDDLE);
            concon2.setHorizontalAlignment(Element.ALIGN_LEFT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            // The results use the bold red 11-point font so they stand out from the inputs.
            concon2 = new PdfPCell(new Phrase( param.get("y3") ,lebel5));
            concon2.setVerticalAlignment( Element.ALIGN_MIDDLE);
            concon2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            concon2 = new PdfPCell(new Phrase("m3/min",lebel3));
            concon2.setVerticalAlignment( Element.ALIGN_MIDDLE);
            concon2.setHorizontalAlignment(Element.ALIGN_LEFT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            //빈공간
            concon2 = new PdfPCell();
            concon2.setColspan(3);
            concon2.setBorder(0);
            concon2.setFixedHeight(10);
            contentInfo2.addCell(concon2);

            concon2 = new PdfPCell(new Phrase("▶연간 에어손실금액 : 연간 손실유량 X 에어 1m3당 생산원가 =",lebel4));
            concon2.setVerticalAlignment( Element.ALIGN_MIDDLE);
            concon2.setHorizontalAlignment(Element.ALIGN_LEFT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            concon2 = new PdfPCell(new Phrase(param.get("y4"),lebel5));
            concon2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            concon2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            // This blank sits in the unit column, because y4 is printed without a unit.
            concon2 = new PdfPCell();
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            // This note sits under the amount. With the two-column blank after it, it fills the
            // fifth of the seven rows.
            concon2 = new PdfPCell(new Phrase("(Manual Valve/ 1 Point당)",h2font));
            concon2.setPaddingLeft(10f);
            concon2.setVerticalAlignment( Element.ALIGN_TOP);
            concon2.setHorizontalAlignment(Element.ALIGN_LEFT);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            //빈공간
            concon2 = new PdfPCell();
            concon2.setColspan(2);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            //빈공간
            concon2 = new PdfPCell();
            concon2.setColspan(3);
            concon2.setBorder(0);
            concon2.setFixedHeight(20);
            contentInfo2.addCell(concon2);

            // The last image spans the three inner columns and fills the seventh row, matching the
            // margins' rowspan of 7.
            image = cm.getImage("www/images/air_loss2.png");
            concon2 = new PdfPCell(image, true);
            concon2.setColspan(3);
            concon2.setBorder(0);
            contentInfo2.addCell(concon2);

            information = new PdfPCell(contentInfo2);
            information.setColspan(3);
            information.setBorderWidthTop(0f);
            information.setBorderWidthBottom(0f);
            commonInfo.addCell(information);

            //빈공간
            PdfPCell spDiv = new PdfPCell();
            spDiv.setColspan(3);
            spDiv.setBorderWidthTop(0f);
            spDiv.setBorderWidthBottom(0f);
            spDiv.setFixedHeight(20f);
            commonInfo.addCell(spDiv);

            //빈공간
            PdfPCell subPg = new PdfPCell(new Phrase("",h2font));
            // The filler covers two columns and the logo covers the third, completing the frame's
            // last row.
            subPg.setColspan(2);
            // The height is 750 minus what the frame measures so far, so the sheet totals about
            // 750 points whatever its content. For example, 600 points of content leaves a
            // 150-point filler. getTotalHeight can measure only because setTotalWidth gave the
            // table a width.
            subPg.setFixedHeight(750f-commonInfo.getTotalHeight());
            subPg.setBorderWidthTop(0f);
            subPg.setBorderWidthRight(0f);
            commonInfo.addCell(subPg);


            //로고삽입
            image = cm.getImage("www/images/logo.png");
            // Bottom-right logo. Its cleared left and top borders join it with the filler into one
            // bordered footer area.
            subPg = new PdfPCell(image, true);
            subPg.setPadding(10f);
            subPg.setVerticalAlignment(Element.ALIGN_BOTTOM);
            subPg.setBorderWidthLeft(0f);
            subPg.setBorderWidthTop(0f);
            commonInfo.addCell(subPg);

            // Container
            ArrayList<Object> container = new ArrayList<Object>();
            // The list carries only this outer table, since everything above is nested inside it.
            container.add(commonInfo);

            //A4 PDF출력
            cm.onCreatePdf(fileName,container);

            // An empty string tells the calling page that no exception occurred.
            return "";

        }catch (Exception e){
            e.printStackTrace();
            // Any failure ends here, whether it comes from fonts, images or output. A null message
            // becomes the text null through concatenation.
            text ="에러 : "+e.getMessage();

            return text;
        }
    }
}
