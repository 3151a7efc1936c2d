/*
 * Builds a one-page spec sheet PDF from JSON that JavaScript in a WebView passes to createPdf. The
 * JSON array of id/val objects is first flattened into a map. An outer three-column table is then
 * filled top to bottom: a header with logo, title and sheet count, a project/customer strip, and a
 * nested detail table of model code and numbered spec rows. A filler cell is sized from the
 * table's measured height to push a second logo toward the bottom. The finished table goes to
 * common.onCreatePdf, and the method returns an empty string on success or an error message.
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

public class b2b_dev_prod_spec {
	
	/**
	 * Kept only to build the common helper, which loads the fonts and images and writes the PDF.
	 */
	Context context;
	
	public b2b_dev_prod_spec(Context context){
		this.context = context;
	}
	
	/**
	 * Annotated for WebView JavaScript access; the empty string means success, and any exception
	 * inside the try becomes a returned message prefixed with the Korean error label.
	 */
	@JavascriptInterface
	public String createPdf(String filepath, String jsonParam){
		String resultStr = "";
		
		// 1. 조회 팝업창에 표시된 SHEET 값 넘겨받기.
		// String값들을 가지고 있을 리스트
		ArrayList<Object> jsonArr = util.getJSONToArray(jsonParam);		
		// HashMap에 데이터 저장하기
		HashMap jsonDataMap = new HashMap();
		// Each array element becomes one map entry keyed by its "id"; if an id repeats,
		// HashMap.put keeps the later value.
		for (int ii = 0; ii < jsonArr.size(); ii++) {
			String jsonObj = util.getJSONString(jsonArr.get(ii));
			jsonDataMap.put(util.getJSONValueString(jsonObj, "id"), util.getJSONValueString(jsonObj, "val"));
		}

		// The "cnt" entry decides how many numbered spec_N/exps_N entries are read and the rowspan
		// of the detail table's side columns.
		int i, specCnt = util.getInt((String)jsonDataMap.get("cnt"));		
		
		common cm = new common(context);
		try {
			Font normalFont = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			
			Font boldFont = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			boldFont.setStyle(Font.BOLD);
			
			Font whiteBoldFont = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			whiteBoldFont.setStyle(Font.BOLD);
			whiteBoldFont.setColor(BaseColor.WHITE);
			
			Font fontModelCode = cm.getFont("assets/www/fonts/malgun.ttf", 11);
			fontModelCode.setStyle(Font.BOLD);
			
			Font fontTitle = cm.getFont("assets/www/fonts/malgun.ttf", 13);
			fontTitle.setStyle(Font.BOLD);
			
			// pdf 전체 header 파트
			int rowHeight = 22; 
			// 폭 지정
			PdfPTable table = new PdfPTable(3);
			table.setTotalWidth(PageSize.A4.getWidth() - 6);
			table.setWidths(new float[] { .8f, 2.8f, .8f });

			BaseColor mColor1 = WebColors.getRGBColor("#4F81BD");
			BaseColor mColor2 = WebColors.getRGBColor("#DCE6F1");
			
			Image mLogo = cm.getImage("www/images/logo2.png");
			// Slots 0 to 7 are filled in the header, and slot 8 holds the bottom logo added last.
			PdfPCell[] cell = new PdfPCell[9];
			
			cell[0] = new PdfPCell(mLogo, true);
			cell[0].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setPadding(2f);
			cell[0].setFixedHeight(50);
			table.addCell(cell[0]);

			cell[1] = new PdfPCell(new Phrase("CALCULATION SHEET OF\n" + 
					"품목별 사양 DATA 보기" , fontTitle));
			cell[1].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1].setFixedHeight(50);
			table.addCell(cell[1]);

			cell[2] = new PdfPCell(new Phrase("Sheet 1 of 1", normalFont));
			cell[2].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			// This cell has no fixed height, so its row takes the 50 points set on the logo and
			// title cells.
			table.addCell(cell[2]);
			
			PdfPTable subTable = new PdfPTable(4);
			subTable.setTotalWidth(PageSize.A4.getWidth() - 6);
			// Two label/value pairs, where each label gets half the width of its value.
			subTable.setWidths(new float[] { 0.5f, 1f, 0.5f, 1f });
			
			cell[3] = new PdfPCell(new Phrase("Project Name", boldFont));
			cell[3].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[3].setFixedHeight(rowHeight);
			subTable.addCell(cell[3]);
			
			cell[4] = new PdfPCell(new Phrase((String)jsonDataMap.get("pjt_nm"), normalFont));
			cell[4].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[4].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[4].setFixedHeight(rowHeight);
			subTable.addCell(cell[4]);
			
			cell[5] = new PdfPCell(new Phrase("Customer", boldFont));
			cell[5].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[5].setFixedHeight(rowHeight);
			subTable.addCell(cell[5]);
			
			cell[6] = new PdfPCell(new Phrase((String)jsonDataMap.get("cust_nm"), normalFont));
			cell[6].setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell[6].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[6].setFixedHeight(rowHeight);
			subTable.addCell(cell[6]);
			
			// Nesting the sub-table in a cell spanning all three columns gives it a full row;
			// clearing top and bottom borders joins it to the rows above and below.
			cell[7] = new PdfPCell(subTable);
			cell[7].setColspan(3);
			cell[7].setBorderWidthTop(0);
			cell[7].setBorderWidthBottom(0);
			table.addCell(cell[7]);
			
			PdfPCell multipleEmptyCell = new PdfPCell();
			multipleEmptyCell.setColspan(3);
			multipleEmptyCell.setBorderWidthTop(0);
			multipleEmptyCell.setBorderWidthBottom(0);
			multipleEmptyCell.setFixedHeight(35);
			// Empty 35-point row that only adds vertical space before the detail table.
			table.addCell(multipleEmptyCell);
			
			// 사양 테이블 부분
			// step 1 전체 크기 지정 ( 성적서 거의 넓이에 맞게. 한쪽에 여백 살짝)
			PdfPTable detailTable = new PdfPTable(4);
			// The detail table is 44 points narrower than the outer table, which leaves a small
			// margin inside its container cell.
			detailTable.setTotalWidth(PageSize.A4.getWidth() - 50);
			detailTable.setWidths(new float[] { 0.3f, 1f, 1.3f, 0.3f });
			
			// first row -> 왼쪽에 여백 확보, 모델명 컬럼, 모델명 값
			PdfPCell c2 = new PdfPCell();
			// This border-less side cell spans the model row, the spacer row, the header row and
			// every spec row; with cnt 2 that is 5 rows. A matching cell closes the right side.
			c2.setRowspan(specCnt+3);
			c2.setBorder(PdfPCell.NO_BORDER);
			detailTable.addCell(c2);
			PdfPCell modelLabelCell = new PdfPCell(new Phrase("※ 모델명", fontModelCode));
			modelLabelCell.setBackgroundColor(mColor2);
			modelLabelCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			modelLabelCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			modelLabelCell.setFixedHeight(30);
			detailTable.addCell(modelLabelCell);
			
			PdfPCell modelCodeCell = new PdfPCell(new Phrase((String)jsonDataMap.get("mdl_cd"), fontModelCode));
			modelCodeCell.setBackgroundColor(mColor2);
			modelCodeCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			modelCodeCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			modelCodeCell.setFixedHeight(30);
			detailTable.addCell(modelCodeCell);
			
			c2 = new PdfPCell();
			c2.setRowspan(specCnt+3);
			c2.setBorder(PdfPCell.NO_BORDER);
			detailTable.addCell(c2);
			
			// 두번째 row 시작. 빈 셀 맨 처음에 -> 라인 공백 확보용. 
			c2 = new PdfPCell();
			c2.setColspan(2);
			c2.setBorder(PdfPCell.NO_BORDER);
			c2.setFixedHeight(20);
			detailTable.addCell(c2);	
			
			// 사양 헤더 row
			
			PdfPCell c0 = new PdfPCell(new Phrase("사양(국문)", whiteBoldFont));
			c0.setBackgroundColor(mColor1);
			c0.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c0.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c0.setFixedHeight(rowHeight);
			detailTable.addCell(c0);	
			c0 = new PdfPCell(new Phrase("표시", whiteBoldFont));
			c0.setBackgroundColor(mColor1);
			c0.setVerticalAlignment(Element.ALIGN_MIDDLE);
			c0.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			c0.setFixedHeight(rowHeight);
			detailTable.addCell(c0);
			
			// With cnt 0 the side cells span just the first three rows, so this extra row supplies
			// its own border-less side cells to fill all four columns.
			if ( specCnt == 0 ){
				// 아무 값이 없을 때
				PdfPCell c1 = new PdfPCell();
				c1.setBorder(PdfPCell.NO_BORDER);
				detailTable.addCell(c1);
				c1 = new PdfPCell(new Phrase("조회 결과가 없습니다.", normalFont));
				c1.setColspan(2);
				c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				c1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
				c1.setFixedHeight(60);
				detailTable.addCell(c1);
				c1 = new PdfPCell();
				c1.setBorder(PdfPCell.NO_BORDER);
				detailTable.addCell(c1);					
				
			}else{
				
				// Keys are numbered from 1 through specCnt. When exps_i exists, the spec label is
				// shaded and the display value sits beside it; otherwise the spec text spans both
				// middle columns.
				for ( i = 1; i <= specCnt; i++ ) {
					if ( jsonDataMap.get("exps_"+i) != null ){
						// 사양표시 있으면 
						PdfPCell c1 = new PdfPCell(new Phrase((String)jsonDataMap.get("spec_" + i), boldFont));
						c1.setBackgroundColor(mColor2);
						c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
						c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
						c1.setPaddingLeft(5);
						// Each spec row is 20 points, two less than the header rows.
						c1.setFixedHeight(rowHeight-2);						
						detailTable.addCell(c1);
						c1 = new PdfPCell(new Phrase((String)jsonDataMap.get("exps_" + i), normalFont));
						c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
						c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
						c1.setPaddingLeft(5);
						c1.setFixedHeight(rowHeight-2);						
						detailTable.addCell(c1);						
					}else{
						PdfPCell c1 = new PdfPCell(new Phrase((String)jsonDataMap.get("spec_" + i), normalFont));
						c1.setColspan(2);
						c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
						c1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
						c1.setPaddingLeft(5);
						c1.setFixedHeight(rowHeight-2);
						detailTable.addCell(c1);						
					}
				}
			}
			
			// detail table을 메인 table에 추가
			PdfPCell detailTableContainer = new PdfPCell(detailTable);
			detailTableContainer.setColspan(3);
			detailTableContainer.setBorderWidthTop(0);
			detailTableContainer.setBorderWidthBottom(0);
			table.addCell(detailTableContainer);
			
			// dummy cell 하나 추가해서 로고가 페이지 하단에 오도록
			float remainHeight = 750 - table.getTotalHeight();
			PdfPCell dummyCell = new PdfPCell(new Phrase("", normalFont));
			// The filler spans two columns and the logo takes the third, completing the last row.
			// The filler's right border and the logo's left border are cleared so they read as one
			// band.
			dummyCell.setColspan(2);
			dummyCell.setFixedHeight(remainHeight);
			dummyCell.setBorderWidthTop(0);
			dummyCell.setBorderWidthRight(0);
			table.addCell(dummyCell);
			
			// 로고 이미지 파트
			mLogo = cm.getImage("www/images/logo.png"); 
			cell[8] = new PdfPCell(mLogo, true);
			cell[8].setPadding(10f);
			cell[8].setVerticalAlignment(Element.ALIGN_BOTTOM);
			cell[8].setBorderWidthLeft(0);
			cell[8].setBorderWidthTop(0);
			table.addCell(cell[8]);			
			
			// onCreatePdf takes a list of elements to write; here the list holds only the outer
			// table.
			ArrayList<Object> arr = new ArrayList<Object>();
			arr.add(table);
			cm.onCreatePdf(filepath, arr);
		} catch (Exception e) {
			// The trace goes to standard error, and only the message text reaches the JavaScript
			// caller.
			e.printStackTrace();
			resultStr = "에러 : "+e.getMessage();
		}
		
		return resultStr;
	
	}
	
}
