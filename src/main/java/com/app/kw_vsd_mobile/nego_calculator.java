/*
 * Builds a one-page negotiation calculation sheet as a PDF from id/value pairs passed in by the
 * web page. The layout matches the motor power sheet: a logo and title header, a project and
 * customer row, a spacer, a four-row amount grid, and a filler row ending in the bottom logo.
 * Values are looked up by id in a map built first. Every section is nested in one three-column
 * table that common.onCreatePdf writes to the given path. The return is empty on success or an
 * error string otherwise.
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

public class nego_calculator {
	Context context;
	public nego_calculator(Context context)
	{
		this.context = context;
	}

	/**
	 * Callable from JavaScript through the WebView bridge; it returns "" once the file is written.
	 * Exceptions thrown by the JSON helpers occur outside the try block and are not turned into a
	 * message.
	 */
	@JavascriptInterface
	public String createPdf(String filePath, String sData)
	{
		String result = "";

		ArrayList<Object> data = util.getJSONToArray(sData);
		HashMap<String, String> map = new HashMap<String, String>();
		for(int i=0;i<data.size();i++)
		{
			String row = util.getJSONString(data.get(i));
			// A later row with the same id replaces an earlier one. An id that is never sent
			// leaves map.get returning null, and concatenation such as map.get("g1")+" " then
			// prints "null ".
			map.put(util.getJSONValueString(row, "id"), util.getJSONValueString(row, "val"));
		}

		ArrayList<Object> pages = new ArrayList<Object>();

		common cmm = new common(this.context);
		String fontPath = "assets/www/fonts/malgun.ttf";
		try {
			Font f1 = cmm.getFont(fontPath, 10);
			Font f2 = cmm.getFont(fontPath, 10);
			Font f3 = cmm.getFont(fontPath, 11);
			Font f4 = cmm.getFont(fontPath, 13);

			f2.setStyle(Font.BOLD);
			f3.setStyle(Font.BOLD);
			f4.setStyle(Font.BOLD);

			PdfPCell cell; 

			Float defaultHeight = 22f;		// 기본 셀 높이

			/********************************************************************************************************************
			 * 1. PDF 문서에 담겨질 테이블 생성
			 *******************************************************************************************************************/
			// 3개의 열을 갖는 테이블 객체를 생성하고, 폭을 문서에 가득 차도록 만듬
			PdfPTable mainTable = new PdfPTable(3);
			// Uses the same 589-point width and 0.8/2.8/0.8 split as the motor sheet.
			// getTotalHeight depends on this width when it sizes the filler row.
			mainTable.setTotalWidth(PageSize.A4.getWidth()-6);
			mainTable.setWidths(new float[]{0.80f, 2.80f, 0.80f});

			// 2개의 색상 정의
			BaseColor green = WebColors.getRGBColor("#00B050");
			BaseColor yellow = WebColors.getRGBColor("#FFFF00");

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-1. 0행에 대한 셀 추가
			 *******************************************************************************************************************/
			// 로고 이미지 삽입 셀
			Image topLogo = cmm.getImage("www/images/logo2.png");
			// The logo is scaled to fit the cell, and the 50-point heights here and on the title
			// fix the header row.
			cell = new PdfPCell(topLogo, true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setPadding(2);
			cell.setFixedHeight(50);
			mainTable.addCell(cell);
			// 제목
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\nNego 계산기", f4));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(50);
			mainTable.addCell(cell);
			// 시트 번호 셀
			cell = new PdfPCell(new Phrase("Sheet 1 of 1", f1));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			mainTable.addCell(cell);

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-2. 프로젝트 명, 고객사 명 표시
			 *******************************************************************************************************************/
			//|프로젝트명 프로젝트명 고객사 고객사|
			PdfPTable infoTable = new PdfPTable(4);
			infoTable.setTotalWidth(PageSize.A4.getWidth()-6);
			infoTable.setWidths(new float[]{0.50f, 1.00f, 0.50f, 1.00f});

			cell = new PdfPCell(new Phrase("Project Name", f2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			infoTable.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("pjt_nm"), f1));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(defaultHeight);
			infoTable.addCell(cell);

			cell = new PdfPCell(new Phrase("Customer", f2));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			infoTable.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("cust_nm"), f1));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setFixedHeight(defaultHeight);
			infoTable.addCell(cell);

			// 레이아웃 구성을 위해 infoTable을 구성하고, 하나의 테이블로 감싸서 mainTable에 삽입
			cell = new PdfPCell(infoTable);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			mainTable.addCell(cell);

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-3. 빈 셀 삽입
			 *******************************************************************************************************************/
			//|빈 공간 빈 공간 빈 공간 빈 공간|
			cell = new PdfPCell();
			// Full-width 30-point gap between the info row and the amount grid.
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(30);
			mainTable.addCell(cell);

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-4. 계산용 입력 값 표시
			 *******************************************************************************************************************/
			//(빈공간) 견적금액   g1  (빈공간)
			//         Nego.금액  g2
			//         마진율(%)  y1
			//         마진 금액  y2
			PdfPTable tbl2 = new PdfPTable(4);
			tbl2.setTotalWidth(PageSize.A4.getWidth()-50);
			tbl2.setWidths(new float[]{2.00f, 3.5f, 4.50f, 2.00f});

			cell = new PdfPCell();
			// Spans all four content rows. The 4 must match the number of label/value pairs added
			// below, or later cells shift into the margin columns.
			cell.setRowspan(4);
			cell.setBorder(Rectangle.NO_BORDER);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("견적금액", f3));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			// Amounts get a trailing space and right alignment, so the digits line up on the right
			// without touching the border. Only the margin-rate value y1 is centred and has no
			// trailing space.
			cell = new PdfPCell(new Phrase(map.get("g1")+" ", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);


			cell = new PdfPCell();
			// Right margin, added after the first label/value pair so it takes column four of row
			// one; from then on each row needs only two cells.
			cell.setRowspan(4);
			cell.setBorder(Rectangle.NO_BORDER);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("Nego.금액", f3));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g2")+" ", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("마진율(%)", f3));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("y1"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("마진 금액", f3));
			cell.setPaddingLeft(5);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("y2")+" ", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			// The grid joins the main table in a full-width cell with its top and bottom borders
			// removed, like the info row.
			cell = new PdfPCell(tbl2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			mainTable.addCell(cell);

			cell = new PdfPCell(new Phrase("", f1));
			cell.setColspan(2);
			// Computed only after the grid is added, because getTotalHeight counts just the rows
			// present. With two fewer 22-point rows than the motor sheet, this filler comes out
			// about 44 points taller, which keeps the logo at the same page position.
			cell.setFixedHeight(750-mainTable.getTotalHeight());
			cell.setBorderWidthTop(0);
			cell.setBorderWidthRight(0);
			mainTable.addCell(cell);

			// 로고 이미지 삽입 셀
			Image bottomLogo = cmm.getImage("www/images/logo.png");
			// The bottom logo fills the last column beside the filler. Its left and top borders
			// are removed so the two cells read as one box, and the image sits at the bottom of
			// the row.
			cell = new PdfPCell(bottomLogo, true);
			cell.setPadding(10);
			cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthTop(0);
			mainTable.addCell(cell);

			/********************************************************************************************************************
			 * 3. pages 객체에 메인 페이지를 출력하기 위해 mainTable을 추가
			 * 4. 계산 시트 구현을 위한 onCreatePdf 함수 호출
			 *******************************************************************************************************************/
			pages.add(mainTable);
			// The single-table page goes to common.onCreatePdf, and any failure there lands in the
			// catch below.
			cmm.onCreatePdf(filePath, pages);
		} catch (Exception e) {
			e.printStackTrace();
			// The page shows this message with its "에러 : " prefix; the stack trace goes only to
			// the log.
			result = "에러 : "+e.getMessage();
		}

		return result;
	}

}
