/*
 * Builds a single A4 calculation sheet comparing the electricity cost of a PCM dryer with a
 * regular refrigerated dryer, from figures the WebView's JavaScript has already computed and
 * passes in as JSON. createPdf first flattens the JSON array of id/val objects into a map. It then
 * lays out everything as one three-column outer PdfPTable whose rows hold nested tables: the logo
 * header, project and customer, operating conditions and model specs, annual power cost per model,
 * and the savings and ROI summary. Values are only printed, never calculated here. The finished
 * table and the file name go to common.onCreatePdf, and the method returns an empty string on
 * success or an error text.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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
 * Bridge object exposed to WebView JavaScript; its only state is the Context captured at
 * construction.
 */
public class pcm_dryer_compare{
    /**
     * Kept from the constructor and handed to a fresh common helper on each createPdf call, which
     * supplies fonts and images and writes the PDF.
     */
    Context context;
    /* Constructor */
    public pcm_dryer_compare(Context context){
        this.context = context;
    }

    // Create PDF : PCM vs 일반 냉동식 드라이어 전력비 비교
    @JavascriptInterface
    public String createPdf(String fileName, String data){
        String result = "";

        // ArrayList에 Data 추출
        ArrayList<Object> arrayData = util.getJSONToArray(data);
        // Each element's id becomes a key and its val the value; a repeated id keeps the last val,
        // and an id the layout reads but the JSON lacks yields null from get.
        HashMap<String,String> map = new HashMap<>();

        // Parsing runs before the try block, so anything thrown while reading the JSON reaches the
        // JavaScript caller directly instead of becoming the returned error string.
        for (int i = 0; i < arrayData.size(); i++) {
            String jsonStr = util.getJSONString(arrayData.get(i));
            String key = util.getJSONValueString(jsonStr, "id");
            String val = util.getJSONValueString(jsonStr, "val");
            map.put(key,val);
        }

        // PDF : PCM 적용 시 에너지절감비용계산서
        common common = new common(context);
        // Any exception from font or image loading, table building or writing the file is caught
        // below and turned into the returned text.
        try {
            // 폰트설정
            Font font 		= common.getFont("assets/www/fonts/malgun.ttf", 10);	// 일반
            Font font_r 	= common.getFont("assets/www/fonts/malgun.ttf", 10);	// 빨강
            Font font_br 	= common.getFont("assets/www/fonts/malgun.ttf", 10);	// 굵게, 빨강
            Font font_b 	= common.getFont("assets/www/fonts/malgun.ttf", 10);	// 굵게
            Font font_b_11 	= common.getFont("assets/www/fonts/malgun.ttf", 11);	// 굵게
            Font font_b_12 	= common.getFont("assets/www/fonts/malgun.ttf", 12);	// 굵게

            // Bold goes to font_b, both larger sizes and font_br; red goes to font_r and font_br,
            // making font_br the bold red used for model names, flows, power draws and prices.
            font_b.setStyle(Font.BOLD);
            font_b_11.setStyle(Font.BOLD);
            font_b_12.setStyle(Font.BOLD);
            font_br.setStyle(Font.BOLD);
            font_r.setColor(BaseColor.RED);
            font_br.setColor(BaseColor.RED);

            // 구역별 배경색 설정 정의
            WebColors.getRGBColor("#00B050");
            WebColors.getRGBColor("#FFFF00");
            WebColors.getRGBColor("#00B0F0");

            // Block backgrounds: div1 marks the regular-model rows, div2 the PCM rows, div3 the
            // savings and ROI headers, div4 the investment-difference header.
            BaseColor color_mid_div1 	= WebColors.getRGBColor("#FFF2CC");
            BaseColor color_mid_div2 	= WebColors.getRGBColor("#C6E0B4");
            BaseColor color_mid_div3 	= WebColors.getRGBColor("#FFE699");
            BaseColor color_mid_div4 	= WebColors.getRGBColor("#E2EFDA");

            // Fixed height in points for ordinary single-line cells; header cells whose text has a
            // line break use 30 instead.
            int minHeight 	= 22;

            // One cell variable is reused for every cell; each assignment creates a new PdfPCell,
            // so settings never carry over from the previous cell.
            PdfPCell cell = null;
            PdfPTable ptl_2col = null;
            PdfPTable ptl_bdp_all = null;
            PdfPTable ptl_machineAbs = null;

            // 테이블설정
            PdfPTable ptl = new PdfPTable(3);
            // A4 is 595 points wide, so the outer table is 589; relative widths 0.8 : 2.8 : 0.8
            // give about 107, 375 and 107 points for logo, title and sheet number.
            ptl.setTotalWidth(PageSize.A4.getWidth()-6);
            ptl.setWidths(new float[]{0.8f, 2.8f, 0.8f});


            // Row 1
            Image logo1 = common.getImage("www/images/logo2.png");
            // Passing true scales the image to fit the cell rather than drawing it at its natural
            // size.
            cell = new PdfPCell(logo1, true);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setPadding(5);
            ptl.addCell(cell);
            // The line break puts the title on two lines, which is why this cell gets a fixed
            // height of 50 instead of minHeight.
            Phrase phrase = new Phrase("CALCULATION SHEET OF\nPCM vs 일반 냉동식 드라이어 전력비 비교", font_b_12);

            cell = new PdfPCell(phrase);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(50);
            ptl.addCell(cell);

            cell = new PdfPCell(new Phrase("Sheet 1 of 1", font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            ptl.addCell(cell);

            // Row 1-1
            ptl_2col = new PdfPTable(4);
            // Widths 0.5 : 1 : 0.5 : 1 give each label a sixth of the row and each value a third.
            ptl_2col.setTotalWidth(PageSize.A4.getWidth() - 6);
            ptl_2col.setWidths(new float[]{0.5f, 1, 0.5f, 1});
            cell = new PdfPCell(new Phrase("Project Name", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_2col.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("pjt_nm"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(minHeight);
            ptl_2col.addCell(cell);

            cell = new PdfPCell(new Phrase("Customer", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_2col.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("cust_nm"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(minHeight);
            ptl_2col.addCell(cell);

            // Wrapping the inner table in one cell spanning all three outer columns makes it a
            // full-width row; removing top and bottom borders lets consecutive rows run together
            // so only the side edges of the outer frame show.
            cell = new PdfPCell(ptl_2col);
            cell.setColspan(3);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            ptl.addCell(cell);


            // 여백
            cell = new PdfPCell();
            cell.setColspan(3);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setFixedHeight(25);
            ptl.addCell(cell);



            // Seven columns: four for the two model label/value pairs, a narrow column 5 as a gap,
            // and two for operating-time figures.
            ptl_bdp_all = new PdfPTable(7);
            ptl_bdp_all.setTotalWidth(PageSize.A4.getWidth()-50);
            // Relative widths sum to 7.1, so the gap column takes 0.2/7.1, under 3 percent of the
            // width.
            ptl_bdp_all.setWidths(new float[] { 1.2f, 1f, 1.2f, 1f, 0.2f, 1.5f, 1f });

            //=====================================
            // 운전조건 및 모델별 사양
            //======================================
            // Row 1
            cell = new PdfPCell(new Phrase("적용 Compressor 마력 (HP)", font_b));
            // Spanning columns 1 to 3 puts the horsepower value g1 in column 4, above the value
            // column of the regular model.
            cell.setColspan(3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("g1"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // This borderless cell spans all five rows of column 5, so every later cell flows past
            // it; the remaining 30 cell slots fill exactly five rows of six, and adding or
            // removing one cell shifts every cell after it into a different position.
            cell = new PdfPCell();
            cell.setRowspan(5);
            cell.setBorder(Rectangle.NO_BORDER);
            ptl_bdp_all.addCell(cell);

            // These two labels head columns 6 and 7; their values g4 and g5 arrive in the next row
            // directly beneath them.
            cell = new PdfPCell(new Phrase("일 운전시간", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            cell = new PdfPCell(new Phrase("월 작업일수", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);



            // Row 2
            cell = new PdfPCell(new Phrase("PCM 모델", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y1"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase("일반 모델", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y2"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // After the four model cells and the skipped column 5, g4 and g5 land under the
            // daily-hours and monthly-days headers.
            cell = new PdfPCell(new Phrase(map.get("g4"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("g5"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // Row 3
            cell = new PdfPCell(new Phrase("유량(Nm3/min)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y3"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase("유량(Nm3/min)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y4"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            // This label falls into column 6 of the third row, so the next cell added, y7, fills
            // column 7 beside it and completes this row rather than starting the next one.
            cell = new PdfPCell(new Phrase("연 운전시간", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // Row 4
            cell = new PdfPCell(new Phrase(map.get("y7"), font_r));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            // The fourth row starts here in column 1 with the power-draw label and value for each
            // model.
            cell = new PdfPCell(new Phrase("소모전력(KW)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y5"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase("소모전력(KW)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y6"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // Row 5
            cell = new PdfPCell(new Phrase("KW당 단가(원)", font_b));
            // This label and g6 take columns 6 and 7 of the fourth row, so the price pair that
            // follows opens the fifth row.
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("g6"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase("판매가격(원)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("g2"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase("판매가격(원)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("g3"), font_br));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);

            // Row 6
            cell = new PdfPCell(new Phrase("에너지세이빙율(%)", font_b));
            // The saving-rate label and g7 fill columns 6 and 7 of the fifth row, completing the
            // five rows the column-5 spacer spans.
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("g7"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_bdp_all.addCell(cell);


            // Padding of 10 on both sides indents the nested table inside the outer frame, while
            // the top and bottom borders are dropped as for the other block rows.
            cell = new PdfPCell(ptl_bdp_all);
            cell.setColspan(3);
            cell.setPaddingLeft(10);
            cell.setPaddingRight(10);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            ptl.addCell(cell);


            // 여백
            cell = new PdfPCell();
            cell.setColspan(3);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            // A 30-point gap separates the operating conditions from the annual cost block.
            cell.setFixedHeight(30);
            ptl.addCell(cell);



            // Five equal columns shared by the regular-model and PCM blocks so their figures line
            // up vertically.
            ptl_machineAbs = new PdfPTable(5);
            ptl_machineAbs.setTotalWidth(PageSize.A4.getWidth()-50);
            ptl_machineAbs.setWidths(new float[] { 1f, 1f, 1f, 1f, 1f });
            //=====================================
            // 모델별 연간 전력비
            //======================================
            // Row 1
            cell = new PdfPCell(new Phrase("일반냉동식모델", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("소비전력 (Kw)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("연간사용전력(Kw)", font_b));
            // Spanning two columns here lets the single annual-usage figure of the regular model
            // sit over the PCM block's saving-rate and expected-usage columns.
            cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("연간전력비", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);

            // Row 2
            cell = new PdfPCell(new Phrase(map.get("t1"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("t2"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y8"), font));
            cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div1);
            ptl_machineAbs.addCell(cell);
            cell = new PdfPCell(new Phrase(map.get("y9"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(color_mid_div1);
            cell.setFixedHeight(minHeight);
            ptl_machineAbs.addCell(cell);

            // Row 3
            cell = new PdfPCell(new Phrase("PCM 모델", font_b));
            // PCM headers use 30 points instead of minHeight because three of them break onto two
            // lines.
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(30);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("제품소비전력\n(Kw)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(30);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("에너지 세이빙율\n(%)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(30);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("연간사용\n예상전력(Kw)", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(30);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase("연간전력비", font_b));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(30);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            // Row 4
            cell = new PdfPCell(new Phrase(map.get("t3"), font));
            // The PCM row fills all five columns with t3 to t5, y10 and y11 in header order, all
            // printed exactly as received.
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("t4"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("t5"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(color_mid_div2);
            cell.setFixedHeight(minHeight);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y10"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y11"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            cell.setBackgroundColor(color_mid_div2);
            ptl_machineAbs.addCell(cell);

            // Nested the same way as the conditions block: full width, 10 points of side padding,
            // no top or bottom border.
            cell = new PdfPCell(ptl_machineAbs);
            cell.setColspan(3);
            cell.setPaddingLeft(10);
            cell.setPaddingRight(10);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            ptl.addCell(cell);

            // 여백
            cell = new PdfPCell();
            cell.setColspan(3);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setFixedHeight(30);
            ptl.addCell(cell);



            // Three equal columns: headers in the first row, their values in the second, then a
            // full-width footnote row.
            PdfPTable ptl_tput = new PdfPTable(3);
            ptl_tput.setTotalWidth(PageSize.A4.getWidth()-50);
            ptl_tput.setWidths(new float[] { 1f, 1f, 1f });
            cell = new PdfPCell(new Phrase("연간 절감비용(원)", font_b));
            // The two outer headers share div3 and the middle one uses div4, setting the
            // investment difference apart from the savings and ROI results.
            cell.setBackgroundColor(color_mid_div3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            cell = new PdfPCell(new Phrase("(PCM - 일반)투자비 차액", font_b));
            cell.setBackgroundColor(color_mid_div4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            cell = new PdfPCell(new Phrase("ROI (개월)", font_b));
            cell.setBackgroundColor(color_mid_div3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y12"), font_r));
            // Placed under the headers in order: y12 under annual saving and y14 under ROI in red,
            // y13 under the investment difference in plain font.
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y13"), font));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            cell = new PdfPCell(new Phrase(map.get("y14"), font_r));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(minHeight);
            ptl_tput.addCell(cell);

            // 10년 절감액
            phrase = new Phrase("ROI 이후 제품 수명동안 절감액"+"\t\t\t", font_b);
            // Chunks let one phrase mix bold label, bold red amount and bold unit; because this is
            // string concatenation, a missing y15 prints as the text null instead of a blank.
            phrase.add(new Chunk("  " + map.get("y15"), font_br));
            phrase.add(new Chunk(" 원 ", font_b));
            phrase.add(new Chunk(" ( 제품수명 10년 예상 )", font_br));
            cell = new PdfPCell(phrase);
            // A borderless row across all three columns, right-aligned, so the lifetime saving
            // reads as a note under the summary table.
            cell.setColspan(3);
            cell.setPaddingRight(5);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setFixedHeight(50);
            ptl_tput.addCell(cell);

            // Added last among the content blocks; every row of ptl is now in place except the
            // filler and bottom logo.
            cell = new PdfPCell(ptl_tput);
            cell.setColspan(3);
            cell.setPaddingLeft(10);
            cell.setPaddingRight(10);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            ptl.addCell(cell);

            // dummy : 남은 높이를 채움
            cell = new PdfPCell(new Phrase("", font));
            // Spans the first two outer columns, leaving the third for the bottom logo in the same
            // row.
            cell.setColspan(2);
            // Must run after every other row has been added, because getTotalHeight counts only
            // rows already in the table and relies on the total width set on ptl at the start;
            // e.g. if the rows so far total 520 points, the filler gets 230, pushing the logo row
            // down toward the foot of the page.
            cell.setFixedHeight(750-ptl.getTotalHeight());
            // The filler loses its top and right borders and the logo cell its left and top, so
            // the two read as one open area closed only by the outer left, right and bottom edges.
            cell.setBorderWidthTop(0);
            cell.setBorderWidthRight(0);
            ptl.addCell(cell);

            // 하단 로고
            Image logo2 = common.getImage("www/images/logo.png");
            // Padding of 10 and bottom alignment place the scaled logo in the lower right corner
            // of the last row.
            cell = new PdfPCell(logo2, true);
            cell.setPadding(10);
            cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell.setBorderWidthLeft(0);
            cell.setBorderWidthTop(0);
            ptl.addCell(cell);

            // Document 추가
            ArrayList<Object> tableList = new ArrayList<>();
            // The helper takes a list of elements, so the single outer table is wrapped in one.
            tableList.add(ptl);
            // Writing the document, including where fileName is saved, is left to the helper; an
            // exception thrown there is caught below like any other.
            common.onCreatePdf(fileName,tableList);

        } catch (Exception e) {
            e.printStackTrace();
            // A null exception message produces the text ending in null, which is still non-empty
            // and so still signals failure to the caller.
            result = "에러 : " + e.getMessage();
        }
        return result;
    }

}
