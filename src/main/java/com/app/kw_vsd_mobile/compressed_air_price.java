/*
 * Builds a one-page compressed-air unit-cost calculation sheet as a PDF from values sent by
 * JavaScript. createPdf turns a JSON array of id/val pairs into a map and lays out nested iText
 * tables. An outer three-column table, pt1, holds the logo, title and sheet header. A four-column
 * project/customer table, pt2, and a six-column figures table, pt3, are nested inside it, followed
 * by a filler row sized to the page and a bottom logo. The outer table is passed to
 * common.onCreatePdf under the requested file name, and the method returns a status string.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

public class compressed_air_price 
{
	/**
	 * Kept from construction and handed to the common helper that createPdf builds on each call
	 * for fonts, images and PDF output.
	 */
	Context context;
	
	public compressed_air_price(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Callable from WebView JavaScript once this object is registered as an interface. data is
	 * read as a JSON array of objects with "id" and "val" keys. The method returns an empty string
	 * unless an exception is thrown, in which case it returns "에러 : " plus the exception message.
	 */
	@JavascriptInterface
	public String createPdf(String fileName, String data)
	{
		String result = "";
		
		ArrayList<Object> arr = util.getJSONToArray(data);
		// Ids map to display strings. A repeated id keeps the last value put, and an id absent
		// from the input makes hash.get return null for its cell.
		HashMap<String, String> hash = new HashMap<String, String>();
		for(int i = 0 ; i < arr.size() ; i++) {
			String str = util.getJSONString(arr.get(i));
			hash.put(util.getJSONValueString(str, "id"), util.getJSONValueString(str, "val"));
		}
		
		// A new helper is built per call and is used for fonts, both logos and writing the file.
		common c = new common(context);
		
		try {
			/* PDF에 사용될 폰트 설정 */
			Font ft = c.getFont("assets/www/fonts/malgun.ttf", 10.0f);
			// ft and ft10b are loaded at the same size. Only the bold style set below tells them
			// apart.
			Font ft10b = c.getFont("assets/www/fonts/malgun.ttf", 10.0f);
			Font ft11b = c.getFont("assets/www/fonts/malgun.ttf", 11.0f);
			Font ft13b = c.getFont("assets/www/fonts/malgun.ttf", 13.0f);
			/* 폰트 스타일 설정 */
			ft10b.setStyle(Font.BOLD);
			ft11b.setStyle(Font.BOLD);
			ft13b.setStyle(Font.BOLD);
			
			// Fixed height for most label and value rows in the header and body tables.
			Float RowHeight = 22f;
			Float RowHeight2 = 18f;
			
			// 메인 테이블 생성
			PdfPTable pt1 = new PdfPTable(3);
			// A4 is 595 points wide, so the total width is 589. The ratios 0.8:2.8:0.8 sum to 4.4,
			// giving columns of about 107, 375 and 107 points.
			pt1.setTotalWidth(PageSize.A4.getWidth() - 6);
			pt1.setWidths(new float[] {0.8f, 2.8f, 0.8f});

			// 색 설정
			WebColors.getRGBColor("#00B050");
			WebColors.getRGBColor("#FFFF00");

			// 상단 로고
			String fileName2 = "www/images/logo2.png";
			Image img = c.getImage(fileName2);
			// Passing true fits the image into the cell, so the logo scales to the 50-point row
			// instead of keeping its pixel size.
			PdfPCell c1 = new PdfPCell(img, true);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setPadding(2f);
			c1.setFixedHeight(50f);
			pt1.addCell(c1);

			c1 = new PdfPCell(new Phrase("CALCULATION SHEET OF\n압축공기 생산단가", ft13b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(50f);
			pt1.addCell(c1);

			// This cell has no fixed height, so it takes the 50-point height of the row set by the
			// logo and title cells.
			c1 = new PdfPCell(new Phrase("Sheet 1 of 1", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			pt1.addCell(c1);

			PdfPTable pt2 = new PdfPTable(4);
			pt2.setTotalWidth(PageSize.A4.getWidth() - 6);
			// The four columns form two label/value pairs: label 0.5, value 1 for project, then
			// the same for customer.
			pt2.setWidths(new float[] {0.5f, 1f, 0.5f, 1f});

			c1 = new PdfPCell(new Phrase("Project Name", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt2.addCell(c1);

			c1 = new PdfPCell(new Phrase(hash.get("pjt_nm"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt2.addCell(c1);

			c1 = new PdfPCell(new Phrase("Customer", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt2.addCell(c1);

			c1 = new PdfPCell(new Phrase(hash.get("cust_nm"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt2.addCell(c1);

			// pt2 is nested into one cell spanning all three outer columns. Its top and bottom
			// borders are cleared so it joins the header and spacer rows without double lines.
			c1 = new PdfPCell(pt2); // 테이블 추가
			c1.setColspan(3);
			c1.setBorderWidthTop(0f);
			c1.setBorderWidthBottom(0f);
			pt1.addCell(c1);

			// 빈 공백 셀
			c1 = new PdfPCell();
			c1.setColspan(3);
			c1.setBorderWidthTop(0f);
			c1.setBorderWidthBottom(0f);
			c1.setFixedHeight(35f);
			pt1.addCell(c1);

			// 본문 테이블
			PdfPTable pt3 = new PdfPTable(6);
			// The ratios sum to 7.4. The two 0.7 end columns hold only the borderless spacer
			// cells, which frame the figures as side margins.
			pt3.setTotalWidth(PageSize.A4.getWidth() - 50);
			pt3.setWidths(new float[] {0.7f, 1.8f, 1f, 1.6f, 1.6f, 0.7f});

			// 좌측 공백 셀
			c1 = new PdfPCell();
			// This rowspan-9 cell fills column 0 for all nine figure rows. From row 2 on, each row
			// therefore supplies cells only from column 1 or 2 onward.
			c1.setRowspan(9);
			c1.setBorder(0);
			pt3.addCell(c1);

			// 1행
			// 기종별 기초단가
			c1 = new PdfPCell(new Phrase("기종별 기초단가", ft10b));
			// Rowspan 3 groups the three machine-type rows under one label. Rows 2 and 3 then
			// begin at the type column.
			c1.setRowspan(3);
			c1.setPaddingLeft(5f);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 왕복동
			c1 = new PdfPCell(new Phrase("왕복동", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxxx
			c1 = new PdfPCell(new Phrase(hash.get("t1"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/1CMM.1Hr
			c1 = new PdfPCell(new Phrase("원/1CMM.1Hr", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 우측 공백 셀
			c1 = new PdfPCell();
			// Added after row 1's label, type, value and unit cells, so it lands in column 5.
			// Added any earlier, it would shift row 1's cells.
			c1.setRowspan(9);
			c1.setBorder(0);
			pt3.addCell(c1);

			// 2행
			// 스크롤
			c1 = new PdfPCell(new Phrase("스크롤", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxxx
			c1 = new PdfPCell(new Phrase(hash.get("t2"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/1CMM.1Hr
			c1 = new PdfPCell(new Phrase("원/1CMM.1Hr", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 3행
			// 스크류
			c1 = new PdfPCell(new Phrase("스크류", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxxx
			c1 = new PdfPCell(new Phrase(hash.get("t3"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/1CMM.1Hr
			c1 = new PdfPCell(new Phrase("원/1CMM.1Hr", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 4행
			// 소요공기량
			c1 = new PdfPCell(new Phrase("소요공기량", ft10b));
			// With no group label in these rows, colspan 2 makes the label cover both the label
			// and type columns. Each row stays at six cells together with the two spacers.
			c1.setColspan(2);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("g1"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// ㎥/min
			c1 = new PdfPCell(new Phrase("㎥/min", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 5행
			// 평균전력요금
			c1 = new PdfPCell(new Phrase("평균전력요금", ft10b));
			c1.setColspan(2);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("g2"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/kWh
			c1 = new PdfPCell(new Phrase("원/kWh", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 6행
			// 운전시간
			c1 = new PdfPCell(new Phrase("운전시간", ft10b));
			c1.setColspan(2);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("g3"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// HR
			c1 = new PdfPCell(new Phrase("HR", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 7행
			// 운전비용
			c1 = new PdfPCell(new Phrase("운전비용", ft10b));
			// Same grouping as the base-price block: one label over the three machine-type rows 7
			// to 9.
			c1.setRowspan(3);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 왕복동
			c1 = new PdfPCell(new Phrase("왕복동", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("y1"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/년
			c1 = new PdfPCell(new Phrase("원/년", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 8행
			// 스크롤
			c1 = new PdfPCell(new Phrase("스크롤", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("y2"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/년
			c1 = new PdfPCell(new Phrase("원/년", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 9행
			// 스크류
			c1 = new PdfPCell(new Phrase("스크류", ft10b));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// xxxx,xxx
			c1 = new PdfPCell(new Phrase(hash.get("y3"), ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 원/년
			c1 = new PdfPCell(new Phrase("원/년", ft));
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// 공백 셀 1개
			c1 = new PdfPCell();
			// Follows row 9, where both rowspan-9 spacers have ended, so colspan 6 covers the full
			// table width.
			c1.setColspan(6);
			c1.setBorder(0);
			c1.setFixedHeight(25f);
			pt3.addCell(c1);

			// cf) 가정
			c1 = new PdfPCell(new Phrase("cf) 가정", ft11b));
			c1.setColspan(6);
			c1.setBorder(0);
			c1.setPaddingLeft(30f);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			c1 = new PdfPCell(new Phrase("1. 월25일, 토출압력 8.5kg/㎠G로 가정한다.", ft11b));
			c1.setColspan(6);
			c1.setBorder(0);
			c1.setPaddingLeft(30f);
			c1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			c1.setFixedHeight(RowHeight);
			pt3.addCell(c1);

			// Nested the same way as pt2. Cleared top and bottom borders let the body run on from
			// the spacer above into the filler row below.
			c1 = new PdfPCell(pt3); // 테이블 추가
			c1.setColspan(3);
			c1.setBorderWidthTop(0f);
			c1.setBorderWidthBottom(0f);
			pt1.addCell(c1);

			// 하단 테이블 높이 계산
			Float Height = 750f - pt1.getTotalHeight();
			c1 = new PdfPCell(new Phrase("", ft));
			// Colspan 2 plus the logo cell completes the last three-column row. The right border
			// here and the left border on the logo are cleared so the two cells read as one box.
			c1.setColspan(2);
			c1.setFixedHeight(Height);
			c1.setBorderWidthTop(0f);
			c1.setBorderWidthRight(0f);
			pt1.addCell(c1);

			fileName2 = "www/images/logo.png";
			img = c.getImage(fileName2);
			// This cell has no fixed height, so the row height comes from the filler cell.
			// ALIGN_BOTTOM keeps the logo at the foot of the page.
			c1 = new PdfPCell(img, true);
			c1.setPadding(10f);
			c1.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
			c1.setBorderWidthLeft(0f);
			c1.setBorderWidthTop(0f);
			pt1.addCell(c1);

			// pt1 already contains pt2 and pt3, so it is the only element handed to the writer.
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(pt1);
			c.onCreatePdf(fileName, list);
		} catch (Exception ex) {
			ex.printStackTrace();
			result = "에러 : " + ex.getMessage();
		}
		
		return result;
	}
}
