/*
 * Builds a one-page A4 test-run checklist PDF from form data that WebView JavaScript passes in as
 * a JSON array of id/val objects. The single entry method first flattens that array into an
 * id-to-value map. It then fills one outer single-column table with a header block, an
 * operating-conditions grid and six numbered sections, each a nested table whose cells show either
 * fixed Korean text or a map value looked up by id. Fonts and images come from the common helper
 * built on the stored Context. The finished outer table and the configured Document go to
 * common.onCreatePdf with the caller's path, and the returned string is empty on success or an
 * error message on failure.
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
 * Bridge object whose only behaviour is createPdf; the Context given at construction is the one
 * every call hands to its helper, so each PDF is built against that same Context.
 */
public class check_list_2 {
	/**
	 * Held only to build a new common helper on every createPdf call, which then loads fonts and
	 * images through it.
	 */
	Context context;
	
	/**
	 * Stores the Context; nothing else is prepared here, so fonts and images are loaded per call
	 * rather than once per instance.
	 */
	public check_list_2(Context c) {
		context = c;
	}
	
	/**
	 * The annotation makes createPdf callable from page JavaScript once this object is registered
	 * on a WebView, and the String result goes back to that script. Input s must be a JSON array
	 * of objects with "id" and "val" keys. Every id the layout reads is a fixed literal below, so
	 * a field sent under another id is ignored. A missing one never stops the build; its cell is
	 * simply filled from a null lookup.
	 */
	@JavascriptInterface
	public String createPdf(String path, String s){
		// Parsing runs before the try block, so any unchecked exception thrown by these util calls
		// reaches the JavaScript caller directly instead of becoming the returned error message.
		ArrayList<Object> arr = util.getJSONToArray(s);
		// Single lookup table for the whole layout; every value cell below reads it by a literal
		// id, and nothing writes to it after the loop.
		HashMap<String, String> map = new HashMap<String, String>();
		
		// Each element is turned back into its own JSON string and both keys are read from it, so
		// an element lacking "id" or "val" still produces an entry with whatever the util methods
		// return for an absent key.
		for(int i=0; i < arr.size(); i++){
			String t_s = util.getJSONString(arr.get(i));
			String t_id = util.getJSONValueString(t_s, "id");
			String t_val = util.getJSONValueString(t_s, "val");
			
			// A repeated id keeps the last val. An id that never arrives makes map.get return null
			// below. Where a unit is concatenated on, the cell is left empty instead.
			map.put(t_id, t_val);
		}
		
		// Local helper that supplies fonts, images, check marks and the final write step; it is
		// created per call from the stored Context.
		common common = new common(context);
		// Stays empty unless an exception is caught, so an empty return tells the script the build
		// finished.
		String msg = "";
		
		// Everything from layout to the write call is inside one try, so a failure in any font,
		// image or table step abandons the whole PDF and only the message is returned.
		try{
			// PageSize.A4 is 595 by 842 points; margins are 1 point left and right and 10 points
			// top and bottom. The Document is configured here but never opened or written to in
			// this method; its page size and margins travel to onCreatePdf with the table list.
			Document doc = new Document(PageSize.A4, 1, 1, 10, 10); // A4 용지 이용

			// Blue built from a hex web colour; it ends up only on fonts that are coloured with
			// it.
			BaseColor fontBlue = WebColors.getRGBColor("#0033CC");
			// Pale fill applied to every column-header cell of the sections below, marking header
			// rows apart from data rows.
			BaseColor bg = WebColors.getRGBColor("#FFFF99");
				
			// Bold 9-point font used for every label and column-header cell; the bold style is set
			// on the font after it is loaded.
			Font nameFont = common.getFont("assets/www/fonts/malgun.ttf", 9);
			nameFont.setStyle(Font.BOLD);
			// Plain 9-point font for all fixed item text and every value read from the map.
			Font valFont= common.getFont("assets/www/fonts/malgun.ttf", 9);
			Font valFont2= common.getFont("assets/www/fonts/malgun.ttf", 10);
			valFont2.setStyle(Font.BOLD);
			Font blueValFont = common.getFont("assets/www/fonts/malgun.ttf", 11);
			blueValFont.setStyle(Font.BOLD);
			Font blueValFont2 = common.getFont("assets/www/fonts/malgun.ttf", 11);
			blueValFont2.setStyle(Font.BOLD);
			blueValFont2.setColor(fontBlue);
			Font blueValFont3 = common.getFont("assets/www/fonts/malgun.ttf", 12);
			blueValFont3.setStyle(Font.BOLD);
			Font kor_bold_16 = common.getFont("assets/www/fonts/malgun.ttf", 16);
			kor_bold_16.setStyle(Font.BOLD);
			// Left inset for value cells read from the map, so their text does not touch the left
			// border.
			float padding = 2f;
			
			Font hFont = common.getFont("assets/www/fonts/hmkmrhd.ttf", 22);
			hFont.setColor(fontBlue);
			// Font for the numbered section headings placed directly in the outer table.
			Font subFont = common.getFont("assets/www/fonts/hmkmrhd.ttf", 10);
			// Check-mark font: only the strings returned by common.getChecked are set in it, so
			// which glyph prints depends on the characters that method returns.
			Font chkFont = common.getFont("assets/www/fonts/wingding.ttf", 10);
			
			// One-column outer table; each row holds either a spacer, a section heading, a nested
			// section table or the bottom image, so the page reads top to bottom in the order rows
			// are added.
			PdfPTable table0 = new PdfPTable(1);
			// 595 minus 50 gives a fixed 545-point width, narrower than the 593 points left
			// between the 1-point margins.
			table0.setTotalWidth(doc.getPageSize().getWidth() - 50);
			// Locking makes the absolute total width apply instead of a percentage of the
			// available width.
			table0.setLockedWidth(true);

			Phrase phrase0 = new Phrase();
			// An empty borderless cell with a fixed 10-point height adds blank space above the
			// header block.
			PdfPCell cell = new PdfPCell();
			
			cell.setFixedHeight(10f);
			cell.setBorder(0);
			table0.addCell(cell);
			
			// Header grid of five columns. The logo takes column 0 for three rows and the title
			// takes columns 1 and 2 for two rows, so the next eight cells fill rows 0 and 1 at
			// columns 3 and 4, then row 2 at columns 1 to 4.
			PdfPTable table1 = new PdfPTable(5);
			// Every nested table is 545 minus 35, 510 points, which leaves 35 points of the outer
			// cell around it.
			table1.setTotalWidth(table0.getTotalWidth()-35);
			table1.setLockedWidth(true);
			// Relative widths summing to 6.9 split 510 points into about 81.3, 73.9, 110.9, 73.9
			// and 170.0 points, so the title across columns 1 and 2 gets about 184.8 points.
			table1.setWidths(new float[]{1.1f,1f, 1.5f,1.0f, 2.3f});
			
			// Logo image loaded through the helper; if it cannot be loaded the exception ends the
			// whole build.
			Image img = common.getImage("www/images/logo2.png");
			// With fit set to true the image is scaled to the cell, so it sits in about 81.3 minus
			// 10 points of padding, 71.3 points wide.
			cell = new PdfPCell(img, true);
			// Spanning three rows keeps column 0 occupied in rows 0 to 2, which is why the third
			// row below starts at column 1.
			cell.setRowspan(3);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setPadding(5.0f);
			table1.addCell(cell);

			// Title spans two columns and two rows, so rows 0 and 1 each have only columns 3 and 4
			// left for a label and value pair.
			cell = new PdfPCell(new Phrase("시운전 체크리스트", kor_bold_16));
			cell.setRowspan(2);
			cell.setColspan(2); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table1.addCell(cell);
			
			// Row 0, column 3: first label; its value follows in column 4, completing the row.
			cell = new PdfPCell(new Phrase("제출업체명", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table1.addCell(cell);
			
			// Value cells read the map by id and use a fixed 16-point height, so the row keeps
			// that height regardless of text length.
			cell = new PdfPCell(new Phrase(map.get("send_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table1.addCell(cell);
			
			// Row 1 repeats the label and value pattern in columns 3 and 4 beside the
			// still-spanning logo and title.
			cell = new PdfPCell(new Phrase("시운전 담당", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table1.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("mker_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table1.addCell(cell);
			
			// Row 2: the title's two-row span has ended, so this label lands in column 1 and is
			// followed by three more cells filling columns 2 to 4.
			cell = new PdfPCell(new Phrase("모델", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table1.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("mdl_cd"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table1.addCell(cell);
			cell = new PdfPCell(new Phrase("연락처", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table1.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("mker_tel"), valFont));
			cell.setPaddingLeft(padding);   
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table1.addCell(cell);
			
			// Nesting the finished grid in a borderless outer cell means only the inner table's
			// own cell borders are drawn.
			cell = new PdfPCell(table1);
			cell.setBorder(0);
			table0.addCell(cell);
			
			// Section heading row: borderless, fixed 17 points high, with a 5-point top gap
			// separating it from the table above.
			cell = new PdfPCell(new Phrase("■ 운전조건", subFont));
			cell.setPaddingTop(5f);
			// A 17-point left inset lines the heading text up near the left edge of the 510-point
			// nested tables inside the 545-point outer column.
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);
			
			// Operating-conditions grid: six columns laid out as three label and value pairs per
			// row.
			PdfPTable table2 = new PdfPTable(6);
			table2.setTotalWidth(table0.getTotalWidth()-35);
			table2.setLockedWidth(true);
			// Widths summing to 9 give each label about 56.7 points and each value about 113.3
			// points of the 510.
			table2.setWidths(new float[]{1.0f,2.0f, 1.0f, 2.0f, 1.0f, 2.0f});
			
			// Nine label and value pairs fill rows 0 to 2 exactly, three pairs per row in the
			// order added.
			cell = new PdfPCell(new Phrase("고객명", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cust_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("대리점", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("agent_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("시험장소", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("plc_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("모델명", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("mdl_nm"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("전압사양", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			// Voltage is shown as sent, with no unit appended, unlike the pressure and temperature
			// cells that follow.
			cell = new PdfPCell(new Phrase(map.get("voltage"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("사용압력", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			// The unit is appended to the raw string, so an empty value prints only " bar" and a
			// missing one leaves the cell empty.
			cell = new PdfPCell(new Phrase(map.get("pressure") == null ? "" : map.get("pressure")+" bar", valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("모터사양", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("motor_spec"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("유량", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("flux"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			cell = new PdfPCell(new Phrase("외부온도", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);

			// Same rule as pressure: a missing outdoor_temperature leaves the cell empty.
			cell = new PdfPCell(new Phrase(map.get("outdoor_temperature") == null ? "" : map.get("outdoor_temperature")+" ℃", valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			//마지막 행
			cell = new PdfPCell(new Phrase("제조번호", nameFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table2.addCell(cell);
			
			// After the one label cell, a span of 5 fills the remaining columns so this last row
			// is complete (1 + 5 = 6).
			cell = new PdfPCell(new Phrase(map.get("mkr_no"), valFont));
			cell.setColspan(5);
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table2.addCell(cell);
			
			// Nested like the header grid, so the outer column stays a single borderless stack of
			// sections.
			cell = new PdfPCell(table2);
			cell.setBorder(0);
			table0.addCell(cell);
			
			
			// Heading for the pre-operation checks; it follows the same borderless 17-point
			// heading pattern as every section title.
			cell = new PdfPCell(new Phrase("1.운전전 점검사항", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);

			
			// Four columns per check row: item, criterion, pass or fail result and remark.
			PdfPTable table3 = new PdfPTable(4);
			table3.setTotalWidth(table0.getTotalWidth()-35);
			table3.setLockedWidth(true);
			// Widths summing to 7.3 give about 139.7, 209.6, 69.9 and 90.8 points, so the
			// criterion text gets the widest column.
			table3.setWidths(new float[]{2.0f,3.0f, 1.0f, 1.3f});
			
			// Only this first header cell sets a fixed height; the other header cells in the same
			// row share the row's height.
			cell = new PdfPCell(new Phrase("측 정 항 목", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table3.addCell(cell);

			cell = new PdfPCell(new Phrase("검 사 내 용", nameFont));
			cell.setBackgroundColor(bg);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table3.addCell(cell);

			cell = new PdfPCell(new Phrase("측정결과", nameFont));
			cell.setBackgroundColor(bg);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("비  고", nameFont));
			cell.setBackgroundColor(bg);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table3.addCell(cell);
			
			//결선 및 피복
			cell = new PdfPCell(new Phrase("결선 및 피복", valFont));
			// Every check row from here on adds exactly four cells in the same order, so the
			// column positions stay aligned with the header; adding or dropping a cell would shift
			// every later cell into the wrong column.
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Criterion text is fixed in code and left-aligned with a 5-point inset, unlike the
			// centred item name.
			cell = new PdfPCell(new Phrase("결선부가 견고하고 피복 벗겨짐이 없을것", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			// Result cell is built from four chunks: a mark for choice "1", the first label, a
			// mark for choice "2", then the second label. Both marks come from the same map value,
			// so how one value selects between them is decided inside common.getChecked.
			Phrase phrase = new Phrase();
			// The check-mark chunk uses the check-mark font, while the labels after it use the
			// plain font; changing the font here would change which glyph prints.
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt1_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt1_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			// The mixed-font phrase becomes one centred cell, keeping both choices in the single
			// result column.
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Remark for the same item, read by the matching _rmk id; each item's _rs and _rmk ids
			// share one prefix.
			cell = new PdfPCell(new Phrase(map.get("pre_opt1_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//전압 측정
			cell = new PdfPCell(new Phrase("전원사양", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Criterion text for this item includes its tolerance in the printed string; nothing
			// in this method checks the measured value against it.
			cell = new PdfPCell(new Phrase("전압측정 ( 5% 이내 )", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			// The same Phrase variable is reassigned for every result cell; each cell keeps the
			// phrase it was built with.
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt2_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt2_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt2_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//압축기 회전방향
			cell = new PdfPCell(new Phrase("압축기 회전방향", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Fixed criterion text; only the result and remark cells of this row depend on the
			// map.
			cell = new PdfPCell(new Phrase("시계방향", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt3_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt3_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt3_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//방호장치 작동상태
			cell = new PdfPCell(new Phrase("방호장치 작동상태", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Longer criterion text still sits in a fixed 16-point row, so its height stays the
			// same whatever the width allows.
			cell = new PdfPCell(new Phrase("비상스위치,SENSOR,OCR 외 계장품 상태", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt4_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt4_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt4_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//외관검사
			cell = new PdfPCell(new Phrase("외관검사", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("외관에 손상 및 도장상태  확인", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt5_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt5_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt5_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//LEAK 시험
			cell = new PdfPCell(new Phrase("LEAK 시험", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Leak check row; like the others it reads pre_opt6_rs for the marks and pre_opt6_rmk
			// for the remark.
			cell = new PdfPCell(new Phrase("각 부에 누설이 없을것", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt6_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt6_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt6_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//소음 및 진동
			cell = new PdfPCell(new Phrase("소음 및 진동", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase("소음이 진동이 규정치 이하일 것", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt7_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt7_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt7_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			//배관밸브 개폐확인
			cell = new PdfPCell(new Phrase("배관밸브 개폐확인", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Pattern continues: item name and criterion are fixed, and the map supplies only the
			// result and remark.
			cell = new PdfPCell(new Phrase("밸브 개폐할 것", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt8_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt8_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt8_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			//배관누설 확인
			cell = new PdfPCell(new Phrase("배관누설 확인", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			// Ninth and last check row; its ids pre_opt9_rs and pre_opt9_rmk close the numbered
			// pre_opt series.
			cell = new PdfPCell(new Phrase("밸브 및 배관에 누설이 없을 것", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_LEFT); 
			cell.setPaddingLeft(5f);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("pre_opt9_rs")), chkFont));
			phrase.add(new Chunk("합 ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("pre_opt9_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("pre_opt9_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table3.addCell(cell);

			// Closes section 1 by nesting its table in a borderless outer row.
			cell = new PdfPCell(table3);
			cell.setBorder(0);
			table0.addCell(cell);
			
			// Section 2 heading; sections 2 to 5 all use seven-column tables with the same widths.
			cell = new PdfPCell(new Phrase("2.AIR END PART", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);

			
			// Seven columns: item, method, allowed range, measured value, unit, result and remark.
			PdfPTable table4 = new PdfPTable(7);
			table4.setTotalWidth(table0.getTotalWidth()-35);
			table4.setLockedWidth(true);
			// Widths summing to 11.8 give about 86.4, 90.8, 64.8, 64.8, 43.2, 69.2 and 90.8 points
			// of the 510.
			table4.setWidths(new float[]{2.0f,2.1f, 1.5f, 1.5f, 1.0f, 1.6f, 2.1f});
			
			// Header row of seven bg-filled cells, one per column; every later row must add up to
			// seven columns as well.
			cell = new PdfPCell(new Phrase("측정항목", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table4.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("측정방법", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("허용치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);

			cell = new PdfPCell(new Phrase("측정치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);

			cell = new PdfPCell(new Phrase("단위", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("측정결과", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("비고", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table4.addCell(cell);
			
			//이상소음
			cell = new PdfPCell(new Phrase("이상소음", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("청  각", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			// Fixed N/A text fills the range, measured and unit columns for items that have no
			// numeric reading in this section.
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			// Result marks read air_end1_rs; this section's ids carry no _val entry because its
			// reading columns are fixed text.
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("air_end1_rs")), chkFont));
			// Labels in sections 2 to 5 carry two trailing spaces instead of one, widening the gap
			// before the second mark.
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("air_end1_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("air_end1_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table4.addCell(cell);			
			
			//오일누유
			cell = new PdfPCell(new Phrase("오일누유", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("육  안", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("air_end2_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("air_end2_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("air_end2_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table4.addCell(cell);			
			
			// Closing row of cells: three fixed cells and then a value spanning four columns, 3 +
			// 4 = 7, keeping the row full.
			cell = new PdfPCell(new Phrase("제조번호", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("REPORT참조", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);
			
			cell = new PdfPCell(new Phrase("기  타", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table4.addCell(cell);

			// The span of 4 covers the range, measured, unit and result columns, about 64.8 + 43.2
			// + 69.2 + 90.8 = 268 points, for free text.
			cell = new PdfPCell(new Phrase(map.get("etc_cont"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table4.addCell(cell);			
			
			cell = new PdfPCell(table4);
			cell.setBorder(0);
			table0.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("3.MAIN MOTOR", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);

			// Main-motor table with the same seven columns and widths as section 2, so these
			// columns line up vertically on the page.
			PdfPTable table5 = new PdfPTable(7);
			table5.setTotalWidth(table0.getTotalWidth()-35);
			table5.setLockedWidth(true);
			table5.setWidths(new float[]{2.0f,2.1f, 1.5f, 1.5f, 1.0f, 1.6f, 2.1f});
			
			cell = new PdfPCell(new Phrase("측정항목", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table5.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("측정방법", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("허용치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);

			cell = new PdfPCell(new Phrase("측정치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);

			cell = new PdfPCell(new Phrase("단위", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("측정결과", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("비고", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table5.addCell(cell);
			
			//이상소음
			cell = new PdfPCell(new Phrase("이상소음", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("청 각", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			// Unlike section 2, the measured column here reads a map value by the _val id instead
			// of fixed N/A.
			cell = new PdfPCell(new Phrase(map.get("main_motor1_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			

			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("main_motor1_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("main_motor1_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("main_motor1_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			
			
			//전압값
			cell = new PdfPCell(new Phrase("전압값", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("CLAMP METER", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			// Allowed range is printed as fixed text; the method never compares main_motor2_val
			// against it.
			cell = new PdfPCell(new Phrase("/±5%", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("main_motor2_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			

			// Unit is a separate fixed cell, so the measured cell shows only the raw value with no
			// unit attached.
			cell = new PdfPCell(new Phrase("V", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("main_motor2_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("main_motor2_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("main_motor2_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			
			

			//전류값
			cell = new PdfPCell(new Phrase("전류값", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("CLAMP METER", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			// Current limit is fixed text, while the reading comes from main_motor3_val.
			cell = new PdfPCell(new Phrase("<115%", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("main_motor3_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			

			cell = new PdfPCell(new Phrase("A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("main_motor3_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("main_motor3_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("main_motor3_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			// First of two closing rows, each three fixed cells plus a four-column value, 3 + 4 =
			// 7.
			cell = new PdfPCell(new Phrase("MAKER", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("REPORT참조", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("사양(KW*P/IP)", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);

			// Spec value spans the same four right-hand columns as the other free-text closing
			// cells.
			cell = new PdfPCell(new Phrase(map.get("main_motor_ip"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("제조번호", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("REPORT참조", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);
			
			cell = new PdfPCell(new Phrase("기  타", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table5.addCell(cell);

			// Second closing row puts main_motor_etc into the same four-column span, ending the
			// section with a complete row.
			cell = new PdfPCell(new Phrase(map.get("main_motor_etc"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setColspan(4);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table5.addCell(cell);			
			
			cell = new PdfPCell(table5);
			cell.setBorder(0);
			table0.addCell(cell);			
			
			cell = new PdfPCell(new Phrase("4.COOLING PART (COOLING FAN)", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);

			// Cooling section with the same seven-column layout; its three rows each read _val,
			// _rs and _rmk ids for cooling_part1 to 3.
			PdfPTable table6 = new PdfPTable(7);
			table6.setTotalWidth(table0.getTotalWidth()-35);
			table6.setLockedWidth(true);
			table6.setWidths(new float[]{2.0f,2.1f, 1.5f, 1.5f, 1.0f, 1.6f, 2.1f});
			
			cell = new PdfPCell(new Phrase("측정항목", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table6.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("측정방법", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("허용치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);

			cell = new PdfPCell(new Phrase("측정치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);

			cell = new PdfPCell(new Phrase("단위", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("측정결과", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("비고", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table6.addCell(cell);
			
			//동작상태
			cell = new PdfPCell(new Phrase("동작상태", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("청 각", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			// Measured value sits between fixed N/A range and unit cells, so only the reading,
			// result and remark vary by id.
			cell = new PdfPCell(new Phrase(map.get("cooling_part1_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);			

			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("cooling_part1_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("cooling_part1_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cooling_part1_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);			
			
			//이상소음
			cell = new PdfPCell(new Phrase("이상소음", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("청 각", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cooling_part2_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);			

			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("cooling_part2_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("cooling_part2_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cooling_part2_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);			

			//덕트설치
			cell = new PdfPCell(new Phrase("덕트설치", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			// Third cooling row follows the same seven-cell order as the two above it.
			cell = new PdfPCell(new Phrase("육 안", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cooling_part3_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);			

			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("cooling_part3_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("cooling_part3_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("cooling_part3_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table6.addCell(cell);
			
			cell = new PdfPCell(table6);
			cell.setBorder(0);
			table0.addCell(cell);			
			
			
			cell = new PdfPCell(new Phrase("5.CONTROL PART", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);

			
			// Control section with six data rows, control_part1 to 6, each adding seven cells in
			// header order.
			PdfPTable table7 = new PdfPTable(7);
			table7.setTotalWidth(table0.getTotalWidth()-35);
			table7.setLockedWidth(true);
			table7.setWidths(new float[]{2.0f,2.1f, 1.5f, 1.5f, 1.0f, 1.6f, 2.1f});
			
			cell = new PdfPCell(new Phrase("측정항목", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			table7.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("측정방법", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);
			
			
			cell = new PdfPCell(new Phrase("허용치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);

			cell = new PdfPCell(new Phrase("측정치", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);

			cell = new PdfPCell(new Phrase("단위", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("측정결과", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("비고", nameFont));
			cell.setBackgroundColor(bg);
			cell.setFixedHeight(16f);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table7.addCell(cell);
			
			//마이컴동작상태
			cell = new PdfPCell(new Phrase("마이컴동작상태", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("육 안", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("N/A", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part1_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			// Unit cells print fixed text; the row's value cell holds only the raw string from the
			// map.
			cell = new PdfPCell(new Phrase("bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part1_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part1_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part1_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			//운전압력
			cell = new PdfPCell(new Phrase("운전압력", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("MICOM", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			// Allowed-range text for this row is fixed and printed as given; no set value is read
			// from the map for it.
			cell = new PdfPCell(new Phrase("설정치", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part2_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			cell = new PdfPCell(new Phrase("bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part2_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part2_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part2_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			//정지압력
			cell = new PdfPCell(new Phrase("정지압력", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("MICOM", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			// Limit text is fixed; control_part3_val beside it is printed as given without any
			// comparison.
			cell = new PdfPCell(new Phrase("<9.9bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part3_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			cell = new PdfPCell(new Phrase("bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part3_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part3_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part3_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			//토출온도
			cell = new PdfPCell(new Phrase("토출온도", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("MICOM", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			// Fixed text offset from ambient; nothing here computes it from the
			// outdoor_temperature field.
			cell = new PdfPCell(new Phrase("Amb +32℃", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part4_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			cell = new PdfPCell(new Phrase("℃", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part4_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part4_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part4_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			//트립온도
			cell = new PdfPCell(new Phrase("트립온도", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("MICOM", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			// Fixed trip threshold text; the map supplies only the reading, result and remark for
			// this row.
			cell = new PdfPCell(new Phrase("80℃", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part5_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			cell = new PdfPCell(new Phrase("℃", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part5_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part5_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part5_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			//트립압력
			cell = new PdfPCell(new Phrase("트립압력", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase("MICOM", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			// Last control row; after it the table is nested and the free-text section begins.
			cell = new PdfPCell(new Phrase("8.0bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			cell = new PdfPCell(new Phrase(map.get("control_part6_val"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			

			cell = new PdfPCell(new Phrase("bar", valFont));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);
			
			phrase = new Phrase();
			phrase.add(new Chunk(common.getChecked("1", map.get("control_part6_rs")), chkFont));
			phrase.add(new Chunk("합  ", valFont));
			phrase.add(new Chunk(common.getChecked("2", map.get("control_part6_rs")), chkFont));
			phrase.add(new Chunk("부", valFont));
			
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			cell.setHorizontalAlignment(Element.ALIGN_CENTER); 
			cell.setFixedHeight(16f);
			table7.addCell(cell);		
			
			cell = new PdfPCell(new Phrase(map.get("control_part6_rmk"), valFont));
			cell.setPaddingLeft(padding); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table7.addCell(cell);			
			
			cell = new PdfPCell(table7);
			cell.setBorder(0);
			table0.addCell(cell);			
			
			//기타 특기사항
			cell = new PdfPCell(new Phrase("6.기타 특기사항", subFont));
			cell.setPaddingTop(5f);
			cell.setPaddingLeft(17.0f);
			cell.setFixedHeight(17f);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE); 
			table0.addCell(cell);
			
			
			// One-column table that holds only the free remark, kept 510 points wide to match the
			// sections above.
			PdfPTable table8 = new PdfPTable(1);
			table8.setTotalWidth(table0.getTotalWidth()-35);
			table8.setLockedWidth(true);
			
			// Single fixed 16-point row, so the remark keeps that height however long etc_remark
			// is.
			cell = new PdfPCell(new Phrase(map.get("etc_remark"), valFont));
			cell.setPaddingLeft(3f); 
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(16f);
			table8.addCell(cell);
			
		    // Same borderless nesting as every section, keeping the outer column a plain stack.
		    cell = new PdfPCell(table8);
			cell.setBorder(0);
			table0.addCell(cell);

		    // Footer image loaded through the helper; if loading it fails, the exception aborts
		    // the whole build.
		    img = common.getImage("www/images/bottom.png");
			cell = new PdfPCell(img, true);
			cell.setBorder(0);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			// Paddings of 17.5 on each side total 35, so the fitted image is 545 - 35 = 510 points
			// wide, the same width as the nested tables.
			cell.setPaddingLeft(17.5f);
			cell.setPaddingRight(17.5f);
			cell.setPaddingTop(10f);
			table0.addCell(cell);
			
			// Page content is passed on as a list whose only element is the outer table.
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(table0);

			// Hands the output path, the content list and the configured Document to the helper;
			// whatever is written and where is decided inside onCreatePdf.
			common.onCreatePdf(path, list, doc);

		}catch(Exception ex){
			// Any exception from layout or writing is printed to the log and turned into the
			// message instead of propagating to JavaScript.
			ex.printStackTrace();
			// Message is the fixed prefix followed by the exception's message, which is the text
			// "null" when the exception carries none.
			msg = "에러 : "+ex.getMessage();
		}
		
		// Empty string after a completed build, otherwise the error text from the catch block.
		return msg;
	}
}
