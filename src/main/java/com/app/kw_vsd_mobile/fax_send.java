/*
 * Builds an A4 fax cover sheet as a PDF from values that WebView JavaScript passes in. createPdf
 * turns the datas JSON array into an id-to-val map. It then stacks the whole layout as rows of a
 * single-column table, middle, with nested tables for the receiver/sender grid, the subject line,
 * the body, the footer and a fixed appendix. Fonts and images come from a common helper built on
 * the stored Context. The finished table is passed with fileName and the Document to that helper's
 * onCreatePdf. Any exception is caught and returned as text, and an empty string means success.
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
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the Context it was built with, so one instance can be exposed to a WebView and called
 * many times without shared layout state between calls.
 */
public class fax_send {
	/**
	 * Handed to the common helper on every createPdf call so that it can load fonts and images.
	 */
	Context context;

	public fax_send(Context c) {
        this.context = c;
	}
	
	//	fileName(String) : 생성할 pdf 파일명
	//	datas(String) : 문서에 들어갈 항목(id/val) JSON 배열
	//	rmk(String) : 본문 내용
	//	return 값은 에러 시에만 return 되며, 에러가 없으면 return "" , 에러 message return해준다
	@JavascriptInterface
	public String createPdf(String fileName, String datas, String rmk) {
		// Each array element is expected to be a JSON object with "id" and "val" keys, and those
		// values fill the labelled cells below.
		ArrayList<Object> arr = util.getJSONToArray(datas);

		HashMap<String, String> rs_set = new HashMap<String, String>();
		String tmp = "";
		// If an id repeats, put overwrites the earlier value, so the last element wins. Ids that
		// never appear make rs_set.get return null for that key.
		for(int i = 0; i < arr.size(); i++ ){
			tmp = util.getJSONString(arr.get(i));
			rs_set.put(util.getJSONValueString(tmp,"id"), util.getJSONValueString(tmp,"val"));
		}

		common cm = new common(context);

		try {
			// A4 with 1pt left/right and 10pt top/bottom margins. The table width below is derived
			// from this page size.
			Document document = new Document(PageSize.A4, 1, 1, 10, 10);

			// 각종 font 및 color 설정
			WebColors.getRGBColor("#FFFF00");
			BaseColor blue = WebColors.getRGBColor("#DAEEF3");
			BaseColor fontColor_blue = WebColors.getRGBColor("#0033CC");

			// Every font is fetched separately, so changing the style or colour of one variable
			// below does not need to account for the others sharing an object. Only the two TTF
			// files differ.
			Font font9 = cm.getFont("assets/www/fonts/malgun.ttf",9);
			Font font10_b = cm.getFont("assets/www/fonts/malgun.ttf",10);
			Font font11 = cm.getFont("assets/www/fonts/malgun.ttf",11);
			Font font11_b = cm.getFont("assets/www/fonts/malgun.ttf",11);
			Font font11_b_blue = cm.getFont("assets/www/fonts/malgun.ttf",11);
			Font font12_b = cm.getFont("assets/www/fonts/malgun.ttf",12);
			Font font16_b = cm.getFont("assets/www/fonts/malgun.ttf",16);
			Font font24_blue = cm.getFont("assets/www/fonts/hmkmrhd.ttf",24);
			font10_b.setStyle(Font.BOLD);
			font11_b.setStyle(Font.BOLD);
			font11_b_blue.setStyle(Font.BOLD);
			font11_b_blue.setColor(fontColor_blue);
			font12_b.setStyle(Font.BOLD);
			font16_b.setStyle(Font.BOLD);
			font24_blue.setColor(fontColor_blue);

			//row tag 의 고정 높이값 설정
			Float tag_row = 22f;

			//화면위치 조절을 위한 middle tag(pdf 상 기본 size 조절)
			PdfPTable middle = new PdfPTable(1);
			// A4 is 595pt wide, so the table is locked at 545pt. The width has to be fixed before
			// getTotalHeight is used for the body's minimum height further down.
			middle.setTotalWidth(document.getPageSize().getWidth() - 50);
			middle.setLockedWidth(true);

			PdfPCell cell = new PdfPCell();
			// Blank borderless cells with fixed heights act as vertical spacers between sections,
			// here and at con, con1, conn1 and br.
			cell.setFixedHeight(10f);
			cell.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(cell);

			//logo
			Paragraph pg = new Paragraph();
			Image logo = cm.getImage("www/images/logo3.png");
			// The negative y offset drops the logo 5pt below the text baseline so it lines up with
			// the 24pt agent name that follows.
			pg.add(new Chunk(logo,0,-5).setLineHeight(26));
			pg.add(new Phrase(" ", font24_blue));

			// A missing "agent_nm" id gives a null here, which leaves the space before it as the
			// only text next to the logo.
			pg.add(new Phrase(rs_set.get("agent_nm"), font24_blue));

			PdfPCell logoArea = new PdfPCell();
			logoArea.setFixedHeight(30.0f);
			logoArea.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(logoArea);

			PdfPCell logo1 = new PdfPCell(pg);
			logo1.setFixedHeight(40f);
			logo1.setBorder(PdfPCell.NO_BORDER);
			logo1.setHorizontalAlignment(Element.ALIGN_CENTER);
			logo1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			middle.addCell(logo1);

			//addr 해당줄
			PdfPCell con = new PdfPCell();
			con.setFixedHeight(3);
			con.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(con);

			// Plain string concatenation, so any missing key appears as the literal text "null" in
			// the address line, e.g. no "homepage" id ends the line with " null".
			Paragraph p_addr = new Paragraph(new Phrase(rs_set.get("addr")+ " Tel "+rs_set.get("m_tel") +" / Fax "+rs_set.get("m_fax") + " "+ rs_set.get("homepage"), font9));

			PdfPCell addr = new PdfPCell(p_addr);
			// Only a 3pt grey bottom border is drawn, giving a rule under the address line.
			addr.setBorder(Rectangle.BOTTOM);
			addr.setBorderColor(BaseColor.GRAY);
			addr.setHorizontalAlignment(Element.ALIGN_CENTER);
			addr.setBorderWidth(3.0f);
			addr.setFixedHeight(18.0f);
			middle.addCell(addr);

			//title tag
			PdfPCell con1 = new PdfPCell();
			con1.setFixedHeight(3);
			con1.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(con1);

			//fax 전송 내용 index
			PdfPCell title = new PdfPCell(new Phrase("FAX 전송문", font16_b));
			title.setBorder(PdfPCell.NO_BORDER);
			title.setHorizontalAlignment(Element.ALIGN_CENTER);
			title.setFixedHeight(33);
			middle.addCell(title);

			// The date comes from util.getToday at creation time, not from datas.
			PdfPCell date = new PdfPCell(new Phrase("DATE :  " + util.getToday(), font11_b));
			date.setPaddingLeft(5);
			date.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(date);

			PdfPCell conn1 = new PdfPCell();
			conn1.setFixedHeight(6);
			conn1.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(conn1);

			//content - info area
			PdfPTable tmp1 = new PdfPTable(4);
			// Four columns in a 1:3:1:3 ratio, so each label column gets 1/8 of the width and each
			// value column 3/8. Cells fill left to right, so every row pairs a receiver
			// label/value with a sender label/value.
			tmp1.setWidths(new float[]{1,3,1,3});

			PdfPCell rcv_t = new PdfPCell(new Phrase("수  신  처", font11_b));
			// Each section header spans two columns, and the two headers together fill the first
			// four-column row.
			rcv_t.setColspan(2);
			rcv_t.setFixedHeight(tag_row);
			rcv_t.setBackgroundColor(blue);
			rcv_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			rcv_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_t);
			PdfPCell snd_t = new PdfPCell(new Phrase("발  신  처", font11_b));
			snd_t.setColspan(2);
			snd_t.setFixedHeight(tag_row);
			snd_t.setBackgroundColor(blue);
			snd_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			snd_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_t);

			PdfPCell rcv_nm_t = new PdfPCell(new Phrase("수      신", font11));
			rcv_nm_t.setFixedHeight(tag_row);
			rcv_nm_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			rcv_nm_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_nm_t);
			PdfPCell rcv_nm = new PdfPCell(new Phrase(rs_set.get("rcv"), font11));
			rcv_nm.setPaddingLeft(5);
			rcv_nm.setHorizontalAlignment(Element.ALIGN_LEFT);
			rcv_nm.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_nm);

			PdfPCell snd_nm_t = new PdfPCell(new Phrase("담      당", font11));
			snd_nm_t.setFixedHeight(tag_row);
			snd_nm_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			snd_nm_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_nm_t);
			PdfPCell snd_nm = new PdfPCell(new Phrase(rs_set.get("hdlr"), font11));
			snd_nm.setPaddingLeft(5);
			snd_nm.setHorizontalAlignment(Element.ALIGN_LEFT);
			snd_nm.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_nm);

			PdfPCell rcv_ref_t = new PdfPCell(new Phrase("참      조", font11));
			rcv_ref_t.setFixedHeight(tag_row);
			rcv_ref_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			rcv_ref_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_ref_t);
			PdfPCell rcv_ref = new PdfPCell(new Phrase(rs_set.get("ref"), font11));
			rcv_ref.setPaddingLeft(5);
			rcv_ref.setHorizontalAlignment(Element.ALIGN_LEFT);
			rcv_ref.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_ref);

			PdfPCell snd_dept_t = new PdfPCell(new Phrase("부서/직위", font11));
			snd_dept_t.setFixedHeight(25);
			snd_dept_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			snd_dept_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_dept_t);
			// Concatenated like the address line, so a missing department or position shows as
			// "null" on its side of the slash.
			PdfPCell snd_dept = new PdfPCell(new Phrase(rs_set.get("dept_nm")+"/"+rs_set.get("pos_nm"), font11));
			snd_dept.setPaddingLeft(5);
			snd_dept.setHorizontalAlignment(Element.ALIGN_LEFT);
			snd_dept.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_dept);

			PdfPCell rcv_tel_t = new PdfPCell(new Phrase("전화번호", font11));
			rcv_tel_t.setFixedHeight(tag_row);
			rcv_tel_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			rcv_tel_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_tel_t);
			PdfPCell rcv_tel = new PdfPCell(new Phrase(rs_set.get("r_tel"), font11));
			rcv_tel.setPaddingLeft(5);
			rcv_tel.setHorizontalAlignment(Element.ALIGN_LEFT);
			rcv_tel.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_tel);
			PdfPCell snd_tel_t = new PdfPCell(new Phrase("전화번호", font11));
			snd_tel_t.setFixedHeight(tag_row);
			snd_tel_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			snd_tel_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_tel_t);
			PdfPCell snd_tel = new PdfPCell(new Phrase(rs_set.get("snd_tel"), font11));
			snd_tel.setPaddingLeft(5);
			snd_tel.setHorizontalAlignment(Element.ALIGN_LEFT);
			snd_tel.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_tel);

			PdfPCell rcv_fax_t = new PdfPCell(new Phrase("팩스번호", font11));
			rcv_fax_t.setFixedHeight(tag_row);
			rcv_fax_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			rcv_fax_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_fax_t);
			PdfPCell rcv_fax = new PdfPCell(new Phrase(rs_set.get("r_fax"), font11));
			rcv_fax.setPaddingLeft(5);
			rcv_fax.setHorizontalAlignment(Element.ALIGN_LEFT);
			rcv_fax.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(rcv_fax);
			PdfPCell snd_email_t = new PdfPCell(new Phrase("E-MAIL", font11));
			snd_email_t.setFixedHeight(tag_row);
			snd_email_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			snd_email_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_email_t);
			PdfPCell snd_email = new PdfPCell(new Phrase(rs_set.get("email"), font11));
			snd_email.setPaddingLeft(5);
			snd_email.setHorizontalAlignment(Element.ALIGN_LEFT);
			snd_email.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tmp1.addCell(snd_email);

			// The grid is nested as one cell of middle. Left and right borders are zeroed so only
			// the top and bottom edges of the outer cell are drawn.
			PdfPCell cl = new PdfPCell(tmp1);
			cl.setBorderWidthLeft(0f);
			cl.setBorderWidthRight(0f);
			middle.addCell(cl);//sub content

			//title
			PdfPCell br = new PdfPCell();
			br.setFixedHeight(8);
			br.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(br);

			// Subject row split 1:7 between the label and the "tit" value. Both cells draw only
			// 2pt top and bottom borders, which gives a double-ruled band.
			PdfPTable tmp2 = new PdfPTable(2);
			tmp2.setWidths(new float[]{1,7});

			Paragraph p_tt = new Paragraph(new Phrase("제    목", font12_b));

			PdfPCell tit_t = new PdfPCell(p_tt);
			tit_t.setFixedHeight(25);
			tit_t.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
			tit_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			tit_t.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tit_t.setBorderWidth(2.0f);
			tmp2.addCell(tit_t);

			Paragraph p_tt1 = new Paragraph(new Phrase(rs_set.get("tit"),font12_b));

			PdfPCell tit_t1 = new PdfPCell(p_tt1);
			tit_t1.setFixedHeight(25);
			tit_t1.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
			tit_t1.setPaddingLeft(5);
			tit_t1.setHorizontalAlignment(Element.ALIGN_LEFT);
			tit_t1.setVerticalAlignment(Element.ALIGN_MIDDLE);
			tit_t1.setBorderWidth(2.0f);
			tmp2.addCell(tit_t1);

			PdfPCell cls = new PdfPCell(tmp2);
			cls.setBorderWidthLeft(0f);
			cls.setBorderWidthRight(0f);
			middle.addCell(cls);

			PdfPTable tmp3 = new PdfPTable(2);
			// Body table in a 1:7.5 ratio. The first row is a two-column 5pt gap that separates it
			// from the subject band.
			tmp3.setWidths(new float[]{1,7.5f});

			PdfPCell gap = new PdfPCell();
			gap.setColspan(2);
			gap.setFixedHeight(5);
			gap.setBorder(PdfPCell.NO_BORDER);
			tmp3.addCell(gap);

			PdfPCell content_t = new PdfPCell(new Phrase("내 용 :", font11_b));
			content_t.setBorder(PdfPCell.NO_BORDER);
			// Fixed 14pt leading with no multiplied part gives multi-line rmk text the same line
			// spacing whatever its length.
			content_t.setLeading(14f, 0);
			content_t.setHorizontalAlignment(Element.ALIGN_CENTER);
			tmp3.addCell(content_t);
			// The body text is the rmk method argument, not the "rmk" id from datas, which goes
			// into the footer instead.
			PdfPCell content = new PdfPCell(new Phrase(rmk, font11));
			content.setBorder(PdfPCell.NO_BORDER);
			content.setLeading(14f, 0);
			content.setPaddingLeft(3);
			tmp3.addCell(content);//main content

			PdfPCell bg = new PdfPCell(tmp3);
			bg.setBorder(PdfPCell.NO_BORDER);
			bg.setPadding(2);
			// Pads the body so the rows above plus the body reach at least 690pt, which pushes the
			// footer down the page. Example: if the rows added so far total 250pt, the body is at
			// least 440pt high. If they already exceed 690, the minimum becomes negative and adds
			// no padding.
			bg.setMinimumHeight(690 - middle.getTotalHeight());
			middle.addCell(bg);

			//footer
			PdfPTable footer = new PdfPTable(2);
			// Footer columns in a 1:3.2 ratio, with the image on the left and the text on the
			// right.
			footer.setWidths(new float[]{1,3.2f});

			Image foot_img = cm.getImage("www/images/footer.png");
			// The true flag scales the image to fit the cell. Rowspan 2 lets it cover both the
			// 15pt spacer and the footer text row to its right.
			PdfPCell footImgCell = new PdfPCell(foot_img, true);
			footImgCell.setRowspan(2);
			footImgCell.setPaddingRight(5);
			footImgCell.setBorder(PdfPCell.NO_BORDER);
			footer.addCell(footImgCell);

			PdfPCell conn2 = new PdfPCell();
			conn2.setFixedHeight(15);
			conn2.setBorder(PdfPCell.NO_BORDER);
			footer.addCell(conn2);

			// Uses the "rmk" id from datas, distinct from the body text argument.
			Paragraph pg1 = new Paragraph(new Phrase(rs_set.get("rmk"),font11_b_blue));

			PdfPCell foot = new PdfPCell(pg1);
			foot.setFixedHeight(28);
			// Only a 2pt top border is drawn above the right-aligned footer text.
			foot.setBorder(Rectangle.TOP);
			foot.setBorderColor(WebColors.getRGBColor("#8788BB"));
			foot.setBorderWidth(2.0f);
			foot.setHorizontalAlignment(Element.ALIGN_RIGHT);
			foot.setVerticalAlignment(Element.ALIGN_TOP);
			foot.setPaddingRight(2);
			footer.addCell(foot);

			PdfPCell foot_area = new PdfPCell(footer);
			foot_area.setBorder(PdfPCell.NO_BORDER);
			foot_area.setBorderWidthLeft(0f);
			foot_area.setBorderWidthRight(0f);
			middle.addCell(foot_area);

			//하단 부록 content
			PdfPTable r_context = new PdfPTable(3);
			// Three columns in a 3.3:2:1.7 ratio. The header row is one cell plus a two-column
			// cell, and the nine cells after it fill three more rows of three. The cell names do
			// not match their columns: r_row1 lands in the middle column of the second row.
			r_context.setWidths(new float[]{3.3f,2f,1.7f});

			PdfPCell leftHeaderCell = new PdfPCell(new Phrase("Air Compressor",font11_b));
			leftHeaderCell.setBorder(PdfPCell.NO_BORDER);
			leftHeaderCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			leftHeaderCell.setFixedHeight(18.0f);
			r_context.addCell(leftHeaderCell);

			PdfPCell header = new PdfPCell(new Phrase("Equipment for Air Compressor",font11_b));
			header.setColspan(2);
			header.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(header);

			PdfPCell row1 = new PdfPCell(new Phrase("◆ Oil Injection Air Compressor",font11));
			row1.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(row1);

			PdfPCell r_row1 = new PdfPCell(new Phrase("◆ Air Dryer",font11));
			r_row1.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(r_row1);

			PdfPCell row2 = new PdfPCell(new Phrase("◆ Air Filter",font11));
			row2.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(row2);

			PdfPCell r_row2 = new PdfPCell(new Phrase("◆ Oil Free Scroll Air Compressor",font11));
			r_row2.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(r_row2);

			PdfPCell row3 = new PdfPCell(new Phrase("◆ After Cooler",font11));
			row3.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(row3);

			// The empty cells r_row3 and row5 finish their rows at three cells each, so the last
			// appendix row is complete.
			PdfPCell r_row3 = new PdfPCell();
			r_row3.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(r_row3);

			PdfPCell row4 = new PdfPCell(new Phrase("◆ Receiprocating Air Compressor",font11));
			row4.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(row4);

			PdfPCell r_row4 = new PdfPCell(new Phrase("◆ Air Receiver Tank",font11));
			r_row4.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(r_row4);

			PdfPCell row5 = new PdfPCell();
			row5.setBorder(PdfPCell.NO_BORDER);
			r_context.addCell(row5);

			PdfPCell r_context_set = new PdfPCell(r_context);
			r_context_set.setPaddingTop(3);
			// Asymmetric padding indents the appendix 35pt from the left and 20pt from the right
			// inside middle.
			r_context_set.setPaddingLeft(35);
			r_context_set.setPaddingRight(20);
			r_context_set.setBorder(PdfPCell.NO_BORDER);
			middle.addCell(r_context_set);

			ArrayList<Object> arrr = new ArrayList<Object>();
			// middle is the only element passed on, since every section above was added to it as a
			// row.
			arrr.add(middle);
			cm.onCreatePdf(fileName, arrr, document);
		} catch(Exception e){
			e.printStackTrace();
			// The JavaScript caller tells failure from success by a non-empty return. The text is
			// "에러 : " followed by the exception message, which may be "null" when the exception
			// has no message.
			return "에러 : "+e.getMessage();
		}
		return "";
	}
}
