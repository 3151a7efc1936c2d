/*
 * Builds a one-page A4 PDF calculation sheet of CBM figures and export packing prices, and is
 * called from JavaScript in a WebView. createPdf turns its JSON argument into an id-to-value map.
 * It then builds one outer three-column table whose full-width rows hold nested tables, and passes
 * that table with the filename to common.onCreatePdf. Only the project name, the customer and the
 * five calculator cells come from the map; every other label, size, CBM and price is fixed text in
 * the code. A completed build and write returns an empty string, and a caught failure returns an
 * error string carrying the exception message.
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
 * The bridge object keeps only the Context; each createPdf call builds its own common helper,
 * fonts and tables, so separate calls share nothing but that Context.
 */
public class conversion_cbm {

  /**
   * Used only to build the common helper inside createPdf; the constructor sets it and nothing
   * here reassigns it.
   */
  Context context;

  // --- Constructor
  public conversion_cbm(Context context) {
    this.context = context;
  }

  /**
   * The annotation makes this method callable from WebView JavaScript once the object is
   * registered as a JavaScript interface; without it the page cannot reach the method. sData must
   * be a JSON array whose elements each carry an id and a val, and filename is passed unchanged to
   * common.onCreatePdf.
   */
  @JavascriptInterface
  public String createPdf(String filename, String sData) {
    String result;

    // Parsing runs before the try block, so an exception thrown while reading sData is not turned
    // into the error string returned at the end; it leaves this method instead.
    ArrayList<Object> jArray = util.getJSONToArray(sData);
    HashMap<String, String> map = new HashMap<String, String>();
    // Each array element becomes one map entry keyed by its id. A repeated id overwrites the
    // earlier entry, so the last one wins: for example, two elements with id g1 and vals 100 then
    // 200 print 200 in the calculator row.
    for (int i = 0; i < jArray.size(); i++) {
      String data = util.getJSONString(jArray.get(i));
      String id = util.getJSONValueString(data, "id");
      String val = util.getJSONValueString(data, "val");
      map.put(id, val);
    }

    // One helper supplies the fonts and images and performs the final write, all through the
    // Context given to this object.
    common com = new common(context);

    // --- Initialize a Pdf
    try {
      // ** font **
      Font font9 = com.getFont("assets/www/fonts/malgun.ttf", 9f);
      // Every font is read from the same font file; the sizes run from 9 to 20 points, and the
      // bold variants match their plain counterparts in file and size.
      Font font10 = com.getFont("assets/www/fonts/malgun.ttf", 10f);
      Font font10B = com.getFont("assets/www/fonts/malgun.ttf", 10f);
      Font font11 = com.getFont("assets/www/fonts/malgun.ttf", 11f);
      Font font12 = com.getFont("assets/www/fonts/malgun.ttf", 12f);
      Font font13 = com.getFont("assets/www/fonts/malgun.ttf", 13f);
      Font font13BH = com.getFont("assets/www/fonts/malgun.ttf", 13f);
      Font font20B = com.getFont("assets/www/fonts/malgun.ttf", 20f);

      // Only font10B, font13BH and font20B are bolded.
      font10B.setStyle(Font.BOLD);
      font13BH.setStyle(Font.BOLD);
      font20B.setStyle(Font.BOLD);

      // Fixed row heights in points: ri is used for the project/customer row and the calculator
      // value row, mrh for the calculator's two-line header row, and rh for every grid row of the
      // packing cost table.
      Float ri = 22f;
      Float mrh = 40f;
      Float rh = 18f;

      PdfPCell cell;

      // The light blue fills the calculator header cells, and yellow2 fills the packing table's
      // column header row.
      BaseColor blue = WebColors.getRGBColor("#DAEEF3");
      WebColors.getRGBColor("#00B050");
      WebColors.getRGBColor("#FFFF00");
      BaseColor yellow2 = WebColors.getRGBColor("#FFFF99");

      // ** Table 1 **
      PdfPTable tmain = new PdfPTable(3);
      // A4 is 595 points wide, so the outer table spans 589 points. A total width set before rows
      // are added is what lets getTotalHeight, used for the filler row near the end, report the
      // height of the rows built so far.
      tmain.setTotalWidth(PageSize.A4.getWidth() - 6f);
      // The relative widths 0.8:2.8:0.8 sum to 4.4, so the 589 points split into roughly 107, 375
      // and 107 points for the logo, the title and the sheet-number columns.
      float[] mwidths = { 0.8f, 2.8f, 0.8f};
      tmain.setWidths(mwidths);
      {
        // With fit set to true the image is scaled to fit the cell, which here leaves 46 points of
        // height: the fixed 50 points less 2 points of padding at top and bottom.
        Image img = com.getImage("www/images/logo2.png");
        cell = new PdfPCell(img, true);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(2f);
        cell.setFixedHeight(50f);
        tmain.addCell(cell);

        cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\nCBM환산 및 수출포장 단가", font13));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(50f);
        tmain.addCell(cell);

        // This cell has no fixed height; a row takes the height of its tallest cell, so it
        // stretches to the 50 points set on the logo and title cells.
        cell = new PdfPCell(new Phrase("Sheet 1 of 1", font10));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        tmain.addCell(cell);

        // ** Table 2 **
        PdfPTable tc = new PdfPTable(4);
        // The inner table holds the project and customer row. The ratios 0.5:1.0:0.5:1.0 sum to 3,
        // so each label column gets one sixth of the row and each value column one third.
        tc.setTotalWidth(PageSize.A4.getWidth() - 6f);
        float[] cwidths = {0.5f, 1.0f, 0.5f, 1.0f};
        tc.setWidths(cwidths);

        cell = new PdfPCell(new Phrase("Project Name", font10B));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ri);
        tc.addCell(cell);
        // HashMap.get returns null when pjt_nm was not in the input, and that null is passed
        // straight to the Phrase; the same holds for cust_nm below.
        cell = new PdfPCell(new Phrase(map.get("pjt_nm"), font10));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(ri);
        tc.addCell(cell);

        cell = new PdfPCell(new Phrase("Customer", font10B));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ri);
        tc.addCell(cell);
        cell = new PdfPCell(new Phrase(map.get("cust_nm"), font10));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(ri);
        tc.addCell(cell);

        // Wrapping tc in a cell that spans all three columns puts it on its own full-width row.
        // Clearing the top and bottom borders on this row and the full-width rows that follow
        // makes the stack read as one frame with only the outer side lines; the last row closes
        // the frame.
        cell = new PdfPCell(tc);
        cell.setColspan(3);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        tmain.addCell(cell);

        // An empty spacer row, 20 points high, between the header block and the calculator title.
        cell = new PdfPCell();
        cell.setColspan(3);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        cell.setFixedHeight(20f);
        tmain.addCell(cell);

        // The large bold title is indented 20 points, the same inset the nested tables below get
        // from their side padding.
        cell = new PdfPCell(new Phrase("CBM 간편 계산기", font20B));
        cell.setColspan(3);
        cell.setPaddingLeft(20f);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        cell.setFixedHeight(50f);
        tmain.addCell(cell);

        // Nothing in this method converts or checks the calculator values; they are printed as
        // received with a unit appended, so the millimetre rule depends entirely on the caller.
        cell = new PdfPCell(new Phrase("★mm단위로 입력하여 주세요", font11));
        cell.setColspan(3);
        cell.setPaddingLeft(20f);
        cell.setFixedHeight(30f);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        tmain.addCell(cell);

        // ** Table **
        {
          // Six columns hold the unit, three dimensions and two CBM values. The widths
          // 1:2:2:2:2.1:2 total 11.1, so the unit column takes about 9% and the first CBM column
          // is slightly the widest.
          PdfPTable t2 = new PdfPTable(6);
          float[] widths2 = {1f, 2f, 2f, 2f, 2.1f, 2f};
          t2.setWidths(widths2);

          // Header row: all six cells share the bold 13-point font, the blue fill and the 40-point
          // height that the two-line labels need.
          cell = new PdfPCell(new Phrase("단위", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("가로\n(장,Length)", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("세로\n(폭,Width)", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("높이\n(고,Height)", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("CBM (㎥)", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("CBM\n(반올림)", font13BH));
          cell.setBackgroundColor(blue);
          cell.setFixedHeight(mrh);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          t2.addCell(cell);

          // Value row: exactly six cells, one per column. Adding or dropping a cell here would
          // shift every later cell into the wrong column, because rows fill strictly left to
          // right.
          cell = new PdfPCell(new Phrase("mm", font13));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(ri);
          t2.addCell(cell);
          // g1, g2 and g3 are printed as received, followed by the unit. If a key is absent,
          // string concatenation turns the null into the text null, so the cell reads "null mm".
          cell = new PdfPCell(new Phrase(map.get("g1") + " mm", font11));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingRight(5f);
          cell.setFixedHeight(ri);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase(map.get("g2") + " mm", font11));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingRight(5f);
          cell.setFixedHeight(ri);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase(map.get("g3") + " mm", font11));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingRight(5f);
          cell.setFixedHeight(ri);
          t2.addCell(cell);
          // y1 and y2 are also printed verbatim. The PDF never derives CBM from g1 to g3, so the
          // caller must supply consistent values: for example, 1000, 1000 and 1000 mm give
          // 1,000,000,000 mm³, so y1 should be 1.
          cell = new PdfPCell(new Phrase(map.get("y1") + " ㎥", font11));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingRight(5f);
          cell.setFixedHeight(ri);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase(map.get("y2") + " ㎥", font11));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingRight(5f);
          cell.setFixedHeight(ri);
          t2.addCell(cell);

          // Colspan 3 gives the calculator table the full row, and the 20-point side padding
          // insets it from the frame lines.
          cell = new PdfPCell(t2);
          cell.setColspan(3);
          cell.setBorderWidthTop(0f);
          cell.setBorderWidthBottom(0f);
          cell.setPaddingLeft(20f);
          cell.setPaddingRight(20f);
          tmain.addCell(cell);
        }

        // A fixed one-line note row, 20 points high, with only side borders like the other stacked
        // text rows.
        cell = new PdfPCell(new Phrase("※ AS51T제품의 경우 2.75 CBM 입니다.", font11));
        cell.setColspan(3);
        cell.setPaddingLeft(20f);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(20f);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        tmain.addCell(cell);

        // This row has no fixed height, so it grows to fit if the definition text wraps within the
        // row width.
        cell = new PdfPCell(new Phrase("CBM이란(CUBIC METER)? : 제품또는 포장박스의 가로 x 세로 x 높이를 ㎥ 로 환산하여 나타내는 단위", font9));
        cell.setColspan(3);
        cell.setPaddingLeft(20f);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthBottom(0f);
        tmain.addCell(cell);

        //Export Packing Cost Data
        {
          // Nine columns hold the model, three product sizes, three packing sizes, the packing CBM
          // and the price. The relative widths total 12.5, and the two result columns get the
          // widest share at 2.3 each.
          PdfPTable t2 = new PdfPTable(9);
          float[] widths2 = {1.9f, 1f, 1f, 1f, 1f, 1f, 1f, 2.3f, 2.3f};
          t2.setWidths(widths2);

          // Caption row: the 7-column title plus the 2-column VAT cell fill all nine columns.
          // setBorder(0) removes every border, and bottom alignment with 3 points of padding sets
          // the text just above the grid.
          cell = new PdfPCell(new Phrase("Export Packing Cost", font13BH));
          cell.setColspan(7);
          cell.setFixedHeight(30f);
          cell.setBorder(0);
          cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
          cell.setHorizontalAlignment(Element.ALIGN_LEFT);
          cell.setPaddingBottom(3f);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("VAT 별도", font12));
          cell.setColspan(2);
          cell.setFixedHeight(30f);
          cell.setBorder(0);
          cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setPaddingBottom(3f);
          t2.addCell(cell);

          // The column header row has 1 + 3 + 3 + 1 + 1 = 9 cells. In the data rows below, each
          // three-column size header is split into three single dimension cells.
          cell = new PdfPCell(new Phrase("모델", font12));
          cell.setBackgroundColor(yellow2);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("제품 Size", font12));
          cell.setColspan(3);
          cell.setBackgroundColor(yellow2);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("포장 Size", font12));
          cell.setColspan(3);
          cell.setBackgroundColor(yellow2);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("포장시 CBM", font12));
          cell.setBackgroundColor(yellow2);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("포장 단가", font12));
          cell.setBackgroundColor(yellow2);
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // Each model row is nine hardcoded cells in a fixed order: name, three product
          // dimensions, three packing dimensions, packing CBM and price. The dimensions are
          // centred and the two result columns right-aligned.
          cell = new PdfPCell(new Phrase("AS21B", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1400", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("830", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1350", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1610", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1040", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1600", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          // The CBM text equals the three packing dimensions multiplied and converted to m³: 1610
          // × 1040 × 1600 = 2,679,040,000 mm³, shown as 2.679. It is typed in rather than
          // computed, so changing a size means editing this cell as well.
          cell = new PdfPCell(new Phrase("2.679", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("176,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // Apart from the model name, every value in this row matches the row above, and the next
          // row repeats them again.
          cell = new PdfPCell(new Phrase("AS31", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1400", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("830", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1350", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1610", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1040", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1600", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2.679", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("176,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          cell = new PdfPCell(new Phrase("AS41", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1400", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("830", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1350", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1610", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1040", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1600", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2.679", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("176,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // The sizes change from this row on. Check: 1870 × 1240 × 1857 = 4,306,011,600 mm³,
          // which matches the 4.306 shown.
          cell = new PdfPCell(new Phrase("AS51", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1660", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1030", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1607", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1870", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1240", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1857", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("4.306", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("283,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // This row and the next share every size, the CBM and the price: 2210 × 1420 × 2120 =
          // 6,652,984,000 mm³, rounded to 6.653.
          cell = new PdfPCell(new Phrase("AS76", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1210", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1857", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2210", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1420", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2120", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("6.653", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("437,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          cell = new PdfPCell(new Phrase("AS102", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1210", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1857", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2210", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1420", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2120", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("6.653", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("437,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // 2760 × 1680 × 2466 = 11,434,348,800 mm³, shown as 11.434 in the CBM cell.
          cell = new PdfPCell(new Phrase("AS151", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2550", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1470", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2156", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2760", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1680", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2466", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("11.434", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("750,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // 2910 × 1850 × 2466 = 13,275,711,000 mm³, rounded to 13.276 in the CBM cell.
          cell = new PdfPCell(new Phrase("AS201", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2700", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1640", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2156", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2910", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("1850", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("2466", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_CENTER);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("13.276", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);
          cell = new PdfPCell(new Phrase("871,000", font12));
          cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          cell.setFixedHeight(rh);
          t2.addCell(cell);

          // The footer note spans all nine columns and has no border, so it sits below the grid as
          // plain text.
          cell = new PdfPCell(new Phrase("* 위표의 포장단가는 개략 금액이니 참조바랍니다.", font13BH));
          cell.setColspan(9);
          cell.setFixedHeight(25f);
          cell.setBorder(0);
          cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
          cell.setHorizontalAlignment(Element.ALIGN_LEFT);
          t2.addCell(cell);

          // The packing table is wrapped with the same colspan and 20-point side padding as the
          // calculator table, so the two tables line up.
          cell = new PdfPCell(t2);
          cell.setColspan(3);
          cell.setBorderWidthTop(0f);
          cell.setBorderWidthBottom(0f);
          cell.setPaddingLeft(20f);
          cell.setPaddingRight(20f);
          tmain.addCell(cell);
        }

        // Fill the remaining page height before the bottom logo
        cell = new PdfPCell(new Phrase("", font10));
        // The filler spans the first two columns. Its height is 750 minus the height of every row
        // added so far, which keeps the bottom logo row near a fixed point on the page. For
        // example, if the rows above total 600 points the filler is 150, and each point added
        // above takes a point from it. It must come after all other content, because
        // getTotalHeight counts only rows already in the table.
        cell.setColspan(2);
        cell.setFixedHeight(750f - tmain.getTotalHeight());
        // Dropping the top and right borders here, and the left and top borders on the logo cell,
        // leaves the bottom line and the outer sides to close the frame around the page.
        cell.setBorderWidthTop(0f);
        cell.setBorderWidthRight(0f);
        tmain.addCell(cell);

        // The img variable is reused for the second image, which fills the third column of the
        // final row, scaled to fit with 10 points of padding and aligned to the bottom.
        img = com.getImage("www/images/logo.png");
        cell = new PdfPCell(img, true);
        cell.setPadding(10f);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorderWidthLeft(0f);
        cell.setBorderWidthTop(0f);
        tmain.addCell(cell);
      }

      // The whole page is one table, so the list handed to onCreatePdf holds a single element.
      ArrayList<Object> datas = new ArrayList<Object>();

      datas.add(tmain);

      // The file is written only after the table is fully built; any exception during building
      // skips this call.
      com.onCreatePdf(filename, datas);

      // An empty string tells the JavaScript caller the write completed without an exception.
      result = "";

    } catch (Exception e) {
      // Exceptions from font or image loading, table building or writing are not rethrown. The
      // stack trace goes to standard error, and the caller gets a message instead.
      e.printStackTrace();

      // The returned text is a fixed error label followed by the exception message; if the
      // exception has no message, concatenation appends the text null.
      result = "에러 : " + e.getMessage();
    }

    // Callers tell the outcomes apart only by the returned string, so any non-empty value marks a
    // failure.
    return result;
  }

}
