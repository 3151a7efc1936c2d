/*
 * Builds a one-page A4 PDF spare-parts form for a screw compressor and is called from WebView
 * JavaScript through createPdf. The caller passes a JSON array of {id, val} pairs, which is
 * flattened into a map. Each form field then reads its value from that map by a fixed key such as
 * mdl_cd, snd_comp_nm, desc1 to desc9 or tot_amt. Everything is laid out inside one four-column
 * outer table: a header with logo and sender details, a nested project table, a nested
 * seven-column item table with sketches, a note block, a filler cell and a bottom image. The
 * finished table goes to common.onCreatePdf, and any exception inside the try becomes the returned
 * error text.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the Android context; each createPdf call builds its own document, fonts and tables,
 * so separate calls share no layout state.
 */
public class spare_part_screw {
    /*****
     * Member Variables
     *****/
    Context context;

    /*****
     *  @Summary        constructor
     *  @param ctx      context
     *****/
    public spare_part_screw(Context ctx) {
        // The stored context is what createPdf later hands to common to load fonts and images.
        this.context = ctx;
    }

    /*****
     *  @Summary            create pdf file
     *  @param path         file directory and name for pdf file to store
     *  @param strData      json array of {id, val} items used to fill the form
     *  @return             return error string (if return string is "", pdf file is created normally)
     *****/
    @JavascriptInterface
    public String createPdf(String path, String strData) {
        String rst_str = "";                                                                        // return string
        // Parsing happens before the try block, so anything thrown while reading the payload
        // reaches the JavaScript caller instead of becoming the error string.
        ArrayList<Object> jsonData = util.getJSONToArray(strData);                              // define and get json data
        HashMap<String, String> json = new HashMap<String, String>();                               // define and set hash map
        // Flattens the array into id to val; if two items share an id, the later one wins because
        // put replaces the earlier value, and an id that never appears makes json.get return null
        // for that field.
        for (int i = 0; i < jsonData.size(); i++) {
            String unitStr = util.getJSONString(jsonData.get(i));
            json.put(util.getJSONValueString(unitStr, "id"), util.getJSONValueString(unitStr, "val"));
        }


        // common supplies the fonts, the images and the final write used below, all resolved
        // through the stored context.
        common com = new common(context);                                                           // common util instance

        try {

            /*****
             *  @Docment variable
             *  ex) Document document = new Document(pagesize, left, right, top, bottom);
             *      pagesize : A4, A4.rotation(), PageSize.LETTER, ...
             *****/
            Document document = new Document(PageSize.A4, 30, 30, 30, 30);


            /*****
             *  @Font variable
             *  ex) Font fontName = com.getFont(font_path, size);
             *        font_path : font file path
             *        size  : font size
             *
             *  ex) font style setting
             *  fontName.setStyle(Font.NORMAL); fontName.setStyle(Font.BOLD);
             *  fontName.setStyle(Font.ITALIC); fontName.setStyle(Font.BOLDANDITALIC);
             *  fontName.setStyle(Font.UNDERLINE); fontName.setStyle(Font.STRIKETHRU);
             *  ex) font color setting
             *  fontName.setColor(255,255,255);
             *  fontName.setSize('new font size');
             *****/
            Font nR = com.getFont("assets/www/fonts/malgun.ttf", 10);                               // Normal style
            // All fonts come from the same TTF and differ only by size (10, 11 or 13) and by the
            // style and color set just below, so nB is identical to nR until it is bolded.
            Font nB = com.getFont("assets/www/fonts/malgun.ttf", 10);                               // Bold style
            Font cR = com.getFont("assets/www/fonts/malgun.ttf", 11);                               // Normal style
            Font cB = com.getFont("assets/www/fonts/malgun.ttf", 11);                               // Bold style
            Font cW = com.getFont("assets/www/fonts/malgun.ttf", 11);                               // Bold style, White Color
            Font tB = com.getFont("assets/www/fonts/malgun.ttf", 13);                               // Bold style
            nB.setStyle(Font.BOLD);
            cB.setStyle(Font.BOLD);
            cW.setStyle(Font.BOLD);
            cW.setColor(BaseColor.WHITE);
            tB.setStyle(Font.BOLD);
            // Shared fixed height for the text rows in the project table, the item header and the
            // item rows.
            Float rowHeight = 22f;

            // number of columns of the item table
            int cellCount = 7;

            // outer table with 4 columns
            PdfPTable Table = new PdfPTable(4);
            // With the A4 width of 595 points this gives 520 points; locking it fixes the width,
            // so getTotalHeight further down can measure the rows already added.
            Table.setTotalWidth(document.getPageSize().getWidth()-75);
            Table.setLockedWidth(true);

            // Relative weights summing to 4.4: of 520 points, column 0 gets about 94.5, column 1
            // about 200.9, column 2 about 59.1 and column 3 about 165.5.
            float[] widths = new float[4];
            widths[0] = (float) 0.8;
            widths[1] = (float) 1.7;
            widths[2] = (float) 0.5;
            widths[3] = (float) 1.4;

            Table.setWidths(widths);
            // Colors
            BaseColor header_color1 = WebColors.getRGBColor("#00B050");
            BaseColor header_color2 = WebColors.getRGBColor("#FFFF00");
            BaseColor header_color3 = WebColors.getRGBColor("#0066CC");
            //----- logo image
            Image pic = com.getImage("www/images/logo2.png");
            // The true flag scales the logo to fit its cell; spanning three rows beside the title,
            // it leaves columns 2 and 3 for the three sender label/value pairs that follow.
            PdfPCell imgCell = new PdfPCell(pic, true);
            imgCell.setRowspan(3);
            imgCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            imgCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            imgCell.setPadding(2f);
            imgCell.setFixedHeight(50);
            Table.addCell(imgCell);

            // [1] -----Title
            PdfPCell titleCell = new PdfPCell(new Phrase("년간 Spare Parts List("+json.get("mdl_cd")+")\nScrew Compressor", tB));
            // mdl_cd is joined into the title by string concatenation, so a missing value shows up
            // as the text null.
            titleCell.setRowspan(3);
            titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            titleCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            Table.addCell(titleCell);


            // [2] snd_comp_nm , snd_hdlr_nm , snd_tel.
            PdfPCell cell = new PdfPCell(new Phrase("발송업체", nR));
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            // Each label row is fixed at 16.7 points, so the three pairs stack to about 50 points,
            // matching the 50-point logo cell that spans the same rows.
            cell.setFixedHeight(16.7f);
            Table.addCell(cell);
            cell = new PdfPCell(new Phrase(json.get("snd_comp_nm"), nR));
            Table.addCell(cell);

            cell = new PdfPCell(new Phrase("발송자", nR));
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            Table.addCell(cell);
            cell = new PdfPCell(new Phrase(json.get("snd_hdlr_nm"), nR));
            Table.addCell(cell);

            cell = new PdfPCell(new Phrase("연락처", nR));
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            Table.addCell(cell);
            cell = new PdfPCell(new Phrase(json.get("snd_tel"), nR));
            Table.addCell(cell);


            // project_nm , client
            PdfPTable pjtTable = new PdfPTable(4);
            pjtTable.setTotalWidth(PageSize.A4.getWidth()-6);
            // Label columns get half the width of value columns, a 1:2 ratio.
            pjtTable.setWidths(new float[]{0.5f, 1f, 0.5f, 1f});
            cell = new PdfPCell(new Phrase("Project Name", nB));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            pjtTable.addCell(cell);
            cell = new PdfPCell(new Phrase(json.get("pjt_nm"), nR));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(0);
            cell.setFixedHeight(rowHeight);
            pjtTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Customer", nB));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            pjtTable.addCell(cell);
            cell = new PdfPCell(new Phrase(json.get("cust_nm"), nR));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(0);
            cell.setFixedHeight(rowHeight);
            pjtTable.addCell(cell);
            // The project table becomes one cell spanning all four outer columns; dropping its top
            // and bottom borders keeps the outer frame's side lines continuous.
            cell = new PdfPCell(pjtTable);
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            Table.addCell(cell);
            // Empty 20-point spacer between the project block and the item table, also without top
            // or bottom borders.
            cell = new PdfPCell();
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setFixedHeight(20);
            Table.addCell(cell);

            // Seven columns are locked at 500 points and centered; the weights sum to 17.2, so
            // Description and Specification each get about 93 points and Q'ty/Set about 46.5.
            PdfPTable itemTable = new PdfPTable(cellCount);
            itemTable.setTotalWidth(500);
            itemTable.setWidths(new float[]{3.2f, 3.2f, 1.6f, 2.4f, 2.2f, 2.3f, 2.3f});
            itemTable.setLockedWidth(true);
            itemTable.setHorizontalAlignment(1);

            // The header spans two rows: six headings take rowspan 2, while Life Time takes only
            // one, so Hour/Month, added last, drops into the second header row under it.
            cell = new PdfPCell(new Phrase("Description", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Specification", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Q'ty/Set", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Life Time", cW));
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Unit Price", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Amount", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Sketch", cW));
            cell.setRowspan(2);
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);
            cell = new PdfPCell(new Phrase("Hour/Month", cW));
            cell.setBackgroundColor(header_color3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(1);
            cell.setFixedHeight(rowHeight);
            itemTable.addCell(cell);

            // Rows 1 to 4 index this by item number minus one; the blank entries are never loaded,
            // and row 6 reads index 6, the spare_part_screw_5 image, rather than index 5.
            String[] img_path = {
                    "www/images/spare_part_screw_1.png",
                    "www/images/spare_part_screw_2.png",
                    "www/images/spare_part_screw_3.png",
                    "www/images/spare_part_screw_4.png",
                    "", "",
                    "www/images/spare_part_screw_5.png",
                    "", "",};
            // Builds nine item rows, one per key suffix 1 to 9, each adding exactly seven cells so
            // every row stays aligned with cellCount.
            for (int i = 1; i < 10; i++) {
                Image sketch_img = null;
                PdfPCell row = null;
                // Defaults for rows without special sizing; row 1 overrides them to 44 points high
                // with 1 point of padding.
                float sketch_cell_height = (float) 40;
                float sketch_cell_padding = (float) 5;
                switch (i) {
                    case 1:
                        sketch_img = com.getImage(img_path[(i - 1)]);
                        sketch_cell_height = (float) 44;
                        sketch_cell_padding = (float) 1;
                        break;
                    case 2:
                        sketch_img = com.getImage(img_path[(i - 1)]);
                        break;
                    case 3:
                        sketch_img = com.getImage(img_path[(i - 1)]);
                        break;
                    case 4:
                        sketch_img = com.getImage(img_path[(i - 1)]);
                        break;
                    case 6:
                        // Row 6 shows a sketch only when desc6 equals Grease Cartridge exactly;
                        // with no desc6 entry, get returns null, equals throws, and the catch
                        // returns an error instead of writing the PDF.
                        if(json.get("desc"+i).equals("Grease Cartridge")){
                            sketch_img = com.getImage(img_path[i]);
                        }
                        break;
                    // Rows 5, 7, 8 and 9 get no sketch, so their last cell is created empty.
                    default:
                        break;
                }

                //--[cell] Description
                        row = new PdfPCell(new Phrase(json.get("desc" + i), cR));
                // Keys are built by appending the row number, e.g. desc3 and spec3 for the third
                // row; these two text columns are left-aligned with 5 points of left padding.
                row.setPaddingLeft(5);
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(0);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Specification
                        row = new PdfPCell(new Phrase(json.get("spec" + i), cR));
                row.setPaddingLeft(5);
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(0);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Q'ty/Set
                        row = new PdfPCell(new Phrase(json.get("qty" + i), cR));
                // Quantity and life time are centered (1), while price and amount below are
                // right-aligned (2) with 3 points of right padding so figures line up.
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(1);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Life Time
                        row = new PdfPCell(new Phrase(json.get("time" + i), cR));
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(1);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Unit Price
                        row = new PdfPCell(new Phrase(json.get("price" + i), cR));
                row.setPaddingRight(3);
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(2);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Amount
                        row = new PdfPCell(new Phrase(json.get("amt" + i), cR));
                row.setPaddingRight(3);
                row.setVerticalAlignment(Element.ALIGN_MIDDLE);
                row.setHorizontalAlignment(2);
                row.setFixedHeight(rowHeight);
                itemTable.addCell(row);
                //--[cell] Sketch
                        if (sketch_img != null)
                    row = new PdfPCell(sketch_img, true);
                else
                    row = new PdfPCell();
                // Applies to both image and empty sketch cells, so every row's last cell gets a
                // fixed height even without an image.
                row.setFixedHeight(sketch_cell_height);
                row.setHorizontalAlignment(1);
                row.setPadding(sketch_cell_padding);
                itemTable.addCell(row);
            }

            // The closing row fills all seven columns with spans of 2, 2 and 2 plus one single
            // cell, all on the blue header background.
            PdfPCell row = new PdfPCell(new Phrase("", cW));
            row.setBackgroundColor(header_color3);
            row.setColspan(2);
            itemTable.addCell(row);
            row = new PdfPCell(new Phrase("Total\nAmount", cW));
            row.setBackgroundColor(header_color3);
            row.setColspan(2);
            row.setVerticalAlignment(Element.ALIGN_MIDDLE);
            row.setHorizontalAlignment(1);
            itemTable.addCell(row);
            // tot_amt is printed as given; no sum of the amt values is computed here.
            row = new PdfPCell(new Phrase(json.get("tot_amt"), cW));
            row.setBackgroundColor(header_color3);
            row.setColspan(2);
            row.setPaddingRight(3);
            row.setVerticalAlignment(Element.ALIGN_MIDDLE);
            row.setHorizontalAlignment(2);
            itemTable.addCell(row);
            // Two-line note in the last column, fixed at 40 points so both lines fit.
            row = new PdfPCell(new Phrase("교체공임은\n제외", cW));
            row.setBackgroundColor(header_color3);
            row.setVerticalAlignment(Element.ALIGN_MIDDLE);
            row.setHorizontalAlignment(1);
            row.setFixedHeight(40);
            itemTable.addCell(row);
            // The whole item table becomes one outer cell across four columns, keeping the frame's
            // sides unbroken.
            cell = new PdfPCell(itemTable);
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            Table.addCell(cell);


            //*** Note1
            String notetext1 = "  [Note]";
            // Top padding of 20 separates the note heading from the item table above.
            cell = new PdfPCell(new Phrase(notetext1, cB));
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(0);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setPaddingLeft(5);
            cell.setPaddingRight(5);
            cell.setPaddingTop(20);
            Table.addCell(cell);
            //note
            Phrase note_addtitionalinfo = new Phrase("", nR);
            // Each chunk starts with a newline and its own leading spaces, so every note line
            // starts on a fresh line with its own indent; the Phrase starts empty so nothing
            // precedes the first break.
            note_addtitionalinfo.add(new Chunk("\n    1.상기 시간은 기준 시간이며, 보증시간은 아닙니다.", nR));
            note_addtitionalinfo.add(new Chunk("\n       * 각부품의 교환 주기는 운전 조건, 기타 여러 요인으로 가.감 될 수 있습니다.", nR));
            note_addtitionalinfo.add(new Chunk("\n          따라서 주기적으로 상태를 점검하시고 교체를 하셔야 됩니다.", nR));
            note_addtitionalinfo.add(new Chunk("\n    2.상기의 수명은 8 Hr/1 Day 운전 기준입니다.", nR));
            note_addtitionalinfo.add(new Chunk("\n    3.Suction Filter Element 1500 Hr 경과후 세척을 하셔야 합니다.세척 방법은 취급 설명서를 참조 하세요.", nR));
            note_addtitionalinfo.add(new Chunk("\n    4.Lub Oil Filter Cartridge 는 설치후 최초의 경우에는 500Hr 경과후 교체를 하셔야 하며",nR));
            note_addtitionalinfo.add(new Chunk("\n      그이후에는 상기 도표의 시간을 고려 점검후 교체 사용하십시오.", nR));

            cell = new PdfPCell(note_addtitionalinfo);
            // Fixed leading of 14 points with multiplier 0, so line spacing does not scale with
            // the font size.
            cell.setLeading(14, 0);
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(0);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setPaddingLeft(5);
            cell.setPaddingRight(5);
            Table.addCell(cell);

            // 빈필드 border 제거
            cell = new PdfPCell(new Phrase("", nR));
            cell.setColspan(4);
            // getTotalHeight covers only the rows added so far, so this filler stretches the frame
            // until the content reaches 735 points; 600 points of content, for example, yields a
            // 135-point filler, and its kept bottom border closes the frame.
            cell.setFixedHeight(735 - Table.getTotalHeight());
            cell.setBorderWidthTop(0);
            Table.addCell(cell);


            //------- logo at bottom

            Image imgbottom = com.getImage("www/images/bottom.png");
            // Borderless, full-width, scaled-to-fit image added after the filler, so it sits below
            // the closed frame.
            imgCell = new PdfPCell(imgbottom, true);
            imgCell.setColspan(4);
            imgCell.setBorder(Rectangle.NO_BORDER);
            imgCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            imgCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            imgCell.setPaddingLeft(1);
            imgCell.setPaddingRight(1);
            imgCell.setPaddingTop(5);
            Table.addCell(imgCell);

            // onCreatePdf takes a list of elements; here it holds only the outer table, which
            // carries the whole page.
            ArrayList<Object> newPdfData = new ArrayList<Object>();
            newPdfData.add(Table);

            com.onCreatePdf(path, newPdfData, document);
        } catch (Exception e) {
            // Failures while building the layout, loading assets or calling onCreatePdf print a
            // stack trace and turn the message into the return value, so a non-empty string tells
            // the JavaScript side that creation failed.
            e.printStackTrace();
            rst_str = "에러 : " + e.getMessage();
        }
        return rst_str;
    }
}
