/*
 * Builds a one-page calculation sheet PDF from a JSON array of id/val pairs sent in from web page
 * script. createPdf first turns the array into a lookup map. It then builds one outer three-column
 * table holding a header row, a nested project/customer table, a spacer row, a nested table of
 * nozzle inputs and results, and a filler row ending in a logo. The outer table is passed to
 * common.onCreatePdf with the file name. Any exception is caught and returned as a message, and an
 * empty string means no exception was thrown.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.HashMap;

public class nozzle_injection_cal {
	/**
	 * Context handed to each new common helper that createPdf creates to load fonts and images and
	 * write the PDF.
	 */
	Context context= null;

	public nozzle_injection_cal(Context context) {
		this.context= context;
	}

	/**
	 * Exposed to page script. Returns "" when building and handing off the table throws nothing,
	 * otherwise "에러 : " followed by the exception message.
	 */
	@JavascriptInterface
	public String createPdf(String fileName,String val){
		String rlt = "";
		// val must be a JSON array whose elements each carry "id" and "val". Each element is
		// turned back into a JSON string so its two fields can be read by key.
		ArrayList<Object> results= util.getJSONToArray(val);
		HashMap<String, String> rsltMap = new HashMap<String, String>();
		for(int i=0; i< results.size(); i++){
			String jsonRslt= util.getJSONString(results.get(i));
			// HashMap.put keeps only the last value for a repeated id. Ids that never appear make
			// rsltMap.get return null for the cells that look them up below.
			rsltMap.put(util.getJSONValueString(jsonRslt, "id"), util.getJSONValueString(jsonRslt, "val"));
		}
		common comm= new common(this.context);

		try{
			// font is used for plain text. font10, font11 and font13 are set bold below, and
			// font11 is used for every label and value in the nozzle table.
			Font font= comm.getFont("assets/www/fonts/malgun.ttf", 10f);//폰트객체
			Font font10= comm.getFont("assets/www/fonts/malgun.ttf", 10f);//폰트객체
			Font font11= comm.getFont("assets/www/fonts/malgun.ttf", 11f);
			Font font13= comm.getFont("assets/www/fonts/malgun.ttf", 13f);
			font10.setStyle(Font.BOLD);
			font11.setStyle(Font.BOLD);
			font13.setStyle(Font.BOLD);
			ArrayList<Object> contents= null;
			PdfPTable table= null;

			PdfPCell cell= null;

			// Fixed row height in points for the label and value rows of both nested tables.
			Float cellHeight= 22f;

			table= new PdfPTable(3 );
			// The width is A4 width minus 6. With A4 at 595 points that is 589, and the 0.8 : 2.8
			// : 0.8 ratios below give about 107, 375 and 107 points per column.
			table.setTotalWidth( (com.itextpdf.text.PageSize.A4.getWidth()*1)-6);
			table.setWidths(new float[]{0.8f, 2.8f,0.8f }); 

			WebColors.getRGBColor("#00B050");
			WebColors.getRGBColor("#FFFF00");
			WebColors.getRGBColor("#00B0F0");


			Image image= null;

			image = comm.getImage("www/images/logo2.png"); //이미지 자원
			// The second argument scales the logo to fit the cell, so the 50-point fixed height
			// below also bounds the image size.
			cell= new PdfPCell(image, true);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setPadding(2);
			cell.setFixedHeight(50);
			table.addCell(cell);	

			cell= new PdfPCell(new Phrase("CALCULATION SHEET OF\n노즐 분사량", font13));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(50);
			table.addCell(cell);

			// No fixed height here, so this cell takes the 50-point height of the other cells in
			// its row.
			cell= new PdfPCell(new Phrase("Sheet 1 of 1", font));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			table.addCell(cell);

			/* 상단 테이블 */
			PdfPTable table1= new PdfPTable(4); 
			table1.setTotalWidth( (com.itextpdf.text.PageSize.A4.getWidth()*1)-6);
			// The ratios sum to 3, so each label column gets one sixth of the width and each value
			// column gets one third.
			table1.setWidths(new float[]{0.5f, 1f, 0.5f, 1f}); 

			cell= new PdfPCell(new Phrase("Project Name", font10));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table1.addCell(cell);	
			cell= new PdfPCell(new Phrase(rsltMap.get("pjt_nm"), font));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			table1.addCell(cell);	
			cell= new PdfPCell(new Phrase("Customer", font10));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table1.addCell(cell);	
			cell= new PdfPCell(new Phrase(rsltMap.get("cust_nm"), font));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
			cell.setFixedHeight(cellHeight);
			table1.addCell(cell);	

			//표안에 표 넣기
			cell= new PdfPCell(table1);
			// Spanning all three columns makes the nested table fill a full row. Zeroed top and
			// bottom borders let it join the header and the next rows into one frame edged only at
			// the sides.
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			table.addCell(cell);

			cell= new PdfPCell();
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			// Empty 30-point spacer row between the project block and the nozzle block, keeping
			// the same side-only borders.
			cell.setFixedHeight(30);
			table.addCell(cell);

			PdfPTable table2= new PdfPTable(6 ); 
			// This table is 50 points narrower than the others (545 on A4). The outer 0.3 columns
			// act as side margins within the 5.5 total ratio.
			table2.setTotalWidth( (com.itextpdf.text.PageSize.A4.getWidth()*1)-50);
			table2.setWidths(new float[]{0.3f, 1.2f, 1f, 1.5f, 1.2f, 0.3f}); 


//1행
			cell= new PdfPCell();
			// A borderless left margin spanning all eight data rows. Together with its right-hand
			// twin, it leaves only columns 2 to 5 as the visible grid.
			cell.setRowspan(8);
			cell.setBorder(0);
			table2.addCell(cell);

			cell= new PdfPCell(new Phrase("노즐경", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("d", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("t1"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("mm", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

			cell= new PdfPCell();
			// Added after the first row's four inner cells, so it lands in column 6 of that row.
			// Because both margins span 8 rows, every later row needs only four cells.
			cell.setRowspan(8);
			cell.setBorder(0);
			table2.addCell(cell);

//2행
			cell= new PdfPCell(new Phrase("밀도", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("ρ", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("y1"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			// An empty unit cell keeps this row at four inner cells, so later cells don't shift
			// into the wrong column.
			cell= new PdfPCell();
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

//3행
			cell= new PdfPCell(new Phrase("상수", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("C", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("b1"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell();
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

//4행
			cell= new PdfPCell(new Phrase("온도", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("T0", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("g1"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("℃", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

			//5행
			cell= new PdfPCell(new Phrase("게이지압력", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("Pa", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("g2"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("kg/㎠", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);	

			//6행
			cell= new PdfPCell(new Phrase("노즐수량", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("N", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("g3"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("EA", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

			//7행
			cell= new PdfPCell(new Phrase("유량", font11));
			// Spans rows 7 and 8, so the row-8 cells start in the symbol column and that row adds
			// only three cells.
			cell.setRowspan(2);;
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("QL =", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase(rsltMap.get("y2"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("Liter/min", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);

			//8행
			cell= new PdfPCell(new Phrase("QL =", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			// Second flow result, shown in cubic metres per minute next to the litres-per-minute
			// value above.
			cell= new PdfPCell(new Phrase(rsltMap.get("y3"), font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);
			cell= new PdfPCell(new Phrase("㎥/min", font11));
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			cell.setFixedHeight(cellHeight);
			table2.addCell(cell);


			//표안에 표 넣기
			cell= new PdfPCell(table2);
			cell.setColspan(3);
			cell.setBorderWidthTop(0);
			cell.setBorderWidthBottom(0);
			table.addCell(cell);


			// Height of the rows added so far. It is measurable because setTotalWidth was called,
			// which lets row heights be computed before layout.
			float usedHeight= table.getTotalHeight();

			// filler cell stretching the table to a fixed total height
			cell= new PdfPCell(new Phrase("", font));
			cell.setColspan(2);
			// Pads the table to 750 points in total. For example, if the rows above take 300
			// points, this cell is 450 points tall.
			cell.setFixedHeight(750f-usedHeight);
			cell.setBorderWidthTop(0);
			// The right border is removed here and the logo cell's left border is removed below,
			// so the two cells read as one box.
			cell.setBorderWidthRight(0);
			table.addCell(cell);


			image = comm.getImage("www/images/logo.png"); //이미지 자원
			cell= new PdfPCell(image, true);
			cell.setPadding(10);
			// Bottom alignment places the footer logo at the lower right corner of the padded
			// area. The 10-point padding keeps it away from the borders.
			cell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
			cell.setBorderWidthLeft(0);
			cell.setBorderWidthTop(0);
			table.addCell(cell);

			contents= new ArrayList<Object>();
			// Only the outer table is listed, because both nested tables are already held inside
			// its cells.
			contents.add(table);

			comm.onCreatePdf(fileName, contents);
		}catch(Exception e){
			e.printStackTrace();
			// String concatenation turns a null exception message into the text "null", so the
			// caller always gets a non-empty error string.
			rlt = "에러 : " + e.getMessage();
		}
		return rlt;
	} 

}
