/*
 * Turns a list of id/value pairs sent from a WebView page into a one-page calculation sheet for
 * nozzle air quantity. The sheet is a single three-column iText table, and each section is a
 * sub-table nested in one full-width row of it. The JSON is first flattened into a map, and every
 * value cell then looks up its text by a fixed key, so the page and this code must agree on key
 * names such as pjt_nm, g2_1, q1 to q10 and y1 to y18. Nothing is calculated here: formulas are
 * literal text and results arrive precomputed. The finished table goes to the common helper's
 * onCreatePdf under the given file name, and failure is reported only through the returned string.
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

public class screw_air_compressor {
    /**
     * Android context handed to every common helper that createPdf builds; it is set once in the
     * constructor and never reassigned in this class.
     */
    Context context;

    /**
     * Construction only stores the context, so fonts and images are loaded later, each time a PDF
     * is requested, and not when the bridge object is registered.
     */
    public screw_air_compressor(Context context){
        this.context = context;
    }

    /**
     * PDF 생성
     * @param fileName : 파일명
     * @param pdfContent : PDF 내부에 들어갈 JSON형태의 값
     * @return 성공 시 빈 문자열, 실패 시 에러 메시지
     */
    @JavascriptInterface
    public String createPdf(String fileName,String pdfContent){
        // Stays empty unless the try block below fails, so an empty return is the caller's sign
        // that onCreatePdf was reached and returned without throwing.
        String resultMsg ="";
        // The loop below reads an id and a val from each element, so pdfContent is expected to be
        // a JSON array of such objects; for example [{"id":"pjt_nm","val":"A"}] becomes the map
        // entry pjt_nm to A. This parsing runs before the try block, so an exception raised here
        // or in the loop is not turned into the returned message and goes back to the caller as
        // thrown.
        ArrayList<Object> jsonArray = util.getJSONToArray(pdfContent);
        // Every later lookup calls get on this map, so a key the page did not send gives null to
        // the Phrase constructor instead of failing at this point. The map is the only channel
        // between the parsed input and the layout code.
        HashMap<String, String> hashmap = new HashMap<String, String>();
        // Walks the array in order. When the same id appears twice, put keeps the later val, so
        // the last occurrence wins. An empty array leaves the map empty, and every value cell
        // below is then built from null while the fixed labels still print.
        for(int i=0; i< jsonArray.size(); i++){
            // Each element is passed back through util as a string so that the two field reads
            // below can pick out id and val by name.
            String json=util.getJSONString(jsonArray.get(i));
            String id=util.getJSONValueString(json,"id");
            String val=util.getJSONValueString(json,"val");
            // Ids are stored as given, so key matching below is exact and case-sensitive: "Q1"
            // from the page would not fill the cell that reads "q1".
            hashmap.put(id, val);
        }
        // One helper per call, built from the stored context. It supplies the fonts and images and
        // finally receives the table in onCreatePdf. It is created outside the try block, so a
        // failure in its constructor also escapes as an exception rather than a message.
        common common = new common(context);

        // A single catch covers everything from font loading to onCreatePdf. A missing asset or a
        // layout error anywhere below therefore abandons the whole sheet and is reported as text.
        // The JavaScript caller does not see it as an exception.
        try{
            // All five fonts load the same TTF asset, at sizes 10, 10, 10, 12 and 13. The labels
            // contain Korean text, so this asset must cover Hangul glyphs for them to appear. The
            // setters below change each returned Font object in place, so the styles stay apart
            // only as long as each getFont call yields its own object.
            Font defaultFont = common.getFont("assets/www/fonts/malgun.ttf", 10);
            Font boldFont = common.getFont("assets/www/fonts/malgun.ttf", 10);
            Font redFont = common.getFont("assets/www/fonts/malgun.ttf", 10);
            Font subTitleFont = common.getFont("assets/www/fonts/malgun.ttf", 12);
            Font titleFont = common.getFont("assets/www/fonts/malgun.ttf", 13);
            // boldFont has the same 10-point size as defaultFont and differs only by this style.
            // It is used for headers, row labels and the result values.
            boldFont.setStyle(Font.BOLD);
            subTitleFont.setStyle(Font.BOLD);
            titleFont.setStyle(Font.BOLD);
            // redFont keeps the regular style and is used only for the two disclaimer notes, one
            // under the project row and one at the end of section 4.
            redFont.setColor(BaseColor.RED);


            // Row heights in points: 22 for the project and customer row, 18 for most label and
            // value rows. A fixed height does not grow with its content, so values sent by the
            // page have to fit on one 10-point line to show in full.
            Float defaultHeight = 22f;
            Float midHeight = 18f;

            //테이블 크기 설정(A4사이즈)
            PdfPTable tbl = new PdfPTable(3);
            // The outer table width is the A4 page width minus 6 points. With iText's A4 width of
            // 595 points that gives 589, which the relative column widths below then divide.
            tbl.setTotalWidth(PageSize.A4.getWidth()-6);
            // The relative widths sum to 4.4, so the columns take about 107, 375 and 107 of the
            // 589 points: logo, title and sheet number. Every later row of this table must fill
            // all three columns, either as one cell with colspan 3 or as cells whose spans add up
            // to 3; otherwise the row is left incomplete and iText does not draw it.
            float[] cellWidth = {0.8f,2.8f,0.8f};
            tbl.setWidths(cellWidth);

            //색상 정의
            BaseColor light_green = WebColors.getRGBColor("#00B050");
            BaseColor yellow = WebColors.getRGBColor("#FFFF00");
            BaseColor grey = WebColors.getRGBColor("#ECEFF4");
            BaseColor light_blue = WebColors.getRGBColor("#00B0F0");


            //이미지 추가
            Image img = common.getImage("www/images/logo2.png");
            // The true argument makes iText scale the logo to fit its cell. With padding 2 and a
            // fixed height of 50, the picture gets at most about 46 points of height inside the
            // roughly 107-point first column.
            PdfPCell cell1 = new PdfPCell(img, true);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setPadding(2f);
            cell1.setFixedHeight(50f);
            // Cells are placed left to right in the order they are added. This first addCell is
            // therefore what puts the logo in the leftmost column, with the title and sheet number
            // following.
            tbl.addCell(cell1);
            //TABLE 제목 및 세부열 추가
            Phrase titlePhs = new Phrase("CALCULATION SHEET OF\n노즐공기량", titleFont);
            // The title text contains a line break and is set in 13-point bold across two lines.
            // Its fixed height of 50 matches the logo cell, so both tall cells of the first row
            // agree.
            PdfPCell cell2 = new PdfPCell(titlePhs);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setFixedHeight(50f);
            tbl.addCell(cell2);

            // The page count is literal text and is not measured from the output. This cell
            // completes the three columns of the first row.
            Phrase sheetPhs = new Phrase("Sheet 1 of 1", defaultFont);
            PdfPCell cell3 = new PdfPCell(sheetPhs);
            cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            tbl.addCell(cell3);

            //프로젝트네임, 고객명 테이블 추가
            PdfPTable miniTbl = new PdfPTable(4);
            // The project/customer sub-table also gets the 589-point width. Its widths 0.5, 1, 0.5
            // and 1 sum to 3, so each label column gets a sixth and each value column a third:
            // about 98 and 196 points.
            miniTbl.setTotalWidth(PageSize.A4.getWidth()-6);
            float[] miniCellWidth = {0.5f,1f,0.5f,1f};
            miniTbl.setWidths(miniCellWidth);

            // The four cells of this sub-table form exactly one row: bold centred label,
            // left-aligned value, bold centred label, left-aligned value.
            Phrase projectPhs = new Phrase("Project Name", boldFont);
            PdfPCell miniCell1 = new PdfPCell(projectPhs);
            miniCell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            miniCell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniCell1.setFixedHeight(defaultHeight);
            miniTbl.addCell(miniCell1);

            // pjt_nm is shown as sent. With the 22-point fixed height and a value column of
            // roughly 196 points, a long project name does not wrap into more height.
            Phrase projectNamePhs = new Phrase(hashmap.get("pjt_nm"), defaultFont);
            PdfPCell miniCell2 = new PdfPCell(projectNamePhs);
            miniCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            miniCell2.setHorizontalAlignment(Element.ALIGN_LEFT);
            miniCell2.setFixedHeight(defaultHeight);
            miniTbl.addCell(miniCell2);

            Phrase customerPhs = new Phrase("Customer", boldFont);
            PdfPCell miniCell3 = new PdfPCell(customerPhs);
            miniCell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            miniCell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniCell3.setFixedHeight(defaultHeight);
            miniTbl.addCell(miniCell3);

            // cust_nm fills the fourth and last column, which completes the only row of this
            // sub-table.
            Phrase customerNamePhs = new Phrase(hashmap.get("cust_nm"), defaultFont);
            PdfPCell miniCell4 = new PdfPCell(customerNamePhs);
            miniCell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            miniCell4.setHorizontalAlignment(Element.ALIGN_LEFT);
            miniCell4.setFixedHeight(defaultHeight);
            miniTbl.addCell(miniCell4);


            // Wrapping a sub-table in a PdfPCell nests it inside the outer table. Colspan 3 makes
            // that one cell a complete row of the three-column outer table.
            PdfPCell cell5 = new PdfPCell(miniTbl);
            cell5.setColspan(3);
            // Top and bottom borders are zeroed on every full-width section cell from here down.
            // Only the left and right edges are drawn, so the sections stack into one continuous
            // frame between the header row and the closing bottom row.
            cell5.setBorderWidthTop(0);
            cell5.setBorderWidthBottom(0);
            tbl.addCell(cell5);

            // Red note saying the figures are a theoretical calculation and for reference only. It
            // spans all three columns directly under the project row and uses 5 points of left
            // padding.
            Phrase noticePhs = new Phrase("※ 이론계산식 이므로 참고자료입니다.", redFont);
            PdfPCell cell6 = new PdfPCell(noticePhs);
            cell6.setColspan(3);
            cell6.setPaddingLeft(5);
            cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell6.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell6.setBorderWidthTop(0);
            cell6.setBorderWidthBottom(0);
            cell6.setFixedHeight(20f);
            tbl.addCell(cell6);

            // Section headings 1 to 4 share this form: 12-point bold, 10 points of left padding,
            // no top or bottom border. This first heading (design conditions) is 30 points high;
            // the later ones are 35.
            Phrase subTitlePhs = new Phrase("1. 설계조건", subTitleFont);
            PdfPCell cell7 = new PdfPCell(subTitlePhs);
            cell7.setColspan(3);
            cell7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell7.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7.setPaddingLeft(10);
            cell7.setBorderWidthTop(0);
            cell7.setBorderWidthBottom(0);
            cell7.setFixedHeight(30f);
            tbl.addCell(cell7);

            //제목 아래 정의 테이블
            PdfPTable miniTbl1 = new PdfPTable(6);
            // The design-conditions sub-table has a total width of the A4 width minus 50, that is
            // 545 points. Its widths 0.3, 2, 1, 1, 1 and 0.3 sum to 5.6, so one unit is about 97
            // points: 29 for each blank edge column, 195 for the label and 97 each for symbol,
            // value and unit.
            miniTbl1.setTotalWidth(PageSize.A4.getWidth()-50);
            float[] miniCellWidth1 = {0.3f,2f,1f,1f,1f,0.3f};
            miniTbl1.setWidths(miniCellWidth1);

            Phrase blankPhrase = new Phrase("",defaultFont);
            // The cell has an empty phrase and no border, and it spans 3 rows. It fills the first
            // column of all three condition rows and acts as a left margin. If a condition row is
            // added, this rowspan and the right margin's must grow with it, or the cells of the
            // new row start in the margin column.
            PdfPCell cell8 = new PdfPCell(blankPhrase);
            cell8.setRowspan(3);
            cell8.setBorder(0);
            miniTbl1.addCell(cell8);

            // Each condition row has four visible cells: label, symbol, value and unit. None has a
            // border, so the section reads as aligned text inside the outer frame.
            Phrase pcPhrase = new Phrase("▶ 압축기 토출압력",defaultFont);
            PdfPCell cell9 = new PdfPCell(pcPhrase );
            cell9.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9.setFixedHeight(midHeight);;
            cell9.setBorder(0);
            miniTbl1.addCell(cell9);

            Phrase pcValPhrase = new Phrase("Pc =",defaultFont);
            PdfPCell cell9_2 = new PdfPCell(pcValPhrase );
            cell9_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell9_2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell9_2.setBorder(0);
            cell9_2.setFixedHeight(midHeight);
            miniTbl1.addCell(cell9_2);

            // g2_1, the compressor discharge pressure after "Pc =", is printed exactly as
            // received. No rounding or unit conversion takes place in this class.
            Phrase pcValVal = new Phrase(hashmap.get("g2_1"),defaultFont);
            PdfPCell cell9_3 = new PdfPCell(pcValVal );
            cell9_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell9_3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell9_3.setFixedHeight(midHeight);
            cell9_3.setBorder(0);
            miniTbl1.addCell(cell9_3);

            Phrase pcValUnit = new Phrase("kg/㎟",defaultFont);
            PdfPCell cell9_4 = new PdfPCell(pcValUnit );
            cell9_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell9_4.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9_4.setBorder(0);
            cell9_4.setFixedHeight(midHeight);
            miniTbl1.addCell(cell9_4);



            // The right margin is added only after the first row's four visible cells, because at
            // that point the next free position is column 6 of row one. Added earlier, it would
            // land in one of the middle columns and push the labels out of place.
            PdfPCell cell10 = new PdfPCell(blankPhrase);
            cell10.setRowspan(3);
            cell10.setBorder(0);
            miniTbl1.addCell(cell10);

            // The second row needs only four cells because columns 1 and 6 are still taken by the
            // two 3-row margins; iText skips those positions when it places these cells.
            Phrase pPhrase = new Phrase("▶ 평균 사용압력",defaultFont);
            PdfPCell cell11 = new PdfPCell(pPhrase );
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell11.setFixedHeight(midHeight);
            cell11.setBorder(0);
            miniTbl1.addCell(cell11);

            Phrase pValPhrase = new Phrase("P =",defaultFont);
            PdfPCell cell11_2 = new PdfPCell(pValPhrase );
            cell11_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11_2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11_2.setFixedHeight(midHeight);
            cell11_2.setBorder(0);
            miniTbl1.addCell(cell11_2);

            // g2_2 is the average working pressure. It uses the same unit text as the discharge
            // pressure above it.
            Phrase pValValPhrase = new Phrase(hashmap.get("g2_2"),defaultFont);
            PdfPCell cell11_3 = new PdfPCell(pValValPhrase );
            cell11_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11_3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11_3.setFixedHeight(midHeight);
            cell11_3.setBorder(0);
            miniTbl1.addCell(cell11_3);

            Phrase pValUnit = new Phrase("kg/㎟",defaultFont);
            PdfPCell cell11_4 = new PdfPCell(pValUnit);
            cell11_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11_4.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell11_4.setFixedHeight(midHeight);
            cell11_4.setBorder(0);
            miniTbl1.addCell(cell11_4);

            // Third and last condition row: applied temperature from g2_3 in °C. This row fills
            // the final row of both 3-row margins.
            Phrase tPhrase = new Phrase("▶ 적용 온도",defaultFont);
            PdfPCell cell12= new PdfPCell(tPhrase );
            cell12.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell12.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell12.setFixedHeight(midHeight);
            cell12.setBorder(0);
            miniTbl1.addCell(cell12);

            Phrase tValPhrase = new Phrase("T =",defaultFont);
            PdfPCell cell12_2= new PdfPCell(tValPhrase);
            cell12_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell12_2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12_2.setBorder(0);
            cell12_2.setFixedHeight(midHeight);
            miniTbl1.addCell(cell12_2);

            Phrase tValValPhrase = new Phrase(hashmap.get("g2_3"),defaultFont);
            PdfPCell cell12_3= new PdfPCell(tValValPhrase);
            cell12_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell12_3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12_3.setFixedHeight(midHeight);
            cell12_3.setBorder(0);
            miniTbl1.addCell(cell12_3);


            Phrase tValUnit = new Phrase("℃",defaultFont);
            PdfPCell cell12_4 = new PdfPCell(tValUnit);
            cell12_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell12_4.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell12_4.setFixedHeight(midHeight);
            cell12_4.setBorder(0);
            miniTbl1.addCell(cell12_4);

            // Section 1 ends here. The nested table becomes one full-width row of the outer table,
            // keeping the frame's side borders and drawing no top or bottom border.
            PdfPCell cell13 = new PdfPCell(miniTbl1);
            cell13.setColspan(3);
            cell13.setBorderWidthTop(0);
            cell13.setBorderWidthBottom(0);
            tbl.addCell(cell13);

            // Section 2 heading: calculation of the nozzle's air jet quantity.
            Phrase subTitlePhs2 = new Phrase("2. 노즐의 공기 분사량 계산", subTitleFont);
            PdfPCell cell14 = new PdfPCell(subTitlePhs2);
            cell14.setColspan(3);
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell14.setPaddingLeft(10);
            cell14.setBorderWidthTop(0);
            cell14.setBorderWidthBottom(0);
            cell14.setFixedHeight(35f);
            tbl.addCell(cell14);

            // The nozzle sub-table has 9 columns over 545 points. Its widths sum to 8.5, so one
            // unit is about 64 points: 19 for each edge margin, 32 for the inner indent column and
            // 128 for the wide sixth column.
            PdfPTable miniTbl2 = new PdfPTable(9);
            miniTbl2.setTotalWidth(PageSize.A4.getWidth()-50);
            float[] miniTbl2Width = {0.3f,0.5f,1f,1.2f,1f,2f,1.2f,1f,0.3f};
            miniTbl2.setWidths(miniTbl2Width);

            Phrase blankPhs2 = new Phrase("",defaultFont);
            // Left margin for all six rows of this section: the formula row plus five variable
            // rows.
            PdfPCell cell15 = new PdfPCell(blankPhs2);
            cell15.setRowspan(6);
            cell15.setBorder(0);
            miniTbl2.addCell(cell15);

            // The formula is display text only; nothing in this class evaluates it. Colspan 5
            // covers columns 2 to 6, so the result and its unit land in columns 7 and 8 of the
            // first row.
            Phrase formula = new Phrase("Q1 = ((273.15/ρ) * {( π*d^2/4 ) * C * Pa}/ √T ) * N ------->",boldFont);
            PdfPCell cell16 = new PdfPCell(formula);
            cell16.setColspan(5);
            cell16.setBorder(0);
            cell16.setFixedHeight(midHeight);
            miniTbl2.addCell(cell16);
            
            // y1 is shown as the formula's result, in bold, exactly as the page sent it. Changing
            // the formula text here does not change this number.
            Phrase formulaValue = new Phrase(hashmap.get("y1"),boldFont);
            PdfPCell cell17 = new PdfPCell(formulaValue);
            cell17.setBorder(0);
            cell17.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell17.setFixedHeight(midHeight);
            miniTbl2.addCell(cell17);

            // The unit here is written m^3/min, while section 3 writes m^³/min. Both are plain
            // text and nothing converts between them.
            Phrase unit = new Phrase("m^3/min",defaultFont);
            PdfPCell cell18 = new PdfPCell(unit);
            cell18.setBorder(0);
            cell18.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell18.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell18.setFixedHeight(midHeight);
            miniTbl2.addCell(cell18);

            // Right margin spanning 6 rows, added as the ninth cell. Row one is then complete: 1 +
            // 5 + 1 + 1 + 1 = 9 columns.
            Phrase blankPhrase1 = new Phrase("",defaultFont);
            PdfPCell cell19 = new PdfPCell(blankPhrase1);
            cell19.setRowspan(6);
            cell19.setBorder(0);
            cell19.setFixedHeight(midHeight);
            miniTbl2.addCell(cell19);

            // Indent cell for the five variable rows, placed in column 2 of row two. Together with
            // the colspan-2 blank added below, which holds columns 7 and 8, it leaves only columns
            // 3 to 6 for each following row.
            Phrase blankPhrase2 = new Phrase("",defaultFont);
            PdfPCell cell20 = new PdfPCell(blankPhrase2);
            cell20.setRowspan(5);
            cell20.setBorder(0);
            cell20.setFixedHeight(midHeight);
            miniTbl2.addCell(cell20);

            // Variable rows show symbol, Korean description, value and unit. This first one is the
            // nozzle diameter d, read from g2_4 and shown in millimetres.
            Phrase dRowPhrase = new Phrase("d =",defaultFont);
            PdfPCell cell21 = new PdfPCell(dRowPhrase);
            cell21.setBorder(0);
            cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell21.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell21.setFixedHeight(midHeight);
            miniTbl2.addCell(cell21);

            Phrase dValPhrase= new Phrase("노즐경",defaultFont);
            PdfPCell cell22 = new PdfPCell(dValPhrase);
            cell22.setBorder(0);
            cell22.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.setFixedHeight(midHeight);
            miniTbl2.addCell(cell22);

            Phrase dValValPhrase= new Phrase(hashmap.get("g2_4"),defaultFont);
            PdfPCell cell23 = new PdfPCell(dValValPhrase);
            cell23.setBorder(0);
            cell23.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell23.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell23.setFixedHeight(midHeight);
            miniTbl2.addCell(cell23);


            Phrase dUnitPhrase= new Phrase("mm",defaultFont);
            PdfPCell cell24 = new PdfPCell(dUnitPhrase);
            cell24.setBorder(0);
            cell24.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell24.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell24.setFixedHeight(midHeight);
            miniTbl2.addCell(cell24);

            // blankPhs2 is reused in a second cell. This one spans 5 rows and 2 columns and blanks
            // the area under the result and its unit for rows two to six. That span is why four
            // cells per later row are enough.
            PdfPCell cell25 = new PdfPCell(blankPhs2);
            cell25.setRowspan(5);
            cell25.setColspan(2);
            cell25.setBorder(0);
            cell25.setFixedHeight(midHeight);
            miniTbl2.addCell(cell25);

            // Density ρ from y2_1. Its unit text is empty, so only the number appears.
            Phrase pr1RowPhrase = new Phrase("ρ =",defaultFont);
            PdfPCell cell26 = new PdfPCell(pr1RowPhrase);
            cell26.setBorder(0);
            cell26.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell26.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell26.setFixedHeight(midHeight);
            miniTbl2.addCell(cell26);

            Phrase pr1ValPhrase= new Phrase("밀도",defaultFont);
            PdfPCell cell27 = new PdfPCell(pr1ValPhrase);
            cell27.setBorder(0);
            cell27.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell27.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell27.setFixedHeight(midHeight);
            miniTbl2.addCell(cell27);

            Phrase pr1ValValPhrase= new Phrase(hashmap.get("y2_1"),defaultFont);
            PdfPCell cell28 = new PdfPCell(pr1ValValPhrase);
            cell28.setBorder(0);
            cell28.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell28.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell28.setFixedHeight(midHeight);
            miniTbl2.addCell(cell28);

            // The unit cell is empty but still has to be added: the row needs this fourth cell to
            // reach column 6, or the next row's first cell would take its place.
            Phrase pr1UnitPhrase= new Phrase("",defaultFont);
            PdfPCell cell29 = new PdfPCell(pr1UnitPhrase);
            cell29.setBorder(0);
            cell29.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell29.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell29.setFixedHeight(midHeight);
            miniTbl2.addCell(cell29);

            // Constant C is read from b1, the only key of this section that does not start with
            // g2_ or y2_.
            Phrase cRowPhrase = new Phrase("C =",defaultFont);
            PdfPCell cell30 = new PdfPCell(cRowPhrase);
            cell30.setBorder(0);
            cell30.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell30.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell30.setFixedHeight(midHeight);
            miniTbl2.addCell(cell30);

            Phrase cValPhrase = new Phrase("상수",defaultFont);
            PdfPCell cell31 = new PdfPCell(cValPhrase);
            cell31.setBorder(0);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setFixedHeight(midHeight);
            miniTbl2.addCell(cell31);

            Phrase cValValPhrase = new Phrase(hashmap.get("b1"),defaultFont);
            PdfPCell cell32 = new PdfPCell(cValValPhrase);
            cell32.setBorder(0);
            cell32.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell32.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell32.setFixedHeight(midHeight);
            miniTbl2.addCell(cell32);

            Phrase cUnitPhrase = new Phrase("",defaultFont);
            PdfPCell cell33 = new PdfPCell(cUnitPhrase);
            cell33.setBorder(0);
            cell33.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell33.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell33.setFixedHeight(midHeight);
            miniTbl2.addCell(cell33);

            // Temperature T here is read from y2_2, a different key from the g2_3 shown in section
            // 1. The two temperatures can differ if the page sends different values.
            Phrase tRwPhrase = new Phrase("T =",defaultFont);
            PdfPCell cell34 = new PdfPCell(tRwPhrase);
            cell34.setBorder(0);
            cell34.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell34.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell34.setFixedHeight(midHeight);
            miniTbl2.addCell(cell34);

            Phrase tValPhrase2 = new Phrase("온도",defaultFont);
            PdfPCell cell35 = new PdfPCell(tValPhrase2);
            cell35.setBorder(0);
            cell35.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell35.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell35.setFixedHeight(midHeight);
            miniTbl2.addCell(cell35);

            Phrase tValPhrase3 = new Phrase(hashmap.get("y2_2"),defaultFont);
            PdfPCell cell36 = new PdfPCell(tValPhrase3);
            cell36.setBorder(0);
            cell36.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell36.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell36.setFixedHeight(midHeight);
            miniTbl2.addCell(cell36);

            Phrase tUnitPhrase2 = new Phrase("℃",defaultFont);
            PdfPCell cell37 = new PdfPCell(tUnitPhrase2);
            cell37.setBorder(0);
            cell37.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell37.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell37.setFixedHeight(midHeight);
            miniTbl2.addCell(cell37);

            // Jet pressure P from y2_3, in kg/㎠. This is the sixth and last row, so it closes both
            // the 6-row margins and the 5-row blanks.
            Phrase pr2RowPhrase = new Phrase("P =",defaultFont);
            PdfPCell cell38 = new PdfPCell(pr2RowPhrase);
            cell38.setBorder(0);
            cell38.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell38.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell38.setFixedHeight(midHeight);
            miniTbl2.addCell(cell38);

            Phrase pr2ValPhrase = new Phrase("분출압력",defaultFont);
            PdfPCell cell39 = new PdfPCell(pr2ValPhrase);
            cell39.setBorder(0);
            cell39.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell39.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell39.setFixedHeight(midHeight);
            miniTbl2.addCell(cell39);

            Phrase pr2VAlValPhrase = new Phrase(hashmap.get("y2_3"),defaultFont);
            PdfPCell cell40 = new PdfPCell(pr2VAlValPhrase);
            cell40.setBorder(0);
            cell40.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell40.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell40.setFixedHeight(midHeight);
            miniTbl2.addCell(cell40);

            Phrase pr2UnitPhrase = new Phrase("kg/㎠",defaultFont);
            PdfPCell cell41 = new PdfPCell(pr2UnitPhrase);
            cell41.setBorder(0);
            cell41.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell41.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell41.setFixedHeight(midHeight);
            miniTbl2.addCell(cell41);

            // Section 2 ends; its nested table becomes the next full-width, side-bordered row of
            // the outer table.
            PdfPCell cell42 = new PdfPCell(miniTbl2);
            cell42.setColspan(3);
            cell42.setBorderWidthTop(0);
            cell42.setBorderWidthBottom(0);
            tbl.addCell(cell42);

            // Section 3 heading: calculation of maximum air usage.
            Phrase subTitlePhs3 = new Phrase("3. 최대사용량 계산", subTitleFont);
            PdfPCell cell43 = new PdfPCell(subTitlePhs3);
            cell43.setColspan(3);
            cell43.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell43.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell43.setPaddingLeft(10);
            cell43.setBorderWidthTop(0);
            cell43.setBorderWidthBottom(0);
            cell43.setFixedHeight(35f);
            tbl.addCell(cell43);

            // The usage sub-table has 9 columns. Its widths sum to 10.1, so one unit is about 54
            // of the 545 points, and the item and remark columns get about 102 points each.
            PdfPTable miniTbl3 = new PdfPTable(9);
            miniTbl3.setTotalWidth(PageSize.A4.getWidth()-50);
            float[] miniTbl3Width = {0.3f,0.6f,1.9f,0.9f,1.1f,1f,1.1f,1.9f,0.3f};
            miniTbl3.setWidths(miniTbl3Width);

            Phrase blankPhrase3 = new Phrase("",boldFont);
            // Left margin spanning 14 rows: two header rows, ten item rows, one spacer row and the
            // Qt total row. Adding or removing an item row means changing both 14-row margins to
            // match.
            PdfPCell cell44 = new PdfPCell(blankPhrase3);
            cell44.setRowspan(14);
            cell44.setBorder(0);
            cell44.setFixedHeight(midHeight);
            miniTbl3.addCell(cell44);

            // The NO, item and remark headers span both header rows. As a result, the second
            // header row carries only the four sub-headings beneath the quantity, air-per-unit and
            // per-set headers.
            Phrase headerNoPhrase = new Phrase("NO",boldFont);
            PdfPCell cell45 = new PdfPCell(headerNoPhrase);
            cell45.setRowspan(2);
            cell45.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell45.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell45.setFixedHeight(midHeight);
            miniTbl3.addCell(cell45);

            Phrase headeritemPhrase = new Phrase("항목",boldFont);
            PdfPCell cell46 = new PdfPCell(headeritemPhrase);
            cell46.setRowspan(2);
            cell46.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell46.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell46.setFixedHeight(midHeight);
            miniTbl3.addCell(cell46);

            Phrase headerAirPhrase = new Phrase("수량",boldFont);
            PdfPCell cell47 = new PdfPCell(headerAirPhrase);
            cell47.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell47.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell47.setFixedHeight(midHeight);
            miniTbl3.addCell(cell47);

            Phrase headerAirPhrase2 = new Phrase("공기량/EA",boldFont);
            PdfPCell cell48 = new PdfPCell(headerAirPhrase2);
            cell48.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell48.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell48.setFixedHeight(midHeight);
            miniTbl3.addCell(cell48);

            // The per-set air consumption header spans two columns. It sits over the load-rate and
            // m^³/min sub-headings of the second header row.
            Phrase headerAirPhrase3 = new Phrase("공기소모량 /SET",boldFont);
            PdfPCell cell49 = new PdfPCell(headerAirPhrase3);
            cell49.setColspan(2);
            cell49.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell49.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell49.setFixedHeight(midHeight);
            miniTbl3.addCell(cell49);

            Phrase remarkPhrase = new Phrase("비고",boldFont);
            PdfPCell cell50 = new PdfPCell(remarkPhrase);
            cell50.setRowspan(2);
            cell50.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell50.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell50.setFixedHeight(midHeight);
            miniTbl3.addCell(cell50);

            // Right margin spanning 14 rows, placed as the ninth column of the first header row: 1
            // + 1 + 1 + 1 + 1 + 2 + 1 + 1 = 9.
            Phrase blankPhs3 = new Phrase("",boldFont);
            PdfPCell cell51 = new PdfPCell(blankPhs3);
            cell51.setRowspan(14);
            cell51.setBorder(0);
            cell51.setFixedHeight(midHeight);
            miniTbl3.addCell(cell51);

            // In the second header row, columns 1, 2, 3, 8 and 9 are still held by row spans, so
            // these four cells fill columns 4 to 7.
            Phrase eaPhrase = new Phrase("EA",boldFont);
            PdfPCell cell52 = new PdfPCell(eaPhrase);
            cell52.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell52.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell52.setFixedHeight(midHeight);
            miniTbl3.addCell(cell52);

            Phrase minutePhrase = new Phrase("m^³/min",boldFont);
            PdfPCell cell53 = new PdfPCell(minutePhrase);
            cell53.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell53.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell53.setFixedHeight(midHeight);
            miniTbl3.addCell(cell53);

            Phrase hePhrase = new Phrase("부하율(%)",boldFont);
            PdfPCell cell54 = new PdfPCell(hePhrase);
            cell54.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell54.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell54.setFixedHeight(midHeight);
            miniTbl3.addCell(cell54);

            Phrase minutePhrase2 = new Phrase("m^³/min",boldFont);
            PdfPCell cell55 = new PdfPCell(minutePhrase2);
            cell55.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell55.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell55.setFixedHeight(midHeight);
            miniTbl3.addCell(cell55);

            // Each item row takes seven cells in columns 2 to 8, keyed qN_itm, qN_ea, qN_min,
            // qN_per, qN and qN_rmk. The per-set consumption qN comes from the page; quantity, air
            // per unit and load rate are shown beside it but are not multiplied here.
            Phrase q1NoPhrase = new Phrase("Q1",boldFont);
            PdfPCell cell56 = new PdfPCell(q1NoPhrase);
            cell56.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell56.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell56.setFixedHeight(midHeight);
            miniTbl3.addCell(cell56);

            // The item name is left-aligned in the roughly 102-point column. With the 18-point
            // fixed height it does not wrap into more height.
            Phrase q1ItemPhrase = new Phrase(hashmap.get("q1_itm"),defaultFont);
            PdfPCell cell57 = new PdfPCell(q1ItemPhrase);
            cell57.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell57.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell57.setFixedHeight(midHeight);
            miniTbl3.addCell(cell57);

            Phrase q1EaPhrase = new Phrase(hashmap.get("q1_ea"),defaultFont);
            PdfPCell cell58 = new PdfPCell(q1EaPhrase);
            cell58.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell58.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell58.setFixedHeight(midHeight);
            miniTbl3.addCell(cell58);

            Phrase q1MinPhrase = new Phrase(hashmap.get("q1_min"),defaultFont);
            PdfPCell cell59 = new PdfPCell(q1MinPhrase);
            cell59.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell59.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell59.setFixedHeight(midHeight);
            miniTbl3.addCell(cell59);

            Phrase q1perPhrase = new Phrase(hashmap.get("q1_per"),defaultFont);
            PdfPCell cell60 = new PdfPCell(q1perPhrase);
            cell60.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell60.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell60.setFixedHeight(midHeight);
            miniTbl3.addCell(cell60);

            Phrase q1MinPhrase2 = new Phrase(hashmap.get("q1"),defaultFont);
            PdfPCell cell61 = new PdfPCell(q1MinPhrase2);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setFixedHeight(midHeight);
            miniTbl3.addCell(cell61);

            Phrase q1remarkPhrase = new Phrase(hashmap.get("q1_rmk"),defaultFont);
            PdfPCell cell62 = new PdfPCell(q1remarkPhrase);
            cell62.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell62.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell62.setFixedHeight(midHeight);
            miniTbl3.addCell(cell62);

            // Q2 repeats Q1's seven-cell layout with q2_ keys. A key typed wrongly here shows an
            // empty value in that column, with no error raised.
            Phrase q2NoPhrase = new Phrase("Q2",boldFont);
            PdfPCell cell63 = new PdfPCell(q2NoPhrase);
            cell63.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell63.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell63.setFixedHeight(midHeight);
            miniTbl3.addCell(cell63);

            Phrase q2ItemPhrase = new Phrase(hashmap.get("q2_itm"),defaultFont);
            PdfPCell cell64 = new PdfPCell(q2ItemPhrase);
            cell64.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell64.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell64.setFixedHeight(midHeight);
            miniTbl3.addCell(cell64);

            Phrase q2EaPhrase = new Phrase(hashmap.get("q2_ea"),defaultFont);
            PdfPCell cell65 = new PdfPCell(q2EaPhrase);
            cell65.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell65.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell65.setFixedHeight(midHeight);
            miniTbl3.addCell(cell65);

            Phrase q2MinPhrase = new Phrase(hashmap.get("q2_min"),defaultFont);
            PdfPCell cell66 = new PdfPCell(q2MinPhrase);
            cell66.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell66.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell66.setFixedHeight(midHeight);
            miniTbl3.addCell(cell66);

            Phrase q2perPhrase = new Phrase(hashmap.get("q2_per"),defaultFont);
            PdfPCell cell67 = new PdfPCell(q2perPhrase);
            cell67.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell67.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell67.setFixedHeight(midHeight);
            miniTbl3.addCell(cell67);

            Phrase q2MinPhrase2 = new Phrase(hashmap.get("q2"),defaultFont);
            PdfPCell cell68 = new PdfPCell(q2MinPhrase2);
            cell68.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell68.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell68.setFixedHeight(midHeight);
            miniTbl3.addCell(cell68);

            Phrase q2remarkPhrase = new Phrase(hashmap.get("q2_rmk"),defaultFont);
            PdfPCell cell69 = new PdfPCell(q2remarkPhrase);
            cell69.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell69.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell69.setFixedHeight(midHeight);
            miniTbl3.addCell(cell69);

            // Q3 row with q3_ keys; it follows the same column order of number, item, quantity,
            // air per unit, load rate, per-set consumption and remark.
            Phrase q3NoPhrase = new Phrase("Q3",boldFont);
            PdfPCell cell70 = new PdfPCell(q3NoPhrase);
            cell70.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell70.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell70.setFixedHeight(midHeight);
            miniTbl3.addCell(cell70);

            Phrase q3ItemPhrase = new Phrase(hashmap.get("q3_itm"),defaultFont);
            PdfPCell cell71 = new PdfPCell(q3ItemPhrase);
            cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell71.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell71.setFixedHeight(midHeight);
            miniTbl3.addCell(cell71);

            Phrase q3EaPhrase = new Phrase(hashmap.get("q3_ea"),defaultFont);
            PdfPCell cell72 = new PdfPCell(q3EaPhrase);
            cell72.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell72.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell72.setFixedHeight(midHeight);
            miniTbl3.addCell(cell72);

            Phrase q3MinPhrase = new Phrase(hashmap.get("q3_min"),defaultFont);
            PdfPCell cell73 = new PdfPCell(q3MinPhrase);
            cell73.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell73.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell73.setFixedHeight(midHeight);
            miniTbl3.addCell(cell73);

            Phrase q3perPhrase = new Phrase(hashmap.get("q3_per"),defaultFont);
            PdfPCell cell74 = new PdfPCell(q3perPhrase);
            cell74.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell74.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell74.setFixedHeight(midHeight);
            miniTbl3.addCell(cell74);

            Phrase q3MinPhrase2 = new Phrase(hashmap.get("q3"),defaultFont);
            PdfPCell cell75 = new PdfPCell(q3MinPhrase2);
            cell75.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell75.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell75.setFixedHeight(midHeight);
            miniTbl3.addCell(cell75);

            Phrase q3remarkPhrase = new Phrase(hashmap.get("q3_rmk"),defaultFont);
            PdfPCell cell76 = new PdfPCell(q3remarkPhrase);
            cell76.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell76.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell76.setFixedHeight(midHeight);
            miniTbl3.addCell(cell76);

            // Q4 row with q4_ keys. Like every item row, it relies on the two 14-row margins to
            // occupy columns 1 and 9.
            Phrase q4NoPhrase = new Phrase("Q4",boldFont);
            PdfPCell cell77 = new PdfPCell(q4NoPhrase);
            cell77.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell77.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell77.setFixedHeight(midHeight);
            miniTbl3.addCell(cell77);

            Phrase q4ItemPhrase = new Phrase(hashmap.get("q4_itm"),defaultFont);
            PdfPCell cell78 = new PdfPCell(q4ItemPhrase);
            cell78.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell78.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell78.setFixedHeight(midHeight);
            miniTbl3.addCell(cell78);

            Phrase q4EaPhrase = new Phrase(hashmap.get("q4_ea"),defaultFont);
            PdfPCell cell79 = new PdfPCell(q4EaPhrase);
            cell79.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell79.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell79.setFixedHeight(midHeight);
            miniTbl3.addCell(cell79);

            Phrase q4MinPhrase = new Phrase(hashmap.get("q4_min"),defaultFont);
            PdfPCell cell80 = new PdfPCell(q4MinPhrase);
            cell80.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell80.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell80.setFixedHeight(midHeight);
            miniTbl3.addCell(cell80);

            Phrase q4perPhrase = new Phrase(hashmap.get("q4_per"),defaultFont);
            PdfPCell cell81 = new PdfPCell(q4perPhrase);
            cell81.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell81.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell81.setFixedHeight(midHeight);
            miniTbl3.addCell(cell81);

            Phrase q4MinPhrase2 = new Phrase(hashmap.get("q4"),defaultFont);
            PdfPCell cell82 = new PdfPCell(q4MinPhrase2);
            cell82.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell82.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell82.setFixedHeight(midHeight);
            miniTbl3.addCell(cell82);

            Phrase q4remarkPhrase = new Phrase(hashmap.get("q4_rmk"),defaultFont);
            PdfPCell cell83 = new PdfPCell(q4remarkPhrase);
            cell83.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell83.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell83.setFixedHeight(midHeight);
            miniTbl3.addCell(cell83);

            // Q5 row with q5_ keys; its value cells are centred and the item and remark cells are
            // left-aligned, as in the other rows.
            Phrase q5NoPhrase = new Phrase("Q5",boldFont);
            PdfPCell cell84 = new PdfPCell(q5NoPhrase);
            cell84.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell84.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell84.setFixedHeight(midHeight);
            miniTbl3.addCell(cell84);

            Phrase q5ItemPhrase = new Phrase(hashmap.get("q5_itm"),defaultFont);
            PdfPCell cell85 = new PdfPCell(q5ItemPhrase);
            cell85.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell85.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell85.setFixedHeight(midHeight);
            miniTbl3.addCell(cell85);

            Phrase q5EaPhrase = new Phrase(hashmap.get("q5_ea"),defaultFont);
            PdfPCell cell86 = new PdfPCell(q5EaPhrase);
            cell86.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell86.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell86.setFixedHeight(midHeight);
            miniTbl3.addCell(cell86);

            Phrase q5MinPhrase = new Phrase(hashmap.get("q5_min"),defaultFont);
            PdfPCell cell87 = new PdfPCell(q5MinPhrase);
            cell87.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell87.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell87.setFixedHeight(midHeight);
            miniTbl3.addCell(cell87);

            Phrase q5perPhrase = new Phrase(hashmap.get("q5_per"),defaultFont);
            PdfPCell cell88 = new PdfPCell(q5perPhrase);
            cell88.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell88.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell88.setFixedHeight(midHeight);
            miniTbl3.addCell(cell88);

            Phrase q5MinPhrase2 = new Phrase(hashmap.get("q5"),defaultFont);
            PdfPCell cell89 = new PdfPCell(q5MinPhrase2);
            cell89.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell89.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell89.setFixedHeight(midHeight);
            miniTbl3.addCell(cell89);

            Phrase q5remarkPhrase = new Phrase(hashmap.get("q5_rmk"),defaultFont);
            PdfPCell cell90 = new PdfPCell(q5remarkPhrase);
            cell90.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell90.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell90.setFixedHeight(midHeight);
            miniTbl3.addCell(cell90);


            // Q6 row with q6_ keys. Rows carry no conditional logic, so all ten item rows print
            // even when the page sends nothing for them.
            Phrase q6NoPhrase = new Phrase("Q6",boldFont);
            PdfPCell cell91 = new PdfPCell(q6NoPhrase);
            cell91.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell91.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell91.setFixedHeight(midHeight);
            miniTbl3.addCell(cell91);

            Phrase q6ItemPhrase = new Phrase(hashmap.get("q6_itm"),defaultFont);
            PdfPCell cell92 = new PdfPCell(q6ItemPhrase);
            cell92.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell92.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell92.setFixedHeight(midHeight);
            miniTbl3.addCell(cell92);

            Phrase q6EaPhrase = new Phrase(hashmap.get("q6_ea"),defaultFont);
            PdfPCell cell93 = new PdfPCell(q6EaPhrase);
            cell93.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell93.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell93.setFixedHeight(midHeight);
            miniTbl3.addCell(cell93);

            Phrase q6MinPhrase = new Phrase(hashmap.get("q6_min"),defaultFont);
            PdfPCell cell94 = new PdfPCell(q6MinPhrase);
            cell94.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell94.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell94.setFixedHeight(midHeight);
            miniTbl3.addCell(cell94);

            Phrase q6perPhrase = new Phrase(hashmap.get("q6_per"),defaultFont);
            PdfPCell cell95 = new PdfPCell(q6perPhrase);
            cell95.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell95.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell95.setFixedHeight(midHeight);
            miniTbl3.addCell(cell95);

            Phrase q6MinPhrase2 = new Phrase(hashmap.get("q6"),defaultFont);
            PdfPCell cell96 = new PdfPCell(q6MinPhrase2);
            cell96.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell96.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell96.setFixedHeight(midHeight);
            miniTbl3.addCell(cell96);

            Phrase q6remarkPhrase = new Phrase(hashmap.get("q6_rmk"),defaultFont);
            PdfPCell cell97 = new PdfPCell(q6remarkPhrase);
            cell97.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell97.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell97.setFixedHeight(midHeight);
            miniTbl3.addCell(cell97);


            // Q7 row with q7_ keys, filling columns 2 to 8 like the rows above.
            Phrase q7NoPhrase = new Phrase("Q7",boldFont);
            PdfPCell cell98 = new PdfPCell(q7NoPhrase);
            cell98.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell98.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell98.setFixedHeight(midHeight);
            miniTbl3.addCell(cell98);

            Phrase q7ItemPhrase = new Phrase(hashmap.get("q7_itm"),defaultFont);
            PdfPCell cell99 = new PdfPCell(q7ItemPhrase);
            cell99.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell99.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell99.setFixedHeight(midHeight);
            miniTbl3.addCell(cell99);

            Phrase q7EaPhrase = new Phrase(hashmap.get("q7_ea"),defaultFont);
            PdfPCell cell100 = new PdfPCell(q7EaPhrase);
            cell100.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell100.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell100.setFixedHeight(midHeight);
            miniTbl3.addCell(cell100);

            Phrase q7MinPhrase = new Phrase(hashmap.get("q7_min"),defaultFont);
            PdfPCell cell101 = new PdfPCell(q7MinPhrase);
            cell101.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell101.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell101.setFixedHeight(midHeight);
            miniTbl3.addCell(cell101);

            Phrase q7perPhrase = new Phrase(hashmap.get("q7_per"),defaultFont);
            PdfPCell cell102 = new PdfPCell(q7perPhrase);
            cell102.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell102.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell102.setFixedHeight(midHeight);
            miniTbl3.addCell(cell102);

            Phrase q7MinPhrase2 = new Phrase(hashmap.get("q7"),defaultFont);
            PdfPCell cell103 = new PdfPCell(q7MinPhrase2);
            cell103.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell103.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell103.setFixedHeight(midHeight);
            miniTbl3.addCell(cell103);

            Phrase q7remarkPhrase = new Phrase(hashmap.get("q7_rmk"),defaultFont);
            PdfPCell cell104 = new PdfPCell(q7remarkPhrase);
            cell104.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell104.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell104.setFixedHeight(midHeight);
            miniTbl3.addCell(cell104);



            // Q8 row with q8_ keys; it is the tenth row of the 14 covered by the margins.
            Phrase q8NoPhrase = new Phrase("Q8",boldFont);
            PdfPCell cell105 = new PdfPCell(q8NoPhrase);
            cell105.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell105.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell105.setFixedHeight(midHeight);;
            miniTbl3.addCell(cell105);

            Phrase q8ItemPhrase = new Phrase(hashmap.get("q8_itm"),defaultFont);
            PdfPCell cell106 = new PdfPCell(q8ItemPhrase);
            cell106.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell106.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell106.setFixedHeight(midHeight);
            miniTbl3.addCell(cell106);

            Phrase q8EaPhrase = new Phrase(hashmap.get("q8_ea"),defaultFont);
            PdfPCell cell107 = new PdfPCell(q8EaPhrase);
            cell107.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell107.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell107.setFixedHeight(midHeight);
            miniTbl3.addCell(cell107);

            Phrase q8MinPhrase = new Phrase(hashmap.get("q8_min"),defaultFont);
            PdfPCell cell108 = new PdfPCell(q8MinPhrase);
            cell108.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell108.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell108.setFixedHeight(midHeight);
            miniTbl3.addCell(cell108);

            Phrase q8perPhrase = new Phrase(hashmap.get("q8_per"),defaultFont);
            PdfPCell cell109 = new PdfPCell(q8perPhrase);
            cell109.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell109.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell109.setFixedHeight(midHeight);
            miniTbl3.addCell(cell109);

            Phrase q8MinPhrase2 = new Phrase(hashmap.get("q8"),defaultFont);
            PdfPCell cell110 = new PdfPCell(q8MinPhrase2);
            cell110.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell110.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell110.setFixedHeight(midHeight);
            miniTbl3.addCell(cell110);

            Phrase q8remarkPhrase = new Phrase(hashmap.get("q8_rmk"),defaultFont);
            PdfPCell cell111 = new PdfPCell(q8remarkPhrase);
            cell111.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell111.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell111.setFixedHeight(midHeight);
            miniTbl3.addCell(cell111);



            // Q9 row with q9_ keys, the eleventh row under the margins.
            Phrase q9NoPhrase = new Phrase("Q9",boldFont);
            PdfPCell cell112 = new PdfPCell(q9NoPhrase);
            cell112.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell112.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl3.addCell(cell112);

            Phrase q9ItemPhrase = new Phrase(hashmap.get("q9_itm"),defaultFont);
            PdfPCell cell113 = new PdfPCell(q9ItemPhrase);
            cell113.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell113.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell113.setFixedHeight(midHeight);
            miniTbl3.addCell(cell113);

            Phrase q9EaPhrase = new Phrase(hashmap.get("q9_ea"),defaultFont);
            PdfPCell cell114 = new PdfPCell(q9EaPhrase);
            cell114.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell114.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell114.setFixedHeight(midHeight);
            miniTbl3.addCell(cell114);

            Phrase q9MinPhrase = new Phrase(hashmap.get("q9_min"),defaultFont);
            PdfPCell cell115 = new PdfPCell(q9MinPhrase);
            cell115.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell115.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell115.setFixedHeight(midHeight);
            miniTbl3.addCell(cell115);

            Phrase q9perPhrase = new Phrase(hashmap.get("q9_per"),defaultFont);
            PdfPCell cell116 = new PdfPCell(q9perPhrase);
            cell116.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell116.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell116.setFixedHeight(midHeight);
            miniTbl3.addCell(cell116);

            Phrase q9MinPhrase2 = new Phrase(hashmap.get("q9"),defaultFont);
            PdfPCell cell117 = new PdfPCell(q9MinPhrase2);
            cell117.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell117.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell117.setFixedHeight(midHeight);
            miniTbl3.addCell(cell117);

            Phrase q9remarkPhrase = new Phrase(hashmap.get("q9_rmk"),defaultFont);
            PdfPCell cell118 = new PdfPCell(q9remarkPhrase);
            cell118.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell118.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell118.setFixedHeight(midHeight);
            miniTbl3.addCell(cell118);

            // Q10 is the last of the ten item rows and the twelfth row overall, which leaves the
            // spacer and total rows to complete the 14-row margins.
            Phrase q10NoPhrase = new Phrase("Q10",boldFont);
            PdfPCell cell119 = new PdfPCell(q10NoPhrase);
            cell119.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell119.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell119.setFixedHeight(midHeight);
            miniTbl3.addCell(cell119);

            Phrase q10ItemPhrase = new Phrase(hashmap.get("q10_itm"),defaultFont);
            PdfPCell cell120 = new PdfPCell(q10ItemPhrase);
            cell120.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell120.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell120.setFixedHeight(midHeight);
            miniTbl3.addCell(cell120);

            Phrase q10EaPhrase = new Phrase(hashmap.get("q10_ea"),defaultFont);
            PdfPCell cell121 = new PdfPCell(q10EaPhrase);
            cell121.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell121.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell121.setFixedHeight(midHeight);
            miniTbl3.addCell(cell121);

            Phrase q10MinPhrase = new Phrase(hashmap.get("q10_min"),defaultFont);
            PdfPCell cell122 = new PdfPCell(q10MinPhrase);
            cell122.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell122.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell122.setFixedHeight(midHeight);
            miniTbl3.addCell(cell122);

            Phrase q10perPhrase = new Phrase(hashmap.get("q10_per"),defaultFont);
            PdfPCell cell123 = new PdfPCell(q10perPhrase);
            cell123.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell123.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell123.setFixedHeight(midHeight);
            miniTbl3.addCell(cell123);

            Phrase q10MinPhrase2 = new Phrase(hashmap.get("q10"),defaultFont);
            PdfPCell cell124 = new PdfPCell(q10MinPhrase2);
            cell124.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell124.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell124.setFixedHeight(midHeight);
            miniTbl3.addCell(cell124);

            Phrase q10remarkPhrase = new Phrase(hashmap.get("q10_rmk"),defaultFont);
            PdfPCell cell125 = new PdfPCell(q10remarkPhrase);
            cell125.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell125.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell125.setFixedHeight(midHeight);
            miniTbl3.addCell(cell125);

            // Spacer row: one borderless cell, 10 points high, spanning the seven inner columns.
            // It separates the item rows from the total.
            Phrase blankPhs4 = new Phrase("",boldFont);
            PdfPCell cell126 = new PdfPCell(blankPhs4);
            cell126.setColspan(7);
            cell126.setBorder(0);
            cell126.setFixedHeight(10);
            miniTbl3.addCell(cell126);

            // Qt row: label in column 2 and description in column 3, then the total and its unit.
            Phrase qtPhrase2 = new Phrase("Qt",boldFont);
            PdfPCell cell127 = new PdfPCell(qtPhrase2);
            cell127.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell127.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell127.setFixedHeight(midHeight);
            miniTbl3.addCell(cell127);

            Phrase qtValPhrase2 = new Phrase("토탈 사용 공기량",boldFont);
            PdfPCell cell128 = new PdfPCell(qtValPhrase2);
            cell128.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell128.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell128.setFixedHeight(midHeight);
            miniTbl3.addCell(cell128);

            // y2 is the total as sent by the page; this code does not add up q1 to q10. Spanning
            // four columns, 4 to 7, it sits under quantity through per-set consumption.
            Phrase qMuriMinPhrase2 = new Phrase(hashmap.get("y2"),boldFont);
            PdfPCell cell129 = new PdfPCell(qMuriMinPhrase2);
            cell129.setColspan(4);
            cell129.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell129.setHorizontalAlignment(Element.ALIGN_CENTER);

            miniTbl3.addCell(cell129);

            // The unit in column 8 completes the fourteenth row, and with it both 14-row margins.
            Phrase qtUnitPhrase = new Phrase("m^³/min",boldFont);
            PdfPCell cell130 = new PdfPCell(qtUnitPhrase);
            cell130.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell130.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell130.setFixedHeight(midHeight);
            miniTbl3.addCell(cell130);

            // Section 3 ends; the whole usage table becomes one full-width row of the outer table.
            PdfPCell cell131 = new PdfPCell(miniTbl3);
            cell131.setColspan(3);
            cell131.setBorderWidthTop(0);
            cell131.setBorderWidthBottom(0);
            tbl.addCell(cell131);

            // Section 4 heading: power calculation for the total working load.
            Phrase subTitlePhs4 = new Phrase("4. 전체 사용 부하에 따른 동력계산", subTitleFont);
            PdfPCell cell132 = new PdfPCell(subTitlePhs4);
            cell132.setColspan(3);
            cell132.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell132.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell132.setPaddingLeft(10);
            cell132.setBorderWidthTop(0);
            cell132.setBorderWidthBottom(0);
            cell132.setFixedHeight(35f);
            tbl.addCell(cell132);

            // The power sub-table has 11 columns. Its widths sum to 6.2, so out of 545 points the
            // label column gets about 88 and each of the eight load columns about 53.
            PdfPTable miniTbl4 = new PdfPTable(11);
            miniTbl4.setTotalWidth(PageSize.A4.getWidth()-50);
            float[] miniTbl4Width = {0.2f,1f,0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,0.6f,0.2f};
            miniTbl4.setWidths(miniTbl4Width);

            Phrase blankPhrase4 = new Phrase("",boldFont);
            // Left margin spanning 4 rows: the load header, the air consumption row, the power row
            // and the closing note.
            PdfPCell cell133 = new PdfPCell(blankPhrase4);
            cell133.setRowspan(4);
            cell133.setBorder(0);
            cell133.setFixedHeight(midHeight);
            miniTbl4.addCell(cell133);

            // Label cell in column 2 of the header row; the eight load percentages follow in
            // columns 3 to 10.
            Phrase useLoadPhrase = new Phrase("사용부하율",boldFont);
            PdfPCell cell134 = new PdfPCell(useLoadPhrase);
            cell134.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell134.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell134.setFixedHeight(midHeight);
            miniTbl4.addCell(cell134);

            // The load percentages are literal headers in the order 100, 150, 130, 120, 90, 80,
            // 70, 60. The values in the next two rows are matched to them only by their position.
            Phrase load100Phrase = new Phrase("100%",boldFont);
            PdfPCell cell135 = new PdfPCell(load100Phrase);
            cell135.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell135.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell135.setFixedHeight(midHeight);
            miniTbl4.addCell(cell135);

            Phrase load150Phrase = new Phrase("150%",boldFont);
            PdfPCell cell136 = new PdfPCell(load150Phrase);
            cell136.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell136.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell136.setFixedHeight(midHeight);
            miniTbl4.addCell(cell136);

            Phrase load130Phrase = new Phrase("130%",boldFont);
            PdfPCell cell137 = new PdfPCell(load130Phrase);
            cell137.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell137.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell137.setFixedHeight(midHeight);
            miniTbl4.addCell(cell137);

            Phrase load120Phrase = new Phrase("120%",boldFont);
            PdfPCell cell138 = new PdfPCell(load120Phrase);
            cell138.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell138.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell138.setFixedHeight(midHeight);
            miniTbl4.addCell(cell138);

            Phrase load90Phrase = new Phrase("90%",boldFont);
            PdfPCell cell139 = new PdfPCell(load90Phrase);
            cell139.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell139.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell139.setFixedHeight(midHeight);
            miniTbl4.addCell(cell139);

            Phrase load80Phrase = new Phrase("80%",boldFont);
            PdfPCell cell140 = new PdfPCell(load80Phrase);
            cell140.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell140.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell140.setFixedHeight(midHeight);
            miniTbl4.addCell(cell140);

            Phrase load70Phrase = new Phrase("70%",boldFont);
            PdfPCell cell141 = new PdfPCell(load70Phrase);
            cell141.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell141.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell141.setFixedHeight(midHeight);
            miniTbl4.addCell(cell141);

            Phrase load60Phrase = new Phrase("60%",boldFont);
            PdfPCell cell142 = new PdfPCell(load60Phrase);
            cell142.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell142.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell142.setFixedHeight(midHeight);
            miniTbl4.addCell(cell142);

            /////////////////2로우

            Phrase blankPhrase5 = new Phrase("",boldFont);
            // This right margin is added after the eight load headers, so it takes column 11 of
            // the first row and completes it: 1 + 1 + 8 + 1 = 11. From then on, each row only
            // fills columns 2 to 10.
            PdfPCell cell143 = new PdfPCell(blankPhrase5);
            cell143.setRowspan(4);
            cell143.setBorder(0);
            cell143.setFixedHeight(25);
            miniTbl4.addCell(cell143);

            // Two-line label (air consumption in m^3/min) with a fixed height of 25 points, taller
            // than midHeight so that both lines fit.
            Phrase airUsePhrase = new Phrase("공기소모량\n( m^3/min )",boldFont);
            PdfPCell cell144 = new PdfPCell(airUsePhrase);
            cell144.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell144.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell144.setFixedHeight(25);
            miniTbl4.addCell(cell144);

            // Air consumption values in header order: y3, y4, y5 and y6 under 100, 150, 130 and
            // 120 percent. These value cells set no fixed height of their own.
            Phrase airUseValuePhrase = new Phrase(hashmap.get("y3"),boldFont);
            PdfPCell cell145 = new PdfPCell(airUseValuePhrase);
            cell145.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell145.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell145);

            Phrase airUseValuePhrase2 = new Phrase(hashmap.get("y4"),boldFont);
            PdfPCell cell146 = new PdfPCell(airUseValuePhrase2);
            cell146.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell146.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell146);

            Phrase airUseValuePhrase3 = new Phrase(hashmap.get("y5"),boldFont);
            PdfPCell cell147 = new PdfPCell(airUseValuePhrase3);
            cell147.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell147.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell147);

            Phrase airUseValuePhrase4 = new Phrase(hashmap.get("y6"),boldFont);
            PdfPCell cell148 = new PdfPCell(airUseValuePhrase4);
            cell148.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell148.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell148);

            // The key numbering jumps from y6 to y11 at the 90 percent column, because y7 to y10
            // belong to the power row below. The key order therefore differs from the column
            // order.
            Phrase airUseValuePhrase5 = new Phrase(hashmap.get("y11"),boldFont);
            PdfPCell cell149 = new PdfPCell(airUseValuePhrase5);
            cell149.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell149.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell149);

            Phrase airUseValuePhrase6 = new Phrase(hashmap.get("y12"),boldFont);
            PdfPCell cell150 = new PdfPCell(airUseValuePhrase6);
            cell150.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell150.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell150);

            Phrase airUseValuePhrase7 = new Phrase(hashmap.get("y13"),boldFont);
            PdfPCell cell151 = new PdfPCell(airUseValuePhrase7);
            cell151.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell151.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell151);

            Phrase airUseValuePhrase8 = new Phrase(hashmap.get("y14"),boldFont);
            PdfPCell cell152 = new PdfPCell(airUseValuePhrase8);
            cell152.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell152.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell152);

            ///////////////////3로우

            Phrase souhappaionPhrase = new Phrase("소요동력\n(HP)",boldFont);
            // Third row: required power in HP, again nine cells in columns 2 to 10, with its
            // two-line label held to 25 points.
            PdfPCell cell153 = new PdfPCell(souhappaionPhrase);
            cell153.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell153.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell153.setFixedHeight(25);
            miniTbl4.addCell(cell153);

            // Power values by position: y7 to y10 under 100 to 120 percent, then y15 to y18 under
            // 90 to 60 percent. Each value pairs with the consumption figure directly above it in
            // the same column.
            Phrase souhappaionValuePhrase = new Phrase(hashmap.get("y7"),boldFont);
            PdfPCell cell154 = new PdfPCell(souhappaionValuePhrase);
            cell154.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell154.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell154);

            Phrase souhappaionValuePhrase2 = new Phrase(hashmap.get("y8"),boldFont);
            PdfPCell cell155 = new PdfPCell(souhappaionValuePhrase2);
            cell155.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell155.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell155);

            Phrase souhappaionValuePhrase3 = new Phrase(hashmap.get("y9"),boldFont);
            PdfPCell cell156 = new PdfPCell(souhappaionValuePhrase3);
            cell156.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell156.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell156);

            Phrase souhappaionValuePhrase4 = new Phrase(hashmap.get("y10"),boldFont);
            PdfPCell cell157 = new PdfPCell(souhappaionValuePhrase4);
            cell157.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell157.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell157);

            // y15 begins the second run of power keys, under the 90 percent header, mirroring y11
            // in the row above.
            Phrase souhappaionValuePhrase5 = new Phrase(hashmap.get("y15"),boldFont);
            PdfPCell cell158 = new PdfPCell(souhappaionValuePhrase5);
            cell158.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell158.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell158);

            Phrase souhappaionValuePhrase6 = new Phrase(hashmap.get("y16"),boldFont);
            PdfPCell cell159 = new PdfPCell(souhappaionValuePhrase6);
            cell159.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell159.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell159);

            Phrase souhappaionValuePhrase7 = new Phrase(hashmap.get("y17"),boldFont);
            PdfPCell cell160 = new PdfPCell(souhappaionValuePhrase7);
            cell160.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell160.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell160);

            Phrase souhappaionValuePhrase8 = new Phrase(hashmap.get("y18"),boldFont);
            PdfPCell cell161 = new PdfPCell(souhappaionValuePhrase8);
            cell161.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell161.setHorizontalAlignment(Element.ALIGN_CENTER);
            miniTbl4.addCell(cell161);

            // Red note that pipe leakage and condensate drain consumption are ignored in the
            // calculation. Colspan 9 covers columns 2 to 10 of the fourth row, which closes the
            // 4-row margins.
            Phrase noticePhrase = new Phrase("※ 상기 계산에서 배관의 누설 및 응축수 드래인 소모량은 무시함.",redFont);
            PdfPCell cell162 = new PdfPCell(noticePhrase);
            cell162.setColspan(9);
            cell162.setBorder(0);
            cell162.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell162.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell162.setFixedHeight(midHeight);
            miniTbl4.addCell(cell162);

            // Section 4 ends and becomes the last full-width row of the outer table.
            PdfPCell cell163 = new PdfPCell(miniTbl4);
            cell163.setColspan(3);
            cell163.setBorderWidthTop(0);
            cell163.setBorderWidthBottom(0);
            tbl.addCell(cell163);

            // Bottom row: a blank cell across the first two columns, 49 points high (midHeight 18
            // plus 31). It has no top border and no right border, so it joins the logo cell beside
            // it into one closed box.
            Phrase textCellPhrase = new Phrase("",defaultFont);
            PdfPCell cell164 = new PdfPCell(textCellPhrase);
            cell164.setColspan(2);
            cell164.setFixedHeight(midHeight+31f);
            cell164.setBorderWidthTop(0);
            cell164.setBorderWidthRight(0);
            tbl.addCell(cell164);


            // Second logo, scaled into the third column with 10 points of padding. Having no left
            // or top border keeps it in one box with the blank cell, and its bottom border closes
            // the frame of the whole sheet.
            Image img2 =common.getImage("www/images/logo.png");
            PdfPCell cell165 = new PdfPCell(img2, true);
            cell165.setPadding(10f);
            cell165.setBorderWidthLeft(0);
            cell165.setBorderWidthTop(0);
            tbl.addCell(cell165);

            // Only prints the table height to standard output. The height depends on the total
            // width set above, and printing it has no effect on the PDF.
            System.out.println("he=" + tbl.getTotalHeight());
            // onCreatePdf takes a list of elements, so the single outer table is wrapped in one.
            // Everything on the sheet sits inside this table.
            ArrayList<Object> os = new ArrayList<Object>();
            os.add(tbl);
            // Hands the file name and the content to the helper. Any exception it throws is caught
            // below and returned as text.
            common.onCreatePdf(fileName, os);
        }catch (Exception e){
            // The stack trace goes to the log, and the caller sees only the prefixed message. If
            // getMessage returns null, string concatenation writes the word null after the prefix,
            // so the result is still non-empty.
            e.printStackTrace();
            resultMsg = "에러 : "+e.getMessage();
        }

        // Returned synchronously to the JavaScript caller; a non-empty value is the only failure
        // signal for errors inside the try block.
        return resultMsg;
    }

}
