/*
 * Builds a one-page oil carryover calculation sheet PDF from values computed in a web page. The
 * page calls createPdf through the Android JavaScript bridge with a file name and a JSON array of
 * id/val objects. The array is folded into a map keyed by id. Each figure on the sheet is read
 * from that map by a fixed key, while labels, formulas and running-hour figures are literal text.
 * All content is laid out as nested iText tables inside one three-column outer table, which the
 * common helper then writes to the file.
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
 * Oil Carryover 계산서 PDF 생성 클래스
 * 
 * JavaScript에서 전달된 계산 결과(id/val 목록)를 이용하여
 * Oil Carryover량 검토 계산서 PDF를 생성한다.
 * 
 * PDF 구성:
 * - 헤더: 로고, 제목, 페이지 정보
 * - 프로젝트 정보: 프로젝트명, 고객명
 * - 1. 단위공기량중 오일함유량검토: g1, t1
 * - 2. 압축공기총량: t2, g2, y1
 * - 3. 압축공기중 오일의 함유량: y2, y3, y4, ex_kg, y5, y7, y6
 * - 운전시간별 오일 CARRY OVER량 요약: y8~y13
 */
public class oil_carryover_2 {

	
	/** 애플리케이션 컨텍스트 */
	Context context;

	/**
	 * Oil Carryover PDF 생성자
	 * 
	 * @param cont 애플리케이션 컨텍스트
	 */
	public oil_carryover_2(Context cont){
		// Kept for later createPdf calls, which pass it to the common helper that supplies fonts
		// and images and writes the file.
		context = cont;
	}
	
	/**
	 * JavaScript에서 호출되는 Oil Carryover PDF 생성 메서드
	 * 
	 * 주요 처리 단계:
	 * 1. JSON 데이터를 파싱하여 id/val 을 HashMap에 매핑
	 * 2. common 클래스를 사용하여 폰트, 이미지 준비
	 * 3. 계산서 구조로 테이블 생성
	 * 4. 생성된 테이블로 PDF 파일 생성
	 * 
	 * @param fileName PDF 파일명
	 * @param jsonData 계산 결과 데이터 (JSON 배열 형태)
	 * @return 성공 시 빈 문자열, 실패 시 오류 메시지
	 */
	@JavascriptInterface
	public String createPdf(String fileName, String jsonData){
		
		// An empty string means success. The catch block replaces it with an error text, so the
		// JavaScript caller can test for an empty result.
		String vResult ="";
		
		//JSON Parsing하여 Array에 넣는다.
		ArrayList<Object> rows = util.getJSONToArray(jsonData);
		//순서에 상관없이 id, val을 이용하여 매칭할 수 있도록 HashMap화한다.
		HashMap<String,String> hmValue = new HashMap<String,String>();
		// Each row is turned back into a string and its id and val are read out. HashMap.put
		// overwrites, so if two rows share an id the later row wins. An id that never arrives
		// makes get return null wherever that key is used below.
		for(int i = 0; i < rows.size(); i++) {
			String row = util.getJSONString(rows.get(i));
			hmValue.put(util.getJSONValueString(row,"id"), util.getJSONValueString(row,"val"));
		}
					
		// One helper serves the whole method: the fonts and both logos come from it, and it writes
		// the finished table at the end.
		common PDFcommon = new common(context);
		
		// Any exception from font or image loading, table layout or file writing lands in the
		// single catch at the end. onCreatePdf is therefore not reached once something earlier has
		// thrown.
		try{
			//한글 폰트(맑은 고딕) 사용
			//Font -----------------------------
			Font font_10	= PDFcommon.getFont("assets/www/fonts/malgun.ttf", 10);			//일반 검정
			// Sizes follow the sheet's hierarchy: 13 for the title, 11 for section headings and
			// the summary headers, and 10 for labels and values. Bold is applied to the b variants
			// right after loading.
			Font font_10b	= PDFcommon.getFont("assets/www/fonts/malgun.ttf", 10);			//항목명
			PDFcommon.getFont("assets/www/fonts/malgun.ttf", 11);
			Font font_11b	= PDFcommon.getFont("assets/www/fonts/malgun.ttf", 11);			//소제목
			Font font_13b	= PDFcommon.getFont("assets/www/fonts/malgun.ttf", 13);			//제목
			
			//항목명 굵게
			font_10b.setStyle(Font.BOLD);		
			//소제목 굵게
			font_11b.setStyle(Font.BOLD);
			//제목 굵게
			font_13b.setStyle(Font.BOLD);
		
			// Common fixed height in points for single-line rows. Rows that need more room, such
			// as formula lines and notes, use padding instead and leave their height free.
			Float h = 20f;
				
			/**
			 *	PdfPTable(float[] relativeWidths), PdfPTable(int numColumns)로 생성할수 있다.
			 *	PdfPTable(int numColumns)로 생성할 경우 setWidths(float[] widhts).setTotalWidth(float total) 또는 setTotalWidth(float total)등으로
			 *	반드시 width를 설정해 줘야 한다. 그렇지 않을경우 width 가 0이 된다. 
			 */
			//시작
			PdfPTable pt_main = new PdfPTable(3);
			// iText's A4 is 595 points wide, so the outer table is 589 points. With relative
			// widths 0.8:2.8:0.8 (sum 4.4), the columns come to about 107, 375 and 107 points.
			// Every nested table below takes its width from this total.
			pt_main.setTotalWidth(PageSize.A4.getWidth()-6); 		//A4가로폭 - 6
			pt_main.setWidths(new float[]{0.8f,2.8f,0.8f});
				
			//테두리 Color (ex. 배경 클러)
			BaseColor color00b050 = WebColors.getRGBColor("#00B050");	//초록
			BaseColor colorFFFF00 = WebColors.getRGBColor("#FFFF00");	//노랑
			BaseColor colorf8cbad = WebColors.getRGBColor("#F8CBAD");
				
			//회사로고			
			com.itextpdf.text.Image img = PDFcommon.getImage("www/images/logo2.png");
			// The second argument true scales the logo to fit the cell. This 50-point cell and the
			// 50-point title cell set the header row height, and the "Sheet 1 of 1" cell has no
			// fixed height, so it takes the row's height.
			PdfPCell pc = new PdfPCell (img ,true); 
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setPadding( 2f);
			pc.setFixedHeight(50f);
			pt_main.addCell(pc);
			
			//타이틀
			pc = new PdfPCell(new Phrase("CALCULATION SHEET OF\n"+"Oil Carryover량 검토", font_13b));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(50f);
			pt_main.addCell(pc);
				
			// The page count is fixed text because the whole sheet is one outer table sized to a
			// single page.
			pc = new PdfPCell(new Phrase("Sheet 1 of 1", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pt_main.addCell(pc);
				
			//프로젝트 명 , 고객사명
			PdfPTable ptwrap = new PdfPTable(4);
			ptwrap.setTotalWidth(PageSize.A4.getWidth()-6); 		//A4가로폭 - 6
			ptwrap.setWidths(new float[]{0.5f,1f,0.5f,1f});
			
			pc = new PdfPCell(new Phrase("Project Name", font_10b));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			ptwrap.addCell(pc);
			
			// Values are left-aligned while their labels are centered. pjt_nm and cust_nm must be
			// among the JSON ids for text to appear.
			pc = new PdfPCell(new Phrase( hmValue.get("pjt_nm"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_LEFT);
			pc.setFixedHeight(h);
			ptwrap.addCell(pc);
				
			pc = new PdfPCell(new Phrase("Customer", font_10b));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			ptwrap.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("cust_nm") , font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_LEFT);
			pc.setFixedHeight(h);
			ptwrap.addCell(pc);
				
			// A cell spanning three columns fills a full row of the outer table. Zeroing its top
			// and bottom borders lets consecutive full-width rows read as one framed body, with
			// only the outer side borders showing.
			pc = new PdfPCell(ptwrap);
			pc.setColspan(3);
			pc.setBorderWidthTop( 0f);
			pc.setBorderWidthBottom( 0f);
			pt_main.addCell(pc);
				
			//비었음
			pc = new PdfPCell();
			// Blank full-width spacer of height h between the header block and the calculation
			// body.
			pc.setColspan( 3);
			pc.setBorderWidthTop( 0f);
			pc.setBorderWidthBottom( 0f);
			pc.setFixedHeight(h);
			pt_main.addCell(pc);
			
			//contents--------------------------------------------------------------------------------------
			PdfPTable wTable1 = new PdfPTable(new float[] {5.0f,1.2f,0.8f});
			// Locked to 589 - 165 = 424 points and centered, so the label/value/unit columns
			// (5:1.2:0.8) sit indented inside the body. setLockedWidth makes iText use this
			// absolute width rather than the width of the cell the table is placed in.
			wTable1.setTotalWidth(pt_main.getTotalWidth() - 165f); 
			wTable1.setLockedWidth(true);
			wTable1.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			pc = new PdfPCell(new Phrase("최대오일함유량", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
				
			// Values are right-aligned with 3 points of right padding so the numbers line up
			// against the unit column. Every label/value/unit row in wTable1 and wTable2 follows
			// this pattern, here for g1 and then t1.
			pc = new PdfPCell(new Phrase(hmValue.get("g1"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
							
			pc = new PdfPCell(new Phrase("PPM", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
		
			pc = new PdfPCell(new Phrase("오일 비중량", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
				
			pc = new PdfPCell(new Phrase(hmValue.get("t1"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
			pc = new PdfPCell(new Phrase("kg/m\u00B3", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable1.addCell(pc);
			
			//------------------------
			PdfPTable wTable2 = new PdfPTable(new float[] {5.0f,1.2f,0.8f});
			// Same geometry as wTable1 so the two input blocks line up. It holds three rows for
			// t2, g2 and y1; the y1 label states the weight as volume times air density.
			wTable2.setTotalWidth(pt_main.getTotalWidth() - 165f); 
			wTable2.setLockedWidth(true);
			wTable2.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			pc = new PdfPCell(new Phrase("공기 비중량", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
				
			pc = new PdfPCell(new Phrase(hmValue.get("t2"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
							
			pc = new PdfPCell(new Phrase("kg/m\u00B3", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
		
			pc = new PdfPCell(new Phrase("압축공기량 (체적) ; AS102T @ 8.5 Barg", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
				
			pc = new PdfPCell(new Phrase(hmValue.get("g2"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
			pc = new PdfPCell(new Phrase("m\u00B3/min", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
			
			pc = new PdfPCell(new Phrase("압축공기량 (중량)    = 압축공기량(체적) X 공기밀도", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
				
			pc = new PdfPCell(new Phrase(hmValue.get("y1"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
							
			pc = new PdfPCell(new Phrase("kg/min", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setFixedHeight(h);
			wTable2.addCell(pc);
			
			//-------------------------------
			PdfPTable wTbl = new PdfPTable(new float[] {2.5f,0.5f,4.2f,0.6f,1.1f,0.9f});
			// Six-column grid for sections 1 to 3, 589 - 155 = 434 points wide: label, "=",
			// expression, "=", value, unit. Full-width text rows use colspan 6 and border 0, so
			// only the nested tables and the fraction bars show lines.
			wTbl.setTotalWidth(pt_main.getTotalWidth() - 155f); 
			wTbl.setLockedWidth(true);
			wTbl.setHorizontalAlignment(Element.ALIGN_CENTER);
		
			//1. 단위공기량중 오일함유량검토
			pc = new PdfPCell(new Phrase("1. 단위공기량중 오일함유량검토", font_11b));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingBottom( 5f);
			wTbl.addCell(pc);
			
			// The first input table is nested as one borderless cell spanning all six columns.
			pc = new PdfPCell(wTable1);
			pc.setColspan(6);
			pc.setBorder(0);
			pc.setPaddingBottom( 5f);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("Note )오일함유량(PPM)은 단위공기중량당 1/10\u2076에 해당하는 중량의 오일함유를 의미한다.", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingTop( 5f);
			pc.setPaddingBottom( 15f);
			wTbl.addCell(pc);
						
			//2. 압축공기총량
			pc = new PdfPCell(new Phrase("2. 압축공기총량", font_11b));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingBottom( 5f);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("압축공기내의 오일함유량을 검토하기위해 먼저 압축공기총량을 아래와 같이 구한다.", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingBottom( 10f);
			wTbl.addCell(pc);
			
			// 15 points of bottom padding separate the second input table from the section 3
			// heading.
			pc = new PdfPCell(wTable2);
			pc.setColspan(6);
			pc.setBorder(0);
			pc.setBorder(0);
			pc.setPaddingBottom( 15f);
			wTbl.addCell(pc);
				
			//3. 압축공기중 오일의 함유량
			pc = new PdfPCell(new Phrase("3. 압축공기중 오일의 함유량", font_11b));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingBottom( 5f);
			wTbl.addCell(pc);
		
			// In the fraction layout, the label, both "=" cells, the value and the unit each span
			// two rows. This row's only single-row cell is the numerator in column 3, so the next
			// row has exactly one free slot, which the denominator fills. Adding these cells in
			// another order would shift them into the wrong columns.
			pc = new PdfPCell(new Phrase("압축공기중\n단위시간당 오일함유량", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setRowspan(2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			//분자
			pc = new PdfPCell(new Phrase("압축공기량(중량) X 최대오일함유량", font_10));
			pc.setVerticalAlignment(Element.ALIGN_TOP);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			pc.setPaddingBottom( 2f);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			// y2 is the per-minute oil content and is shown once across both rows of the fraction.
			pc = new PdfPCell(new Phrase( hmValue.get("y2"), font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight( 3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("kg/min", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			//분모 (윗 테두리가 분수선)
			pc = new PdfPCell(new Phrase("1000000", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			pc.setBorderWidthTop(1);
			wTbl.addCell(pc);
			
			// 30 points of top padding separate the fraction block from the 1000-hour carryover
			// heading.
			pc = new PdfPCell(new Phrase("운전시간 1000HR에서의 오일CARRY OVER 량(중량)", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingTop( 30f);
			pc.setPaddingBottom( 5f);
			wTbl.addCell(pc);
			
			// Six single-row cells fill this row exactly: label, "=", formula, "=", y3 and "kg".
			pc = new PdfPCell(new Phrase("CARRY OVER량(중량)", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("단위시간당오일함유량 X 운전시간 X 60", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase(hmValue.get("y3"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("kg", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			// The next row restates the same amount in another unit. A blank cell spanning the
			// first three columns keeps "=", y4 and "g" under the value and unit columns of the
			// row above. The volume block below uses the same pattern twice.
			pc = new PdfPCell();			
			pc.setColspan(3);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase(hmValue.get("y4"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("g", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			// ex_kg is appended right after a literal "0", so the sentence reads correctly only
			// when the value arrives without its leading zero. For example, ".25" prints as 0.25.
			pc = new PdfPCell(new Phrase("즉 매 1000시간운전마다  약 0"+hmValue.get("ex_kg")+"kg의 오일이 압축기 후단으로 넘어갈수 있음을 의미한다. ", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingTop( 15f);
			pc.setPaddingBottom( 10f);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("여기서 위의 중량단위를 체적단위로 환산하면 다음과 같다.", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingBottom( 5f);
			wTbl.addCell(pc);
					
			pc = new PdfPCell(new Phrase("CARRY OVER량(체적)", font_10));
			pc.setRowspan(2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			//분자
			pc = new PdfPCell(new Phrase("CARRY OVER량(중량)", font_10));
			pc.setVerticalAlignment(Element.ALIGN_TOP);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			pc.setPaddingBottom( 2f);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase( hmValue.get("y5"), font_10));
			pc.setRowspan(2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("\u33A5", font_10));
			pc.setRowspan( 2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			//분모 (윗 테두리가 분수선)
			pc = new PdfPCell(new Phrase("오일 비중량", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			pc.setBorderWidthTop(1);
			wTbl.addCell(pc);
			
			pc = new PdfPCell();			
			pc.setColspan(3);
			pc.setBorder(0);
			wTbl.addCell(pc);
		
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase(hmValue.get("y7"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("\u2113", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell();			
			pc.setColspan(3);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			pc = new PdfPCell(new Phrase("=", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase(hmValue.get("y6"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_RIGHT);
			pc.setPaddingRight(3f);
			pc.setBorder(0);
			wTbl.addCell(pc);			
			
			pc = new PdfPCell(new Phrase("cc", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			wTbl.addCell(pc);
			
			// Closing sentence of the grid. Every row of wTbl adds up to six columns, this one by
			// its colspan alone.
			pc = new PdfPCell(new Phrase("마지막으로 운전시간대별 오일CARRY OVER 량을 요약하면 다음과 같다.", font_10));
			pc.setColspan(6);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setBorder(0);
			pc.setPaddingTop( 20f);
			pc.setPaddingBottom( 15f);
			wTbl.addCell(pc);
			
			// The whole section grid becomes one full-width row of the outer table, again with top
			// and bottom borders removed.
			pc = new PdfPCell(wTbl);
			pc.setColspan(3);
			pc.setBorderWidthTop( 0f);
			pc.setBorderWidthBottom( 0f);
			pt_main.addCell(pc);
		
			///------------------------------------
			PdfPTable wTbl2 = new PdfPTable(new float[] {1.5f,1.0f,1.0f});
			// The summary table is narrower, 589 - 280 = 309 points, centered, with columns
			// 1.5:1:1 for hours, kilograms and litres.
			wTbl2.setTotalWidth(pt_main.getTotalWidth() - 280f); 
			wTbl2.setLockedWidth(true);
			wTbl2.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			pc = new PdfPCell(new Phrase("운전시간오일CARRY OVER량", font_11b));			
			pc.setColspan( 3);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setPaddingBottom(5f);
			pc.setBorder(0);
			wTbl2.addCell(pc);
		
			// The hours header spans two rows and the carryover header spans two columns. The
			// following "kg" and "ℓ" cells therefore land in the second header row, under the
			// carryover header.
			pc = new PdfPCell(new Phrase("운전시간", font_11b));
			pc.setRowspan(2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase("오일CARRY OVER량", font_11b));
			pc.setColspan(2);
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			// Single-line header cells use the fixed height h, and the two-row hours cell takes
			// its height from the two rows beside it.
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			
			pc = new PdfPCell(new Phrase("kg", font_11b));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase("\u2113", font_11b));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			// The hour figures 1000, 2000 and 3000 are literal. Each is followed by its pair of
			// values in kg and then litres: y8/y9, y10/y11 and y12/y13. Data cells here are
			// centered, unlike the right-aligned values above.
			pc = new PdfPCell(new Phrase("1000", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y8"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y9"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase("2000", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y10"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y11"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase("3000", font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y12"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			
			pc = new PdfPCell(new Phrase(hmValue.get("y13"), font_10));
			pc.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pc.setHorizontalAlignment(Element.ALIGN_CENTER);
			pc.setFixedHeight(h);
			wTbl2.addCell(pc);
			 
			// Placed into the outer table like the other sections, with top and bottom borders
			// removed.
			pc = new PdfPCell(wTbl2);
			pc.setColspan(3);
			pc.setBorderWidthTop( 0f);
			pc.setBorderWidthBottom( 0f);
			pt_main.addCell(pc);
			
				
			//비었음 (페이지 하단까지 채움)
			pc = new PdfPCell(new Phrase("", font_10));
			pc.setColspan(2);
			// The height is 750 minus the outer table's height at this moment, which counts only
			// the rows already added. For example, if those rows total 600 points, the filler is
			// 150, bringing the table to 750 before the logo cell finishes the row. getTotalHeight
			// can be computed here because the total width was set at the start.
			pc.setFixedHeight(750-pt_main.getTotalHeight());	
			pc.setBorderWidthTop( 0f);
			pc.setBorderWidthRight( 0f);
			pt_main.addCell(pc);
					
			//회사로고			
			img = PDFcommon.getImage("www/images/logo.png");
			// The second logo fills the third column of the last row. Its left and top borders are
			// removed to match the filler cell's missing right and top borders, so the bottom row
			// shows only the outer frame. Ten points of padding and bottom alignment keep it in
			// the lower corner.
			pc = new PdfPCell (img ,true); 
			pc.setPadding( 10f); 						//cell과 그림사이의 거리
			pc.setVerticalAlignment(Element.ALIGN_BOTTOM);
			pc.setBorderWidthLeft( 0f);
			pc.setBorderWidthTop( 0f);
			pt_main.addCell(pc);
			
			//-------------------------------
			
			ArrayList<Object> elements = new ArrayList<Object>();
			// The outer table is the only element handed to the helper, which writes it under
			// fileName.
			elements.add(pt_main);
			
			//PDF 파일만들기
			PDFcommon.onCreatePdf(fileName, elements);
			
		}catch(Exception ce){
			// The stack trace goes to the log, and the message is returned after a Korean error
			// prefix, so the caller gets a non-empty string on any failure.
			ce.printStackTrace();
			vResult ="에러 : "+ce.getMessage();
		}
				
		// Returned to the JavaScript caller as a plain string: empty on success, error text
		// otherwise.
		return vResult;
	} 
    
}
