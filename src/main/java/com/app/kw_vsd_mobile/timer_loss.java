/*
 * Builds a one-page PDF calculation sheet of the yearly compressed-air loss of a time-controlled
 * solenoid valve drain trap, filled from values a WebView page sends as JSON. createPdf turns the
 * JSON array of id/val pairs into a map, then fills an outer three-column table in order with a
 * header row, a project info table, a condition table, a loss table and a footer row with a logo.
 * Fonts, images and the file writing all come from a common instance built on the stored Context.
 * No figures are computed here: every number, including the results, arrives already formatted in
 * the map.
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

public class timer_loss {
  /**
   * Kept only to construct the common helper in createPdf, so it must be a Context that can reach
   * the app's fonts and images.
   */
  Context context;

  public timer_loss(Context ctx){
    this.context = ctx;
  }

  /**
   * Exposed to page script once this object is registered through addJavascriptInterface, and runs
   * on a background thread rather than the UI thread. Returns an empty string on success or "에러 :
   * " plus the exception message, so the page must test the result rather than expect an
   * exception.
   */
  @JavascriptInterface
  public String createPdf(String filePath, String data){
    
    // data must be a JSON array whose elements are objects carrying "id" and "val" keys; each
    // element is turned back into a JSON string so its two fields can be read.
    ArrayList<Object> dataArray = util.getJSONToArray(data);
    HashMap<String,String> map = new HashMap<String,String>(); 
    String jsonString = "";
    
    for(int i = 0; i < dataArray.size(); i++){
      jsonString = util.getJSONString(dataArray.get(i));
      
      // Duplicate ids keep the last value seen. Ids never sent stay absent, so map.get returns
      // null for them further down.
      map.put(util.getJSONValueString(jsonString, "id"), util.getJSONValueString(jsonString, "val"));
    } 

    // Helper that supplies fonts from the TTF path, images by asset path, and the final PDF
    // writing.
    common com = new common(this.context); 

    // Stays empty unless the catch block runs, which is what the caller reads as success.
    String errMsg = "";

    // PDF 설계
    try
    {
      // Sizes are in PDF points: body text 10, section headings 11, title 12.
      float baseSize = 10;
      float h1Size = 12;
      float h2Size = 11;

			// All six fonts load the same TTF and differ only in size, plus the bold and red
			// settings applied below.
			Font baseFont = com.getFont("assets/www/fonts/malgun.ttf", baseSize);
			Font boldFont = com.getFont("assets/www/fonts/malgun.ttf", baseSize);
			Font redUnitFont = com.getFont("assets/www/fonts/malgun.ttf", baseSize);
			Font h2Font = com.getFont("assets/www/fonts/malgun.ttf", h2Size);
			Font emphFont = com.getFont("assets/www/fonts/malgun.ttf", h2Size);
			Font h1Font = com.getFont("assets/www/fonts/malgun.ttf", h1Size);

      boldFont.setStyle(Font.BOLD);
			h2Font.setStyle(Font.BOLD);
			emphFont.setStyle(Font.BOLD);
			h1Font.setStyle(Font.BOLD);

			// Red marks unit labels (redUnitFont) and the two result values (emphFont).
			redUnitFont.setColor(BaseColor.RED);
      emphFont.setColor(BaseColor.RED);
      
			// ht is the height of every label row in the project and condition tables;
			// emphRowHeight is used for the shaded condition lines.
			Float ht = 22.0f; // 22
			Float emphRowHeight = 18.0f;

      // First table
			
      final PdfPTable table = new PdfPTable(3);
      // The total width has to be set so getTotalHeight can be measured near the end. With A4 at
      // 595 pt the table is 589 pt wide, and the 0.8 : 2.8 : 0.8 ratios give about 107, 375 and
      // 107 pt for the logo, title and sheet-number columns.
      table.setTotalWidth(PageSize.A4.getWidth() - 6.0f);
      table.setWidths(new float[] {0.8f, 2.8f, 0.8f });
      
      // Color Code 설정
      WebColors.getRGBColor("#00B050"); // green
      WebColors.getRGBColor("#FFFF00"); // yellow
      WebColors.getRGBColor("#00B0F0"); // blue
			// bassColor4 shades the "Condition" header; bassColor5 shades the three condition
			// lines under it.
			BaseColor bassColor4 = WebColors.getRGBColor("#F8CBAD"); // light orange
      BaseColor bassColor5 = WebColors.getRGBColor("#DBDBDB"); // gray
			
      // Create Logo2(s1 - row 1-1)
      Image logo = com.getImage("www/images/logo2.png");
			// Passing true scales the logo to fit the cell instead of drawing it at its natural
			// size.
			PdfPCell cell = new PdfPCell(logo, true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setPadding(2.0f);
			// Sets the header row height; the sheet-number cell has no fixed height and takes the
			// row height from its neighbours.
			cell.setFixedHeight(50.0f); //50
			table.addCell(cell);

      // Create Title Cell (s1 - row 1-2)
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\nTime Control Solenoid Valve Drain Trap의\n연간 Air Loss 금액", h1Font));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
      cell.setFixedHeight(50.0f); //50
			table.addCell(cell);

			cell = new PdfPCell(new Phrase("Sheet 1 of 1", baseFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);

      // project Info ( s1 - row 1)
      final PdfPTable projectInfo = new PdfPTable(4); // inner table
			projectInfo.setTotalWidth(PageSize.A4.getWidth() - 6.0f);
			// Ratios 0.5 : 1.0 : 0.5 : 1.0 give each label one sixth of the width and each value
			// one third.
			projectInfo.setWidths(new float[] { 0.5f, 1.0f, 0.5f, 1.0f });
			
      cell = new PdfPCell(new Phrase("Project Name", boldFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(ht);
			projectInfo.addCell(cell);

			// A missing pjt_nm or cust_nm key gives a null string here.
			cell = new PdfPCell(new Phrase(map.get("pjt_nm"), baseFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
      cell.setHorizontalAlignment(Element.ALIGN_LEFT);
      cell.setFixedHeight(ht);
			projectInfo.addCell(cell);

			cell = new PdfPCell(new Phrase("Customer", boldFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
      cell.setFixedHeight(ht);
			projectInfo.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("cust_nm"), baseFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
      cell.setHorizontalAlignment(Element.ALIGN_LEFT);
      cell.setFixedHeight(ht);
			projectInfo.addCell(cell);

      // wrap the nested table in an outer cell
			cell = new PdfPCell(projectInfo);
			cell.setColspan(3);
			cell.setBorderWidthTop(0.0f);
			cell.setBorderWidthBottom(0.0f);
			table.addCell(cell);
      
			// Empty 25 pt spacer between the project info and the condition section.
			cell = new PdfPCell();
			cell.setColspan(3);
			cell.setBorderWidthTop(0.0f);
			cell.setBorderWidthBottom(0.0f);
			cell.setFixedHeight(25.0f);
			table.addCell(cell);
      
      // Ten columns: column 0 and column 9 are empty margins, columns 1-4 hold the left block and
      // columns 5-8 the image, and the data rows use columns 1-6 as two label/value/unit groups
      // with 7-8 as narrow filler.
      final PdfPTable conditionTable = new PdfPTable(10); // inner table
			conditionTable.setTotalWidth(PageSize.A4.getWidth() - 50.0f);
      conditionTable.setWidths(new float[] { 0.3f, 2.1f, 1.2f, 1.0f, 2.2f, 1.2f, 1.0f, 0.1f, 0.1f, 0.1f });
      
        // Empty cell
        cell = new PdfPCell();
        // The rowspan of 11 matches the row count of this table: header plus three condition
        // lines, a blank row, the heading row and five data rows. Adding or removing rows means
        // changing both margin rowspans.
        cell.setRowspan(11);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);
        // Header
        cell = new PdfPCell(new Phrase("Condition", baseFont));
        cell.setColspan(4);
        cell.setBackgroundColor(bassColor4);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(emphRowHeight);
        conditionTable.addCell(cell);
        // image
        Image timerloss_1 = com.getImage("www/images/timer_loss_1.png");
        // Spans columns 5-8 across the first four rows, beside the "Condition" header and its
        // three lines, so those rows each need only one four-column cell.
        cell = new PdfPCell(timerloss_1, true);
        cell.setPadding(2.0f);
        cell.setColspan(4);
        cell.setRowspan(4);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);

          // Right-hand margin column 9, also spanning all 11 rows.
          cell = new PdfPCell();
          cell.setRowspan(11);
          cell.setBorder(Rectangle.NO_BORDER);
          conditionTable.addCell(cell);

        // Built by string concatenation, so a missing t1 shows the literal text "null" rather than
        // failing.
        cell = new PdfPCell(new Phrase("\t▶Orifice ( "+ map.get("t1") +" ) mm", baseFont));
        cell.setColspan(4);
        cell.setPaddingLeft(5.0f);
        cell.setBackgroundColor(bassColor5);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorderWidthTop(0.0f);
        cell.setBorderWidthBottom(0.0f);
        cell.setFixedHeight(emphRowHeight);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("\t▶Max Airflow 7.0 kg/cm2 ( "+ map.get("t2") +" ) m3/min", baseFont));
        cell.setColspan(4);
        cell.setPaddingLeft(5.0f);
        cell.setBorderWidthTop(0.0f);
        cell.setBorderWidthBottom(0.0f);

        cell.setBackgroundColor(bassColor5);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(emphRowHeight);
        conditionTable.addCell(cell);

        // Only the outer edges of the three shaded lines have borders: the first line drops its
        // bottom border, the middle one both, this last one only its top border.
        cell = new PdfPCell(new Phrase("\t▶Time Setting 내용 3분에 3초씩 개방= ( "+ map.get("t3") +" ) sec/hour  open", baseFont));
        cell.setBorderWidthTop(0.0f);
        cell.setPaddingLeft(5.0f);
        cell.setColspan(4);
        cell.setBackgroundColor(bassColor5);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(emphRowHeight);
        conditionTable.addCell(cell);


        // Blank eight-column row separating the condition block from the valve heading.
        cell = new PdfPCell();
        cell.setColspan(8);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("▶Airflow Solenoid Valve", h2Font));
        cell.setColspan(8);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPaddingBottom(5.0f);
        // A 40 pt row with bottom alignment and 5 pt bottom padding sets the heading right above
        // the data grid, with the gap above it.
        cell.setFixedHeight(40.0f);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        conditionTable.addCell(cell);

        // Start of the five data rows. Each row is label, value, unit, label, value, unit, then a
        // two-column blank, which fills columns 1-8 exactly.
        cell = new PdfPCell(new Phrase("사용압력", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ht);
        conditionTable.addCell(cell);

        // Value cells have no fixed height; the row takes its 22 pt height from the label cell in
        // column 1.
        cell = new PdfPCell(new Phrase(map.get("g1"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("kgf/㎠", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("밸브 오리피스", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g5"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("mm", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setColspan(2);
        conditionTable.addCell(cell);
        
        cell = new PdfPCell(new Phrase("타이머 밸브 개방시간", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ht);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g2"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("sec/hour", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("유량 (밸브 오리피스)", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        // b1 is shown as received; its relation to the orifice in g5 is not checked here.
        cell = new PdfPCell(new Phrase(map.get("b1"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("m3/min", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        cell.setColspan(2);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("일 운전시간", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ht);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g3"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("hr/day", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("응축수 배출비율", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g6"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("%", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

          // blank
        cell = new PdfPCell();
        cell.setColspan(2);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);
        

        cell = new PdfPCell(new Phrase("년간 작업일수", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ht);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g4"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("day/year", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("에어 1m3당 생산원가", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("g7"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("Won", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        cell.setColspan(2);
        cell.setBorder(Rectangle.NO_BORDER);
        conditionTable.addCell(cell);
        

        // Last data row: monthly and yearly air use from y1 and y2, both with the unit text
        // "airflow".
        cell = new PdfPCell(new Phrase("에어소모량/월", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(ht);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("y1"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("airflow", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);
        
        cell = new PdfPCell(new Phrase("에어 소모량/년간", baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("y2"), baseFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        conditionTable.addCell(cell);

        cell = new PdfPCell(new Phrase("airflow", redUnitFont));
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        conditionTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setColspan(2);
        conditionTable.addCell(cell);
        
        // Places the finished condition grid as a full-width outer row, with open top and bottom
        // like the other sections.
        cell = new PdfPCell(conditionTable);
			  cell.setColspan(3);
			  cell.setBorderWidthTop(0.0f);
			  cell.setBorderWidthBottom(0.0f);
        table.addCell(cell);
        
        // AIR loss table

        final PdfPTable lossTable = new PdfPTable(5); // inner table
			  lossTable.setTotalWidth(PageSize.A4.getWidth() - 50.0f);
        // Five columns: 0 and 4 are margins spanning all 7 rows, 1 holds the formula text, 2 the
        // value and 3 the unit. With a total of 8.3 the text column gets about 72% of the width.
        lossTable.setWidths(new float[] { 0.2f, 6.0f, 1.2f, 0.8f, 0.1f });

        cell = new PdfPCell();
        cell.setRowspan(7);
        cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // Row 1 of 7: a 20 pt spacer over columns 1-3.
        cell = new PdfPCell();
        cell.setColspan(3);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(20.0f);
        lossTable.addCell(cell);


        cell = new PdfPCell();
        cell.setRowspan(7);
        cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // start contents
        cell = new PdfPCell(new Phrase("▶연간 에어손실유량 : 밸브개방  Airflow - 응축수 배출비율 =", h2Font));
			  cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			  cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("y3"), emphFont));
			  cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			  cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        cell = new PdfPCell(new Phrase("m3/min", redUnitFont));
			  cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			  cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        // Row 3: a 10 pt gap between the two result lines.
        cell.setColspan(3);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(10.0f);
        lossTable.addCell(cell);
        
        
        // Row 4: the yearly loss amount; y4 is the value computed from the flow and the unit cost.
        cell = new PdfPCell(new Phrase("▶연간 에어손실금액 : 연간 손실유량 X 에어 1m3당 생산원가 =", h2Font));
			  cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			  cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        cell = new PdfPCell(new Phrase(map.get("y4"), emphFont));
			  cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			  cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // Empty unit cell so that row 4 still fills all three content columns.
        cell = new PdfPCell();
			  cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // note
        cell = new PdfPCell(new Phrase("(Time Control Solenoid Valve/ 1 Point당)", baseFont));
        cell.setPaddingLeft(10.0f);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        cell = new PdfPCell();
        cell.setColspan(2);
        cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell);

        // blank
        cell = new PdfPCell();
        // Row 6: a 20 pt gap before the image in row 7, the last row covered by the margin
        // rowspans.
        cell.setColspan(3);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(20.0f);
        lossTable.addCell(cell);

        Image airloss = com.getImage("www/images/air_loss2.png");
        // The image is scaled to the width of columns 1-3.
        cell = new PdfPCell(airloss, true);
        cell.setColspan(3);
        cell.setBorder(Rectangle.NO_BORDER);
        lossTable.addCell(cell); 
        
        // end
        cell = new PdfPCell(lossTable);
			  cell.setColspan(3);
			  cell.setBorderWidthTop(0.0f);
			  cell.setBorderWidthBottom(0.0f);
        table.addCell(cell);

        // blank

        cell = new PdfPCell();
        cell.setColspan(3);
        cell.setBorderWidthTop(0.0f);
        cell.setBorderWidthBottom(0.0f);
        cell.setFixedHeight(20.0f);
        table.addCell(cell);

			  // blank: fills the rest of the page height
			  cell = new PdfPCell(new Phrase("", baseFont));
			  // Spans two columns so that the logo cell after it completes the last three-column
			  // row.
			  cell.setColspan(2);
        cell.setFixedHeight(750.0f - table.getTotalHeight());
        cell.setBorderWidthTop(0.0f);
			  cell.setBorderWidthRight(0.0f);
			  table.addCell(cell);

			  // logo 2
			  Image logo2 = com.getImage("www/images/logo.png");
			  // The right border of the filler and the left border of the logo are removed so that
			  // the two read as one box. The logo sits at the bottom of the tall row with 10 pt
			  // padding.
			  cell = new PdfPCell(logo2, true);
        cell.setPadding(10.0f);
			  cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			  cell.setBorderWidthLeft(0.0f);
        cell.setBorderWidthTop(0.0f);
			  table.addCell(cell);
      
      // Only the outer table is passed on; every section is nested inside it.
      ArrayList<Object> elements = new ArrayList<Object>();
      elements.add(table);

      // common writes the elements to filePath; errors raised while building or writing are caught
      // below.
      com.onCreatePdf(filePath, elements); // PDF 구성
      
    }
		catch (Exception e) {
      
      // Any exception, from a missing asset or font to a write failure, ends up here. The message
      // is returned to the page, and the stack trace goes only to the log.
      e.printStackTrace();
      errMsg = "에러 : " + e.getMessage();
		} 

    // 앱화면 리턴 String
    return errMsg;
  }
}
