/*
 * Builds a one-page motor power and current calculation sheet as a PDF from id/value pairs sent by
 * the web page. createPdf first turns the JSON rows into a map. It then stacks nested tables
 * inside one three-column main table: a logo and title header, a project and customer row, a
 * spacer, the six-row input grid, and a filler row that pushes the bottom logo down. The finished
 * table goes to common.onCreatePdf, which writes it to the given path. A new common helper
 * supplies the fonts and images on each call, and the method returns an empty string on success or
 * an error message.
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

public class motor_power_cal {
	/**
	 * Kept only to build the common helper on each createPdf call.
	 */
	Context context;
	public motor_power_cal(Context context)
	{
		this.context = context;
	}

	/**
	 * Exposed to JavaScript through Android's WebView bridge, so the page passes a target path and
	 * a JSON array string. The return value is the only status the page gets, and an empty string
	 * means the PDF was written. Parsing runs before the try block, so any exception thrown by the
	 * util JSON helpers escapes to the caller instead of becoming an error string.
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
			// Each row adds its "id" as the key and its "val" as the value. A repeated id
			// overwrites the earlier value. An id that never arrives makes map.get return null
			// below, and the "%" cells then print it as "null%".
			map.put(util.getJSONValueString(row, "id"), util.getJSONValueString(row, "val"));
		}

		ArrayList<Object> pages = new ArrayList<Object>();

		common cmm = new common(this.context);
		String fontPath = "assets/www/fonts/malgun.ttf";
		try {
			// f1 and f2 share size 10 and differ only in the bold style set below. f2 labels the
			// info row, f3 fills the input grid and f4 sets the title.
			Font f1 = cmm.getFont(fontPath, 10);
			Font f2 = cmm.getFont(fontPath, 10);
			Font f3 = cmm.getFont(fontPath, 11);
			Font f4 = cmm.getFont(fontPath, 13);

			f2.setStyle(Font.BOLD);
			f3.setStyle(Font.BOLD);
			f4.setStyle(Font.BOLD);

			PdfPCell cell; 

			// Fixed height in points shared by the info and grid cells, so the six grid rows take
			// 132 points in all.
			Float defaultHeight = 22f;		// 기본 셀 높이

			/********************************************************************************************************************
			 * 1. PDF 문서에 담겨질 테이블 생성
			 *******************************************************************************************************************/
			// 3개의 열을 갖는 테이블 객체를 생성하고, 폭을 문서에 가득 차도록 만듬
			PdfPTable mainTable = new PdfPTable(3);
			// iText's A4 is 595 points wide, so the table is 589 points. The relative widths
			// 0.8/2.8/0.8 sum to 4.4, which gives columns of about 107, 375 and 107 points. The
			// fixed total width also gives getTotalHeight further down the widths it needs to
			// measure the rows.
			mainTable.setTotalWidth(PageSize.A4.getWidth()-6);
			mainTable.setWidths(new float[]{0.80f, 2.80f, 0.80f});

			// 3개의 색상 정의
			BaseColor green = WebColors.getRGBColor("#00B050");
			BaseColor yellow = WebColors.getRGBColor("#FFFF00");
			BaseColor blue = WebColors.getRGBColor("#00B0F0");

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-1. 0행에 대한 셀 추가
			 *******************************************************************************************************************/
			// 로고 이미지 삽입 셀
			Image topLogo = cmm.getImage("www/images/logo2.png");
			// fit=true scales the logo to the cell. The 50-point fixed height here and on the
			// title sets the header row's height, so the sheet-number cell, which has no height of
			// its own, stretches to match.
			cell = new PdfPCell(topLogo, true);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setPadding(2);
			cell.setFixedHeight(50);
			mainTable.addCell(cell);
			// 제목
			cell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n모터의 동력 및 전류", f4));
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
			// Empty 30-point band across the full width that separates the info row from the grid;
			// its side borders stay so the page outline continues.
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			cell.setFixedHeight(30);
			mainTable.addCell(cell);

			/********************************************************************************************************************
			 * 2. 테이블에 행 및 셀 추가
			 * 2-4. 계산용 입력 값 표시
			 *******************************************************************************************************************/

			//(공백) 출력   g1   y1   kW  (공백)
			//       전압   g2   g3   V
			//       효율   g4%  g5%  η
			//       역률   g6%  g7%  Φ
			//       PH     b1   b2   (빈칸)
			//       PH     y2   g8   A
			int rowCount = 6;
			int tblSize = 6;

			// Six columns: an empty margin column on each side of four content columns (label, two
			// values, unit), with relative widths 0.2/1/1.5/1.5/1/0.2 summing to 5.4.
			PdfPTable tbl2 = new PdfPTable(tblSize);
			tbl2.setTotalWidth(PageSize.A4.getWidth()-50);
			tbl2.setWidths(new float[]{0.20f, 1.00f, 1.5f, 1.5f , 1.00f, 0.20f});

			//왼쪽 빈공백
			cell = new PdfPCell();
			// The margin cell spans rowCount rows, so rowCount must equal the six content rows
			// added below. iText fills cells left to right, so after the first row each row takes
			// only four new cells.
			cell.setRowspan(rowCount);
			cell.setBorder(Rectangle.NO_BORDER);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("출력", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g1"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("y1"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("kW", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			//오른쪽 빈공백
			cell = new PdfPCell();
			// Added right after the first row's four content cells so it lands in the last column
			// of row one; adding it later would shift every following cell by one slot.
			cell.setRowspan(rowCount);
			cell.setBorder(Rectangle.NO_BORDER);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("전압", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g2"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g3"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("V", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);


			cell = new PdfPCell(new Phrase("효율", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			// The "%" sign is appended to the raw string, so the value must arrive without its own
			// percent sign or it prints twice.
			cell = new PdfPCell(new Phrase(map.get("g4")+"%", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g5")+"%", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("η", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);


			cell = new PdfPCell(new Phrase("역률", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g6")+"%", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g7")+"%", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("Φ", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);


			cell = new PdfPCell(new Phrase("PH", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("b1"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("b2"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			// This empty cell keeps the fifth row at four content cells so the sixth row starts in
			// the label column, and its fixed height matches the cells beside it.
			cell = new PdfPCell();
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("PH", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("y2"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase(map.get("g8"), f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			cell = new PdfPCell(new Phrase("A", f3));
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setFixedHeight(defaultHeight);
			tbl2.addCell(cell);

			// Wrapped like the info table in a full-width cell whose top and bottom borders are
			// removed, so the sections read as one continuous frame.
			cell = new PdfPCell(tbl2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			mainTable.addCell(cell);


			cell = new PdfPCell(new Phrase("", f1));
			cell.setColspan(2);
			// getTotalHeight counts only rows already added, so this must come after the grid. For
			// example, rows totalling 260 points give a 490-point filler, which brings the page to
			// about 750 points unless the logo cell is taller. The top and right borders are
			// removed so the filler merges with the logo cell beside it.
			cell.setFixedHeight(750-mainTable.getTotalHeight());
			cell.setBorderWidthTop(0);
			cell.setBorderWidthRight(0);
			mainTable.addCell(cell);

			// 로고 이미지 삽입 셀
			Image bottomLogo = cmm.getImage("www/images/logo.png");
			// Fills the third column of the last row. Its left and top borders are removed so it
			// and the filler read as one box, and ALIGN_BOTTOM places the scaled logo at the foot
			// of the row.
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
			// pages holds the tables to print, here just one. Exceptions from fonts, images or
			// writing inside onCreatePdf are caught below.
			cmm.onCreatePdf(filePath, pages);
		} catch (Exception e) {
			e.printStackTrace();
			// The page receives this message with its "에러 : " prefix, while the stack trace only
			// goes to the log.
			result = "에러 : "+e.getMessage();
		}

		return result;
	}

}
