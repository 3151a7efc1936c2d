/*
 * Builds a one-page PDF calculation sheet of the running load of an oil-free screw compressor from
 * form values that WebView JavaScript passes in as a JSON string. createPdf first turns the JSON
 * array of id/val objects into a map. It then fills one outer three-column table: a header row,
 * four nested tables each wrapped in a full-width cell, a filler cell and a logo cell. Fonts,
 * images and the final write to the given path all go through a common helper built from the
 * stored Context. The caller gets back a string, empty on success and an error message otherwise.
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
 * Holds only the Context, so createPdf calls share no layout state: each call builds its own map,
 * fonts and tables from scratch.
 */
public class load_c1_free {
    /**
     * Kept so that createPdf can construct a common helper; nothing else in this class reads it.
     */
    Context context;

    /**
     * The context is stored as given and reused for every common helper that createPdf creates.
     */
    public load_c1_free(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public java.lang.String createPdf(java.lang.String path, java.lang.String data){
        // Stays empty unless the catch block runs, so the JavaScript caller can treat an empty
        // string as success.
        String result = "";

        // Parsing runs before the try block, so an exception thrown while reading data reaches the
        // caller directly instead of becoming the returned error string.
        ArrayList<Object> list = util.getJSONToArray(data);
        // Keyed by each entry's id. The layout below reads only pjt_nm, cust_nm, model, g1, y1,
        // t1, t2, t3, t4 and y2, so any other ids are carried along but never shown.
        HashMap<String, String> item = new HashMap<String, String>();

        // data >>> map 으로
        for(int i = 0; i < list.size(); i++){
            // Each element is turned back into a JSON string so that getJSONValueString can pull
            // its id and val fields out by name.
            String itemData = util.getJSONString(list.get(i));
            // HashMap.put replaces any earlier value, so with duplicate ids the last entry wins.
            // An id missing from data makes item.get return null later, and that null is handed to
            // the Phrase as is.
            item.put(util.getJSONValueString(itemData, "id"), util.getJSONValueString(itemData, "val"));
        }

        // Supplies the fonts and images used below and writes the finished table to the file.
        common article = new common(context);
        try {
            // The same font file is loaded at three sizes. font1 keeps the style it is returned
            // with and is used for plain labels and values.
            Font font1 = article.getFont("assets/www/fonts/malgun.ttf", 10);  //--일반 기본 폰트
            Font font2 = article.getFont("assets/www/fonts/malgun.ttf", 10);  //--굵은 10pt 폰트
            Font font3 = article.getFont("assets/www/fonts/malgun.ttf", 11);  //--굵은 11pt 폰트
            Font font4 = article.getFont("assets/www/fonts/malgun.ttf", 13);  //--굵은 13pt 폰트
            // Bold is applied after loading, so font2 differs from font1 only by this style, and
            // font3 and font4 are the larger bold headings.
            font2.setStyle(Font.BOLD);
            font3.setStyle(Font.BOLD);
            font4.setStyle(Font.BOLD);

            // Boxed Floats; setFixedHeight unboxes them, so every row using cellHeight1 or
            // cellHeight2 shares one height that can be changed here.
            Float cellHeight1 = 22f;  //--상단 Table의 제목과 내용 Cell 높이
            Float cellHeight2 = 18f;  //--하단 Table의 제목과 내용 Cell 높이

//## Table 작성
            PdfPTable table0 = new PdfPTable(3);           //--총 Table를 나누기 위한 Table
            // iText's A4 is 595 points wide, so the outer table is 589 points wide.
            table0.setTotalWidth(PageSize.A4.getWidth() - 6f);
            // Relative widths summing to 4.4: of 589 points the logo and sheet columns get about
            // 107 each and the title column about 375.
            table0.setWidths(new float[]{0.8f, 2.8f, 0.8f});

            WebColors.getRGBColor("#00B050");
            WebColors.getRGBColor("#FFFF00");

            // PdfPCell(image, true) scales the logo to fit inside the cell, here bounded by the
            // 50-point fixed height and 2-point padding.
            Image logo = article.getImage("www/images/logo2.png");
            PdfPCell cell0 = new PdfPCell(logo, true);
            cell0.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell0.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell0.setPadding(2f);
            cell0.setFixedHeight(50f);
            table0.addCell(cell0);

            // Title cell in bold 13 pt on two lines, matching the logo cell's 50-point height.
            PdfPCell cell1 = new PdfPCell(new Phrase(
                "CALCULATION SHEET OF\n" +
                        "오일프리 스크류 운전중량", font4));
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setFixedHeight(50f);
            table0.addCell(cell1);

            // No fixed height of its own, so it takes the height of the 50-point header row.
            PdfPCell cell2 = new PdfPCell(new Phrase("Sheet 1 of 1", font1));
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            table0.addCell(cell2);

            // Project and customer block, filled with values from the map.
            PdfPTable table1 = new PdfPTable(4);           //--Tablel 1

            table1.setTotalWidth(PageSize.A4.getWidth() - 6f);
            // Widths 0.5:1:0.5:1 give each label column one sixth of the width and each value
            // column one third; at 589 points that is about 98 and 196.
            table1.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});

            PdfPCell cell11 = new PdfPCell(new Phrase("Project Name", font2));
            cell11.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setFixedHeight(cellHeight1);
            table1.addCell(cell11);

            // A value column; cust_nm below follows the same pattern, left-aligned beside its
            // centred bold label.
            PdfPCell cell12 = new PdfPCell(new Phrase(item.get("pjt_nm"), font1));
            cell12.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell12.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell12.setFixedHeight(cellHeight1);
            table1.addCell(cell12);

            PdfPCell cell13 = new PdfPCell(new Phrase("Customer", font2));
            cell13.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell13.setFixedHeight(cellHeight1);
            table1.addCell(cell13);

            PdfPCell cell14 = new PdfPCell(new Phrase(item.get("cust_nm"), font1));
            cell14.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell14.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell14.setFixedHeight(cellHeight1);
            table1.addCell(cell14);

            // Nested tables are placed in the outer table through a cell with colspan 3. Removing
            // its top and bottom borders leaves only the side lines, so the stacked sections read
            // as one framed page.
            PdfPCell cell00 = new PdfPCell(table1);
            cell00.setColspan(3);
            cell00.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell00.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            table0.addCell(cell00);

            // Blank 15-point spacer; its borders follow the same rule, so the side frame continues
            // through it.
            PdfPCell cell21 = new PdfPCell();  //--그냥 높이를 주기위한 빈공간 CELL
            cell21.setColspan(3);
            cell21.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell21.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            cell21.setFixedHeight(15f);
            table0.addCell(cell21);


            //-- 2번째 Table 부분 (1. Compressor Model)
            PdfPCell cell22 = new PdfPCell(new Phrase("1. Compressor  Model  :   " + item.get("model"), font3));
            // String concatenation turns a missing model into the literal text "null" here, unlike
            // the Phrase cells that receive item.get directly.
            cell22.setColspan(3);
            cell22.setPaddingLeft(15f);
            cell22.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell22.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell22.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell22.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            cell22.setFixedHeight(35f);
            table0.addCell(cell22);

            //-- 3번째 Table 부분 (2. Running Load 부분)
            PdfPCell cell23 = new PdfPCell(new Phrase("2. Running  Load", font3));
            // Section heading only; the load values sit in the nested tables that follow.
            cell23.setColspan(3);
            cell23.setPaddingLeft(15f);
            cell23.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell23.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell23.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell23.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            cell23.setFixedHeight(35f);
            table0.addCell(cell23);

            PdfPCell cell24 = new PdfPCell();  //--그냥 높이를 주기위한 빈공간 CELL
            cell24.setColspan(3);
            cell24.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell24.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            cell24.setFixedHeight(10f);
            table0.addCell(cell24);


            // Five columns with widths summing to 7: a blank margin, label, value, unit and
            // another blank margin.
            PdfPTable table2 = new PdfPTable(5);           //--Tablel 2
            table2.setTotalWidth(PageSize.A4.getWidth() - 50f);
            table2.setWidths(new float[]{1f, 2f, 1.5f, 2f, 0.5f});

            PdfPCell cell31 = new PdfPCell(new Phrase("", font2));
            // Left margin spanning the table's three rows: static load, spacer and dynamic load.
            cell31.setRowspan(3);
            cell31.setBorder(0);
            table2.addCell(cell31);

            // Row 1 runs across columns 1 to 3 between the two margin cells.
            PdfPCell cell32 = new PdfPCell(new Phrase("1) Static  Load   =", font2));
            cell32.setBorder(0);
            cell32.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell32.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell32.setFixedHeight(cellHeight2);
            table2.addCell(cell32);

            // Right-aligned so the number sits against its unit text in the next column.
            PdfPCell cell33 = new PdfPCell(new Phrase(item.get("g1"), font1));
            cell33.setBorder(0);
            cell33.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell33.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell33.setFixedHeight(cellHeight2);
            table2.addCell(cell33);

            PdfPCell cell34 = new PdfPCell(new Phrase("  Kg   ( Total  Weight )", font1));
            cell34.setBorder(0);
            cell34.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell34.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell34.setFixedHeight(cellHeight2);
            table2.addCell(cell34);

            // Right margin, also spanning three rows, which completes the first row's five
            // columns.
            PdfPCell cell35 = new PdfPCell(new Phrase("", font1));
            cell35.setRowspan(3);
            cell35.setBorder(0);
            table2.addCell(cell35);


            // Row 2 only has columns 1 to 3 free because both margins span it, so colspan 3
            // exactly fills it.
            PdfPCell cell36 = new PdfPCell();  //--그냥 높이를 주기위한 빈공간 CELL
            cell36.setColspan(3);
            cell36.setBorder(0);
            cell36.setFixedHeight(15f);
            table2.addCell(cell36);


            // Row 3 fills the same three columns and ends the margins' three-row span.
            PdfPCell cell37 = new PdfPCell(new Phrase("2) Dynamic  Load  =", font2));
            cell37.setBorder(0);
            cell37.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell37.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell37.setFixedHeight(cellHeight2);
            table2.addCell(cell37);

            PdfPCell cell38 = new PdfPCell(new Phrase(item.get("y1"), font1));
            cell38.setBorder(0);
            cell38.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell38.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell38.setFixedHeight(cellHeight2);
            table2.addCell(cell38);

            PdfPCell cell39 = new PdfPCell(new Phrase("  Kg", font1));
            cell39.setBorder(0);
            cell39.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell39.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell39.setFixedHeight(cellHeight2);
            table2.addCell(cell39);

            // Wrapped in a full-width cell, like table1, to keep the side frame continuous.
            PdfPCell cell02 = new PdfPCell(table2);
            cell02.setColspan(3);
            cell02.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell02.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            table0.addCell(cell02);

            // 30-point gap before the formula block.
            PdfPCell cell25 = new PdfPCell();  //--그냥 높이를 주기위한 빈공간 CELL
            cell25.setColspan(3);
            cell25.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell25.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            cell25.setFixedHeight(30f);
            table0.addCell(cell25);

            //--테이블 내용
            PdfPTable table3 = new PdfPTable(9);           //--Tablel 3
            // Nine columns forming a grid for the force formula. Fractions are drawn as two
            // stacked cells, and neighbouring symbols span both rows so they sit centred between
            // them.
            table3.setTotalWidth(PageSize.A4.getWidth() - 50f);
            table3.setWidths(new float[]{2f, 0.9f, 0.8f, 1.8f, 0.6f, 1.1f, 0.3f, 1.1f, 0.4f});

            // Left margin over formula rows 0 to 6.
            PdfPCell cell41 = new PdfPCell(new Phrase("", font2));      //--첫번째 셀
            cell41.setRowspan(7);
            cell41.setBorder(0);
            table3.addCell(cell41);

            PdfPCell cell42 = new PdfPCell(new Phrase("   F  =", font1));   //--두번째 셀
            // Rowspan 2 centres "F =" across the numerator and denominator rows of W over g.
            cell42.setRowspan(2);
            cell42.setBorder(0);
            cell42.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell42.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell42.setFixedHeight(cellHeight2);
            table3.addCell(cell42);

            PdfPCell cell43 = new PdfPCell(new Phrase("ma = ", font1));     //--세번째 셀
            cell43.setRowspan(2);
            cell43.setBorder(0);
            cell43.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell43.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell43.setFixedHeight(cellHeight2);
            table3.addCell(cell43);

            // Only the bottom border is kept, and it serves as the fraction bar between W and the
            // g placed under it.
            PdfPCell cell44 = new PdfPCell(new Phrase("W", font1));       //--네번째 셀
            cell44.setBorderWidthTop(0);
            cell44.setBorderWidthLeft(0);
            cell44.setBorderWidthRight(0);
            cell44.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell44.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell44.setFixedHeight(cellHeight2);
            table3.addCell(cell44);

            PdfPCell cell45 = new PdfPCell(new Phrase("x", font1));       //--다섯번째 셀
            cell45.setRowspan(2);
            cell45.setBorder(0);
            cell45.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell45.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell45.setFixedHeight(cellHeight2);
            table3.addCell(cell45);

            // Unicode escapes for omega and superscript two, giving the text rω².
            PdfPCell cell46 = new PdfPCell(new Phrase("r\u03C9\u00B2", font1));      //--여섯번째 셀
            cell46.setRowspan(2);
            cell46.setBorder(0);
            cell46.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell46.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell46.setFixedHeight(cellHeight2);
            table3.addCell(cell46);

            // Fills columns 6 and 7 for rows 0 and 1 so that the first row is complete.
            PdfPCell cell47 = new PdfPCell(new Phrase("", font2));      //--일곱번째 셀 -2
            cell47.setColspan(2);
            cell47.setRowspan(2);
            cell47.setBorder(0);
            table3.addCell(cell47);

            // Right margin column over the same seven rows as cell41.
            PdfPCell cell48 = new PdfPCell(new Phrase("", font2));      //--여덟번째 셀 -7
            cell48.setRowspan(7);
            cell48.setBorder(0);
            table3.addCell(cell48);

            // Column 3 is the only free slot in row 1, so this "g" lands directly under W.
            PdfPCell cell49 = new PdfPCell(new Phrase("g", font1));      //--아홉번째 셀
            cell49.setBorder(0);
            cell49.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell49.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell49.setFixedHeight(cellHeight2);
            table3.addCell(cell49);

            // The variable is reused for a new spacer. Row 2 has columns 1 to 7 free between the
            // two margins, hence colspan 7.
            cell49 = new PdfPCell();
            cell49.setBorder(0);
            cell49.setColspan(7);
            cell49.setFixedHeight(10f);
            table3.addCell(cell49);

            // Blank column 1 over rows 3 to 6, under "F =", so the second and third lines of the
            // formula start at the "=" column.
            PdfPCell cell51 = new PdfPCell();
            cell51.setRowspan(4);
            cell51.setBorder(0);
            cell51.setFixedHeight(cellHeight2);
            table3.addCell(cell51);

            PdfPCell cell52 = new PdfPCell(new Phrase("=", font1));
            cell52.setRowspan(2);
            cell52.setBorder(0);
            cell52.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell52.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell52.setFixedHeight(cellHeight2);
            table3.addCell(cell52);

            // Numerator of the t1-over-9.8 fraction, again drawn with only a bottom border.
            PdfPCell cell53 = new PdfPCell(new Phrase(item.get("t1"), font1));
            cell53.setBorderWidthTop(0);
            cell53.setBorderWidthLeft(0);
            cell53.setBorderWidthRight(0);
            cell53.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell53.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell53.setFixedHeight(cellHeight2);
            table3.addCell(cell53);

            PdfPCell cell54 = new PdfPCell(new Phrase("x", font1));
            cell54.setRowspan(2);
            cell54.setBorder(0);
            cell54.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell54.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell54.setFixedHeight(cellHeight2);
            table3.addCell(cell54);

            // t2 and t3 below are shown as sent. Nothing here multiplies them; every number
            // reaches the sheet already computed.
            PdfPCell cell55 = new PdfPCell(new Phrase(item.get("t2"), font1));
            cell55.setRowspan(2);
            cell55.setBorder(0);
            cell55.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell55.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell55.setFixedHeight(cellHeight2);
            table3.addCell(cell55);

            PdfPCell cell56 = new PdfPCell(new Phrase("x", font1));
            cell56.setRowspan(2);
            cell56.setBorder(0);
            cell56.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell56.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell56.setFixedHeight(cellHeight2);
            table3.addCell(cell56);

            PdfPCell cell57 = new PdfPCell(new Phrase(item.get("t3"), font1));
            cell57.setRowspan(2);
            cell57.setBorder(0);
            cell57.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell57.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell57.setFixedHeight(cellHeight2);
            table3.addCell(cell57);

            // Fixed denominator text, the only free slot (column 3) in row 4.
            PdfPCell cell5a = new PdfPCell(new Phrase("9.8", font1));
            cell5a.setBorder(0);
            cell5a.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5a.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5a.setFixedHeight(cellHeight2);
            table3.addCell(cell5a);

            // Row 5 spacer. Column 1 is covered by cell51, so colspan 6 fills columns 2 to 7.
            PdfPCell cell5b = new PdfPCell();
            cell5b.setBorder(0);
            cell5b.setColspan(6);
            cell5b.setFixedHeight(10f);
            table3.addCell(cell5b);

            PdfPCell cell5c = new PdfPCell(new Phrase("=", font1));
            cell5c.setBorder(0);
            cell5c.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5c.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5c.setFixedHeight(cellHeight2);
            table3.addCell(cell5c);

            // Result line of the formula; t4 is printed as received.
            PdfPCell cell5d = new PdfPCell(new Phrase(item.get("t4"), font1));
            cell5d.setBorder(0);
            cell5d.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5d.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5d.setFixedHeight(cellHeight2);
            table3.addCell(cell5d);

            // Colspan 4 covers columns 4 to 7 and closes row 6, which ends the seven-row spans of
            // cell41 and cell48 and the four-row span of cell51.
            PdfPCell cell5e = new PdfPCell(new Phrase("Kg", font1));
            cell5e.setColspan(4);
            cell5e.setBorder(0);
            cell5e.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5e.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5e.setFixedHeight(cellHeight2);
            table3.addCell(cell5e);

            PdfPCell cell5f = new PdfPCell();
            // Full-width 20-point gap separating the formula from the definitions block.
            cell5f.setColspan(9);
            cell5f.setBorder(0);
            cell5f.setFixedHeight(20f);
            table3.addCell(cell5f);


            PdfPCell cell5g = new PdfPCell();
            // Left margin over the five definition rows, 8 to 12.
            cell5g.setRowspan(5);                 //--5줄
            cell5g.setBorder(0);
            table3.addCell(cell5g);

            // Keeps only its right border, a vertical line beside "Where," over all five rows.
            PdfPCell cell5h = new PdfPCell(new Phrase("Where, ", font1));
            cell5h.setRowspan(5);                 //--5줄
            cell5h.setBorderWidthLeft(0);
            cell5h.setBorderWidthTop(0);
            cell5h.setBorderWidthBottom(0);
            cell5h.setFixedHeight(10f);
            table3.addCell(cell5h);

            // Row 8 fills columns 2 to 7 with fixed text and a blank two-column tail.
            PdfPCell cell5i = new PdfPCell(new Phrase(" r  = ", font1));
            cell5i.setBorder(0);
            cell5i.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5i.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5i.setFixedHeight(cellHeight2);
            table3.addCell(cell5i);

            // Fixed text, not taken from data; the same holds for the other definition values.
            PdfPCell cell5j = new PdfPCell(new Phrase("  10/1000000", font1));
            cell5j.setBorder(0);
            cell5j.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5j.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5j.setFixedHeight(cellHeight2);
            table3.addCell(cell5j);

            PdfPCell cell5k = new PdfPCell(new Phrase("=", font1));
            cell5k.setBorder(0);
            cell5k.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5k.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5k.setFixedHeight(cellHeight2);
            table3.addCell(cell5k);

            PdfPCell cell5l = new PdfPCell(new Phrase("10 x 10-6", font1));
            cell5l.setBorder(0);
            cell5l.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5l.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5l.setFixedHeight(cellHeight2);
            table3.addCell(cell5l);

            PdfPCell cell5m = new PdfPCell();
            cell5m.setColspan(2);
            cell5m.setBorder(0);
            cell5m.setFixedHeight(cellHeight2);
            table3.addCell(cell5m);

            PdfPCell cell5n = new PdfPCell();
            // Right margin over rows 8 to 12, completing row 8.
            cell5n.setRowspan(5);                 //--5줄
            cell5n.setBorder(0);
            table3.addCell(cell5n);

            // Blank row 9 between definitions, spanning the six columns left between the spanned
            // ones.
            PdfPCell cell5o = new PdfPCell();
            cell5o.setColspan(6);
            cell5o.setFixedHeight(cellHeight2);
            cell5o.setBorder(0);
            table3.addCell(cell5o);

            // Row 10 defines omega with fixed text.
            PdfPCell cell5p = new PdfPCell(new Phrase("  \u03C9  = ", font1));
            cell5p.setBorder(0);
            cell5p.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5p.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5p.setFixedHeight(cellHeight2);
            table3.addCell(cell5p);

            PdfPCell cell5q = new PdfPCell(new Phrase("2 x \u03C0 x f", font1));
            cell5q.setBorder(0);
            cell5q.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5q.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5q.setFixedHeight(cellHeight2);
            table3.addCell(cell5q);

            PdfPCell cell5r = new PdfPCell(new Phrase("=", font1));
            cell5r.setBorder(0);
            cell5r.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5r.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5r.setFixedHeight(cellHeight2);
            table3.addCell(cell5r);

            // Fixed text spanning columns 5 and 6; cell5t then fills column 7.
            PdfPCell cell5s = new PdfPCell(new Phrase(" 2 x 3.14 x 60", font1));
            cell5s.setColspan(2);
            cell5s.setBorder(0);
            cell5s.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5s.setFixedHeight(cellHeight2);
            table3.addCell(cell5s);

            PdfPCell cell5t = new PdfPCell();
            cell5t.setBorder(0);
            cell5t.setFixedHeight(cellHeight2);
            table3.addCell(cell5t);

            // Blank row 11.
            PdfPCell cell5u = new PdfPCell();
            cell5u.setColspan(6);
            cell5u.setFixedHeight(cellHeight2);
            cell5u.setBorder(0);
            table3.addCell(cell5u);

            // Row 12 definition of W.
            PdfPCell cell5v = new PdfPCell(new Phrase("  W  = ", font1));
            cell5v.setBorder(0);
            cell5v.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5v.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5v.setFixedHeight(cellHeight2);
            table3.addCell(cell5v);

            PdfPCell cell5w = new PdfPCell(new Phrase("  Total  Weight  ( Kg )", font1));
            cell5w.setColspan(3);
            cell5w.setBorder(0);
            cell5w.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5w.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5w.setFixedHeight(cellHeight2);
            table3.addCell(cell5w);

            // Fills columns 6 and 7, closing row 12 and the five-row spans of cell5g, cell5h and
            // cell5n.
            PdfPCell cell5x = new PdfPCell();
            cell5x.setColspan(2);
            cell5x.setBorder(0);
            cell5x.setFixedHeight(cellHeight2);
            table3.addCell(cell5x);


            // Wrapped full-width like the other nested tables.
            PdfPCell cell03 = new PdfPCell(table3);
            cell03.setColspan(3);
            cell03.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell03.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            table0.addCell(cell03);


            //-------간격 벌어지게 하기------------
            PdfPCell cell08 = new PdfPCell();
            // 30-point gap before the total load line.
            cell08.setColspan(3);
            cell08.setFixedHeight(30f);
            cell08.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell08.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            table0.addCell(cell08);

            //--테이블 내용
            PdfPTable table4 = new PdfPTable(6);           //--Tablel 4
            // Six columns (weights summing to 6.9), with blank cells at both ends acting as
            // margins.
            table4.setTotalWidth(PageSize.A4.getWidth() - 50f);
            table4.setWidths(new float[]{0.7f, 2.8f, 0.5f, 1.5f, 0.8f, 0.6f});

            PdfPCell cell61 = new PdfPCell(new Phrase("", font2));      //--첫번째 셀
            cell61.setBorder(0);
            table4.addCell(cell61);

            // Label in bold 11 pt, with the result right-aligned two columns later.
            PdfPCell cell62 = new PdfPCell(new Phrase("3) Total  Load  = 1)  +   2) ", font3));   //--두번째 셀
            cell62.setBorder(0);
            cell62.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell62.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell62.setFixedHeight(cellHeight2);
            table4.addCell(cell62);

            PdfPCell cell63 = new PdfPCell(new Phrase("=", font3));     //--세번째 셀
            cell63.setBorder(0);
            cell63.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell63.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell63.setFixedHeight(cellHeight2);
            table4.addCell(cell63);

            // y2 is printed as received, not computed from g1 and y1 here.
            PdfPCell cell64 = new PdfPCell(new Phrase(item.get("y2"), font3));      //--네번째 셀
            cell64.setBorder(0);
            cell64.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell64.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell64.setFixedHeight(cellHeight2);
            table4.addCell(cell64);

            PdfPCell cell65 = new PdfPCell(new Phrase("Kg", font3));      //--다섯번째 셀
            cell65.setBorder(0);
            cell65.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell65.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell65.setFixedHeight(cellHeight2);
            table4.addCell(cell65);

            PdfPCell cell66 = new PdfPCell(new Phrase("", font2));      //--여섯번째 셀
            cell66.setBorder(0);
            table4.addCell(cell66);

            // Last nested table wrapped full-width.
            PdfPCell cell04 = new PdfPCell(table4);
            cell04.setColspan(3);
            cell04.setBorderWidthTop(0);   //--Cell 외곽선 제거
            cell04.setBorderWidthBottom(0);   //--Cell 외곽선 제거
            table0.addCell(cell04);

            // 남은 높이를 채우는 빈 셀
            PdfPCell cell09 = new PdfPCell(new Phrase("", font1));
            // Spans two of the three columns; the logo cell that follows takes the third and
            // completes the final row.
            cell09.setColspan(2);
            // getTotalHeight sums the rows added so far, so the filler tops the frame up to 750
            // points. For example, 610 points of content gives a 140-point filler. At 750 or more
            // the value is zero or negative.
            cell09.setFixedHeight(750f - table0.getTotalHeight());
            cell09.setBorderWidthTop(0);
            cell09.setBorderWidthRight(0);
            // Right border removed so that the filler and the logo cell read as one box along the
            // bottom.
            table0.addCell(cell09);

            //--로고 삽입
            Image logo2 = article.getImage("www/images/logo.png");
            // Second logo, scaled to fit the cell and placed in the bottom-right corner of the
            // sheet.
            PdfPCell cell05 = new PdfPCell(logo2, true);
            cell05.setPadding(10f);
            // Anchors the logo to the bottom of the tall final row.
            cell05.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell05.setBorderWidthLeft(0);   //--Cell 외곽선 제거
            cell05.setBorderWidthTop(0);   //--Cell 외곽선 제거
            table0.addCell(cell05);

            // Only the outer table goes into the element list, since every section is nested
            // inside it.
            ArrayList<Object> arrays = new ArrayList<Object>();
            arrays.add(table0);
            // Writes the PDF to path; any exception from here or from the layout above is turned
            // into the returned message.
            article.onCreatePdf(path, arrays);
        } catch(Exception e){
            // 예외 발생 시 getMessage로 에러 메시지를 반환한다.
            e.printStackTrace();
            // A null exception message shows up as "에러 : null" through string concatenation.
            result = "에러 : " + e.getMessage();
        }

        // Empty string on success, error text otherwise.
        return result;
    }
}
