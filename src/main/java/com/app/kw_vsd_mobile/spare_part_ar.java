/*
 * Builds a one-page A4 spare-parts list PDF for a piston compressor from form values sent by
 * WebView JavaScript. createPdf turns the JSON params into an id-to-value map, then nests tables
 * inside one four-column outer table: a header with logo, title and sender details, a
 * project/customer strip, and a seven-column parts grid with six item rows and a total row. Notes,
 * a filler cell sized from the height used so far and a bottom logo close the page. The single
 * outer table goes to the shared common helper with the file name, and the returned string is
 * empty on success or carries the error message.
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
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the Android context; all layout work happens inside createPdf, so each call starts
 * from fresh tables and fonts.
 */
public class spare_part_ar {

    /**
     * Handed to the common helper, which loads the fonts and images used in the layout.
     */
    Context context;

    public spare_part_ar(Context c) {
        context = c;
    }

    /**
     * Exposed to JavaScript in any WebView that registers this object; params is a JSON array
     * whose elements carry an "id" and a "val", and the result is "" on success or an error text.
     */
    @JavascriptInterface
    public String createPdf(String fileName, String params) {
        // Stays empty unless the catch block replaces it, so callers can test for an empty string
        // to detect success.
        String rtn = "";

        // Flattens the JSON array into an id-to-value map; a repeated id keeps its last value, and
        // any id never sent makes data.get return null later.
        ArrayList<Object> arr = util.getJSONToArray(params);
        HashMap<String, String> data = new HashMap<String, String>();
        for (int i = 0; i < arr.size(); i++) {
            String jsonString = util.getJSONString(arr.get(i));
            data.put(util.getJSONValueString(jsonString, "id"), util.getJSONValueString(jsonString, "val"));
        }

        common pdfTool = new common(context);
        Document document = null;

        try {
            // A4 with 30-point margins on every side, so the printable area is 535 by 782 points.
            document = new Document(PageSize.A4, 30, 30, 30, 30);

            // Separate fonts are requested per size and style so that style and colour can be set
            // on each one below.
            Font marlgunFont10 = pdfTool.getFont("assets/www/fonts/malgun.ttf", 10);
            Font marlgunFont10Bold = pdfTool.getFont("assets/www/fonts/malgun.ttf", 10);
            Font marlgunFont11 = pdfTool.getFont("assets/www/fonts/malgun.ttf", 11);
            Font marlgunFont11Bold = pdfTool.getFont("assets/www/fonts/malgun.ttf", 11);
            Font marlgunFont11White = pdfTool.getFont("assets/www/fonts/malgun.ttf", 11);
            Font marlgunFont13 = pdfTool.getFont("assets/www/fonts/malgun.ttf", 13);

            // Only the bold, white and 13-point variants get a style; the plain 10 and 11 fonts
            // stay regular.
            marlgunFont10Bold.setStyle(Font.BOLD);
            marlgunFont11Bold.setStyle(Font.BOLD);
            marlgunFont11White.setStyle(Font.BOLD);
            marlgunFont11White.setColor(BaseColor.WHITE);
            marlgunFont13.setStyle(Font.BOLD);

            // Shared fixed height for the header strip and parts-grid cells, so every text row in
            // the grid is 22 points unless a taller cell in the row asks for more.
            Float rowHeight = 22f;

            // 메인 테이블
            PdfPTable table = new PdfPTable(4);
            // A4 is 595 points wide, so the locked width is 520 points, narrower than the
            // 535-point area between margins.
            table.setTotalWidth(document.getPageSize().getWidth() - 75f);
            table.setLockedWidth(true);
            // Relative weights summing to 4.4; over 520 points the columns come to about 94.5,
            // 200.9, 59.1 and 165.5 points, giving logo, title, label and value columns.
            table.setWidths(new float[]{
                    (float) 0.8,
                    (float) 1.7,
                    (float) 0.5,
                    (float) 1.4,
            });

            WebColors.getRGBColor("#00B050");
            WebColors.getRGBColor("#FFFF00");
            // Background for every header and total cell in the parts grid, paired with the white
            // bold font for contrast.
            BaseColor BLUE = WebColors.getRGBColor("#0066CC");

            // 상단 좌측 로고
            Image logo = pdfTool.getImage("www/images/logo2.png");
            // The logo and title each span three rows, so the next three rows are filled only by
            // the label/value pairs in columns three and four.
            PdfPCell cell = new PdfPCell(logo, true);
            cell.setRowspan(3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPadding(2f);
            // Three label rows of 16.7 points add up to 50.1, matching this 50-point logo height
            // so the header block stays even.
            cell.setFixedHeight(50f);
            table.addCell(cell);

            // 상단 가운데 제목
            Phrase pharse = new Phrase("년간 Spare Parts List(" + data.get("mdl_cd") + ")" + "\nPiston Compressor", marlgunFont13);
            // A missing mdl_cd is concatenated as the text "null", since Java string concatenation
            // renders a null reference that way.
            cell = new PdfPCell(pharse);
            cell.setRowspan(3);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            // 상단 우측 발송업체
            cell = new PdfPCell(new Phrase("발송업체", marlgunFont10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Same 16.7-point height as the other two label cells so the three rows line up beside
            // the spanning logo and title.
            cell.setFixedHeight(16.7f);
            table.addCell(cell);
            // Value cell for the sender company, in the fourth column next to its label.
            table.addCell(new PdfPCell(new Phrase(data.get("snd_comp_nm"), marlgunFont10)));

            // 상단 우측 발송자
            cell = new PdfPCell(new Phrase("발송자", marlgunFont10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            table.addCell(cell);
            table.addCell(new PdfPCell(new Phrase(data.get("snd_hdlr_nm"), marlgunFont10)));

            // 상단 우측 연락처
            cell = new PdfPCell(new Phrase("연락처", marlgunFont10));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(16.7f);
            table.addCell(cell);
            table.addCell(new PdfPCell(new Phrase(data.get("snd_tel"), marlgunFont10)));

            // 테이블 내부에 테이블
            PdfPTable inner_table = new PdfPTable(4);
            // Label and value columns alternate at 0.5:1:0.5:1, so each label takes a sixth of the
            // width and each value a third.
            inner_table.setTotalWidth(PageSize.A4.getWidth() - 6F);
            inner_table.setWidths(new float[]{
                    (float) 0.5,
                    (float) 1,
                    (float) 0.5,
                    (float) 1
            });

            // 프로젝트
            cell = new PdfPCell(new Phrase("Project Name", marlgunFont10Bold));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table.addCell(cell);

            cell = new PdfPCell(new Phrase(data.get("pjt_nm"), marlgunFont10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(rowHeight);
            inner_table.addCell(cell);

            // 고객
            cell = new PdfPCell(new Phrase("Customer", marlgunFont10Bold));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table.addCell(cell);

            cell = new PdfPCell(new Phrase(data.get("cust_nm"), marlgunFont10));
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setFixedHeight(rowHeight);
            inner_table.addCell(cell);

            // Wrapping the project/customer table in a cell that spans all four columns makes it
            // one full-width row; zero top and bottom borders leave only the outer frame's sides
            // visible.
            cell = new PdfPCell(inner_table);
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            table.addCell(cell);

            // Empty 20-point spacer row between the project strip and the parts grid, borderless
            // top and bottom like the rows around it.
            cell = new PdfPCell();
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setFixedHeight(20f);
            table.addCell(cell);


            // 부품 목록 테이블
            PdfPTable inner_table2 = new PdfPTable(7);
            // Weights sum to 17.2 over 500 points, so for example Description gets 500 × 3.2 /
            // 17.2 ≈ 93 points.
            inner_table2.setTotalWidth(500f);
            inner_table2.setWidths(new float[]{
                    (float) 3.2,// Description
                    (float) 3.2,// Specification
                    (float) 1.6,// Q'ty
                    (float) 2.4,// Life Time
                    (float) 2.2,// Unit Price
                    (float) 2.3,// Amount
                    (float) 2.3,// Sketch
            });
            // Locking the width makes the 500-point total binding; centring places the grid in the
            // middle of the wider outer cell.
            inner_table2.setLockedWidth(true);
            inner_table2.setHorizontalAlignment(Element.ALIGN_CENTER);

            // 헤더 1행
            cell = new PdfPCell(new Phrase("Description", marlgunFont11White));
            // Six of the seven first-row header cells span two rows, so the second header row has
            // only one free slot, under Life Time.
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("Specification", marlgunFont11White));
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("Q'ty/Set", marlgunFont11White));
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            // Life Time alone does not span two rows, leaving room for the Hour/Month sub-header
            // that must be added after all seven first-row cells.
            cell = new PdfPCell(new Phrase("Life Time", marlgunFont11White));
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("Unit Price", marlgunFont11White));
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("Amount", marlgunFont11White));
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("Sketch", marlgunFont11White));
            cell.setRowspan(2);
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            // 헤더 2행
            cell = new PdfPCell(new Phrase("Hour/Month", marlgunFont11White));
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(rowHeight);
            inner_table2.addCell(cell);

            // Reset on every pass of the loop, so a row without a sketch image gets null rather
            // than the previous row's image.
            Image img;
            // Six item rows are always drawn; for row i the cells read keys desc{i}, spec{i},
            // qty{i}, time{i}, price{i} and amt{i}, so row 4 uses desc4 through amt4.
            for (int i = 1; i <= 6; i++) {

                switch (i) {
                    case 1:
                        img = pdfTool.getImage("www/images/spare_part_ar_1.png");
                        break;
                    case 2:
                        img = pdfTool.getImage("www/images/spare_part_ar_2.png");
                        break;
                    case 3:
                        img = pdfTool.getImage("www/images/spare_part_ar_3.png");
                        break;
                    default:
                        img = null;
                }

                // Text columns are left-aligned with padding, quantity and life time centred, and
                // money columns right-aligned below.
                cell = new PdfPCell(new Phrase(data.get("desc" + i), marlgunFont11));
                cell.setPaddingLeft(5f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                cell = new PdfPCell(new Phrase(data.get("spec" + i), marlgunFont11));
                cell.setPaddingLeft(5f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                cell = new PdfPCell(new Phrase(data.get("qty" + i), marlgunFont11));
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                cell = new PdfPCell(new Phrase(data.get("time" + i), marlgunFont11));
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                cell = new PdfPCell(new Phrase(data.get("price" + i), marlgunFont11));
                cell.setPaddingRight(3f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                cell = new PdfPCell(new Phrase(data.get("amt" + i), marlgunFont11));
                cell.setPaddingRight(3f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setFixedHeight(rowHeight);
                inner_table2.addCell(cell);

                // Only rows 1 to 3 have a sketch image, scaled to fit; rows 4 to 6 get an empty
                // cell so the seven-column row still completes.
                if (img != null) {
                    cell = new PdfPCell(img, true);
                } else {
                    cell = new PdfPCell();
                }
                // The sketch cell asks for 40 points, taller than the 22-point text cells beside
                // it, to give the image room.
                cell.setFixedHeight(40f);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell.setPadding(5f);
                inner_table2.addCell(cell);
            }

            // 합계 행
            cell = new PdfPCell(new Phrase("", marlgunFont11White));
            // The total row spans 2+2+2+1 columns, exactly filling the seven grid columns; this
            // blank part covers Description and Specification.
            cell.setBackgroundColor(BLUE);
            cell.setColspan(2);
            inner_table2.addCell(cell);

            // Label spans the Q'ty and Life Time columns.
            cell = new PdfPCell(new Phrase("Total\nAmount", marlgunFont11White));
            cell.setBackgroundColor(BLUE);
            cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            inner_table2.addCell(cell);

            // The total amount is taken as sent under tot_amt and is not summed from the item
            // rows.
            cell = new PdfPCell(new Phrase(data.get("tot_amt"), marlgunFont11White));
            cell.setBackgroundColor(BLUE);
            cell.setColspan(2);
            cell.setPaddingRight(3f);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            inner_table2.addCell(cell);

            cell = new PdfPCell(new Phrase("교체공임은\n제외", marlgunFont11White));
            // Last single cell under Sketch notes that replacement labour is excluded from the
            // amounts.
            cell.setBackgroundColor(BLUE);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setFixedHeight(40f);
            inner_table2.addCell(cell);

            // The parts grid becomes one full-width row of the outer table, again with only its
            // side borders.
            cell = new PdfPCell(inner_table2);
            cell.setColspan(4);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            table.addCell(cell);

            Chunk chunk;

            cell = new PdfPCell(new Phrase("  [Note]", marlgunFont11Bold));
            // Note heading, with 20 points of top padding to separate it from the grid.
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setPaddingLeft(5f);
            cell.setPaddingRight(5f);
            // Top padding creates the gap below the parts grid.
            cell.setPaddingTop(20f);
            table.addCell(cell);

            // Starts empty and is built from chunks so each note line can carry its own
            // indentation.
            pharse = new Phrase("", marlgunFont10);

            // Each chunk begins with a line break, so the notes start on a fresh line under the
            // heading; the text says the hours are reference values, not guarantees, and intervals
            // vary with operating conditions.
            chunk = new Chunk("\n    1.상기 시간은 기준 시간이며, 보증시간은 아닙니다.", marlgunFont10);
            pharse.add(chunk);
            chunk = new Chunk("\n       * 각부품의 교환 주기는 운전 조건, 기타 여러 요인으로 가.감 될 수 있습니다.", marlgunFont10);
            pharse.add(chunk);
            chunk = new Chunk("\n          따라서 주기적으로 상태를 점검하시고 교체를 하셔야 됩니다.", marlgunFont10);
            pharse.add(chunk);
            chunk = new Chunk("\n    2.상기의 수명은 8 Hr/1 Day 운전 기준입니다.", marlgunFont10);
            pharse.add(chunk);

            cell = new PdfPCell(pharse);
            // Fixed 14-point leading with a zero multiplier keeps the line spacing independent of
            // font size.
            cell.setLeading(14f, 0f);
            cell.setColspan(4);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setPaddingLeft(5f);
            cell.setPaddingRight(5f);
            table.addCell(cell);


            // 남은 높이를 채우는 빈 셀
            cell = new PdfPCell(new Phrase("", marlgunFont10));
            cell.setColspan(4);
            // getTotalHeight only counts rows already added, so this must come after every content
            // row and before the bottom logo; if those rows total 500 points the filler is 235,
            // pushing the logo toward the page bottom.
            cell.setFixedHeight(735f - table.getTotalHeight());
            cell.setBorderWidthTop(0);
            table.addCell(cell);

            // 하단 로고
            Image logo2 = pdfTool.getImage("www/images/bottom.png");
            // Bottom image scaled to the full four-column width.
            cell = new PdfPCell(logo2, true);
            cell.setColspan(4);
            // No border at all, so the logo sits outside the frame whose bottom edge the filler
            // cell draws.
            cell.setBorder(0);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPaddingLeft(1f);
            cell.setPaddingRight(1f);
            cell.setPaddingTop(5f);


            table.addCell(cell);

            // The helper takes a list of tables; this document passes the single outer table
            // holding the whole page.
            ArrayList<Object> tablePageList = new ArrayList<Object>();
            tablePageList.add(table);
            // Final step: the file name, the table list and the configured A4 document go to the
            // helper.
            pdfTool.onCreatePdf(fileName, tablePageList, document);

        } catch (Exception e) {
            // Any failure while loading assets or building the tables ends up here, and nothing is
            // returned until the message is set.
            e.printStackTrace();
            // The Korean prefix means "Error :", followed by the exception message, which may be
            // null.
            rtn = "에러 : " + e.getMessage();
        }

        // Empty string on success, error text otherwise.
        return rtn;
    }
}
