/*
 * Builds a two-part PDF proposal from values sent by JavaScript in a WebView, and writes it to the
 * file name the caller gives. createPdf turns a JSON array of id/val pairs into a lookup map, then
 * fills fixed-layout iText tables with those values. The first chapter is a cover page with a
 * title, images, the current date and the customer's contact block. The second chapter shows an
 * air-loss calculation and a per-point cost line. Both chapters go to the shared common helper,
 * which writes the document. The method returns an empty string on success or an error message,
 * and keeps no state between calls other than the Android context.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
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

public class deoiler_trap {
	
	/**
	 * Android context kept from construction and handed to each new common helper, which loads
	 * fonts and images and writes the PDF.
	 */
	Context context;
	
	public deoiler_trap(Context c) {
		this.context = c;
	}
	
	/**
	 * Exposed to JavaScript through the WebView bridge, so any page that can see this object can
	 * call it with a target file name and a JSON parameter string.
	 */
	@JavascriptInterface
	public String createPdf(String file_name, String parameters) {
		
		// The result protocol: stays empty when the PDF is written, and becomes the prefixed
		// exception message if anything inside the try block throws.
		String rs = "";
		
		// Parsing happens before the try block, so a malformed parameters string raises its
		// exception to the JavaScript caller instead of being turned into the error string.
		ArrayList<Object> parr = util.getJSONToArray(parameters);
		// Each array element is expected to carry an "id" and a "val"; a later element with the
		// same id overwrites the earlier value, because HashMap.put replaces it.
		HashMap<String, String> p = new HashMap<String, String>();
		for(int i=0; i<parr.size(); i++) {
			String s = util.getJSONString(parr.get(i));
			p.put(util.getJSONValueString(s, "id"), util.getJSONValueString(s, "val"));
		}
		
		// One helper serves the whole method: fonts and images are loaded through it, and the same
		// instance writes the finished chapters at the end.
		common cm = new common(context);
		try {

			// All four fonts come from the same bundled TTF and differ only in point size (10, 12,
			// 14, 18).
			Font nomalfont = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			Font fontHeader = cm.getFont("assets/www/fonts/malgun.ttf", 12);
			Font fontBan2 = cm.getFont("assets/www/fonts/malgun.ttf", 14);
			Font fontBan2_Body = cm.getFont("assets/www/fonts/malgun.ttf", 18);
			
			Float cellHeight_Normal = 22f;
			Float cellHeight = 18f;
			// Derived height for two-line text rows: 22 × 1.5 = 33 points.
			Float cellHeight_2 = cellHeight_Normal * 1.5f;
			
			Chapter chapter_1 = new Chapter(1);
			
			// The cover table has three columns in the ratio 1 : 0.3 : 1.2, which sums to 2.5.
			// That gives 40%, 12% and 48% of the width; at A4's 595-point width minus 10, that is
			// about 234, 70 and 281 points.
			PdfPTable pdfTable_head = new PdfPTable(3);
			pdfTable_head.setTotalWidth(PageSize.A4.getWidth() - 10);
			pdfTable_head.setWidths(new float[] { 1f, 0.3f, 1.2f });
			
			//Header - 여백
			PdfPCell cell_head = new PdfPCell(new Phrase("", nomalfont));
			cell_head.setColspan(3);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(10f);
			pdfTable_head.addCell(cell_head);
			
			// This blank cell spans the first two columns, so the title that follows sits alone in
			// the wide right column of the same row.
			cell_head = new PdfPCell(new Phrase("", nomalfont));
			cell_head.setColspan(2);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("☞ 유수 분리기 시스템 제안서", fontBan2));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(150f);
			pdfTable_head.addCell(cell_head);
			
			//이미지
			fontBan2_Body.setStyle(Font.BOLD);
			Image img = cm.getImage("www/images/deoiler_trap_1.png");
			// The true flag makes iText scale the image to fit the cell width, so the picture
			// stretches across all three merged columns.
			PdfPCell piccell = new PdfPCell(img, true);
			piccell.setColspan(3);
			piccell.setBorder(Rectangle.NO_BORDER);
			pdfTable_head.addCell(piccell);
			
			//부제
			cell_head = new PdfPCell(new Phrase("부제) 수질환경 개선에 따른 유수분리기 및 트랩 설치", fontHeader));
			cell_head.setColspan(3);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_TOP);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(25f);
			pdfTable_head.addCell(cell_head);
			
			//여백(80f)
			cell_head = new PdfPCell(new Phrase("", fontHeader));
			cell_head.setColspan(3);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(80f);
			pdfTable_head.addCell(cell_head);
			
			//날짜
			cell_head = new PdfPCell(new Phrase(util.getCurYear() + "년 " + util.getCurMonth() + "월 " + util.getCurDay() + "일   ", fontHeader));
			cell_head.setColspan(3);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(80f);
			pdfTable_head.addCell(cell_head);
			
			//여백
			cell_head = new PdfPCell(new Phrase("", nomalfont));
			cell_head.setColspan(3);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(100f);
			pdfTable_head.addCell(cell_head);
			
			// Note : 작성자 정보
			img = cm.getImage("www/images/deoiler_trap_2.png");
			piccell = new PdfPCell(img, true);
			// The rowspan of 5 reserves the left column for exactly the five label/value rows that
			// follow (company, address, Tel, Fax, Email). Adding or removing a contact row without
			// changing this number shifts every later cell into the wrong column.
			piccell.setRowspan(5);
			piccell.setBorder(Rectangle.NO_BORDER);
			pdfTable_head.addCell(piccell);
			
			cell_head = new PdfPCell(new Phrase("상호", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			// Values come straight from the parameter map by id; an id missing from the JSON
			// yields null here.
			cell_head = new PdfPCell(new Phrase(p.get("cust_nm"), fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("주소", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("addr"), fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("Tel", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("tel"), fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("Fax", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("fax"), fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("Email", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("email"), fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			// This blank cell fills the left column of the row after the image's rowspan ends, so
			// the contact person line below lines up under the label and value columns.
			cell_head = new PdfPCell(new Phrase("", fontHeader));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			// Built by string concatenation, so a missing "hdlr" or "hp" id is printed as the text
			// "null".
			cell_head = new PdfPCell(new Phrase("(담당자: " + p.get("hdlr") + " / H·P: " + p.get("hp") + ")", fontHeader));
			cell_head.setColspan(2);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_Normal);
			pdfTable_head.addCell(cell_head);
			
			chapter_1.add(pdfTable_head);
			
			/************* body **********************/
			Chapter chapter_2 = new Chapter(2);
			// The body table uses three equal columns. Its cells mostly span all three and keep
			// only their side borders, so the rows read as one outlined box.
			PdfPTable pdfTable_body = new PdfPTable(3);
			pdfTable_body.setTotalWidth(PageSize.A4.getWidth() - 10);
			pdfTable_body.setWidths(new float[] { 1f, 1f, 1f });
			
			// 그린색셀
			BaseColor green = WebColors.getRGBColor("#00B050");
			BaseColor yellow = WebColors.getRGBColor("#FFFF00");
			
			// This cell keeps its default border and forms the top of the outlined box.
			img = cm.getImage("www/images/12-5.png");
			piccell = new PdfPCell(img, true);
			piccell.setColspan(3);
			pdfTable_body.addCell(piccell);
			
			cell_head = new PdfPCell(new Phrase("", nomalfont));
			cell_head.setColspan(3);
			// Removing the top border merges this spacer with the image cell above, while its side
			// borders continue the box outline.
			cell_head.setBorderWidthTop(0f);
			cell_head.setFixedHeight(10f);
			pdfTable_body.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("\n◈ 사용압력이 7Kg/cm2 이고 Drain Valve 15A용을 1/4 개방(약 3 *)할때 년간  Air Loss 금액은?", nomalfont));
			cell_head.setColspan(3);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setFixedHeight(cellHeight_2);
			cell_head.setBorderWidthTop(0f);
			cell_head.setBorderWidthBottom(0f);
			pdfTable_body.addCell(cell_head);
			
			// in table
			PdfPTable t_topinfo = new PdfPTable(10);
			t_topinfo.setTotalWidth(PageSize.A4.getWidth() - 15);
			// Relative widths sum to 8.8. The last, widest column (1.5) holds the yellow result,
			// and the narrow first column (0.5) is a blank indent.
			t_topinfo.setWidths(new float[] { 0.5f, 0.9f, 0.8f, 0.9f, 0.8f, 0.9f, 0.8f, 0.9f, 0.8f, 1.5f});
			
			// Empty indent cell; the table needs all ten cells to complete its single row.
			cell_head = new PdfPCell();
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase(p.get("g1"), nomalfont));
			cell_head.setBackgroundColor(green);
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("m³/min X", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase(p.get("g2"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setBackgroundColor(green);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("min X", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase(p.get("g3"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setBackgroundColor(green);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("hour X", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase(p.get("g4"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setBackgroundColor(green);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("year =", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("y1"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setBackgroundColor(yellow);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_topinfo.addCell(cell_head);
			
			// Wrapping the nested table in a full-width cell with no top or bottom border makes
			// the equation line part of the outer box, not a separately framed table.
			cell_head = new PdfPCell(t_topinfo);
			cell_head.setColspan(3);
			cell_head.setFixedHeight(cellHeight);
			cell_head.setBorderWidthTop(0f);
			cell_head.setBorderWidthBottom(0f);
			pdfTable_body.addCell(cell_head);
			
			//ManualValve
			cell_head = new PdfPCell(new Phrase("\n◈ 사용 현황 :  Manual Valve Open Point /  " + p.get("t2") + " Point\n", nomalfont));
			cell_head.setColspan(3);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell_head.setBorderWidthTop(0f);
			cell_head.setBorderWidthBottom(0f);
			cell_head.setFixedHeight(35f);
			pdfTable_body.addCell(cell_head);
			
			//금액,포인트
			PdfPTable t_point = new PdfPTable(7);
			t_point.setTotalWidth(PageSize.A4.getWidth() - 15);
			// Relative widths sum to 8.5. The wide first column (1.8) is a blank indent and the
			// equal-width sixth column holds the total.
			t_point.setWidths(new float[] { 1.8f, 1.5f, 0.6f, 0.8f, 1.0f, 1.8f, 1.0f});
						
			cell_head = new PdfPCell();
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("t3"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("X", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("t4"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			
			cell_head = new PdfPCell(new Phrase("Point =", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase(p.get("y3"), nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setBackgroundColor(yellow);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			cell_head = new PdfPCell(new Phrase("won/year", nomalfont));
			cell_head.setBorder(Rectangle.NO_BORDER);
			cell_head.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell_head.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell_head.setFixedHeight(cellHeight);
			t_point.addCell(cell_head);
			
			cell_head = new PdfPCell(t_point);
			cell_head.setColspan(3);
			cell_head.setBorderWidthTop(0f);
			cell_head.setBorderWidthBottom(0f);
			cell_head.setFixedHeight(cellHeight);
			pdfTable_body.addCell(cell_head);
			
			// The last body row keeps its bottom border and drops its top border, closing the
			// outlined box that the image cell opened.
			cell_head = new PdfPCell(new Phrase("", nomalfont));
			cell_head.setColspan(3);
			cell_head.setBorderWidthTop(0f);
			cell_head.setFixedHeight(cellHeight);
			pdfTable_body.addCell(cell_head);
			
			
			chapter_2.add(pdfTable_body);
			
			// Chapter order here sets the order in the output: the cover first, then the
			// calculation body.
			ArrayList<Object> chaplist = new ArrayList<Object>();
			chaplist.add(chapter_1);
			chaplist.add(chapter_2);
			
			// The helper receives the caller's file name unchanged, together with the chapters;
			// any failure while writing lands in the catch below.
			cm.onCreatePdf(file_name, chaplist);
			
		} catch (Exception e){
			e.printStackTrace();
			// The prefix "에러 : " lets the JavaScript side tell a failure apart from the empty
			// success string. Note that getMessage may itself be null, which concatenates as
			// "null".
			rs = "에러 : " + e.getMessage();
		}
		
		return rs;
	}
}
