/*
 * Renders a one-page calculation sheet of cylinder air consumption as a PDF for the web page that
 * calls into the app. The caller passes a JSON array of id/value pairs, which are flattened into a
 * map and printed field by field. The code does no arithmetic of its own: the per-row air amounts
 * "y1" to "y10" arrive already computed and are only printed next to their inputs. The layout is
 * one three-column outer table that holds a header row, a nested project table, a nested ten-row
 * data table with notes and the formula, and a bottom filler with a logo. The outer table is
 * handed to the shared common helper, which writes the file.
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

/**
 * Exposes createPdf to JavaScript; an instance must be registered on the WebView as a JavaScript
 * interface for the page to reach it.
 */
public class cylinder_air {
    /**
     * Kept only to build the common helper inside createPdf, which loads fonts and images and
     * writes the PDF.
     */
    Context context     ;

    /**
     * Stores the Context as given; nothing else runs until createPdf is called.
     */
    public cylinder_air(Context context) {
        this.context    = context ;
    }
    /**
     * Called from JavaScript. val is a JSON array of {id, val} objects, and each id is the key of
     * one printed field. The method returns the initial value of result on success, or "에러 : "
     * plus the exception message on failure.
     */
    @JavascriptInterface
    public String createPdf(String fileName , String val){
        String result     = "" ;
        // Parsing runs before the try block, so an exception thrown while reading val reaches the
        // JavaScript caller instead of being turned into the "에러 : " string below.
        ArrayList<Object> jsonArray = util.getJSONToArray(val)  ;
        HashMap<String, String> valMap = new HashMap<String, String>() ;
        // Flattens the array into id -> val. If an id appears twice, HashMap.put keeps the later
        // value. Any id the sheet reads but the caller left out makes valMap.get return null
        // further down.
        for(int i=0 ; i<jsonArray.size(); i++) {
            String jsonStr = util.getJSONString(jsonArray.get(i));
            valMap.put(util.getJSONValueString(jsonStr , "id") , util.getJSONValueString(jsonStr , "val")) ;
        }
        // 공통모듈
        common com = new common(context) ;

        // Everything from font loading to writing the file shares this one try, so a missing font
        // or image, a wrong widths array or a write failure all end in the same error string.
        try {
            //------------- 1. 서식 -----------------
            Font font = com.getFont("assets/www/fonts/malgun.ttf", 10) ;
            // The same font file is loaded once per size and style. Sizes 10, 11 and 13 serve body
            // text, bold labels and the title; the three bold variants get their style set just
            // below.
            Font fontSmallBold = com.getFont("assets/www/fonts/malgun.ttf", 10) ;
            Font fontMediumBold = com.getFont("assets/www/fonts/malgun.ttf", 11) ;
            Font fontBig = com.getFont("assets/www/fonts/malgun.ttf", 13) ;
            // The style is changed after loading, so each bold Font must be its own object;
            // reusing the plain font here would make body text bold as well.
            fontSmallBold.setStyle( Font.BOLD);
            fontMediumBold.setStyle( Font.BOLD);
            fontBig.setStyle( Font.BOLD);
            // Default fixed row height in points for single-line cells. Cells with two-line text
            // use 30 instead so both lines fit.
            Float height    = 22F ;
            Float height2   = 18F ;
            //-------------------------------

            // --------- 2. 테이블 명세 ---------------
            PdfPTable total = new PdfPTable(3);
            // PageSize.A4 is 595 points wide, so the outer table is 589 points. A total width must
            // be set before getTotalHeight is used for the bottom filler.
            total.setTotalWidth( PageSize.A4.getWidth() - 6 ) ;
            // Relative widths that must have one entry per column, three here. Their sum is 4.4,
            // so on 589 points the logo column is about 107 points, the title about 375 and the
            // sheet column about 107.
            total.setWidths(new float[] {0.8f, 2.8f, 0.8f});
            // --------------------------------------

            // ------------ 3. 데이터 세팅 ----------------
            // 컬러값
            BaseColor color = WebColors.getRGBColor("#00B050");     // 녹색
            BaseColor color2 = WebColors.getRGBColor("#FFFF00");     // 노란색
            // 로고
            Image logo = com.getImage("www/images/logo2.png") ;

            // The true argument scales the logo to fit inside the cell, so the image size does not
            // change the row height.
            PdfPCell cell = new PdfPCell(logo, true);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setPadding(2F);
            // The logo and title cells fix the first row at 50 points. The "Sheet 1 of 1" cell has
            // no height of its own and takes on that row height.
            cell.setFixedHeight(50F) ;
            total.addCell( cell );

            cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n실린더 공기 소요량", fontBig));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(50F) ;
            total.addCell( cell );

            // This third cell completes the three-column first row. Every later row of the outer
            // table must also add up to three columns.
            cell = new PdfPCell(new Phrase("Sheet 1 of 1", font));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            total.addCell( cell );


            // A four-column label/value table for project and customer. Widths 0.5:1:0.5:1 give
            // each label column one third of the width of its value column.
            PdfPTable total2   = new PdfPTable(4);
            total2.setTotalWidth( PageSize.A4.getWidth() - 6  );
            total2.setWidths(new float[] { 0.5f, 1, 0.5f, 1});

            cell = new PdfPCell(new Phrase("Project Name", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total2.addCell( cell );

            // Values come straight from the map, so "pjt_nm" and "cust_nm" are whatever text the
            // page sent, or null if it did not send them.
            cell = new PdfPCell(new Phrase(valMap.get("pjt_nm"), font));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight(height);
            total2.addCell( cell );

            cell = new PdfPCell(new Phrase("Customer", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total2.addCell( cell );

            cell = new PdfPCell(new Phrase(valMap.get("cust_nm"), font));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight(height);
            total2.addCell( cell );

            // Nests the project table as one cell that spans all three outer columns.
            cell    = new PdfPCell(total2);
            cell.setColspan(3);
            // Top and bottom borders are zeroed on each full-width band so that the stacked bands
            // read as one framed box, with only the side borders showing.
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            total.addCell(cell);



            // An empty 35-point band that spaces the project table from the data table and still
            // shows the side borders.
            cell = new PdfPCell();
            cell.setColspan(3);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            cell.setFixedHeight(35) ;
            total.addCell(cell);

            // Nine columns: an empty margin column on each side with seven data columns between
            // them.
            PdfPTable total3   = new PdfPTable(9);
            // 545 points, 44 narrower than the outer table. The 0.2 margin columns on both sides
            // of the widths below inset the grid from the outer frame.
            total3.setTotalWidth( PageSize.A4.getWidth() - 50  );
            // The widths sum to 7.4, so each data column is 1/7.4 of the table and each margin
            // 0.2/7.4. The array length must stay 9 to match the column count.
            total3.setWidths(new float[] { 0.2f, 1, 1, 1, 1, 1, 1, 1, 0.2f});
            // 여백
            cell    = new PdfPCell();
            // The borderless left margin spans 11 rows, one header row plus ten data rows. That is
            // why each data row below adds only seven cells. Changing the number of data rows
            // means changing this and the matching rowspan on the right.
            cell.setRowspan(11);
            cell.setBorder(0);
            total3.addCell(cell);

            // 헤더
            cell    = new PdfPCell(new Phrase("CYLINDER\n[mm]", fontSmallBold));
            // Header cells in order: bore, stroke, air pressure, cycles per minute, action type,
            // cylinder count and computed air in LPM. Data cells below must be added in this same
            // order.
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(30);
            total3.addCell( cell );


            cell    = new PdfPCell(new Phrase("STROKE\n[mm]", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell );


            cell    = new PdfPCell(new Phrase("공기압력", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            cell    = new PdfPCell(new Phrase("분당\n작동횟수", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(30);
            total3.addCell( cell );

            cell    = new PdfPCell(new Phrase("작동방식", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            cell    = new PdfPCell(new Phrase("CYLINDER\n수량", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(30);
            total3.addCell( cell );

            cell    = new PdfPCell(new Phrase("산출공기량\n[LPM]", fontSmallBold));
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            // 여백
            cell    = new PdfPCell();
            // The right margin closes the header row at nine cells and keeps the right column
            // filled for the next ten rows.
            cell.setRowspan(11);
            cell.setBorder(0);
            total3.addCell(cell);


            // Row 1 of 10. Keys follow the pattern gN_1 to gN_6 for the six inputs of row N, then
            // yN for its result. Cells fill left to right, so a missing or extra cell shifts every
            // later value into the wrong column.
            cell = new PdfPCell(new Phrase(valMap.get("g1_1") , font)); // 실린더 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            cell = new PdfPCell(new Phrase(valMap.get("g1_2") , font)); // 스트로크 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("g1_3") , font)); // 공기압력 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g1_4") , font)); // 분당작동횟수 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("g1_5") , font)); // 작동방식 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("g1_6") , font)); // 수량 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            // The result column is right-aligned, and the trailing space keeps the number off the
            // border. Java string concatenation turns a missing "y1" into the text "null ".
            cell = new PdfPCell(new Phrase( valMap.get("y1") + " " , font)); // 공기량 1
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            // Row 2 repeats the row 1 layout with keys g2_* and y2; rows 3 to 10 below follow the
            // same pattern.
            cell = new PdfPCell(new Phrase(valMap.get("g2_1") , font)); // 실린더 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g2_2") , font)); // 스트로크 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g2_3") , font)); // 공기압력 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g2_4") , font)); // 분당작동횟수 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g2_5") , font)); // 작동방식 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g2_6") , font)); // 수량 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y2") + " " , font)); // 공기량 2
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            // Row 3. After row 10 the ten data rows plus the header use up the 11-row span of both
            // margin cells.
            cell = new PdfPCell(new Phrase(valMap.get("g3_1") , font)); // 실린더 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g3_2") , font)); // 스트로크 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g3_3") , font)); // 공기압력 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g3_4") , font)); // 분당작동횟수 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g3_5") , font)); // 작동방식 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g3_6") , font)); // 수량 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y3") + " " , font)); // 공기량 3
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );

            cell = new PdfPCell(new Phrase(valMap.get("g4_1") , font)); // 실린더 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g4_2") , font)); // 스트로크 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g4_3") , font)); // 공기압력 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g4_4") , font)); // 분당작동횟수 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g4_5") , font)); // 작동방식 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g4_6") , font)); // 수량 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y4") + " " , font)); // 공기량 4
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );


            cell = new PdfPCell(new Phrase(valMap.get("g5_1") , font)); // 실린더 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g5_2") , font)); // 스트로크 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g5_3") , font)); // 공기압력 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g5_4") , font)); // 분당작동횟수 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g5_5") , font)); // 작동방식 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g5_6") , font)); // 수량 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y5") + " " , font)); // 공기량 5
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );


            cell = new PdfPCell(new Phrase(valMap.get("g6_1") , font)); // 실린더 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g6_2") , font)); // 스트로크 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g6_3") , font)); // 공기압력 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g6_4") , font)); // 분당작동횟수 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g6_5") , font)); // 작동방식 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g6_6") , font)); // 수량 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y6") + " " , font)); // 공기량 6
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );



            // Row 7. Values are printed exactly as sent, so any number formatting (decimals,
            // separators) has to be done by the caller.
            cell = new PdfPCell(new Phrase(valMap.get("g7_1") , font)); // 실린더 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g7_2") , font)); // 스트로크 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g7_3") , font)); // 공기압력 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g7_4") , font)); // 분당작동횟수 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g7_5") , font)); // 작동방식 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g7_6") , font)); // 수량 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y7") + " " , font)); // 공기량 7
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );



            cell = new PdfPCell(new Phrase(valMap.get("g8_1") , font)); // 실린더 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g8_2") , font)); // 스트로크 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g8_3") , font)); // 공기압력 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g8_4") , font)); // 분당작동횟수 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g8_5") , font)); // 작동방식 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g8_6") , font)); // 수량 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y8") + " " , font)); // 공기량 8
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );



            cell = new PdfPCell(new Phrase(valMap.get("g9_1") , font)); // 실린더 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g9_2") , font)); // 스트로크 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g9_3") , font)); // 공기압력 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g9_4") , font)); // 분당작동횟수 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g9_5") , font)); // 작동방식 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g9_6") , font)); // 수량 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y9") + " " , font)); // 공기량 9
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );




            // Row 10, the last row covered by the margin rowspans. A cell added after it that is
            // not full width would start a new row in the left margin column.
            cell = new PdfPCell(new Phrase(valMap.get("g10_1") , font)); // 실린더 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g10_2") , font)); // 스트로크 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell ) ;

            cell = new PdfPCell(new Phrase(valMap.get("g10_3") , font)); // 공기압력 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g10_4") , font)); // 분당작동횟수 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g10_5") , font)); // 작동방식 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )   ;

            cell = new PdfPCell(new Phrase(valMap.get("g10_6") , font)); // 수량 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_CENTER );
            cell.setFixedHeight(height);
            total3.addCell( cell )  ;

            cell = new PdfPCell(new Phrase(valMap.get("y10") + " " , font)); // 공기량 10
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_RIGHT );
            cell.setFixedHeight(height);
            total3.addCell( cell );



            // From here on each cell spans all nine columns. This borderless 25-point cell
            // separates the grid from the notes.
            cell = new PdfPCell();
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setFixedHeight(25) ;
            total3.addCell( cell ) ;


            // Notes and the formula are printed text only. They document how the caller is
            // expected to have computed y1 to y10.
            cell = new PdfPCell(new Phrase("공기압력은 게이지압력 기준임 [ kg/cm2 ]", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(30F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( height );
            total3.addCell( cell )  ;

            // The action column multiplies the result: double-acting counts 2, since it uses air
            // on both strokes, and single-acting counts 1.
            cell = new PdfPCell(new Phrase("작동방식에서 복동식의 경우 2, 단동식의 경우 1을 입력", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(30F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( height );
            total3.addCell( cell )  ;


            // The formula caption gets a 30-point row. The formula lines below use the default
            // height.
            cell = new PdfPCell(new Phrase("[계산식]", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(30F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( 30 );
            total3.addCell( cell )  ;

            // Worked example: a bore of 50 mm gives π×50²/4 ≈ 1963.5 mm². Multiplied by a 100 mm
            // stroke that is 196,350 mm³, and the final division by 1,000,000 turns mm³ into about
            // 0.196 liters per stroke.
            cell = new PdfPCell(new Phrase("공기소요량 ( liter/min ) = 피스톤 단면적( mm^2,  π x 실린더직경^2 / 4) x STROKE (mm) ", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(30F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( height );
            total3.addCell( cell )  ;

            // The left padding of 50 instead of 30 indents the continuation lines under the first
            // formula line.
            cell = new PdfPCell(new Phrase("x 공기압력[ kg/cm2, (Ps+Pg)/Ps ] x  분당작동횟수", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(50F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( height );
            total3.addCell( cell )  ;

            // Continuing the example with 10 cycles per minute, double action (2) and one
            // cylinder: 0.196 × 10 × 2 × 1 ≈ 3.93 liters per minute, times the pressure ratio.
            cell = new PdfPCell(new Phrase("x 작동방식(복동=2, 단동=1) x 실린더 사용 수량 / 1,000,000", font));
            cell.setColspan(9);
            cell.setBorder(0);
            cell.setPaddingLeft(50F);
            cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
            cell.setHorizontalAlignment( Element.ALIGN_LEFT );
            cell.setFixedHeight( height );
            total3.addCell( cell )  ;

            // Nests the finished data table as one full-width band of the outer table, again with
            // only side borders.
            cell    = new PdfPCell(total3);
            cell.setColspan(3);
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthBottom(0f);
            total.addCell(cell);



            // 하단 여백 (페이지 높이에 맞춤)
            cell    = new PdfPCell(new Phrase("", font)) ;
            // The filler takes the first two columns and the bottom logo the third, which
            // completes the last row of three.
            cell.setColspan(2);
            // getTotalHeight sums the rows added so far at the 589-point width. If they come to
            // 600 points, this cell is 150, so the table ends near 750 points whatever the content
            // height. Any row added above this line changes that figure.
            cell.setFixedHeight( 750 - total.getTotalHeight() );
            cell.setBorderWidthTop(0f);
            cell.setBorderWidthRight(0f);
            total.addCell(cell);


            // 이미지 테이블
            Image bottomLogo = com.getImage("www/images/logo.png") ;
            // The second logo fills the third column of the filler row. With fit-to-cell scaling
            // and 10 points of padding it sits at the bottom of that tall cell.
            cell = new PdfPCell(bottomLogo, true);
            cell.setPadding(10F);
            cell.setVerticalAlignment( Element.ALIGN_BOTTOM );
            // The left and top borders are cleared here, and the right border on the filler, so
            // the filler and logo look like one open area closed only at the outer edges.
            cell.setBorderWidthLeft(0f);
            cell.setBorderWidthTop(0f);
            total.addCell(cell);


            // onCreatePdf receives a list of elements. This sheet passes just one, the outer
            // table, which holds all content.
            ArrayList<Object> plist = new ArrayList<Object>();
            plist.add(total) ;

            // PDF 생성
            com.onCreatePdf(fileName , plist) ;
        }catch(Exception e){
            // The trace is only printed. The page learns of the failure through the returned text,
            // which carries the exception message and may be null-valued text if the exception has
            // none.
            e.printStackTrace();
            result  =  "에러 : " + e.getMessage() ;


        }
        // An empty string tells the page that the PDF was written. Any other value starts with "에러
        // : ".
        return result ;
    }
}
