/*
 * Builds a commissioning checklist PDF from a list of id/val entries that page script passes to
 * createPdf through the WebView bridge. The entries are first collected into the local map
 * hashData, and each value cell below reads its text from that map by a fixed key. The page must
 * therefore send ids that match these key strings exactly. The layout is a single-column master
 * table whose rows are added in order: a spacer, the logo and title header, the
 * operating-conditions grid, numbered sections 1 to 5, and a footer image. Fonts, images, check
 * marks and the final output of fn are all handled by one common instance built from the stored
 * Context.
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

public class check_list_3 {
	/**
	 * Handed to common on every createPdf call; common uses it to load the fonts and images and to
	 * produce the file.
	 */
	Context 		context;
	
	/**
	 * Only stores the Context. Fonts, images and the layout are rebuilt on every call to
	 * createPdf, so no work is shared between calls.
	 */
	public check_list_3(Context context)
	{
		this.context = context;
	}
	
	@JavascriptInterface
	public String createPdf(String fn, String data)
	{
		// Parsing runs before the try block, so an exception raised here is not turned into the
		// "에러 : " string; it propagates out of createPdf to the bridge instead.
		ArrayList<Object> arrData = util.getJSONToArray(data);
		// This map is the only data source for the whole layout; every hashData.get below is a
		// lookup by a literal key string.
		HashMap<String,String> hashData = new HashMap<String, String>();
		
		// Entries are visited in array order. That order decides which value survives when the
		// same id is sent more than once.
		for(int i=0;i<arrData.size();i++)
		{
			// Each element is passed through util.getJSONString first, and both the "id" and the
			// "val" fields are then read from that one string.
			String jsonString = util.getJSONString(arrData.get(i));
			// Each entry becomes one map key. If an id appears twice, the later entry overwrites
			// the earlier one. An id that never appears gives null from hashData.get below, so a
			// value cell for it has no text. The cells that append a unit are also left empty
			// when their value is missing.
			hashData.put(util.getJSONValueString(jsonString, "id"), util.getJSONValueString(jsonString, "val"));
		}
		
		
		// One helper instance is shared by every step below. It supplies fonts (getFont), images
		// (getImage), the check-mark text (getChecked), and finally writes the document
		// (onCreatePdf).
		common obcommon = new common(context);
		
		// The try block covers document creation, font and image loading, every setWidths call,
		// and the final onCreatePdf. A failure in any of them ends the build and returns the error
		// string, and no partial layout is kept.
		try {
			// A4 in iText is 595 by 842 points. The four numbers are the left, right, top and
			// bottom margins, so the usable width is 595 - 1 - 1 = 593. The master table below
			// sets its width from the page width, not from these margins.
			Document document = new Document(PageSize.A4, 1,1,10,10);
			// yellow is the background of every column-heading row in sections 1 to 4. blue is
			// applied to the f11bB and f22b fonts further down.
			BaseColor yellow	= WebColors.getRGBColor("#FFFF99");
			BaseColor skyblue	= WebColors.getRGBColor("#DAEEF3");
			BaseColor blue		= WebColors.getRGBColor("#0033CC");
			
			// Each pair (f9/f9b, f10/f10b, f11/f11b/f11bB) is loaded from the same file at the
			// same size and differs only by the style or colour set below.
			Font f9		= obcommon.getFont("assets/www/fonts/malgun.ttf", 9);
			Font f9b	= obcommon.getFont("assets/www/fonts/malgun.ttf", 9);
			// All sizes are in points. The f9 / f9b pair is what nearly every cell uses: f9b for
			// labels and column headings, f9 for fixed text and data values.
			Font f10	= obcommon.getFont("assets/www/fonts/malgun.ttf", 10);
			Font f10b	= obcommon.getFont("assets/www/fonts/malgun.ttf", 10);
			Font f11	= obcommon.getFont("assets/www/fonts/malgun.ttf", 11);
			Font f11b	= obcommon.getFont("assets/www/fonts/malgun.ttf", 11);
			Font f11bB	= obcommon.getFont("assets/www/fonts/malgun.ttf", 11);
			Font f12b	= obcommon.getFont("assets/www/fonts/malgun.ttf", 12);
			Font f16b	= obcommon.getFont("assets/www/fonts/malgun.ttf", 16);
			// header is the font of every section title row, including "■ 운전조건" and "1." to "5.".
			Font f22b	= obcommon.getFont("assets/www/fonts/hmkmrhd.ttf", 22);
			Font header	= obcommon.getFont("assets/www/fonts/hmkmrhd.ttf", 10);
			// wingd is used only for the chunks returned by getChecked, so those strings are drawn
			// with glyphs from wingding.ttf, while the 합 and 부 labels next to them stay in f9.
			Font wingd	= obcommon.getFont("assets/www/fonts/wingding.ttf", 10);
			// Bold is applied as iText's style flag on a font object that was already loaded. No
			// separate bold font file is read.
			f9b.setStyle(Font.BOLD);
			f10b.setStyle(Font.BOLD);
			f11b.setStyle(Font.BOLD);
			f11bB.setStyle(Font.BOLD);
			f11bB.setColor(blue);
			f12b.setStyle(Font.BOLD);
			f16b.setStyle(Font.BOLD);
			f22b.setColor(blue);

			// rowheight (18 pt) is the fixed height of every data and label cell that sets one.
			// headerheight (20 pt) is used only by section title rows. As a worked example,
			// section 1 has one heading row and seven check rows, so 8 × 18 = 144 pt.
			Float rowheight		= 18f;
			Float headerheight	= 20f;
			
			// The master table has one column, so each addCell call adds one full-width row. Rows
			// appear on the page in the order they are added here, from the spacer down to the
			// footer image.
			PdfPTable	mstTbl	= new PdfPTable(1);
			
			// Worked value: 595 - 50 = 545 points. Locking the width makes this absolute instead
			// of a percentage. A PdfPTable is centered by default, so inside the 593-point usable
			// width it leaves 24 points on each side, or 25 points from each paper edge.
			mstTbl.setTotalWidth(document.getPageSize().getWidth()-50);
			mstTbl.setLockedWidth(true);

			
			Phrase t	= new Phrase();
			
			
			/////////////////////////////////////////////////////////////////////////////////////
			// 여백 필요
			/////////////////////////////////////////////////////////////////////////////////////
			PdfPCell marginTopCell = new PdfPCell();
			// This is an empty, borderless, 30-point row that pushes the header down the page. A
			// fixed height is needed because a cell with no content would otherwise collapse.
			marginTopCell.setFixedHeight(30);
			marginTopCell.setBorder(Rectangle.NO_BORDER);
			mstTbl.addCell(marginTopCell);
			


			/////////////////////////////////////////////////////////////////////////////////////
			// 상단 표 시작
			/////////////////////////////////////////////////////////////////////////////////////
			//ROW 1
			PdfPTable header_pt = null;
			// Each sub-table is 545 - 35 = 510 points wide, and since it is centered inside its
			// master row this leaves 17.5 points on each side. The section title padding of 17 and
			// the footer padding of 17.5 line up with that edge.
			header_pt = new PdfPTable(5);
			header_pt.setTotalWidth(mstTbl.getTotalWidth()-35);
			header_pt.setLockedWidth(true);
			// The widths are relative and sum to 6.9, so 510 / 6.9 ≈ 73.9 points per unit. That
			// gives columns of about 81.3, 73.9, 110.9, 73.9 and 170.0 points. setWidths throws
			// DocumentException if the array length differs from the 5 columns, and that exception
			// lands in the catch block.
			header_pt.setWidths(new float[]{1.1f,1.0f,1.5f,1.0f,2.3f});
			
			//////내용 1-1 로고
			Image imLogo = obcommon.getImage("www/images/logo2.png");
    		// With fit set to true, the logo is scaled to the cell instead of keeping its own
    		// size. The rowspan of 3 reserves column 1 in all three header rows, and the padding
    		// of 5 keeps the image off the borders.
    		PdfPCell header_im = new PdfPCell(imLogo,true);
    		header_im.setRowspan(3);
    		header_im.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_im.setPadding(5);
    		header_pt.addCell(header_im);
    		
    		//////내용 1-2 제목
    		PdfPCell header_subject = new PdfPCell(new Phrase("시운전 체크리스트",f16b));
    		// The title occupies columns 2 and 3 of rows 1 and 2, about 73.9 + 110.9 = 184.8
    		// points wide. iText fills later cells left to right into whichever grid positions are
    		// still free.
    		header_subject.setRowspan(2);
    		header_subject.setColspan(2);
    		header_subject.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_subject.setHorizontalAlignment(Element.ALIGN_CENTER);
    		header_pt.addCell(header_subject);
    		
    		//////내용 1-3 제출업체명
    		PdfPCell header_send_nm_text = new PdfPCell(new Phrase("제출업체명",f9b));
    		header_send_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_send_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		header_pt.addCell(header_send_nm_text);
    		
    		PdfPCell header_send_nm_val = new PdfPCell(new Phrase(hashData.get("send_nm"),f9));
    		header_send_nm_val.setPaddingLeft(2);
    		header_send_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_send_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		// Every value cell in the header is fixed at 18 points, and each of the three header
    		// rows contains at least one of them.
    		header_send_nm_val.setFixedHeight(rowheight);
    		header_pt.addCell(header_send_nm_val);
    		
    		//ROW2
    		///////내용 2-1 시운전담당
    		PdfPCell header_mker_nm_text = new PdfPCell(new Phrase("시운전 담당",f9b));
    		header_mker_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_mker_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		header_pt.addCell(header_mker_nm_text);
    		
    		PdfPCell header_mker_nm_val = new PdfPCell(new Phrase(hashData.get("mker_nm"),f9));
    		header_mker_nm_val.setPaddingLeft(2);
    		header_mker_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_mker_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		header_mker_nm_val.setFixedHeight(rowheight);
    		header_pt.addCell(header_mker_nm_val);
    		
    		//////내용 2-2 모델
    		PdfPCell header_mdl_text = new PdfPCell(new Phrase("모델",f9b));
    		header_mdl_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_mdl_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		header_pt.addCell(header_mdl_text);
    		
    		PdfPCell header_mdl_val = new PdfPCell(new Phrase(hashData.get("mdl_cd"),f9));
    		header_mdl_val.setPaddingLeft(2);
    		header_mdl_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_mdl_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		header_mdl_val.setFixedHeight(rowheight);
    		header_pt.addCell(header_mdl_val);
    		
    		//ROW3
    		///////내용 3-1 연락처
    		PdfPCell header_tel_text = new PdfPCell(new Phrase("연락처",f9b));
    		header_tel_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_tel_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		header_pt.addCell(header_tel_text);
    		
    		// mker_tel is printed as it arrives, with no formatting or unit added.
    		PdfPCell header_tel_val = new PdfPCell(new Phrase(hashData.get("mker_tel"),f9));
    		header_tel_val.setPaddingLeft(2);
    		header_tel_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		header_tel_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		header_tel_val.setFixedHeight(rowheight);
    		header_pt.addCell(header_tel_val);

    		// Wrapping the header table in a borderless cell makes it a single master row. Only
    		// the wrapper's border is removed; the inner cells keep their own borders.
    		PdfPCell headerTableCell = new PdfPCell(header_pt);
    		headerTableCell.setBorder(0);
			mstTbl.addCell(headerTableCell); 
    		
    		
    		
    		
			/////////////////////////////////////////////////////////////////////////////////////
			// 중단 표 시작
			/////////////////////////////////////////////////////////////////////////////////////
    		//////운전조건 제목
    		PdfPCell mdl_title = new PdfPCell(new Phrase("■ 운전조건", header));
    		// Every section title row follows this pattern. The 7-point top padding lowers the
    		// text inside the fixed 20-point row, the 17-point left padding lines it up with the
    		// sub-tables' left edge, and border 0 keeps it free of lines.
    		mdl_title.setPaddingTop(7);
    		mdl_title.setPaddingLeft(17);
    		mdl_title.setFixedHeight(headerheight);
    		mdl_title.setBorder(0);
    		mdl_title.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(mdl_title);
    		
    		//////운전조건 상세
    		PdfPTable mdl_pt = null;
    		// There are six columns, holding three label/value pairs per row. The 12 pairs added
    		// below make 24 cells, which is exactly 4 rows.
    		mdl_pt = new PdfPTable(6);
    		mdl_pt.setTotalWidth(mstTbl.getTotalWidth()-35);
    		mdl_pt.setLockedWidth(true);
    		// The widths sum to 9, so 510 / 9 ≈ 56.7 points per unit. Each label column is about
    		// 56.7 points and each value column about 113.3 points.
    		mdl_pt.setWidths(new float[]{1.0f,2.0f,1.0f,2.0f,1.0f,2.0f});
    		
    		PdfPCell mdl_cust_nm_text = new PdfPCell(new Phrase("고객명",f9b));
    		mdl_cust_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_cust_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_cust_nm_text);
    		
    		// Value cells in this grid share one pattern: left aligned, 2 points of left padding,
    		// fixed at 18 points, with text read straight from hashData.
    		PdfPCell mdl_cust_nm_val = new PdfPCell(new Phrase(hashData.get("cust_nm"),f9));
    		mdl_cust_nm_val.setPaddingLeft(2);
    		mdl_cust_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_cust_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_cust_nm_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_cust_nm_val);
    		
    		PdfPCell mdl_agent_nm_text = new PdfPCell(new Phrase("대리점",f9b));
    		mdl_agent_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_agent_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_agent_nm_text);
    		
    		PdfPCell mdl_agent_nm_val = new PdfPCell(new Phrase(hashData.get("agent_nm"),f9));
    		mdl_agent_nm_val.setPaddingLeft(2);
    		mdl_agent_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_agent_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_agent_nm_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_agent_nm_val);
    		
    		PdfPCell mdl_plc_nm_text = new PdfPCell(new Phrase("시험장소",f9b));
    		mdl_plc_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_plc_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_plc_nm_text);
    		
    		PdfPCell mdl_plc_nm_val = new PdfPCell(new Phrase(hashData.get("plc_nm"),f9));
    		mdl_plc_nm_val.setPaddingLeft(2);
    		mdl_plc_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_plc_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_plc_nm_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_plc_nm_val);

    		PdfPCell mdl_nm_text = new PdfPCell(new Phrase("모델명",f9b));
    		mdl_nm_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_nm_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_nm_text);
    		
    		PdfPCell mdl_nm_val = new PdfPCell(new Phrase(hashData.get("mdl_nm"),f9));
    		mdl_nm_val.setPaddingLeft(2);
    		mdl_nm_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_nm_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_nm_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_nm_val);

    		// The label is fixed English text, but its value still comes from the map under the
    		// key "airend".
    		PdfPCell mdl_ta_text = new PdfPCell(new Phrase("AIREND",f9b));
    		mdl_ta_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_ta_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_ta_text);
    		
    		PdfPCell mdl_ta_val = new PdfPCell(new Phrase(hashData.get("airend"),f9));
    		mdl_ta_val.setPaddingLeft(2);
    		mdl_ta_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_ta_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_ta_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_ta_val);
    		
    		PdfPCell mdl_press_text = new PdfPCell(new Phrase("사용압력",f9b));
    		mdl_press_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_press_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_press_text);
    		
    		// When "use_pressure" is absent, the cell is left empty instead of showing the unit.
    		// The same applies to "gaug_pressure" and "outdoor_temperature" below.
    		PdfPCell mdl_press_val = new PdfPCell(new Phrase(hashData.get("use_pressure") == null ? "" : hashData.get("use_pressure")+" kg/cm2",f9));
    		mdl_press_val.setPaddingLeft(2);
    		mdl_press_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_press_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_press_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_press_val);
    		
    		PdfPCell mdl_motor_text = new PdfPCell(new Phrase("전동기",f9b));
    		mdl_motor_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_motor_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_motor_text);
    		
    		PdfPCell mdl_motor_val = new PdfPCell(new Phrase(hashData.get("motor"),f9));
    		mdl_motor_val.setPaddingLeft(2);
    		mdl_motor_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_motor_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_motor_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_motor_val);

    		PdfPCell mdl_volt_text = new PdfPCell(new Phrase("전압사양",f9b));
    		mdl_volt_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_volt_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_volt_text);
    		
    		// voltage is shown as sent; unlike the pressure and temperature cells, no unit is
    		// appended.
    		PdfPCell mdl_volt_val = new PdfPCell(new Phrase(hashData.get("voltage"),f9));
    		mdl_volt_val.setPaddingLeft(2);
    		mdl_volt_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_volt_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_volt_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_volt_val);
    		
    		PdfPCell mdl_gau_text = new PdfPCell(new Phrase("측정압력",f9b));
    		mdl_gau_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_gau_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_gau_text);
    		
    		// As with use_pressure, a missing "gaug_pressure" leaves the cell empty.
    		PdfPCell mdl_gau_val = new PdfPCell(new Phrase(hashData.get("gaug_pressure") == null ? "" : hashData.get("gaug_pressure")+" kg/cm2",f9));
    		mdl_gau_val.setPaddingLeft(2);
    		mdl_gau_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_gau_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_gau_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_gau_val);
    		
    		PdfPCell mdl_flux_text = new PdfPCell(new Phrase("정격유량",f9b));
    		mdl_flux_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_flux_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_flux_text);    

    		// flux is printed raw with no unit. Any unit has to be part of the value the page
    		// sends.
    		PdfPCell mdl_flux_val = new PdfPCell(new Phrase(hashData.get("flux"),f9));
    		mdl_flux_val.setPaddingLeft(2);
    		mdl_flux_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_flux_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_flux_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_flux_val);
    		
    		PdfPCell mdl_num_text = new PdfPCell(new Phrase("일련번호",f9b));
    		mdl_num_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_num_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_num_text);
    		
    		PdfPCell mdl_num_val = new PdfPCell(new Phrase(hashData.get("serial_no"),f9));
    		mdl_num_val.setPaddingLeft(2);
    		mdl_num_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_num_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_num_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_num_val);
    		
    		PdfPCell mdl_temp_text = new PdfPCell(new Phrase("외기온도",f9b));
    		mdl_temp_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_temp_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		mdl_pt.addCell(mdl_temp_text);
    		
    		// A missing "outdoor_temperature" leaves the cell empty.
    		PdfPCell mdl_temp_val = new PdfPCell(new Phrase(hashData.get("outdoor_temperature") == null ? "" : hashData.get("outdoor_temperature")+" ℃",f9));
    		mdl_temp_val.setPaddingLeft(2);
    		mdl_temp_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mdl_temp_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		mdl_temp_val.setFixedHeight(rowheight);
    		mdl_pt.addCell(mdl_temp_val);
    		
    		// The 24 cells fill all 4 rows. iText does not render a row that is left incomplete,
    		// so adding or removing a pair must keep the cell count a multiple of 6, or the last
    		// row disappears.
    		PdfPCell mdlTableCell = new PdfPCell(mdl_pt);
    		mdlTableCell.setBorder(0);
			mstTbl.addCell(mdlTableCell); 

    		///////////////////////1번째 시작
    		PdfPCell pre_cont_a = new PdfPCell(new Phrase("1.운전전 점검사항", header));
    		pre_cont_a.setPaddingTop(7);
    		pre_cont_a.setPaddingLeft(17);
    		pre_cont_a.setFixedHeight(headerheight);
    		pre_cont_a.setBorder(0);
    		pre_cont_a.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(pre_cont_a);
    		
    		/////////////////////표 시작
    		PdfPTable pre_table = null;
    		pre_table = new PdfPTable(4);
    		pre_table.setTotalWidth(mstTbl.getTotalWidth()-35);
    		pre_table.setLockedWidth(true);
    		// The widths sum to 7.3, giving about 139.7, 209.6, 69.9 and 90.8 points out of 510.
    		// The result column is the narrowest, just wide enough for two marks and the 합 and 부
    		// labels at 9 points.
    		pre_table.setWidths(new float[]{2.0f,3.0f,1.0f,1.3f});
    		
    		// This is the yellow heading row. Only this first cell fixes its height at 18; the
    		// other three heading cells take the row's height.
    		PdfPCell pre_layout = new PdfPCell(new Phrase("측 정 항 목",f9b));
    		pre_layout.setBackgroundColor(yellow);
    		pre_layout.setFixedHeight(rowheight);
    		pre_layout.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_layout.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_table.addCell(pre_layout);
    		
    		PdfPCell pre_layout1 = new PdfPCell(new Phrase("검 사 내 용",f9b));
    		pre_layout1.setBackgroundColor(yellow);
    		pre_layout1.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_layout1.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_table.addCell(pre_layout1);
    		
    		PdfPCell pre_layout2 = new PdfPCell(new Phrase("측정결과",f9b));
    		pre_layout2.setBackgroundColor(yellow);
    		pre_layout2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_layout2.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_table.addCell(pre_layout2);
    		
    		PdfPCell pre_layout3 = new PdfPCell(new Phrase("비  고",f9b));
    		pre_layout3.setBackgroundColor(yellow);
    		pre_layout3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_layout3.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_table.addCell(pre_layout3);
    		
    		//내용 1
    		PdfPCell pre_item = new PdfPCell(new Phrase("전원사양",f9));
    		pre_item.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item);
    		
    		// The inspection text is fixed wording with 5 points of left padding. Only the result
    		// and remark columns depend on the data.
    		PdfPCell pre_cont = new PdfPCell(new Phrase("전압측정 ( 5% 이내 )",f9));
    		pre_cont.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont.setPaddingLeft(5);
    		pre_cont.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont);
    		
    		Phrase pre_result = new Phrase();
    			// The first mark is computed from the result code against "1" and is placed before
    			// 합. The second is computed against "2" and is placed before 부. So a stored result
    			// of "1" or "2" selects between the two labels, and every result row in the
    			// sections below follows the same pairing. The marks use the wingd font while the
    			// labels use f9.
    			pre_result.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt1_rs")), wingd));
    			pre_result.add(new Chunk("합 ",f9));
    			pre_result.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt1_rs")), wingd));
    			pre_result.add(new Chunk("부",f9));
    		// A PdfPCell built from a Phrase keeps each chunk's own font, which is what allows the
    		// wingd marks and the f9 labels to sit on one line.
    		PdfPCell pre_resultVal = new PdfPCell(pre_result);
    		pre_resultVal.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal);
    		
    		// The remark is free text from pre_opt1_rmk. It is placed in a cell fixed at 18
    		// points, so the row does not grow to fit longer text.
    		PdfPCell pre_etc = new PdfPCell(new Phrase(hashData.get("pre_opt1_rmk"),f9));
    		pre_etc.setPaddingLeft(2);
    		pre_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc);
    		
    		//내용 2
    		PdfPCell pre_item2 = new PdfPCell(new Phrase("결선 및 피복",f9));
    		pre_item2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item2.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item2.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item2);
    		
    		PdfPCell pre_cont2 = new PdfPCell(new Phrase("결선부가 견고하고 피복 벗겨짐이 없을것",f9));
    		pre_cont2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont2.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont2.setPaddingLeft(5);
    		pre_cont2.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont2);
    		
    		Phrase pre_result2 = new Phrase();
			pre_result2.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt2_rs")), wingd));
			pre_result2.add(new Chunk("합 ",f9));
			pre_result2.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt2_rs")), wingd));
			pre_result2.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal2 = new PdfPCell(pre_result2);
    		pre_resultVal2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal2.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal2.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal2);
    		
    		// The second check row reads pre_opt2_rs and pre_opt2_rmk. The remaining rows in this
    		// section follow the same numbering.
    		PdfPCell pre_etc2 = new PdfPCell(new Phrase(hashData.get("pre_opt2_rmk"),f9));
    		pre_etc2.setPaddingLeft(2);
    		pre_etc2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc2.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc2.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc2);
    		
    		//내용 3
    		PdfPCell pre_item3 = new PdfPCell(new Phrase("압축기 회전방향",f9));
    		pre_item3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item3.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item3.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item3);
    		
    		PdfPCell pre_cont3 = new PdfPCell(new Phrase("압축기표면 화살표 회전방향 확인",f9));
    		pre_cont3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont3.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont3.setPaddingLeft(5);
    		pre_cont3.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont3);
    		
    		Phrase pre_result3 = new Phrase();
			pre_result3.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt3_rs")), wingd));
			pre_result3.add(new Chunk("합 ",f9));
			pre_result3.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt3_rs")), wingd));
			pre_result3.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal3 = new PdfPCell(pre_result3);
    		pre_resultVal3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal3.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal3.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal3);
    		
    		PdfPCell pre_etc3 = new PdfPCell(new Phrase(hashData.get("pre_opt3_rmk"),f9));
    		pre_etc3.setPaddingLeft(2);
    		pre_etc3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc3.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc3.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc3);
    		
    		//내용 4
    		PdfPCell pre_item4 = new PdfPCell(new Phrase("안전장치 작동상태",f9));
    		pre_item4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item4.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item4.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item4);
    		
    		PdfPCell pre_cont4 = new PdfPCell(new Phrase("안전밸브,비상스위치,SENSOR 상태",f9));
    		pre_cont4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont4.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont4.setPaddingLeft(5);
    		pre_cont4.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont4);
    		
    		Phrase pre_result4 = new Phrase();
			pre_result4.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt4_rs")), wingd));
			pre_result4.add(new Chunk("합 ",f9));
			pre_result4.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt4_rs")), wingd));
			pre_result4.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal4 = new PdfPCell(pre_result4);
    		pre_resultVal4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal4.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal4.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal4);
    		
    		PdfPCell pre_etc4 = new PdfPCell(new Phrase(hashData.get("pre_opt4_rmk"),f9));
    		pre_etc4.setPaddingLeft(2);
    		pre_etc4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc4.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc4.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc4);
    		
    		//내용 5
    		PdfPCell pre_item5 = new PdfPCell(new Phrase("외관검사",f9));
    		pre_item5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item5.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item5.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item5);
    		
    		PdfPCell pre_cont5 = new PdfPCell(new Phrase("외관에 손상 및 도장상태  확인",f9));
    		pre_cont5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont5.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont5.setPaddingLeft(5);
    		pre_cont5.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont5);
    		
    		Phrase pre_result5 = new Phrase();
			pre_result5.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt5_rs")), wingd));
			pre_result5.add(new Chunk("합 ",f9));
			pre_result5.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt5_rs")), wingd));
			pre_result5.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal5 = new PdfPCell(pre_result5);
    		pre_resultVal5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal5.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal5.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal5);
    		
    		PdfPCell pre_etc5 = new PdfPCell(new Phrase(hashData.get("pre_opt5_rmk"),f9));
    		pre_etc5.setPaddingLeft(2);
    		pre_etc5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc5.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc5.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc5);
			
    		//내용 6
    		PdfPCell pre_item6 = new PdfPCell(new Phrase("누설검사",f9));
    		pre_item6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item6.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item6.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item6);
    		
    		PdfPCell pre_cont6 = new PdfPCell(new Phrase("각 부에 누설이 없을것",f9));
    		pre_cont6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont6.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont6.setPaddingLeft(5);
    		pre_cont6.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont6);
    		
    		Phrase pre_result6 = new Phrase();
			pre_result6.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt6_rs")), wingd));
			pre_result6.add(new Chunk("합 ",f9));
			pre_result6.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt6_rs")), wingd));
			pre_result6.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal6 = new PdfPCell(pre_result6);
    		pre_resultVal6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal6.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal6.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal6);
    		
    		PdfPCell pre_etc6 = new PdfPCell(new Phrase(hashData.get("pre_opt6_rmk"),f9));
    		pre_etc6.setPaddingLeft(2);
    		pre_etc6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc6.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc6.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc6);
    		
    		//내용 7
    		PdfPCell pre_item7 = new PdfPCell(new Phrase("소음 및 진동",f9));
    		pre_item7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_item7.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_item7.setFixedHeight(rowheight);
    		pre_table.addCell(pre_item7);
    		
    		// The wording here is a fixed printed string; only pre_opt7_rs and pre_opt7_rmk come
    		// from the data.
    		PdfPCell pre_cont7 = new PdfPCell(new Phrase("소음이 진동이 규정치 이하일 것",f9));
    		pre_cont7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_cont7.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_cont7.setPaddingLeft(5);
    		pre_cont7.setFixedHeight(rowheight);
    		pre_table.addCell(pre_cont7);
    		
    		Phrase pre_result7 = new Phrase();
			pre_result7.add(new Chunk(obcommon.getChecked("1",hashData.get("pre_opt7_rs")), wingd));
			pre_result7.add(new Chunk("합 ",f9));
			pre_result7.add(new Chunk(obcommon.getChecked("2",hashData.get("pre_opt7_rs")), wingd));
			pre_result7.add(new Chunk("부",f9));
    		PdfPCell pre_resultVal7 = new PdfPCell(pre_result7);
    		pre_resultVal7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_resultVal7.setHorizontalAlignment(Element.ALIGN_CENTER);
    		pre_resultVal7.setFixedHeight(rowheight);
    		pre_table.addCell(pre_resultVal7);
    		
    		PdfPCell pre_etc7 = new PdfPCell(new Phrase(hashData.get("pre_opt7_rmk"),f9));
    		pre_etc7.setPaddingLeft(2);
    		pre_etc7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		pre_etc7.setHorizontalAlignment(Element.ALIGN_LEFT);
    		pre_etc7.setFixedHeight(rowheight);
    		pre_table.addCell(pre_etc7);
    		
    		// The section ends with 4 heading cells plus 7 × 4 check cells, 32 cells in all, which
    		// fill exactly 8 rows.
    		PdfPCell preTableCell = new PdfPCell(pre_table);
    		preTableCell.setBorder(0);
			mstTbl.addCell(preTableCell);

    		//////////////////2번째 시작
    		PdfPCell airend_cont = new PdfPCell(new Phrase("2.AIR END PART", header));
    		airend_cont.setPaddingTop(7);
    		airend_cont.setPaddingLeft(17);
    		airend_cont.setFixedHeight(headerheight);
    		airend_cont.setBorder(0);
    		airend_cont.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(airend_cont);
    		
    		/////////////////////하단 표 시작
    		PdfPTable airend_table = null;

    		// Seven columns whose relative widths sum to 11.8, so 510 / 11.8 ≈ 43.2 points per
    		// unit. The columns come to about 86.4, 90.8, 64.8, 64.8, 43.2, 69.2 and 90.8 points.
    		// Sections 3 and 4 reuse this exact array, so their columns line up vertically across
    		// the page.
    		airend_table = new PdfPTable(7);
    		airend_table.setTotalWidth(mstTbl.getTotalWidth()-35);
    		airend_table.setLockedWidth(true);
    		airend_table.setWidths(new float[]{2.0f,2.1f,1.5f,1.5f,1.0f,1.6f,2.1f});
    		
    		// The heading row holds seven yellow labels in this order: item, method, allowed
    		// value, measured value, unit, result, remark. Sections 3 and 4 repeat the same labels
    		// in the same order.
    		PdfPCell airend_measure1 = new PdfPCell(new Phrase("측정항목",f9b));
    		airend_measure1.setBackgroundColor(yellow);
    		airend_measure1.setFixedHeight(rowheight);
    		airend_measure1.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_measure1.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_measure1);
    		
    		PdfPCell airend_method = new PdfPCell(new Phrase("측정방법",f9b));
    		airend_method.setBackgroundColor(yellow);
    		airend_method.setFixedHeight(rowheight);
    		airend_method.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_method.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_method);
    		
    		PdfPCell airend_allowed = new PdfPCell(new Phrase("허용치",f9b));
    		airend_allowed.setBackgroundColor(yellow);
    		airend_allowed.setFixedHeight(rowheight);
    		airend_allowed.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_allowed.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_allowed);
    		
    		PdfPCell airend_measure = new PdfPCell(new Phrase("측정치",f9b));
    		airend_measure.setBackgroundColor(yellow);
    		airend_measure.setFixedHeight(rowheight);
    		airend_measure.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_measure.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_measure);

    		PdfPCell airend_danwi = new PdfPCell(new Phrase("단위",f9b));
    		airend_danwi.setBackgroundColor(yellow);
    		airend_danwi.setFixedHeight(rowheight);
    		airend_danwi.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_danwi.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_danwi);
    		
    		PdfPCell airend_result = new PdfPCell(new Phrase("측정결과",f9b));    		
    		airend_result.setBackgroundColor(yellow);
    		airend_result.setFixedHeight(rowheight);
    		airend_result.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_result.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_result);
    		
    		PdfPCell airend_etc = new PdfPCell(new Phrase("비고",f9b));
    		airend_etc.setBackgroundColor(yellow);
    		airend_etc.setFixedHeight(rowheight);
    		airend_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_etc.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_table.addCell(airend_etc);
    		
    		//이상소음
    		PdfPCell airend_sound = new PdfPCell(new Phrase("이상소음",f9));
    		airend_sound.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound);
    		
    		PdfPCell airend_sound_method = new PdfPCell(new Phrase("청  각",f9));
    		airend_sound_method.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_method.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound_method.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_method);
    		
    		// In the noise row the allowed, measured and unit columns are the fixed text N/A. Only
    		// the result marks (air_end1_rs) and the remark (air_end1_rmk) come from the data.
    		PdfPCell airend_sound_allowed = new PdfPCell(new Phrase("N/A",f9));
    		airend_sound_allowed.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_allowed.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound_allowed.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_allowed);
    		
    		PdfPCell airend_sound_measure = new PdfPCell(new Phrase("N/A",f9));
    		airend_sound_measure.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_measure.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound_measure.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_measure);
    		
    		PdfPCell airend_sound_danwi = new PdfPCell(new Phrase("N/A",f9));
    		airend_sound_danwi.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_danwi.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound_danwi.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_danwi);
    		
    		// From this section on, 합 is followed by two spaces, where section 1 uses one.
    		Phrase airend_result1 = new Phrase();
				airend_result1.add(new Chunk(obcommon.getChecked("1",hashData.get("air_end1_rs")), wingd));
				airend_result1.add(new Chunk("합  ",f9));
				airend_result1.add(new Chunk(obcommon.getChecked("2",hashData.get("air_end1_rs")), wingd));
				airend_result1.add(new Chunk("부",f9));
    		PdfPCell airend_sound_result = new PdfPCell(airend_result1);
    		airend_sound_result.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_result.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_sound_result.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_result);
    		
    		PdfPCell airend_sound_etc = new PdfPCell(new Phrase(hashData.get("air_end1_rmk"),f9));
    		airend_sound_etc.setPaddingLeft(2);
    		airend_sound_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_sound_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		airend_sound_etc.setFixedHeight(rowheight);
    		airend_table.addCell(airend_sound_etc);    		
    		
    		//오일누유
    		PdfPCell airend_oil = new PdfPCell(new Phrase("오일누유",f9));
    		airend_oil.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil);
    		
    		PdfPCell airend_oil_method = new PdfPCell(new Phrase("육  안",f9));
    		airend_oil_method.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_method.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil_method.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_method);
    		
    		PdfPCell airend_oil_allowed = new PdfPCell(new Phrase("N/A",f9));
    		airend_oil_allowed.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_allowed.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil_allowed.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_allowed);
    		
    		PdfPCell airend_oil_measure = new PdfPCell(new Phrase("N/A",f9));
    		airend_oil_measure.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_measure.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil_measure.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_measure);
    		
    		PdfPCell airend_oil_danwi = new PdfPCell(new Phrase("N/A",f9));
    		airend_oil_danwi.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_danwi.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil_danwi.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_danwi);
    		
    		// The oil-leak row reads air_end2_rs and air_end2_rmk; its other columns are fixed
    		// text.
    		Phrase airend_result2 = new Phrase();
				airend_result2.add(new Chunk(obcommon.getChecked("1",hashData.get("air_end2_rs")), wingd));
				airend_result2.add(new Chunk("합  ",f9));
				airend_result2.add(new Chunk(obcommon.getChecked("2",hashData.get("air_end2_rs")), wingd));
				airend_result2.add(new Chunk("부",f9));
    		PdfPCell airend_oil_result = new PdfPCell(airend_result2);
    		airend_oil_result.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_result.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_oil_result.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_result);
    		
    		PdfPCell airend_oil_etc = new PdfPCell(new Phrase(hashData.get("air_end2_rmk"),f9));
    		airend_oil_etc.setPaddingLeft(2);
    		airend_oil_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_oil_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		airend_oil_etc.setFixedHeight(rowheight);
    		airend_table.addCell(airend_oil_etc);  
    		
    		//회전방향
    		PdfPCell airend_rot = new PdfPCell(new Phrase("회전방향",f9));
    		airend_rot.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot);
    		
    		PdfPCell airend_rot_method = new PdfPCell(new Phrase("육  안",f9));
    		airend_rot_method.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_method.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot_method.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_method);  		

    		// In the rotation row, "화살표참조" sits in the allowed-value column, and N/A fills the
    		// measured and unit columns.
    		PdfPCell airend_rot_ref = new PdfPCell(new Phrase("화살표참조",f9));
    		airend_rot_ref.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_ref.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot_ref.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_ref);
    		
    		PdfPCell airend_rot_allowed = new PdfPCell(new Phrase("N/A",f9));
    		airend_rot_allowed.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_allowed.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot_allowed.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_allowed);
    		
    		PdfPCell airend_rot_measure = new PdfPCell(new Phrase("N/A",f9));
    		airend_rot_measure.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_measure.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot_measure.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_measure);
    		
    		// The rotation result and remark use air_end3_rs and air_end3_rmk.
    		Phrase airend_result3 = new Phrase();
				airend_result3.add(new Chunk(obcommon.getChecked("1",hashData.get("air_end3_rs")), wingd));
				airend_result3.add(new Chunk("합  ",f9));
				airend_result3.add(new Chunk(obcommon.getChecked("2",hashData.get("air_end3_rs")), wingd));
				airend_result3.add(new Chunk("부",f9));
    		PdfPCell airend_rot_result = new PdfPCell(airend_result3);
    		airend_rot_result.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_result.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_rot_result.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_result);
    		
    		PdfPCell airend_rot_etc = new PdfPCell(new Phrase(hashData.get("air_end3_rmk"),f9));
    		airend_rot_etc.setPaddingLeft(2);
    		airend_rot_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_rot_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		airend_rot_etc.setFixedHeight(rowheight);
    		airend_table.addCell(airend_rot_etc);  
    		
    		//제조번호
    		PdfPCell airend_num_text = new PdfPCell(new Phrase("제조번호",f9));
    		airend_num_text.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_num_text.setHorizontalAlignment(Element.ALIGN_CENTER);
    		airend_num_text.setFixedHeight(rowheight);
    		airend_table.addCell(airend_num_text);
    		
    		// A colspan of 6 makes this row 1 + 6 = 7 cells. The serial value air_end_cd spans
    		// about 510 - 86.4 = 423.6 points.
    		PdfPCell airend_num_val = new PdfPCell(new Phrase(hashData.get("air_end_cd"),f9));
    		airend_num_val.setColspan(6);
    		airend_num_val.setPaddingLeft(2);
    		airend_num_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		airend_num_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		airend_num_val.setFixedHeight(rowheight);
    		airend_table.addCell(airend_num_val);

    		// The section holds 7 heading cells, 3 check rows of 7, and 7 serial-row positions, 35
    		// positions in all, which fill exactly 5 rows.
    		PdfPCell airendTableCell = new PdfPCell(airend_table);
    		airendTableCell.setBorder(0);
			mstTbl.addCell(airendTableCell);
			
			///////////////////////3번째 시작
    		PdfPCell motor_cont = new PdfPCell(new Phrase("3.MAIN MOTOR", header));
    		motor_cont.setPaddingTop(7);
    		motor_cont.setPaddingLeft(17);
    		motor_cont.setFixedHeight(headerheight);
    		motor_cont.setBorder(0);
    		motor_cont.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(motor_cont);

    		/////////////////////하단 표 시작
			PdfPTable motor_table = null;

    		motor_table = new PdfPTable(7);
    		motor_table.setTotalWidth(mstTbl.getTotalWidth()-35);
    		motor_table.setLockedWidth(true);
    		motor_table.setWidths(new float[]{2.0f,2.1f,1.5f,1.5f,1.0f,1.6f,2.1f});
    		
    		PdfPCell motor_m1 = new PdfPCell(new Phrase("측정항목",f9b));
    		motor_m1.setBackgroundColor(yellow);
    		motor_m1.setFixedHeight(rowheight);
    		motor_m1.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m1);
    		
    		PdfPCell motor_m2 = new PdfPCell(new Phrase("측정방법",f9b));
    		motor_m2.setBackgroundColor(yellow);
    		motor_m2.setFixedHeight(rowheight);
    		motor_m2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m2);
    		
    		PdfPCell motor_m3 = new PdfPCell(new Phrase("허용치",f9b));
    		motor_m3.setBackgroundColor(yellow);
    		motor_m3.setFixedHeight(rowheight);
    		motor_m3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m3);
    		
    		PdfPCell motor_m4 = new PdfPCell(new Phrase("측정치",f9b));
    		motor_m4.setBackgroundColor(yellow);
    		motor_m4.setFixedHeight(rowheight);
    		motor_m4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m4.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m4);
    		
    		PdfPCell motor_m5 = new PdfPCell(new Phrase("단위",f9b));
    		motor_m5.setBackgroundColor(yellow);
    		motor_m5.setFixedHeight(rowheight);
    		motor_m5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m5.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m5);
    		
    		PdfPCell motor_m6 = new PdfPCell(new Phrase("측정결과",f9b));
    		motor_m6.setBackgroundColor(yellow);
    		motor_m6.setFixedHeight(rowheight);
    		motor_m6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m6.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m6);
    		
    		PdfPCell motor_m7 = new PdfPCell(new Phrase("비고",f9b));
    		motor_m7.setBackgroundColor(yellow);
    		motor_m7.setFixedHeight(rowheight);
    		motor_m7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m7.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_table.addCell(motor_m7);
    		
    		PdfPCell motor_1_val = new PdfPCell(new Phrase("이상소음",f9));
    		motor_1_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_1_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_1_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_1_val);
    		
    		PdfPCell motor_2_val = new PdfPCell(new Phrase("청 각",f9));
    		motor_2_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_2_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_2_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_2_val);
    		
    		PdfPCell motor_3_val = new PdfPCell(new Phrase("N/A",f9));
    		motor_3_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_3_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_3_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_3_val);
    		
    		// The noise row is the only row in this section whose measured value (main_motor1_val)
    		// is read from the data while its allowed and unit columns stay N/A.
    		PdfPCell motor_4_val = new PdfPCell(new Phrase(hashData.get("main_motor1_val"),f9));
    		motor_4_val.setPaddingLeft(2);
    		motor_4_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_4_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_4_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_4_val);
    		
    		PdfPCell motor_5_val = new PdfPCell(new Phrase("N/A",f9));
    		motor_5_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_5_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_5_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_5_val);
    		
    		Phrase motor_result_m1 = new Phrase();
				motor_result_m1.add(new Chunk(obcommon.getChecked("1",hashData.get("main_motor1_rs")), wingd));
				motor_result_m1.add(new Chunk("합  ",f9));
				motor_result_m1.add(new Chunk(obcommon.getChecked("2",hashData.get("main_motor1_rs")), wingd));
				motor_result_m1.add(new Chunk("부",f9));
    		PdfPCell motor_result_m1_val = new PdfPCell(motor_result_m1);
    		motor_result_m1_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m1_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_result_m1_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m1_val);
    		
    		PdfPCell motor_result_m1_etc = new PdfPCell(new Phrase(hashData.get("main_motor1_rmk"),f9));
    		motor_result_m1_etc.setPaddingLeft(2);
    		motor_result_m1_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m1_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_result_m1_etc.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m1_etc);
    		
    		// The key number follows the row's position in the table: noise uses main_motor1,
    		// voltage uses main_motor2 and current uses main_motor3. This holds even though the
    		// cell variables in the voltage row are named motor_m1_*.
    		PdfPCell motor_m1_title = new PdfPCell(new Phrase("전압값",f9));
    		motor_m1_title.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1_title.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m1_title.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m1_title);
    		
    		PdfPCell motor_m1_m = new PdfPCell(new Phrase("CLAMP METER",f9));
    		motor_m1_m.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1_m.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m1_m.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m1_m);
    		
    		PdfPCell motor_m1_a = new PdfPCell(new Phrase("/±5%",f9));
    		motor_m1_a.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1_a.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m1_a.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m1_a);
    		
    		// The voltage reading comes from main_motor2_val. The unit V sits in its own column,
    		// so the value is printed without a unit.
    		PdfPCell motor_m1_b = new PdfPCell(new Phrase(hashData.get("main_motor2_val"),f9));
    		motor_m1_b.setPaddingLeft(2);
    		motor_m1_b.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1_b.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_m1_b.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m1_b);
    		
    		PdfPCell motor_m1_c = new PdfPCell(new Phrase("V",f9));
    		motor_m1_c.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m1_c.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m1_c.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m1_c);
    		
    		Phrase motor_result_m2 = new Phrase();
				motor_result_m2.add(new Chunk(obcommon.getChecked("1",hashData.get("main_motor2_rs")), wingd));
				motor_result_m2.add(new Chunk("합  ",f9));
				motor_result_m2.add(new Chunk(obcommon.getChecked("2",hashData.get("main_motor2_rs")), wingd));
				motor_result_m2.add(new Chunk("부",f9));
    		PdfPCell motor_result_m2_val = new PdfPCell(motor_result_m2);
    		motor_result_m2_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m2_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_result_m2_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m2_val);
    		
    		PdfPCell motor_result_m2_etc = new PdfPCell(new Phrase(hashData.get("main_motor2_rmk"),f9));
    		motor_result_m2_etc.setPaddingLeft(2);
    		motor_result_m2_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m2_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_result_m2_etc.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m2_etc);
    		
    		PdfPCell motor_m2_title = new PdfPCell(new Phrase("전류값",f9));
    		motor_m2_title.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2_title.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m2_title.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m2_title);
    		
    		PdfPCell motor_m2_m = new PdfPCell(new Phrase("CLAMP METER",f9));
    		motor_m2_m.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2_m.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m2_m.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m2_m);
    		
    		PdfPCell motor_m2_a = new PdfPCell(new Phrase("<115%",f9));
    		motor_m2_a.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2_a.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m2_a.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m2_a);
    		
    		// The current reading comes from main_motor3_val and is checked against the fixed
    		// "<115%" shown beside it. The separate A column gives the unit.
    		PdfPCell motor_m2_b = new PdfPCell(new Phrase(hashData.get("main_motor3_val"),f9));
    		motor_m2_b.setPaddingLeft(2);
    		motor_m2_b.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2_b.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_m2_b.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m2_b);
    		
    		PdfPCell motor_m2_c = new PdfPCell(new Phrase("A",f9));
    		motor_m2_c.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m2_c.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m2_c.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m2_c);

    		Phrase motor_result_m3 = new Phrase();
				motor_result_m3.add(new Chunk(obcommon.getChecked("1",hashData.get("main_motor3_rs")), wingd));
				motor_result_m3.add(new Chunk("합  ",f9));
				motor_result_m3.add(new Chunk(obcommon.getChecked("2",hashData.get("main_motor3_rs")), wingd));
				motor_result_m3.add(new Chunk("부",f9));
    		PdfPCell motor_result_m3_val = new PdfPCell(motor_result_m3);
    		motor_result_m3_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m3_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_result_m3_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m3_val);
    		
    		PdfPCell motor_result_m3_etc = new PdfPCell(new Phrase(hashData.get("main_motor3_rmk"),f9));
    		motor_result_m3_etc.setPaddingLeft(2);
    		motor_result_m3_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_result_m3_etc.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_result_m3_etc.setFixedHeight(rowheight);
    		motor_table.addCell(motor_result_m3_etc);
    		
    		// This row is laid out as 1 + 1 + 1 + 4 = 7 positions. The spec value main_motor_ip
    		// covers columns 4 to 7, about 64.8 + 43.2 + 69.2 + 90.8 = 268.0 points.
    		PdfPCell motor_m3_a = new PdfPCell(new Phrase("MAKER",f9));
    		motor_m3_a.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_a.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m3_a.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_a);
    		
    		PdfPCell motor_m3_a_val = new PdfPCell(new Phrase(hashData.get("maker"),f9));
    		motor_m3_a_val.setPaddingLeft(2);
    		motor_m3_a_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_a_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_m3_a_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_a_val);
    		
    		PdfPCell motor_m3_b = new PdfPCell(new Phrase("사양(KW*P/IP)",f9));
    		motor_m3_b.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_b.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m3_b.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_b);
    		
    		PdfPCell motor_m3_b_val = new PdfPCell(new Phrase(hashData.get("main_motor_ip"),f9));
    		motor_m3_b_val.setColspan(4);
    		motor_m3_b_val.setPaddingLeft(2);
    		motor_m3_b_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_b_val.setHorizontalAlignment(Element.ALIGN_LEFT);
    		motor_m3_b_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_b_val);
    		
    		PdfPCell motor_m3_c = new PdfPCell(new Phrase("제조번호",f9));
    		motor_m3_c.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_c.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m3_c.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_c);
    		
    		// The motor serial main_motor_cd spans 6 columns. It is centered with default padding,
    		// unlike the other value cells, which are left aligned with 2 points of padding.
    		PdfPCell motor_m3_c_val = new PdfPCell(new Phrase(hashData.get("main_motor_cd"),f9));
    		motor_m3_c_val.setColspan(6);
    		motor_m3_c_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		motor_m3_c_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		motor_m3_c_val.setFixedHeight(rowheight);
    		motor_table.addCell(motor_m3_c_val);

    		// The section holds 7 heading cells, 3 check rows of 7, the maker row of 7 and the
    		// serial row of 7, 42 in all, which fill exactly 6 rows.
    		PdfPCell motorTableCell = new PdfPCell(motor_table);
    		motorTableCell.setBorder(0);
			mstTbl.addCell(motorTableCell);
			
			///////////////////////4번째 시작
    		PdfPCell start_cont = new PdfPCell(new Phrase("4.START", header));
    		start_cont.setPaddingTop(7);
    		start_cont.setPaddingLeft(17);
    		start_cont.setFixedHeight(headerheight);
    		start_cont.setBorder(0);
    		start_cont.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(start_cont);
    		
    		/////////////////////하단 표 시작
    		PdfPTable start_table = null;
    		start_table = new PdfPTable(7);
    		start_table.setTotalWidth(mstTbl.getTotalWidth()-35);
    		start_table.setLockedWidth(true);
    		start_table.setWidths(new float[]{2.0f,2.1f,1.5f,1.5f,1.0f,1.6f,2.1f});

    		PdfPCell start_item = new PdfPCell(new Phrase("측정항목",f9b));
    		start_item.setBackgroundColor(yellow);
    		start_item.setFixedHeight(rowheight);
    		start_item.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_item.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_item);
    		
    		PdfPCell start_method = new PdfPCell(new Phrase("측정방법",f9b));
    		start_method.setBackgroundColor(yellow);
    		start_method.setFixedHeight(rowheight);
    		start_method.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_method.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_method);
    		
    		PdfPCell start_allowed = new PdfPCell(new Phrase("허용치",f9b));
    		start_allowed.setBackgroundColor(yellow);
    		start_allowed.setFixedHeight(rowheight);
    		start_allowed.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_allowed.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_allowed);
    		
    		PdfPCell start_measure = new PdfPCell(new Phrase("측정치",f9b));
    		start_measure.setBackgroundColor(yellow);
    		start_measure.setFixedHeight(rowheight);
    		start_measure.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_measure.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_measure);
    		
    		PdfPCell start_danwi = new PdfPCell(new Phrase("단위",f9b));
    		start_danwi.setBackgroundColor(yellow);
    		start_danwi.setFixedHeight(rowheight);
    		start_danwi.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_danwi.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_danwi);
    		
    		PdfPCell start_result = new PdfPCell(new Phrase("측정결과",f9b));
    		start_result.setBackgroundColor(yellow);
    		start_result.setFixedHeight(rowheight);
    		start_result.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_result);
    		
    		PdfPCell start_etc = new PdfPCell(new Phrase("비고",f9b));
    		start_etc.setBackgroundColor(yellow);
    		start_etc.setFixedHeight(rowheight);
    		start_etc.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_table.addCell(start_etc);

    		//START 운전
        	//무부하 운전 - 설정치
    		PdfPCell start_op = new PdfPCell(new Phrase("운전",f9));
    		start_op.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op.setFixedHeight(rowheight);
    		start_table.addCell(start_op);
    		
    		PdfPCell start_op1 = new PdfPCell(new Phrase("무부하전환",f9));
    		start_op1.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op1.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op1.setFixedHeight(rowheight);
    		start_table.addCell(start_op1);
    		
    		PdfPCell start_op2 = new PdfPCell(new Phrase("설정치",f9));
    		start_op2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op2.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op2.setFixedHeight(rowheight);
    		start_table.addCell(start_op2);
    		
    		PdfPCell start_op3 = new PdfPCell(new Phrase(hashData.get("start1_val"),f9));
    		start_op3.setPaddingLeft(2);
    		start_op3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op3.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_op3.setFixedHeight(rowheight);
    		start_table.addCell(start_op3);
    		
    		PdfPCell start_op4 = new PdfPCell(new Phrase("N/A",f9));
    		start_op4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op4.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op4.setFixedHeight(rowheight);
    		start_table.addCell(start_op4);
    		
    		Phrase start_result1 = new Phrase();
				start_result1.add(new Chunk(obcommon.getChecked("1",hashData.get("start1_rs")), wingd));
				start_result1.add(new Chunk("합  ",f9));
				start_result1.add(new Chunk(obcommon.getChecked("2",hashData.get("start1_rs")), wingd));
				start_result1.add(new Chunk("부",f9));
    		PdfPCell start_result1_val = new PdfPCell(start_result1);
    		start_result1_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result1_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_result1_val.setFixedHeight(rowheight);
    		start_table.addCell(start_result1_val);
    		
    		PdfPCell start_etc1 = new PdfPCell(new Phrase(hashData.get("start1_rmk"),f9));
    		start_etc1.setPaddingLeft(2);
    		start_etc1.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc1.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_etc1.setFixedHeight(rowheight);
    		start_table.addCell(start_etc1);
    		//비상정지
    		PdfPCell start_op6 = new PdfPCell(new Phrase("비상정지",f9));
    		start_op6.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op6.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op6.setFixedHeight(rowheight);
    		start_table.addCell(start_op6);
    		
    		PdfPCell start_op7 = new PdfPCell(new Phrase("비상정지스위치 작동",f9));
    		start_op7.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op7.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op7.setFixedHeight(rowheight);
    		start_table.addCell(start_op7);

    		PdfPCell start_op8 = new PdfPCell(new Phrase("동작",f9));
    		start_op8.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op8.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op8.setFixedHeight(rowheight);
    		start_table.addCell(start_op8);
    		
    		PdfPCell start_op9 = new PdfPCell(new Phrase(hashData.get("start2_val"),f9));
    		start_op9.setPaddingLeft(2);
    		start_op9.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op9.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_op9.setFixedHeight(rowheight);
    		start_table.addCell(start_op9);
    		
    		PdfPCell start_op10 = new PdfPCell(new Phrase("N/A",f9));
    		start_op10.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op10.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op10.setFixedHeight(rowheight);
    		start_table.addCell(start_op10);
    		
    		Phrase start_result2 = new Phrase();
				start_result2.add(new Chunk(obcommon.getChecked("1",hashData.get("start2_rs")), wingd));
				start_result2.add(new Chunk("합  ",f9));
				start_result2.add(new Chunk(obcommon.getChecked("2",hashData.get("start2_rs")), wingd));
				start_result2.add(new Chunk("부",f9));
    		PdfPCell start_result2_val = new PdfPCell(start_result2);
    		start_result2_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result2_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_result2_val.setFixedHeight(rowheight);
    		start_table.addCell(start_result2_val);
    		
    		PdfPCell start_etc2 = new PdfPCell(new Phrase(hashData.get("start2_rmk"),f9));
    		start_etc2.setPaddingLeft(2);
    		start_etc2.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc2.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_etc2.setFixedHeight(rowheight);
    		start_table.addCell(start_etc2);
    		//MICOM작동
    		PdfPCell start_op11 = new PdfPCell(new Phrase("MICOM작동",f9));
    		start_op11.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op11.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op11.setFixedHeight(rowheight);
    		start_table.addCell(start_op11);
    		
    		PdfPCell start_op12 = new PdfPCell(new Phrase("동작상태확인",f9));
    		start_op12.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op12.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op12.setFixedHeight(rowheight);
    		start_table.addCell(start_op12);

    		PdfPCell start_op13 = new PdfPCell(new Phrase("동작",f9));
    		start_op13.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op13.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op13.setFixedHeight(rowheight);
    		start_table.addCell(start_op13);
    		
    		PdfPCell start_op14 = new PdfPCell(new Phrase(hashData.get("start3_val"),f9));
    		start_op14.setPaddingLeft(2);
    		start_op14.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op14.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_op14.setFixedHeight(rowheight);
    		start_table.addCell(start_op14);
    		
    		PdfPCell start_op15 = new PdfPCell(new Phrase("N/A",f9));
    		start_op15.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op15.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op15.setFixedHeight(rowheight);
    		start_table.addCell(start_op15);
    		
    		Phrase start_result3 = new Phrase();
				start_result3.add(new Chunk(obcommon.getChecked("1",hashData.get("start3_rs")), wingd));
				start_result3.add(new Chunk("합  ",f9));
				start_result3.add(new Chunk(obcommon.getChecked("2",hashData.get("start3_rs")), wingd));
				start_result3.add(new Chunk("부",f9));
    		PdfPCell start_result3_val = new PdfPCell(start_result3);
    		start_result3_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result3_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_result3_val.setFixedHeight(rowheight);
    		start_table.addCell(start_result3_val);
    		
    		PdfPCell start_etc3 = new PdfPCell(new Phrase(hashData.get("start3_rmk"),f9));
    		start_etc3.setPaddingLeft(2);
    		start_etc3.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc3.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_etc3.setFixedHeight(rowheight);
    		start_table.addCell(start_etc3);
    		
    		PdfPCell start_op16 = new PdfPCell(new Phrase("토출압력",f9));
    		start_op16.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op16.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op16.setFixedHeight(rowheight);
    		start_table.addCell(start_op16);
    		
    		// In this row the method column is read from the data (start4_mtd) instead of being
    		// fixed text.
    		PdfPCell start_op17 = new PdfPCell(new Phrase(hashData.get("start4_mtd"),f9));
    		start_op17.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op17.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op17.setFixedHeight(rowheight);
    		start_table.addCell(start_op17);
    		
    		PdfPCell start_op18 = new PdfPCell(new Phrase("설정치",f9));
    		start_op18.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op18.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op18.setFixedHeight(rowheight);
    		start_table.addCell(start_op18);
    		
    		PdfPCell start_op19 = new PdfPCell(new Phrase(hashData.get("start4_val"),f9));
    		start_op19.setPaddingLeft(2);
    		start_op19.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op19.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_op19.setFixedHeight(rowheight);
    		start_table.addCell(start_op19);
    		
    		// The unit is fixed text here, so start4_val is printed as sent, with no unit
    		// appended.
    		PdfPCell start_op20 = new PdfPCell(new Phrase("kg/cm2",f9));
    		start_op20.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op20.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op20.setFixedHeight(rowheight);
    		start_table.addCell(start_op20);
    		
    		Phrase start_result4 = new Phrase();
				start_result4.add(new Chunk(obcommon.getChecked("1",hashData.get("start4_rs")), wingd));
				start_result4.add(new Chunk("합  ",f9));
				start_result4.add(new Chunk(obcommon.getChecked("2",hashData.get("start4_rs")), wingd));
				start_result4.add(new Chunk("부",f9));
    		PdfPCell start_result4_val = new PdfPCell(start_result4);
    		start_result4_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result4_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_result4_val.setFixedHeight(rowheight);
    		start_table.addCell(start_result4_val);
    		
    		PdfPCell start_etc4 = new PdfPCell(new Phrase(hashData.get("start4_rmk"),f9));
    		start_etc4.setPaddingLeft(2);
    		start_etc4.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc4.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_etc4.setFixedHeight(rowheight);
    		start_table.addCell(start_etc4);
    		
    		PdfPCell start_op21 = new PdfPCell(new Phrase("토출온도",f9));
    		start_op21.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op21.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op21.setFixedHeight(rowheight);
    		start_table.addCell(start_op21);
    		
    		// The discharge-temperature row also takes its method from the data, start5_mtd, while
    		// its allowed value "<110℃" is fixed text.
    		PdfPCell start_op22 = new PdfPCell(new Phrase(hashData.get("start5_mtd"),f9));
    		start_op22.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op22.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op22.setFixedHeight(rowheight);
    		start_table.addCell(start_op22);
    		
    		PdfPCell start_op23 = new PdfPCell(new Phrase("<110℃",f9));
    		start_op23.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op23.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op23.setFixedHeight(rowheight);
    		start_table.addCell(start_op23);
    		
    		PdfPCell start_op24 = new PdfPCell(new Phrase(hashData.get("start5_val"),f9));
    		start_op24.setPaddingLeft(2);
    		start_op24.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op24.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_op24.setFixedHeight(rowheight);
    		start_table.addCell(start_op24);
    		
    		PdfPCell start_op25 = new PdfPCell(new Phrase("℃",f9));
    		start_op25.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_op25.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_op25.setFixedHeight(rowheight);
    		start_table.addCell(start_op25);
    		
    		Phrase start_result5 = new Phrase();
				start_result5.add(new Chunk(obcommon.getChecked("1",hashData.get("start5_rs")), wingd));
				start_result5.add(new Chunk("합  ",f9));
				start_result5.add(new Chunk(obcommon.getChecked("2",hashData.get("start5_rs")), wingd));
				start_result5.add(new Chunk("부",f9));
    		PdfPCell start_result5_val = new PdfPCell(start_result5);
    		start_result5_val.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_result5_val.setHorizontalAlignment(Element.ALIGN_CENTER);
    		start_result5_val.setFixedHeight(rowheight);
    		start_table.addCell(start_result5_val);
    		
    		PdfPCell start_etc5 = new PdfPCell(new Phrase(hashData.get("start5_rmk"),f9));
    		start_etc5.setPaddingLeft(2);
    		start_etc5.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		start_etc5.setHorizontalAlignment(Element.ALIGN_LEFT);
    		start_etc5.setFixedHeight(rowheight);
    		start_table.addCell(start_etc5);
    		

    		// The section holds 7 heading cells plus 5 rows of 7, 42 cells in all, which fill 6
    		// rows.
    		PdfPCell startTableCell = new PdfPCell(start_table);
    		startTableCell.setBorder(0);
			mstTbl.addCell(startTableCell);
    		
			
    		///////////////////////5번째 시작
    		PdfPCell etc_cont = new PdfPCell(new Phrase("5.기타사항", header));
    		etc_cont.setPaddingTop(7);
    		etc_cont.setPaddingLeft(17);
    		etc_cont.setFixedHeight(headerheight);
    		etc_cont.setBorder(0);
    		etc_cont.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		mstTbl.addCell(etc_cont);
    		
    		/////////////////////하단 표 시작
    		PdfPTable etc_table = null;
    		// With one column there is no setWidths call; the single column takes the full 510
    		// points.
    		etc_table = new PdfPTable(1);
    		etc_table.setTotalWidth(mstTbl.getTotalWidth()-35);
    		etc_table.setLockedWidth(true);
    		
    		// etc_remark fills one cell fixed at 18 points, so the row keeps that height
    		// regardless of how long the remark is.
    		PdfPCell etc_txt = new PdfPCell(new Phrase(hashData.get("etc_remark"),f9));
    		etc_txt.setPaddingLeft(3);
    		etc_txt.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		etc_txt.setHorizontalAlignment(Element.ALIGN_LEFT);
    		etc_txt.setFixedHeight(rowheight);
    		etc_table.addCell(etc_txt);
    		
    		PdfPCell etcTableCell = new PdfPCell(etc_table);
    		etcTableCell.setBorder(0);
			mstTbl.addCell(etcTableCell);
			
    		// 하단 이미지 image
			Image imBottom = obcommon.getImage("www/images/bottom.png");
    		// With fit set to true the image is scaled into the cell. The 17.5-point left and
    		// right padding gives 545 - 35 = 510 points, the same width as the sub-tables above,
    		// and the 15-point top padding separates it from section 5.
    		PdfPCell footerCell = new PdfPCell(imBottom,true);
    		footerCell.setBorder(0);
    		footerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    		footerCell.setHorizontalAlignment(Element.ALIGN_CENTER);
    		footerCell.setPaddingLeft(17.5f);
    		footerCell.setPaddingRight(17.5f);
    		footerCell.setPaddingTop(15f);
    		mstTbl.addCell(footerCell);

    		// The whole layout travels as this one master table inside a list. createPdf never
    		// opens, adds to or closes the document itself; all of that is left to
    		// common.onCreatePdf.
    		ArrayList<Object> arrMst = new ArrayList<Object>();
    		arrMst.add(mstTbl);
    		
    		// The output name fn is passed through unchanged. Any exception thrown by this call is
    		// caught below in the same way as layout errors.
    		obcommon.onCreatePdf(fn, arrMst, document);
			
		} catch(Exception e){
			// The stack trace goes only to the log. If the exception has no message, the returned
			// text becomes "에러 : null".
			e.printStackTrace();
	    	return "에러 : "+e.getMessage();
		}
		
		// An empty string is returned only when every step above finished without throwing. The
		// error result always carries the "에러 : " prefix, so it is never empty.
		return "";
	}
}
