/*
 * Builds a one-page A4 PDF calculation sheet of scroll-type compressor power costs from values
 * that JavaScript in a WebView passes in, and writes it to internal storage. createPdf flattens
 * the JSON id/val pairs into a map and checks the target path with isInsideDir. It then nests a
 * project table and a seven-column detail table inside a three-column outer table, and pads the
 * last row to a fixed height before the bottom logo. getRowLabels supplies the eight labels reused
 * by every eight-row section. The caller gets an empty string on success or an error text.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class scroll_elec_fee
{
	/**
	 * Handed to common so it can load the fonts and images the sheet uses.
	 */
	Context context;
	// Compressor type named in the sheet's titles.
	String typeNm = "스크롤";

	public scroll_elec_fee(Context pContext)
	{
		context = pContext;
	}

	/**
	 * Called from JavaScript; fName is the file name without extension, and pParam is a JSON array
	 * of objects with id and val members. Returns an empty string when the PDF was written,
	 * otherwise the error text.
	 */
	@JavascriptInterface
	public String createPdf(String fName, String pParam)
	{
		String strErrMsg="";
		
		// Each element becomes one map entry below, so the JSON order does not matter to the
		// layout.
		ArrayList<Object> params = util.getJSONToArray(pParam);		
		HashMap valueMap = new HashMap();		
		
		String strJson;		
		// Entries are keyed by id; if two elements share an id, the later val overwrites the
		// earlier one. A key the sheet asks for but never receives comes back from get as null.
		for(int i=0; i<params.size(); i++)
		{
			strJson = util.getJSONString(params.get(i));
			valueMap.put(util.getJSONValueString(strJson, "id"), util.getJSONValueString(strJson, "val"));
		}	
		
		// Declared outside the try so the catch can hand both to common.discardPdf; either can
		// still be null if the failure happens before it is assigned.
		FileOutputStream fos = null;
		File rFile = null;
		
		try
		{
			common cm = new common(context);
			
			Image logo;			
			
			// A4 with 10-point margins on each side; the outer table below is sized against this
			// page.
			Document document = new Document(PageSize.A4, 10, 10, 10, 10);
			
			BaseColor headerColor = WebColors.getRGBColor("#F8CBAD");
			BaseColor contentColor = WebColors.getRGBColor("#DFE8F6");
			
			// All eight fonts come from the same TTF and differ only by size, then by the style
			// and colour set just below.
			Font font9n = cm.getFont("assets/www/fonts/malgun.ttf", 9);
			Font font10n = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font10b = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font10bBlue = cm.getFont("assets/www/fonts/malgun.ttf", 10);
			Font font11r = cm.getFont("assets/www/fonts/malgun.ttf", 11);
			Font font11bold = cm.getFont("assets/www/fonts/malgun.ttf", 11);
			Font font13b = cm.getFont("assets/www/fonts/malgun.ttf", 13);
			Font font18b = cm.getFont("assets/www/fonts/malgun.ttf", 18);
			
			font10b.setStyle(Font.BOLD);
			font10bBlue.setStyle(Font.BOLD);
			font10bBlue.setColor(BaseColor.BLUE);
			font11r.setColor(BaseColor.RED);
			font11bold.setStyle(Font.BOLD);
			font13b.setStyle(Font.BOLD);
			font18b.setStyle(Font.BOLD);
			
			// Fixed row heights: rowh1 for header rows in the detail table, rowh2 for the project
			// rows, rowh3 for the eight-row data sections.
			float rowh1 = 14f; 
			float rowh2 = 17f;
			float rowh3 = 13f;
			
			String storage = String.valueOf(new common().getInternalStorage());
			// No separator is inserted, so storage must already end in one; for example "/files/"
			// plus "calc" gives "/files/calc.pdf".
			rFile = new File(storage+fName+".pdf");
			// Rejects any name whose canonical path leaves the storage folder, such as one
			// containing "../". An empty storage string is checked against the current directory.
			// The IOException lands in the catch and becomes the returned error text.
			if(!isInsideDir(new File(storage.isEmpty() ? "." : storage), rFile))
			{
				throw new IOException("Invalid file name: " + fName);
			}
			
			fos = new FileOutputStream(rFile);
			// The writer must be attached before document.open so that the content added
			// afterwards is written to fos.
			PdfWriter pdfWriter = PdfWriter.getInstance(document, fos);
			
			pdfWriter.setInitialLeading(12.5f);
			
			document.open();
			
			//회사 로고
			logo = cm.getImage("www/images/logo2.png");			
			
			//Sheet Total
			PdfPTable table = new PdfPTable(3); 
			// A4 is 595 points wide, so the table is 589 wide and the 0.5:2.8:0.5 weights give
			// about 77, 434 and 77 points. The total width also lets the table work out its row
			// heights, which getTotalHeight relies on near the end.
			table.setTotalWidth(PageSize.A4.getWidth() - 6); 
			table.setWidths(new float[]{0.5f, 2.8f, 0.5f});
			
			// A borderless 10-point spacer spanning all three columns forms the first row.
			PdfPCell userCell = new PdfPCell();
			userCell.setColspan(3);
			userCell.setBorder(0);
			userCell.setFixedHeight(10);
			table.addCell(userCell);
			
			//Logo Cell
			PdfPCell logoCell = new PdfPCell(logo, true);
			// The true flag in the constructor scales the logo to fit inside the 50-point cell.
			logoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			logoCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			logoCell.setPadding(2);
			logoCell.setFixedHeight(50);
			table.addCell(logoCell);
			
			//Title
			PdfPCell titleCell = new PdfPCell(new Phrase("CALCULATION SHEET OF\n"+typeNm+" 공기압축기 전력비용 계산", font13b));
			titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			titleCell.setFixedHeight(50);
			table.addCell(titleCell);
			
			// This third cell completes the logo / title / sheet-number row of the outer table.
			PdfPCell sheetCell = new PdfPCell(new Phrase("Sheet 1 of 1", font9n));
			sheetCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			sheetCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(sheetCell);
			
			//project Table
			PdfPTable pjtTable = new PdfPTable(4); 
			pjtTable.setTotalWidth(PageSize.A4.getWidth() - 6); 
			// Label and value columns alternate; over 589 points the weights sum to 3, so each
			// label column is about 98 points and each value column about 196.
			pjtTable.setWidths(new float[]{0.5f, 1, 0.5f, 1});
			
			//project name 
			PdfPCell pjtNameCell = new PdfPCell(new Phrase("Project Name", font10b));
			pjtNameCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pjtNameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			pjtNameCell.setFixedHeight(rowh2);
			pjtTable.addCell(pjtNameCell);
			
			// Values are cast straight to String, so every val in the map must arrive as a string.
			PdfPCell pjtCell = new PdfPCell(new Phrase((String)valueMap.get("pjt_nm"), font10n));
			pjtCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			pjtCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			pjtCell.setFixedHeight(rowh2);
			pjtTable.addCell(pjtCell);
			
			PdfPCell custNameCell = new PdfPCell(new Phrase("Customer", font10b));
			custNameCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			custNameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			custNameCell.setFixedHeight(rowh2);
			pjtTable.addCell(custNameCell);
			
			PdfPCell custCell = new PdfPCell(new Phrase((String)valueMap.get("cust_nm"), font10n));
			custCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			custCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			custCell.setFixedHeight(rowh2);
			pjtTable.addCell(custCell);
			
			//project table cell holder
			PdfPCell pjtHolderCell = new PdfPCell(pjtTable);
			// Spanning all three outer columns with top and bottom borders removed makes the
			// project block join the rows above and below into one frame.
			pjtHolderCell.setColspan(3);
			pjtHolderCell.setBorderWidthTop(0);
			pjtHolderCell.setBorderWidthBottom(0);
			table.addCell(pjtHolderCell);
			
			//Detail Table
			PdfPTable detailTable = new PdfPTable(7);
			// 545 points wide (595 − 50), which leaves room for the 5-point side padding of its
			// holder cell.
			detailTable.setTotalWidth(PageSize.A4.getWidth() - 50); 
			detailTable.setWidths(new float[]{1f, 1.3f, 1.5f, 1.5f, 1.3f, 1.3f, 1.3f});
			
			// Borderless 5-point gap rows like this one separate every section of the detail
			// table.
			PdfPCell spacingHolder = new PdfPCell();
			spacingHolder.setColspan(7);
			spacingHolder.setBorder(0);
			spacingHolder.setFixedHeight(5);
			detailTable.addCell(spacingHolder);
			
			//outter table
			PdfPCell detailHolderCell;
			
			//detail table title
			PdfPCell detailTitleCell = new PdfPCell(new Phrase(typeNm+"식 공기압축기 전력요금", font18b));
			detailTitleCell.setColspan(7);
			detailTitleCell.setFixedHeight(23);
			detailTitleCell.setBackgroundColor(headerColor);
			detailTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			detailTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(detailTitleCell);
			
			spacingHolder = new PdfPCell();
			spacingHolder.setColspan(7);
			spacingHolder.setBorder(0);
			spacingHolder.setFixedHeight(5);
			detailTable.addCell(spacingHolder);
			
			//detail table top title
			PdfPCell subTitleCell = new PdfPCell(new Phrase("구분", font10b));
			// Header layout across the 7 columns: this cell takes columns 1–2 over two rows,
			// capacity takes 3–4, load rate takes 5 over two rows, and remarks take 6–7 over two
			// rows. The two unit cells below then fill columns 3–4 of the second header row.
			subTitleCell.setRowspan(2);
			subTitleCell.setColspan(2);
			subTitleCell.setBackgroundColor(contentColor);
			subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			subTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(subTitleCell);
			
			subTitleCell = new PdfPCell(new Phrase("압축기용량", font10b));
			subTitleCell.setFixedHeight(rowh1);
			subTitleCell.setColspan(2);
			subTitleCell.setBackgroundColor(contentColor);
			subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			subTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(subTitleCell);
			
			subTitleCell = new PdfPCell(new Phrase("부하율\n[%]", font10b));
			subTitleCell.setRowspan(2);
			subTitleCell.setBackgroundColor(contentColor);
			subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			subTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(subTitleCell);
			
			subTitleCell = new PdfPCell(new Phrase("비고", font10b));
			subTitleCell.setRowspan(2);
			subTitleCell.setColspan(2);
			subTitleCell.setBackgroundColor(contentColor);
			subTitleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			subTitleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(subTitleCell);
			
			// Fills column 3 of the second header row; the [kW] cell after it fills column 4.
			PdfPCell cellTitle = new PdfPCell(new Phrase("[HP]", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("[kW]", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			// The same eight labels are reused by all five eight-row sections below, so the array
			// needs at least eight entries.
			String[] rowLabels = getRowLabels(valueMap);
						
			// Each pass adds 1+1+1+1+1+2 = 7 columns, exactly one row; a different sum would shift
			// every later cell.
			for(int i=0; i<8; i++)
			{				
				// Shows the row number 1 to 8.
				cellTitle = new PdfPCell(new Phrase((i+1) +"", font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase(rowLabels[i], font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				// Map keys are numbered from 1, so pass i reads t_hp1…t_hp8, t_kw1…t_kw8,
				// g_p1…g_p8 and rmk1…rmk8.
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("t_hp"+(i+1)), font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("t_kw"+(i+1)), font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("g_p"+(i+1)), font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("rmk"+(i+1)), font9n));
				cellTitle.setColspan(2);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);				
			}
			
			//detail table color message cell
			PdfPCell msgCell = new PdfPCell(new Phrase("※ 녹색 블록의 부하율, 운전조건의 일/월간/전력요금의 항목만 변경합니다.", font10bBlue));
			// Spans the whole row to place a blue note under the first data section.
			msgCell.setColspan(7);
			msgCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			msgCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(msgCell);
			
			//detail table designTitle
			spacingHolder = new PdfPCell();
			spacingHolder.setColspan(7);
			spacingHolder.setBorder(0);
			spacingHolder.setFixedHeight(5);
			detailTable.addCell(spacingHolder);
			
			// Starts the power-consumption section, one full-width heading row.
			cellTitle = new PdfPCell(new Phrase(typeNm+"식 소비전력 비교", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setColspan(7);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			// Each row is 1+3+2+1 = 7 columns: number, label, the y_kw value, and a unit cell.
			for(int i=0; i<8; i++)
			{				
				cellTitle = new PdfPCell(new Phrase((i+1) +"", font9n));
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);				
				
				cellTitle = new PdfPCell(new Phrase(rowLabels[i], font9n));
				cellTitle.setColspan(3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("y_kw"+(i+1)), font9n));
				cellTitle.setColspan(2);
				// The value cell drops its right border and the unit cell drops its left one, so
				// value and "[kW]" read as a single box.
				cellTitle.setBorderWidthRight(0);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_RIGHT);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
				
				cellTitle = new PdfPCell(new Phrase("[kW]", font9n));
				cellTitle.setBorderWidthLeft(0);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				cellTitle.setFixedHeight(rowh3);
				detailTable.addCell(cellTitle);
			}
			
			//detail table dc title
			spacingHolder = new PdfPCell();
			spacingHolder.setColspan(7);
			spacingHolder.setBorder(0);
			spacingHolder.setFixedHeight(5);
			detailTable.addCell(spacingHolder);
			
			// Spans columns 1–2 for four rows; each of the next four rows adds a 2-column label, a
			// 2-column value and a 1-column unit, for 5 columns, which completes them.
			cellTitle = new PdfPCell(new Phrase("운전조건", font10b));
			cellTitle.setRowspan(4);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("일 운전시간", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			// g_dc1 to g_dc4 fill the four operating-condition rows in that order: daily hours,
			// monthly days, yearly days, then the power rate.
			cellTitle = new PdfPCell(new Phrase((String)valueMap.get("g_dc1"), font10n));
			cellTitle.setColspan(2);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("Hour", font10b));
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);		
			
			cellTitle = new PdfPCell(new Phrase("월간 운전일", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase((String)valueMap.get("g_dc2"), font10n));
			cellTitle.setColspan(2);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("Day", font10b));
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("년간 운전일", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase((String)valueMap.get("g_dc3"), font10n));
			cellTitle.setColspan(2);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);		
			
			cellTitle = new PdfPCell(new Phrase("Day", font10b));
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("전력 요금", font10b));
			cellTitle.setFixedHeight(rowh1);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase((String)valueMap.get("g_dc4"), font10n));
			cellTitle.setColspan(2);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			cellTitle = new PdfPCell(new Phrase("[￦/kWh]", font10b));
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);			
			
			//detail table pay title
			spacingHolder = new PdfPCell();
			spacingHolder.setColspan(7);
			spacingHolder.setBorder(0);
			spacingHolder.setFixedHeight(5);
			detailTable.addCell(spacingHolder);
			
			// Spans columns 1–2 over eight rows; the loop then supplies 2+3 columns per row from
			// y_d1…y_d8.
			cellTitle = new PdfPCell(new Phrase("1일 전력요금", font10b));
			cellTitle.setRowspan(8);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			for(int i=0; i<8; i++)
			{				
				cellTitle = new PdfPCell(new Phrase(rowLabels[i], font9n));
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setColspan(2);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				detailTable.addCell(cellTitle);				
				
				// String concatenation turns a missing value into the text "null". The two
				// trailing spaces keep right-aligned amounts clear of the cell border.
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("y_d"+(i+1))+"  ", font9n));
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setColspan(3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_RIGHT);
				detailTable.addCell(cellTitle);
			}
			
			// Same eight-row layout as the daily block, reading y_m1…y_m8.
			cellTitle = new PdfPCell(new Phrase("월간 전력요금", font10b));
			cellTitle.setRowspan(8);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			for(int i=0; i<8; i++)
			{				
				cellTitle = new PdfPCell(new Phrase(rowLabels[i], font9n));
				cellTitle.setColspan(2);
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				detailTable.addCell(cellTitle);				
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("y_m"+(i+1))+"  ", font9n));
				cellTitle.setColspan(3);
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_RIGHT);
				detailTable.addCell(cellTitle);
			}
			
			// Same eight-row layout again, reading y_y1…y_y8.
			cellTitle = new PdfPCell(new Phrase("년간 전력요금", font10b));
			cellTitle.setRowspan(8);
			cellTitle.setColspan(2);
			cellTitle.setBackgroundColor(contentColor);
			cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailTable.addCell(cellTitle);
			
			for(int i=0; i<8; i++)
			{				
				cellTitle = new PdfPCell(new Phrase(rowLabels[i], font9n));
				cellTitle.setColspan(2);
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_CENTER);
				detailTable.addCell(cellTitle);				
				
				cellTitle = new PdfPCell(new Phrase((String)valueMap.get("y_y"+(i+1)) +"  ", font9n));
				cellTitle.setColspan(3);
				cellTitle.setFixedHeight(rowh3);
				cellTitle.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cellTitle.setHorizontalAlignment(Element.ALIGN_RIGHT);
				detailTable.addCell(cellTitle);
			}
			
			// The whole detail table sits in one outer cell with 5 points of side padding,
			// spanning all three columns.
			detailHolderCell = new PdfPCell(detailTable);
			detailHolderCell.setPaddingLeft(5);
			detailHolderCell.setPaddingRight(5);
			detailHolderCell.setColspan(3);
			detailHolderCell.setBorderWidthTop(0);
			detailHolderCell.setBorderWidthBottom(0);
			table.addCell(detailHolderCell);
			
			//출력 칸 맞추기
			userCell = new PdfPCell();
			// Fixes the outer table at 750 points. The filler takes the height still missing, so
			// if the rows above total 600 points it is 150 tall. This pushes the bottom logo
			// toward the foot of the page.
			userCell.setColspan(2);
			userCell.setFixedHeight(750.0f - table.getTotalHeight());
			userCell.setBorderWidthTop(0);
			userCell.setBorderWidthRight(0);
			table.addCell(userCell);
			
			//회사로고
			logo = cm.getImage("www/images/logo.png");
			
			// Fills the third column of the last row, next to the two-column filler.
			logoCell = new PdfPCell(logo, true);
			logoCell.setPadding(10);
			logoCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			// Borders removed on the sides that meet the filler, so the last row reads as one open
			// box with the logo at its bottom right.
			logoCell.setBorderWidthLeft(0);
			logoCell.setBorderWidthTop(0);
			table.addCell(logoCell);
			
			// The sheet is added in one call, so everything above only builds objects in memory.
			document.add(table);			
			
			// The document is closed first so its content is flushed through the writer before the
			// writer closes.
			document.close();
			pdfWriter.close();
		}
		catch(Exception e)
		{
			// Any failure, including the path check, ends here instead of reaching the JavaScript
			// caller.
			e.printStackTrace();
			common.discardPdf(fos, rFile);
			// The exception message is appended after a Korean error prefix, and the caller reads
			// it as the return value.
			strErrMsg = "에러 : "+ e.getMessage();
		}
		
		return strErrMsg;
	}
	
	/**
	 * Always returns the same eight labels; valueMap is not read.
	 */
	String[] getRowLabels(HashMap valueMap)
	{
		return new String[]{"AL5", "AL7", "AL10", "AL15", "AL20", "AL30", "AL40", "AL50"};
	}
	
	/**
	 * Returns true only when file's canonical path lies below baseDir's canonical path, so "." and
	 * ".." parts and links are resolved before the comparison.
	 */
	private static boolean isInsideDir(File baseDir, File file) throws IOException
	{
		String basePath = baseDir.getCanonicalPath();
		// The trailing separator stops a sibling folder that shares the prefix from passing: with
		// base "/data/files", "/data/files2/x.pdf" would otherwise match.
		if(!basePath.endsWith(File.separator))
		{
			basePath += File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
}
