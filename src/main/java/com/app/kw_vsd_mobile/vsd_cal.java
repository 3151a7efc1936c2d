/*
 * Builds a one-page A4 PDF report from a JSON array of id/value pairs sent by WebView script, and
 * writes it to a fixed file name in the directory returned by common. createPdf first turns the
 * array into a map. It then lays out a 7-column outer table holding the logo, title, recipient
 * block, a nested calculation table, the sender block and a bottom image, and reads every value
 * cell from the map by key. The report type picks the key prefix and decides whether an extra
 * investment and toe section is added. The method returns an empty string or an error message, and
 * closes the document and writer in a separate step afterwards.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Exposes createPdf to JavaScript. Its only state is the Context it was built with, so each call
 * creates its own document, writer and stream, and nothing carries over between reports.
 */
public class vsd_cal {
    /**
     * Set once by the constructor and passed to common when the logo and bottom images are loaded.
     */
    Context context;

    /**
     * Only stores the Context; no work happens until createPdf is called.
     */
    public vsd_cal(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String createPdf(String jsonValue, String rptType) {

        // A4 is 595 by 842 points. The margins are left 30, right 30, top 40 and bottom 25, so
        // content is 535 points wide. Both table widths below are derived from these margins, so
        // changing a margin resizes both tables.
        Document document = new Document(PageSize.A4, 30, 30, 40, 25);
        // writer and fos stay null if a failure happens before they are assigned; the close block
        // below checks both for null.
        PdfWriter writer = null;
        FileOutputStream fos = null;
        // Stays empty on success and is set by either catch block; whether it is empty later
        // decides if a close failure is rethrown.
        String msg = "";
        String prefix = "";

        // A null rptType throws NullPointerException here, before any file is opened. Example:
        // rptType "vsd_cal" keeps prefix empty, so the first value cell reads key "g1". Any other
        // value makes prefix "hp_", so the same cell reads "hp_g1". The recipient and sender keys
        // (rcv_*, snd_*) are never prefixed.
        if (!rptType.equals("vsd_cal")){
            prefix = "hp_";
        }

        new common().getInternalStorage();

        try {
            // Built with the stored Context and used only for getImage on the two picture cells.
            common c = new common(context);
            ArrayList<Object> arr = util.getJSONToArray(jsonValue);
            Map<String, String> json_map = new HashMap<>();

            // Turns the array into a map from id to val. HashMap.put overwrites, so if two
            // elements share an id, the later one wins. An id absent from the array makes the
            // matching json_map.get below return null.
            for (int i = 0; i < arr.size(); i++) {
                String jsonString = util.getJSONString(arr.get(i));
                json_map.put(util.getJSONValueString(jsonString, "id"), util.getJSONValueString(jsonString, "val"));
            }

            // The file name is fixed, so each call truncates and overwrites the previous report.
            // The directory string is concatenated directly with the name, so it must end with a
            // path separator for the file to land inside that directory.
            fos = new FileOutputStream(new common().getInternalStorage() + "kw_vsd_pdf.pdf");
            // The writer must be attached before document.open(); after that, everything added to
            // the document is written to fos.
            writer = PdfWriter.getInstance(document, fos);
            writer.setInitialLeading(12.5f);
            // Opening is required before anything is added. A failure after this point leaves an
            // opened document with no content, which the close block below has to handle.
            document.open();

            // The Malgun TrueType file is loaded from the assets path and embedded with IDENTITY_H
            // (Unicode, horizontal) encoding, so the Hangul glyphs the labels use are carried in
            // the PDF. A missing file raises IOException, which is caught below.
            BaseFont bf = BaseFont.createFont("assets/www/fonts/malgun.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
            // Three fonts come from the same base font: size 11 for cells, 17 bold for the title
            // and 13 bold for the nested table heading.
            Font font_malgun = new Font(bf, 11);

            Font font_malgun_title = new Font(bf, 17);
            font_malgun_title.setStyle(Font.BOLD);

            Font font_malgun_type = new Font(bf, 13);
            font_malgun_type.setStyle(Font.BOLD);

            // The outer table has 7 columns across the full content width. Worked numbers: 595 −
            // 30 − 30 = 535 points, and the relative widths sum to 9.7. So the first column is 535
            // × 0.7 / 9.7 ≈ 38.6 points and the third is 535 × 2.4 / 9.7 ≈ 132.4 points.
            // setLockedWidth makes this absolute width apply instead of a page percentage.
            PdfPTable tableMain = new PdfPTable(7);
            tableMain.setTotalWidth(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin());
            tableMain.setLockedWidth(true);
            // setWidths throws DocumentException if the array length differs from the column
            // count, so keep seven entries here and five in the nested table.
            tableMain.setWidths(new float[]{0.7f, 1f, 2.4f, 1f, 1.6f, 1f, 2.0f});

            PdfPTable tableSub = new PdfPTable(5);
            // The nested table is locked 30 points narrower (535 − 30 = 505) so it fits inside the
            // full-row outer cell that holds it. Its relative widths sum to 5.1, which gives about
            // 505 × 1.1 / 5.1 ≈ 108.9 points to the label column and about 99.0 to each of the
            // other four.
            float sub_width = tableMain.getTotalWidth() - 30;
            tableSub.setTotalWidth(sub_width);
            tableSub.setLockedWidth(true);
            tableSub.setWidths(new float[]{1.1f, 1f, 1f, 1f, 1f});

            // Base row height. mergeCellHeight works out to 18.7 × 1.5 = 28.05 points and is used
            // for labels that contain a line break.
            float defaultCellHeight = 18.7f;
            float mergeCellHeight = defaultCellHeight * 1.5f;

            //logo
            Image image_logo = c.getImage("www/images/logo2.png");
            // The true argument scales the logo to fit the cell. The logo covers columns 1–2 of
            // the first three outer rows.
            PdfPCell cellLogo = new PdfPCell(image_logo, true);
            cellLogo.setRowspan(3);
            cellLogo.setColspan(2);
            cellLogo.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellLogo.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellLogo.setPadding(2);
            // Fixed at 3 × 18.7 = 56.1 points, which matches the three single-height label rows it
            // spans.
            cellLogo.setFixedHeight(defaultCellHeight * 3);
            tableMain.addCell(cellLogo);


            PdfPCell cellTitle = new PdfPCell(new Phrase("검  토  보  고  서", font_malgun_title));
            // Spanning columns 3–5 of the same three rows as the logo leaves exactly columns 6–7
            // free in each of those rows, one label/value pair per row.
            cellTitle.setRowspan(3);
            cellTitle.setColspan(3);
            cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tableMain.addCell(cellTitle);

            //고객
            PdfPCell cellCus1 = new PdfPCell(new Phrase("고객명", font_malgun));
            // First recipient row: this label takes column 6 and the customer name takes column 7,
            // which completes the row. The 담당자 and 전화번호 pairs below fill columns 6–7 of rows 2 and
            // 3 in the same way.
            cellCus1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellCus1.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cellCus1);

            // Value cells take their text straight from the map, and a missing key gives null
            // here. Only the label cell has a fixed height, so a value that wraps can make the row
            // taller.
            PdfPCell cellCus2 = new PdfPCell(new Phrase(json_map.get("rcv_nm"), font_malgun));
            cellCus2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tableMain.addCell(cellCus2);

            //담당자
            PdfPCell cellCus3 = new PdfPCell(new Phrase("담당자", font_malgun));
            cellCus3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellCus3.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cellCus3);

            PdfPCell cellCus4 = new PdfPCell(new Phrase(json_map.get("rcv_hdlr"), font_malgun));
            cellCus4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tableMain.addCell(cellCus4);

            //전화번호
            PdfPCell cellCus5 = new PdfPCell(new Phrase("전화번호", font_malgun));
            cellCus5.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellCus5.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cellCus5);

            PdfPCell cellCus6 = new PdfPCell(new Phrase(json_map.get("rcv_tel"), font_malgun));
            cellCus6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellCus6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            tableMain.addCell(cellCus6);


            //sub table
            //VSD 설비명
            PdfPCell cellSTitle = new PdfPCell(new Phrase("표준형 Screw 대비 VSD 적용시 Energy Saving", font_malgun_type));
            // The heading spans all five columns and has no border, so it reads as a caption over
            // the grid. Its 8 points of bottom padding separate it from the first bordered row.
            cellSTitle.setColspan(5);
            cellSTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellSTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellSTitle.setBorder(0);
            cellSTitle.setPaddingBottom(8);
            tableSub.addCell(cellSTitle);

            //모터 용량
            PdfPCell cellS1 = new PdfPCell(new Phrase("모터 용량", font_malgun));
            // The header block is two rows. 모터 용량 spans columns 1–3 of the first row, and 부하율 and
            // 무부하 동력비 each span two rows in columns 4 and 5. That leaves only columns 1–3 free in
            // the second row.
            cellS1.setColspan(3);
            cellS1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS1);

            //부하율[%]
            PdfPCell cellS2 = new PdfPCell(new Phrase("부하율[%]", font_malgun));
            cellS2.setRowspan(2);
            cellS2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS2);

            //무부하 동력비[%]
            PdfPCell cellS3 = new PdfPCell(new Phrase("무부하\n동력비[%]", font_malgun));
            // The embedded newline puts this label on two lines inside its two-row span.
            cellS3.setRowspan(2);
            cellS3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3);

            //출력[kW]
            PdfPCell cellS4 = new PdfPCell(new Phrase("출력[kW]", font_malgun));
            // Second header row: these three cells drop into columns 1–3 under 모터 용량, because
            // columns 4–5 are still held by the rowspans above.
            cellS4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS4.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS4);

            //효율[%]
            PdfPCell cellS5 = new PdfPCell(new Phrase("효율[%]", font_malgun));
            cellS5.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS5.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS5);

            //입력[kW]
            PdfPCell cellS6 = new PdfPCell(new Phrase("입력[kW]", font_malgun));
            cellS6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS6.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS6);

            //-----------------------------------------------------------------------------

            //출력[kW] g1 값
            PdfPCell cellS1_1 = new PdfPCell(new Phrase(json_map.get(prefix + "g1"), font_malgun));
            // Value row: the five cells are added in column order, so g1, g2 and y1 sit under 출력,
            // 효율 and 입력, and g3 and g4 sit under 부하율 and 무부하 동력비. Reordering these additions moves
            // values under the wrong headers.
            cellS1_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS1_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS1_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS1_1);

            //효율[%] g2 값
            PdfPCell cellS2_1 = new PdfPCell(new Phrase(json_map.get(prefix + "g2"), font_malgun));
            cellS2_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS2_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS2_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS2_1);

            //입력[kW] y1 값
            PdfPCell cellS3_1 = new PdfPCell(new Phrase(json_map.get(prefix + "y1"), font_malgun));
            cellS3_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS3_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1);

            //부하율[%] g3 값
            PdfPCell cellS4_1 = new PdfPCell(new Phrase(json_map.get(prefix + "g3"), font_malgun));
            cellS4_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS4_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS4_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS4_1);

            //무부하 동력비[%] g4 값
            PdfPCell cellS5_1 = new PdfPCell(new Phrase(json_map.get(prefix + "g4"), font_malgun));
            cellS5_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellS5_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS5_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS5_1);

            //① SCREW TYPE 전체 사용전력 [kW]
            PdfPCell cellS_Screw_Type = new PdfPCell(new Phrase("① SCREW TYPE 전체 사용전력 [kW]", font_malgun));
            cellS_Screw_Type.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_Screw_Type.setVerticalAlignment(Element.ALIGN_MIDDLE);
            // Each numbered result row is a label spanning columns 1–4 plus one value in column 5,
            // five columns in total. Rows ① to ⑥ show y2 to y7 in order.
            cellS_Screw_Type.setColspan(4);
            cellS_Screw_Type.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_Type);

            PdfPCell cellS_Screw_Type2 = new PdfPCell(new Phrase(json_map.get(prefix + "y2"), font_malgun));
            // Result values are right-aligned, unlike the centred input values above.
            cellS_Screw_Type2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_Screw_Type2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_Screw_Type2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_Type2);


            //② SCREW 부하 사용전력 [kW]
            PdfPCell cellS_Screw_Load = new PdfPCell(new Phrase("② SCREW 부하 사용전력 [kW]", font_malgun));
            cellS_Screw_Load.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_Screw_Load.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_Screw_Load.setColspan(4);
            cellS_Screw_Load.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_Load);

            PdfPCell cellS_Screw_Load2 = new PdfPCell(new Phrase(json_map.get(prefix + "y3"), font_malgun));
            cellS_Screw_Load2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_Screw_Load2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_Screw_Load2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_Load2);

            //③ SCREW 무부하 사용전력 [kW]
            PdfPCell cellS_Screw_No_Load = new PdfPCell(new Phrase("③ SCREW 무부하 사용전력 [kW]", font_malgun));
            cellS_Screw_No_Load.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_Screw_No_Load.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_Screw_No_Load.setColspan(4);
            cellS_Screw_No_Load.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_No_Load);

            PdfPCell cellS_Screw_No_Load2 = new PdfPCell(new Phrase(json_map.get(prefix + "y4"), font_malgun));
            cellS_Screw_No_Load2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_Screw_No_Load2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_Screw_No_Load2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_Screw_No_Load2);

            //④ VSD TYPE 전체 전력 [kW]
            PdfPCell cellS_VSD_ALL = new PdfPCell(new Phrase("④ VSD TYPE 전체 전력 [kW]", font_malgun));
            cellS_VSD_ALL.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_VSD_ALL.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_VSD_ALL.setColspan(4);
            cellS_VSD_ALL.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_VSD_ALL);

            PdfPCell cellS_VSD_ALL2 = new PdfPCell(new Phrase(json_map.get(prefix + "y5"), font_malgun));
            cellS_VSD_ALL2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_VSD_ALL2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_VSD_ALL2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_VSD_ALL2);

            //⑤ 전력 saving [kW]
            PdfPCell cellS_SAVING = new PdfPCell(new Phrase("⑤ 전력 saving [kW]", font_malgun));
            cellS_SAVING.setColspan(4);
            cellS_SAVING.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_SAVING.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_SAVING.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_SAVING);

            PdfPCell cellS_SAVING2 = new PdfPCell(new Phrase(json_map.get(prefix + "y6"), font_malgun));
            cellS_SAVING2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_SAVING2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_SAVING2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_SAVING2);

            //⑥ 전력 saving [%]
            PdfPCell cellS_SAVING_P = new PdfPCell(new Phrase("⑥ 전력 saving [%]", font_malgun));
            cellS_SAVING_P.setColspan(4);
            cellS_SAVING_P.setHorizontalAlignment(Element.ALIGN_LEFT);
            cellS_SAVING_P.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_SAVING_P.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_SAVING_P);

            PdfPCell cellS_SAVING_P2 = new PdfPCell(new Phrase(json_map.get(prefix + "y7"), font_malgun));
            cellS_SAVING_P2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS_SAVING_P2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS_SAVING_P2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS_SAVING_P2);

            //년간 전력량(kW/h)	SCREW(표준)
            PdfPCell 년간전력량1 = new PdfPCell(new Phrase("년간 전력량\n(kW/h)", font_malgun));
            년간전력량1.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력량1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력량1.setFixedHeight(mergeCellHeight);
            tableSub.addCell(년간전력량1);

            //SCREW(표준)
            PdfPCell Sys_te = new PdfPCell(new Phrase("SCREW(표준)", font_malgun));
            // Annual rows are 1 label column + a 2-column caption + a 2-column value = 5. This row
            // shows y8, and the next two rows show y9 and y10.
            Sys_te.setColspan(2);
            Sys_te.setHorizontalAlignment(Element.ALIGN_CENTER);
            Sys_te.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te);

            PdfPCell Sys_te2 = new PdfPCell(new Phrase(json_map.get(prefix + "y8"), font_malgun));
            Sys_te2.setColspan(2);
            Sys_te2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Sys_te2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te2);

            //년간 전력량(kW/h)	SCREW(표준) VSD
            PdfPCell 년간전력량2 = new PdfPCell(new Phrase("년간 전력량\n(kW/h)", font_malgun));
            년간전력량2.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력량2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력량2.setFixedHeight(mergeCellHeight);
            tableSub.addCell(년간전력량2);

            //SCREW(표준) VSD
            PdfPCell Sys_te2_1 = new PdfPCell(new Phrase("SCREW(표준) VSD", font_malgun));
            Sys_te2_1.setColspan(2);
            Sys_te2_1.setHorizontalAlignment(Element.ALIGN_CENTER);
            Sys_te2_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te2_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te2_1);

            PdfPCell Sys_te2_2 = new PdfPCell(new Phrase(json_map.get(prefix + "y9"), font_malgun));
            Sys_te2_2.setColspan(2);
            Sys_te2_2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Sys_te2_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te2_2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te2_2);


            //년간 전력차(kW/h)	SCREW(표준) - SCREW (VSD)
            PdfPCell 년간전력차 = new PdfPCell(new Phrase("년간 전력차\n(kW/h)", font_malgun));
            년간전력차.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력차.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력차.setFixedHeight(mergeCellHeight);
            tableSub.addCell(년간전력차);

            //SCREW(표준) - SCREW (VSD)
            PdfPCell Sys_te3 = new PdfPCell(new Phrase("SCREW(표준) - SCREW (VSD)", font_malgun));
            Sys_te3.setColspan(2);
            Sys_te3.setHorizontalAlignment(Element.ALIGN_CENTER);
            Sys_te3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te3);

            PdfPCell Sys_te3_1 = new PdfPCell(new Phrase(json_map.get(prefix + "y10"), font_malgun));
            Sys_te3_1.setColspan(2);
            Sys_te3_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Sys_te3_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            Sys_te3_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(Sys_te3_1);

            //운전조건
            PdfPCell 운전조건 = new PdfPCell(new Phrase("운전조건", font_malgun));
            // 운전조건 holds column 1 for two rows. In row one, 가동시간/일, g5, 월 운전일 and g6 fill columns
            // 2–5. In row two only columns 2–5 are free, so the power-rate label lands in column
            // 2, 전력요금(기준) in column 3, and g7 in columns 4–5.
            운전조건.setRowspan(2);
            운전조건.setHorizontalAlignment(Element.ALIGN_CENTER);
            운전조건.setVerticalAlignment(Element.ALIGN_MIDDLE);
            운전조건.setFixedHeight(defaultCellHeight);
            tableSub.addCell(운전조건);

            //가동시간/일
            PdfPCell 가동시간일 = new PdfPCell(new Phrase("가동시간/일", font_malgun));
            가동시간일.setHorizontalAlignment(Element.ALIGN_CENTER);
            가동시간일.setVerticalAlignment(Element.ALIGN_MIDDLE);
            가동시간일.setFixedHeight(defaultCellHeight);
            tableSub.addCell(가동시간일);

            PdfPCell day_time = new PdfPCell(new Phrase(json_map.get(prefix + "g5"), font_malgun));
            day_time.setHorizontalAlignment(Element.ALIGN_CENTER);
            day_time.setVerticalAlignment(Element.ALIGN_MIDDLE);
            day_time.setFixedHeight(defaultCellHeight);
            tableSub.addCell(day_time);

            //월 운전일
            PdfPCell 월운전일 = new PdfPCell(new Phrase("월 운전일", font_malgun));
            월운전일.setHorizontalAlignment(Element.ALIGN_CENTER);
            월운전일.setVerticalAlignment(Element.ALIGN_MIDDLE);
            월운전일.setFixedHeight(defaultCellHeight);
            tableSub.addCell(월운전일);

            PdfPCell month_time = new PdfPCell(new Phrase(json_map.get(prefix + "g6"), font_malgun));
            month_time.setHorizontalAlignment(Element.ALIGN_CENTER);
            month_time.setVerticalAlignment(Element.ALIGN_MIDDLE);
            month_time.setFixedHeight(defaultCellHeight);
            tableSub.addCell(month_time);

            //전력요금[/kWh]
            PdfPCell 전력요금A = new PdfPCell(new Phrase("전력요금\n[\\/kWh]", font_malgun));
            전력요금A.setHorizontalAlignment(Element.ALIGN_CENTER);
            전력요금A.setVerticalAlignment(Element.ALIGN_MIDDLE);
            // This label breaks onto two lines, so it takes mergeCellHeight.
            전력요금A.setFixedHeight(mergeCellHeight);
            tableSub.addCell(전력요금A);

            //전력요금(기준)
            PdfPCell 전력요금기준 = new PdfPCell(new Phrase("전력요금(기준)", font_malgun));
            전력요금기준.setHorizontalAlignment(Element.ALIGN_CENTER);
            전력요금기준.setVerticalAlignment(Element.ALIGN_MIDDLE);
            전력요금기준.setFixedHeight(defaultCellHeight);
            tableSub.addCell(전력요금기준);

            PdfPCell 전력요금기준1 = new PdfPCell(new Phrase(json_map.get(prefix + "g7"), font_malgun));
            // This two-column span is what makes the second 운전조건 row add up to five: 1 held + 1 +
            // 1 + 2.
            전력요금기준1.setColspan(2);
            전력요금기준1.setHorizontalAlignment(Element.ALIGN_CENTER);
            전력요금기준1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            전력요금기준1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(전력요금기준1);

            //일 전력요금
            PdfPCell 일전력요금 = new PdfPCell(new Phrase("일 전력요금", font_malgun));
            // Daily, monthly and yearly charges all follow one pattern. The period label spans two
            // rows in column 1, the SCREW row adds a 2-column caption and a 2-column value, and
            // the VSD row fills only columns 2–5. y11/y12 are the daily figures, y13/y14 the
            // monthly and y15/y16 the yearly.
            일전력요금.setRowspan(2);
            일전력요금.setHorizontalAlignment(Element.ALIGN_CENTER);
            일전력요금.setVerticalAlignment(Element.ALIGN_MIDDLE);
            일전력요금.setFixedHeight(defaultCellHeight);
            tableSub.addCell(일전력요금);

            //SCREW 압축기
            PdfPCell SCREW압축기 = new PdfPCell(new Phrase("SCREW 압축기", font_malgun));
            SCREW압축기.setColspan(2);
            SCREW압축기.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW압축기.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW압축기.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW압축기);

            PdfPCell cellS3_1_1 = new PdfPCell(new Phrase(json_map.get(prefix + "y11"), font_malgun));
            cellS3_1_1.setColspan(2);
            cellS3_1_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_1);

            //VSD 압축기
            PdfPCell VSD압축기 = new PdfPCell(new Phrase("VSD 압축기", font_malgun));
            // Only four columns are added here because column 1 is still taken by the rowspan
            // label above.
            VSD압축기.setColspan(2);
            VSD압축기.setHorizontalAlignment(Element.ALIGN_CENTER);
            VSD압축기.setVerticalAlignment(Element.ALIGN_MIDDLE);
            VSD압축기.setFixedHeight(defaultCellHeight);
            tableSub.addCell(VSD압축기);

            PdfPCell cellS3_1_2 = new PdfPCell(new Phrase(json_map.get(prefix + "y12"), font_malgun));
            cellS3_1_2.setColspan(2);
            cellS3_1_2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_2);

            //월간 전력요금
            PdfPCell 월간전력요금 = new PdfPCell(new Phrase("월간 전력요금", font_malgun));
            월간전력요금.setRowspan(2);
            월간전력요금.setHorizontalAlignment(Element.ALIGN_CENTER);
            월간전력요금.setVerticalAlignment(Element.ALIGN_MIDDLE);
            월간전력요금.setFixedHeight(defaultCellHeight);
            tableSub.addCell(월간전력요금);

            //SCREW 압축기
            PdfPCell SCREW압축기2 = new PdfPCell(new Phrase("SCREW 압축기", font_malgun));
            SCREW압축기2.setColspan(2);
            SCREW압축기2.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW압축기2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW압축기2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW압축기2);

            PdfPCell cellS3_1_3 = new PdfPCell(new Phrase(json_map.get(prefix + "y13"), font_malgun));
            cellS3_1_3.setColspan(2);
            cellS3_1_3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_3);

            //VSD 압축기
            PdfPCell VSD압축기2 = new PdfPCell(new Phrase("VSD 압축기", font_malgun));
            VSD압축기2.setColspan(2);
            VSD압축기2.setHorizontalAlignment(Element.ALIGN_CENTER);
            VSD압축기2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            VSD압축기2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(VSD압축기2);

            PdfPCell cellS3_1_4 = new PdfPCell(new Phrase(json_map.get(prefix + "y14"), font_malgun));
            cellS3_1_4.setColspan(2);
            cellS3_1_4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_4.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_4);

            //년간 전력요금
            PdfPCell 년간전력요금 = new PdfPCell(new Phrase("년간 전력요금", font_malgun));
            년간전력요금.setRowspan(2);
            년간전력요금.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력요금.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력요금.setFixedHeight(defaultCellHeight);
            tableSub.addCell(년간전력요금);

            //SCREW 압축기
            PdfPCell SCREW압축기3 = new PdfPCell(new Phrase("SCREW 압축기", font_malgun));
            SCREW압축기3.setColspan(2);
            SCREW압축기3.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW압축기3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW압축기3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW압축기3);

            PdfPCell cellS3_1_5 = new PdfPCell(new Phrase(json_map.get(prefix + "y15"), font_malgun));
            cellS3_1_5.setColspan(2);
            cellS3_1_5.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_5.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_5);

            //VSD 압축기
            PdfPCell VSD압축기3 = new PdfPCell(new Phrase("VSD 압축기", font_malgun));
            VSD압축기3.setColspan(2);
            VSD압축기3.setHorizontalAlignment(Element.ALIGN_CENTER);
            VSD압축기3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            VSD압축기3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(VSD압축기3);

            PdfPCell cellS3_1_6 = new PdfPCell(new Phrase(json_map.get(prefix + "y16"), font_malgun));
            cellS3_1_6.setColspan(2);
            cellS3_1_6.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_6.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_6);


            //일 전력요금차
            PdfPCell 일전력요금차 = new PdfPCell(new Phrase("일 전력요금차", font_malgun));
            // The difference rows use a single-row label, so each is 1 + 2 + 2 = 5 columns. y17,
            // y18 and y19 are the daily, monthly and yearly figures.
            일전력요금차.setHorizontalAlignment(Element.ALIGN_CENTER);
            일전력요금차.setVerticalAlignment(Element.ALIGN_MIDDLE);
            일전력요금차.setFixedHeight(defaultCellHeight);
            tableSub.addCell(일전력요금차);

            //SCREW (표준) - VSD(인버터)
            PdfPCell SCREW표준VSD = new PdfPCell(new Phrase("SCREW (표준) - VSD(인버터)", font_malgun));
            SCREW표준VSD.setColspan(2);
            SCREW표준VSD.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW표준VSD.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW표준VSD.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW표준VSD);

            PdfPCell cellS3_1_7 = new PdfPCell(new Phrase(json_map.get(prefix + "y17"), font_malgun));
            cellS3_1_7.setColspan(2);
            cellS3_1_7.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_7.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_7);

            //월간 전력요금차
            PdfPCell 월간 = new PdfPCell(new Phrase("월간 전력요금차", font_malgun));
            월간.setHorizontalAlignment(Element.ALIGN_CENTER);
            월간.setVerticalAlignment(Element.ALIGN_MIDDLE);
            월간.setFixedHeight(defaultCellHeight);
            tableSub.addCell(월간);


            //SCREW (표준) - VSD(인버터)
            PdfPCell SCREW표준VSD2 = new PdfPCell(new Phrase("SCREW (표준) - VSD(인버터)", font_malgun));
            SCREW표준VSD2.setColspan(2);
            SCREW표준VSD2.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW표준VSD2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW표준VSD2.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW표준VSD2);

            PdfPCell cellS3_1_8 = new PdfPCell(new Phrase(json_map.get(prefix + "y18"), font_malgun));
            cellS3_1_8.setColspan(2);
            cellS3_1_8.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_8.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_8.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_8);


            //년간 전력요금차
            PdfPCell 년간전력요금차1 = new PdfPCell(new Phrase("년간 전력요금차", font_malgun));
            년간전력요금차1.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력요금차1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력요금차1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(년간전력요금차1);

            //SCREW (표준) - VSD(인버터)
            PdfPCell SCREW표준VSD3 = new PdfPCell(new Phrase("SCREW (표준) - VSD(인버터)", font_malgun));
            SCREW표준VSD3.setColspan(2);
            SCREW표준VSD3.setHorizontalAlignment(Element.ALIGN_CENTER);
            SCREW표준VSD3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            SCREW표준VSD3.setFixedHeight(defaultCellHeight);
            tableSub.addCell(SCREW표준VSD3);

            PdfPCell cellS3_1_9 = new PdfPCell(new Phrase(json_map.get(prefix + "y19"), font_malgun));
            cellS3_1_9.setColspan(2);
            cellS3_1_9.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_1_9.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_1_9.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_1_9);

            //년간 전력요금절감율(%)
            PdfPCell 년간전력요금절감율P = new PdfPCell(new Phrase("년간 전력요금\n절감율(%)", font_malgun));
            // This is the last row the two report types share, showing y20; everything after it
            // exists only for the vsd_cal report.
            년간전력요금절감율P.setHorizontalAlignment(Element.ALIGN_CENTER);
            년간전력요금절감율P.setVerticalAlignment(Element.ALIGN_MIDDLE);
            년간전력요금절감율P.setFixedHeight(mergeCellHeight);
            tableSub.addCell(년간전력요금절감율P);

            //전력요금차 / Screw 전력요금
            PdfPCell 전력요금차Screw전력요금 = new PdfPCell(new Phrase("전력요금차 / Screw 전력요금", font_malgun));
            전력요금차Screw전력요금.setColspan(2);
            전력요금차Screw전력요금.setHorizontalAlignment(Element.ALIGN_CENTER);
            전력요금차Screw전력요금.setVerticalAlignment(Element.ALIGN_MIDDLE);
            전력요금차Screw전력요금.setFixedHeight(defaultCellHeight);
            tableSub.addCell(전력요금차Screw전력요금);


            PdfPCell cellS3_2_1 = new PdfPCell(new Phrase(json_map.get(prefix + "y20"), font_malgun));
            cellS3_2_1.setColspan(2);
            cellS3_2_1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cellS3_2_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellS3_2_1.setFixedHeight(defaultCellHeight);
            tableSub.addCell(cellS3_2_1);

            // The investment and toe section appears only when rptType is "vsd_cal". In that case
            // prefix is always empty, so the bare keys used here (y21, g8, n1 …) are the same as
            // prefix + key. Reports of any other type end at the y20 row.
            if (rptType.equals("vsd_cal")) { //VSD 라면
                //부하율[%]
                PdfPCell 부하율_1 = new PdfPCell(new Phrase("부하율(%)", font_malgun));
                // These five header cells form one full row. The next five values are added in the
                // same order, so y21, g8, y22, y23 and y24 sit under 부하율, 투자금액, 절감액(년), 절감율 and
                // 회수기간.
                부하율_1.setHorizontalAlignment(Element.ALIGN_CENTER);
                부하율_1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                부하율_1.setFixedHeight(defaultCellHeight);
                tableSub.addCell(부하율_1);

                //투자금액
                PdfPCell 투자금액1 = new PdfPCell(new Phrase("투자금액", font_malgun));
                투자금액1.setHorizontalAlignment(Element.ALIGN_CENTER);
                투자금액1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                투자금액1.setFixedHeight(defaultCellHeight);
                tableSub.addCell(투자금액1);

                //절감액(년)
                PdfPCell 절감액 = new PdfPCell(new Phrase("절감액(년)", font_malgun));
                절감액.setHorizontalAlignment(Element.ALIGN_CENTER);
                절감액.setVerticalAlignment(Element.ALIGN_MIDDLE);
                절감액.setFixedHeight(defaultCellHeight);
                tableSub.addCell(절감액);

                //절감율(%)
                PdfPCell 절감율 = new PdfPCell(new Phrase("절감율(%)", font_malgun));
                절감율.setHorizontalAlignment(Element.ALIGN_CENTER);
                절감율.setVerticalAlignment(Element.ALIGN_MIDDLE);
                절감율.setFixedHeight(defaultCellHeight);
                tableSub.addCell(절감율);

                //회수기간(년)
                PdfPCell 회수기간 = new PdfPCell(new Phrase("회수기간(년)", font_malgun));
                회수기간.setHorizontalAlignment(Element.ALIGN_CENTER);
                회수기간.setVerticalAlignment(Element.ALIGN_MIDDLE);
                회수기간.setFixedHeight(defaultCellHeight);
                tableSub.addCell(회수기간);


                //부하율[%]
                PdfPCell 부하율값 = new PdfPCell(new Phrase(json_map.get("y21"), font_malgun));
                부하율값.setHorizontalAlignment(Element.ALIGN_CENTER);
                부하율값.setVerticalAlignment(Element.ALIGN_MIDDLE);
                부하율값.setFixedHeight(defaultCellHeight);
                tableSub.addCell(부하율값);

                PdfPCell g8 = new PdfPCell(new Phrase(json_map.get("g8"), font_malgun));
                g8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                g8.setVerticalAlignment(Element.ALIGN_MIDDLE);
                g8.setFixedHeight(defaultCellHeight);
                tableSub.addCell(g8);

                PdfPCell y22 = new PdfPCell(new Phrase(json_map.get("y22"), font_malgun));
                y22.setHorizontalAlignment(Element.ALIGN_RIGHT);
                y22.setVerticalAlignment(Element.ALIGN_MIDDLE);
                y22.setFixedHeight(defaultCellHeight);
                tableSub.addCell(y22);

                PdfPCell y23 = new PdfPCell(new Phrase(json_map.get("y23"), font_malgun));
                y23.setHorizontalAlignment(Element.ALIGN_RIGHT);
                y23.setVerticalAlignment(Element.ALIGN_MIDDLE);
                y23.setFixedHeight(defaultCellHeight);
                tableSub.addCell(y23);

                PdfPCell y24 = new PdfPCell(new Phrase(json_map.get("y24"), font_malgun));
                y24.setHorizontalAlignment(Element.ALIGN_CENTER);
                y24.setVerticalAlignment(Element.ALIGN_MIDDLE);
                y24.setFixedHeight(defaultCellHeight);
                tableSub.addCell(y24);

                // A row labelled toe계산 puts n1–n4 in columns 2–5. The row after it starts with a
                // blank cell, so n5–n8 fall under the same columns.
                PdfPCell t1 = new PdfPCell(new Phrase("toe계산", font_malgun));
                t1.setHorizontalAlignment(Element.ALIGN_CENTER);
                t1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t1.setFixedHeight(defaultCellHeight);
                tableSub.addCell(t1);

                PdfPCell n1 = new PdfPCell(new Phrase(json_map.get("n1"), font_malgun));
                n1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n1.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n1);

                PdfPCell n2 = new PdfPCell(new Phrase(json_map.get("n2"), font_malgun));
                n2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n2.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n2);

                PdfPCell n3 = new PdfPCell(new Phrase(json_map.get("n3"), font_malgun));
                n3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n3.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n3);

                PdfPCell n4 = new PdfPCell(new Phrase(json_map.get("n4"), font_malgun));
                n4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n4.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n4);

                // This blank cell keeps column 1 occupied so that n5–n8 line up under n1–n4.
                PdfPCell n5_h = new PdfPCell(new Phrase("", font_malgun));
                n5_h.setHorizontalAlignment(Element.ALIGN_CENTER);
                n5_h.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n5_h.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n5_h);

                PdfPCell n5 = new PdfPCell(new Phrase(json_map.get("n5"), font_malgun));
                n5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n5.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n5);

                PdfPCell n6 = new PdfPCell(new Phrase(json_map.get("n6"), font_malgun));
                n6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n6.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n6.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n6);

                PdfPCell n7 = new PdfPCell(new Phrase(json_map.get("n7"), font_malgun));
                n7.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n7.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n7.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n7);

                PdfPCell n8 = new PdfPCell(new Phrase(json_map.get("n8"), font_malgun));
                n8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n8.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n8.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n8);

                PdfPCell n9_h = new PdfPCell(new Phrase("", font_malgun));
                n9_h.setHorizontalAlignment(Element.ALIGN_CENTER);
                n9_h.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n9_h.setFixedHeight(defaultCellHeight);
                // A blank cell spans columns 1–2, then 추천금액, g9 and n9 fill columns 3–5 (2 + 1 + 1
                // + 1 = 5).
                n9_h.setColspan(2);

                tableSub.addCell(n9_h);

                PdfPCell 추천금액 = new PdfPCell(new Phrase("추천금액", font_malgun));
                추천금액.setHorizontalAlignment(Element.ALIGN_CENTER);
                추천금액.setVerticalAlignment(Element.ALIGN_MIDDLE);
                추천금액.setFixedHeight(defaultCellHeight);
                tableSub.addCell(추천금액);

                PdfPCell g9 = new PdfPCell(new Phrase(json_map.get("g9"), font_malgun));
                g9.setHorizontalAlignment(Element.ALIGN_RIGHT);
                g9.setVerticalAlignment(Element.ALIGN_MIDDLE);
                g9.setFixedHeight(defaultCellHeight);
                tableSub.addCell(g9);

                PdfPCell n9 = new PdfPCell(new Phrase(json_map.get("n9"), font_malgun));
                n9.setHorizontalAlignment(Element.ALIGN_RIGHT);
                n9.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n9.setFixedHeight(defaultCellHeight);
                tableSub.addCell(n9);

                PdfPCell n10_h = new PdfPCell(new Phrase("", font_malgun));
                n10_h.setHorizontalAlignment(Element.ALIGN_CENTER);
                n10_h.setVerticalAlignment(Element.ALIGN_MIDDLE);
                n10_h.setFixedHeight(defaultCellHeight);
                // A three-column blank pushes the toe label and y25 into columns 4 and 5, which
                // completes the final row.
                n10_h.setColspan(3);
                tableSub.addCell(n10_h);

                PdfPCell toe = new PdfPCell(new Phrase("toe", font_malgun));
                toe.setHorizontalAlignment(Element.ALIGN_CENTER);
                toe.setVerticalAlignment(Element.ALIGN_MIDDLE);
                toe.setFixedHeight(defaultCellHeight);
                tableSub.addCell(toe);

                // PdfPTable renders only complete rows. If a span in this section changes without
                // keeping each row at five columns, the last partial row is left out of the
                // report.
                PdfPCell y25 = new PdfPCell(new Phrase(json_map.get("y25"), font_malgun));
                y25.setHorizontalAlignment(Element.ALIGN_RIGHT);
                y25.setVerticalAlignment(Element.ALIGN_MIDDLE);
                y25.setFixedHeight(defaultCellHeight);
                tableSub.addCell(y25);

            }

            // The finished nested table becomes one cell spanning all seven outer columns, a full
            // row between the recipient and sender blocks. The padding adds 10 points above it and
            // 15 below.
            PdfPCell cellSub = new PdfPCell(tableSub);
            cellSub.setColspan(7);
            cellSub.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellSub.setPaddingTop(10);
            cellSub.setPaddingBottom(15);
            tableMain.addCell(cellSub);

            //발신
            PdfPCell cell2 = new PdfPCell(new Phrase("발신", font_malgun));
            // Sender row: seven single-column cells fill the outer table's seven columns exactly.
            // The company name, contact and phone come from the unprefixed snd_* keys.
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell2);

            //업체명
            PdfPCell 업체명 = new PdfPCell(new Phrase("업체명", font_malgun));
            업체명.setHorizontalAlignment(Element.ALIGN_CENTER);
            업체명.setVerticalAlignment(Element.ALIGN_MIDDLE);
            업체명.setFixedHeight(defaultCellHeight);
            tableMain.addCell(업체명);

            PdfPCell cell3 = new PdfPCell(new Phrase(json_map.get("snd_nm"), font_malgun));
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell3.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell3);

            //담당자
            PdfPCell cell4 = new PdfPCell(new Phrase("담당자", font_malgun));
            cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell4.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell4);

            PdfPCell cell5 = new PdfPCell(new Phrase(json_map.get("snd_hdlr"), font_malgun));
            cell5.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell5.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell5);

            //전화번호
            PdfPCell cell6 = new PdfPCell(new Phrase("전화번호", font_malgun));
            cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell6.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell6);

            PdfPCell cell7 = new PdfPCell(new Phrase(json_map.get("snd_tel"), font_malgun));
            cell7.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell7.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell7.setFixedHeight(defaultCellHeight);
            tableMain.addCell(cell7);


            //BOTTOM 이미지
            Image image_bottom = c.getImage("www/images/bottom.png");
            // The bottom picture is scaled to fit a borderless, full-width cell placed 10 points
            // below the sender row.
            PdfPCell cellBottom = new PdfPCell(image_bottom, true);
            cellBottom.setColspan(7);
            cellBottom.setBorder(0);
            cellBottom.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cellBottom.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellBottom.setPaddingTop(10);
            tableMain.addCell(cellBottom);


            // The whole layout goes into the document in this single add; until it runs, the
            // document has no content.
            document.add(tableMain);
            // This is reached only when every step above succeeded, so the empty string means the
            // file was written.
            msg = "";
        } catch (IOException e) {
            // IOException comes from creating the output file or loading the font. Its message is
            // returned to the script instead of being thrown.
            e.printStackTrace();
            msg = "에러 : " + e.getMessage();
        } catch (DocumentException e) {
            // DocumentException can come from PdfWriter.getInstance, setWidths, font creation or
            // document.add, and is handled the same way.
            e.printStackTrace();
            msg = "에러 : " + e.getMessage();
        }

        // The close step runs after success or after either caught exception. It does not run when
        // an unchecked exception escaped the block above. Closing the document finishes the PDF
        // through the writer.
        try {
            // Trace: if loading the font throws after document.open, msg holds the error text and
            // nothing was added. Closing then throws a RuntimeException, which the handler below
            // absorbs before that error text is returned.
            document.close();
            // the writer is only created once the data has been read and the output file opened
            if (writer != null) {
                writer.close();
            }
        } catch (RuntimeException e) {
            // a document with no pages cannot be completed, so the file stream is closed here
            if (fos != null) {
                try {
                    // A failure while closing the stream is ignored, since the report has already
                    // failed by this point.
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // If msg already holds an error, that message is returned and the close failure is
            // dropped. Otherwise the failure is rethrown, so the empty success string is never
            // returned for a file that could not be finished.
            if (msg.isEmpty()) {
                throw e;
            }
        }

        // Returns "" on success or the error text recorded by a catch block.
        return msg;
    }

}
