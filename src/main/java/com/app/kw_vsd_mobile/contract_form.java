/*
 * Builds a two-page A4 PDF contract from a JSON string passed in by a WebView page and writes it
 * to a fixed file in internal storage. The master object supplies the parties, totals, payment
 * terms and warranty years, and the detail array supplies the item rows. Each page stacks four
 * nested tables, then draws a bordered block of contract articles and two images at absolute
 * coordinates. The only difference between the pages is the copy label in the title. An empty
 * string is returned on success, and an error message on failure.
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
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Keeps the Context it was built with. createPdf is its only operation, and each call rebuilds the
 * whole file from scratch, so calls share no layout state.
 */
public class contract_form {
	
	/**
	 * Read only when createPdf creates its common helper, which then loads fonts and images for
	 * the document.
	 */
	Context context;
	
	public contract_form(Context context) {
		this.context = context;
	}
	
	@JavascriptInterface
	public String createPdf(String data) {
		// Set to an empty string on both the success path and the default. Only the catch block
		// puts text here, so a non-empty value always means the build failed.
		String result = "";
		// Declared outside the try so the catch block can hand both to discardPdf. If the failure
		// comes before the stream is opened, fos is still null, and baseFile is null too if it
		// comes before the File is created.
		FileOutputStream fos = null;
		File baseFile = null;
		
        try {
        	// The parameter is replaced by what util.getJsonData returns, and every later lookup
        	// (mst, dtl, and the fields read from them) reads from this value, not the raw
        	// argument.
        	data = util.getJsonData(data);
        	
        	// Get Order Master
        	String orderMaster = util.getJSONValueJSONString(data, "mst");
        	
        	// Get Order Detail Array        	
        	ArrayList<Object> orderDetail = util.getJSONValueArray(data, "dtl");
      	
        	// This local shadows the class of the same name while it is in scope. It supplies
        	// every font and both images used below.
        	common common = new common(context);
        	       	
    		int i_data;
    		// Appears only as titleRowHeight - 4.5 = 15.5, so item rows get the same 15.5-point
    		// height as the fixed label rows elsewhere.
    		int titleRowHeight = 20;
    		
    		// **** CREATE PDF PAGE ****
            Document document = new Document(PageSize.A4, 10, 10, 10, 10); // 기본 A4 PAGE
            
            // A4 is 595 points wide, so contentWidth is 545. A centered table of that width leaves
            // 25 points on each side, which is where the border rectangle and the bottom image
            // start (x = 25).
            float contentWidth = document.getPageSize().getWidth() - 50;
            
            // color1 fills the party labels of box 2 and the payment-terms box. color2 fills the
            // item box, its total row and its remarks label.
            BaseColor color1 = WebColors.getRGBColor("#DAEEF3");
            BaseColor color2 = WebColors.getRGBColor("#FDE9D9");
            
            // font
            Font fontMalgun8 = common.getFont("assets/www/fonts/malgun.ttf", 8);	
            // Regular and bold variants are fetched as separate Font objects because setStyle
            // below changes the object it is called on.
            Font fontMalgunOYB8H = common.getFont("assets/www/fonts/malgun.ttf", 8);
            
            // YG fonts stay regular and OYB fonts become bold through the setStyle calls below.
            // Size 9 is used for the opening sentence of the articles, size 10 for the tables and
            // the closing sentence, and size 8 for the article text.
            Font fontMalgunYG9 = common.getFont("assets/www/fonts/malgun.ttf", 9);	
            Font fontMalgunOYB9 = common.getFont("assets/www/fonts/malgun.ttf", 9);
            
            Font fontMalgunYG10 = common.getFont("assets/www/fonts/malgun.ttf", 10);
            Font fontMalgunOYB10 = common.getFont("assets/www/fonts/malgun.ttf", 10);
            
            Font fontMalgun12 = common.getFont("assets/www/fonts/malgun.ttf", 12);
            Font fontMalgun18 = common.getFont("assets/www/fonts/malgun.ttf", 18);
            
            // Loaded from a different font file and used only for the page title.
            Font fontHmkmrhd22 = common.getFont("assets/www/fonts/hmkmrhd.ttf", 22);
            
            // SET FONTSTYLE
           	fontMalgunOYB8H.setStyle(Font.BOLD);
           	fontMalgunOYB9.setStyle(Font.BOLD);
           	fontMalgunOYB10.setStyle(Font.BOLD);
           	fontMalgun12.setStyle(Font.BOLD);
           	fontMalgun18.setStyle(Font.BOLD);
           	
            // This array is indexed by k_list. Page one is the 갑 copy and page two the 을 copy.
            String[] contractList = {"갑", "을"};
                        		
      		// A new common is built here without a Context just to get the storage path.
      		// FileOutputStream truncates an existing file, so every call overwrites the previous
      		// contract_form.pdf.
      		baseFile = new File(new common().getInternalStorage() + "contract_form.pdf");            			
			fos = new FileOutputStream(baseFile);
			// The writer has to be bound to the document before open(), because open() starts
			// writing the PDF into fos.
			PdfWriter writer = PdfWriter.getInstance(document, fos);
            
			writer.setInitialLeading(12.5f); // 줄간격			
			
            // Everything below, including getDirectContent, depends on the document being open.
            // Adding content before this call would fail.
            document.open();
            
            // 갑, 을 contract form 2장을 출력함
            for(int k_list = 0; k_list < contractList.length; k_list++) {
   			            
	            // ********** CONTRACT FORM 제목  **********
	            PdfPTable table = new PdfPTable(1);
	            table.setTotalWidth(contentWidth); 
	   			// Locking the width makes the table exactly 545 points wide, narrower than the 575
	   			// points the 10-point margins allow.
	   			table.setLockedWidth(true);
	   			
	   			// A borderless 15-point row that pushes the title down from the top margin.
	   			PdfPCell blank = new PdfPCell();
	   			blank.setFixedHeight(15);
	   			blank.setBorder(Rectangle.NO_BORDER);
	   			table.addCell(blank);
	   			   		  			
	   			// The copy label is inserted into the title, so k_list = 1 prints the title with
	   			// "(을)".
	   			PdfPCell cell = new PdfPCell(new Phrase("계   약   서 (" + contractList[k_list] + ")", fontHmkmrhd22));			
	   			cell.setFixedHeight(28);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setBorder(Rectangle.NO_BORDER);			
	   			
	   			table.addCell(cell);
	   							
	            // ********** CONTRACT FORM 1번째 BOX **********
	   			PdfPTable innerTable = new PdfPTable(2);
	   			innerTable.setWidths(new float[] {1f, 1f});
	   			
	   			cell = new PdfPCell(new Phrase("계약일자 : " + util.getJSONValueString(orderMaster, "ctc_dt"), fontMalgunYG10));
	   			cell.setFixedHeight(24);
	   			cell.setHorizontalAlignment(Element.ALIGN_LEFT);	   			
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setBorder(Rectangle.NO_BORDER);	   				   			
	   			innerTable.addCell(cell);			            
	            
	   			cell = new PdfPCell(new Phrase("담당자 : " + util.getJSONValueString(orderMaster, "hdlr_nm") + "    전화번호 : " 
	   					                       + util.getJSONValueString(orderMaster, "hdlr_tel"), fontMalgunYG10));
	   			cell.setFixedHeight(24);
	   			cell.setHorizontalAlignment(Element.ALIGN_LEFT);	   			
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setBorder(Rectangle.NO_BORDER);	   				   			
	   			innerTable.addCell(cell);	   			
	   			
	   			// Wrapping the inner table in a cell with no border means only the inner table's
	   			// own cell borders are drawn.
	   			cell = new PdfPCell(innerTable);	   				   			
	   			cell.setBorder(Rectangle.NO_BORDER);
	   			
	   			table.addCell(cell); 
	   				   			
	            // ********** CONTRACT FORM 2번째 BOX **********
	   			innerTable = new PdfPTable(8);
	   			innerTable.setWidths(new float[] {1f, 2.3f, 3f, 1.8f, 3.2f, 1f, 2.3f, 7.4f});
	   			
	   			// The label is one character per line and spans the four field rows. Leading (0,
	   			// 1.2) spaces lines at 1.2 × the 10-point font size, which is 12 points, so the
	   			// stacked characters stay compact.
	   			cell = new PdfPCell(new Phrase("(갑)\n구\n매\n자", fontMalgunYG10));
	   			cell.setLeading(0.0f, 1.2f);
	            cell.setRowspan(4);
	            cell.setBackgroundColor(color1);  
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	            
	   			cell = new PdfPCell(new Phrase("상  호", fontMalgunYG10));
	            cell.setFixedHeight(15.5f);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   						   			
	            // The buyer's values use bold 10 while their labels use regular 10, and the seller
	            // cells follow the same pattern.
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "pur_comp_nm"), fontMalgunOYB10));
	            cell.setColspan(3);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	            
	   			cell = new PdfPCell(new Phrase("(을)\n판\n매\n자", fontMalgunYG10));
	   			cell.setLeading(0.0f, 1.2f);
	            cell.setRowspan(4);
	            cell.setBackgroundColor(color1);  
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   			
	   			
	   			cell = new PdfPCell(new Phrase("상  호", fontMalgunYG10));	            
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   				            
	            
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "sls_comp_nm"), fontMalgunOYB10));	            
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("대  표", fontMalgunYG10));
	            cell.setFixedHeight(15.5f);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   										
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "pur_repr"), fontMalgunOYB10));
	            cell.setColspan(3);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   										   			
	   			cell = new PdfPCell(new Phrase("대  표", fontMalgunYG10));	            
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   			
	   			
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "sls_repr"), fontMalgunOYB10));	            
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("주  소", fontMalgunYG10));
	            cell.setFixedHeight(15.5f);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   										
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "pur_addr"), fontMalgunOYB10));
	            cell.setColspan(3);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("주  소", fontMalgunYG10));	            
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   			
	   			
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "sls_addr"), fontMalgunOYB10));	            
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("사업자번호", fontMalgunYG10));
	            cell.setFixedHeight(15.5f);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);			   										     			
					   				   			
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "pur_biz_reg_no"), fontMalgunYG10));
	            cell.setColspan(3);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("사업자번호", fontMalgunYG10));	            
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   			
	   			
	            cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "sls_biz_reg_no"), fontMalgunOYB10));
	            cell.setColspan(3);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);	   			
	   			
	   			cell = new PdfPCell(innerTable);	   				   			
	   			cell.setBorder(Rectangle.NO_BORDER);
	   			
	   			table.addCell(cell);
	     				
	   			// ********** CONTRACT FORM 3번째 BOX **********
	   			innerTable = new PdfPTable(9);
	   			innerTable.setWidths(new float[] {1f, 1.1f, 4.2f, 3.1f, 1.6f, 2.8f, 3.1f, 3.1f, 2.4f});
	   			innerTable.setTotalWidth(contentWidth);
	   			innerTable.setLockedWidth(true);
        
	   			cell = new PdfPCell(new Phrase("계\n약\n물\n품", fontMalgunYG10));
	   			cell.setLeading(0.0f, 1.2f);
	            // This rowspan is only provisional, because rows may be skipped. The reference
	            // returned by addCell lets it be corrected once the loop knows how many rows were
	            // drawn.
	            cell.setRowspan(orderDetail.size() + 2);
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			// addCell returns the cell actually stored in the table. Keeping that returned
	   			// reference, not the local cell, is what lets the later setRowspan take effect.
	   			PdfPCell itemLabel = innerTable.addCell(cell);
	   				   			
	   			cell = new PdfPCell(new Phrase("번호", fontMalgunOYB10));
	   			cell.setFixedHeight(15.5f);
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("품   명", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("규   격", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("수량", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("단 가", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);
	   			
	   			// The two amount headers each span two lines, which makes the header row taller
	   			// than the 15.5-point minimum set on its first cell.
	   			cell = new PdfPCell(new Phrase("금 액\n(부가세 별도)", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);						   			
	   			
	   			cell = new PdfPCell(new Phrase("금 액\n(부가세 포함)", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);			   																		
	   						   			
	   			cell = new PdfPCell(new Phrase("납 기", fontMalgunOYB10));
	            cell.setBackgroundColor(color2);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	            
	   			innerTable.addCell(cell);						   							
	   						   			
	   			// 품목 Detail
	   			int limitRow = 0;
	   			for(i_data = 0; i_data < orderDetail.size(); i_data++) {	   				
	   				
	   				// Each element of the detail array is converted back to a JSON string, and its
	   				// fields are then read by key.
	   				String detail = util.getJSONString(orderDetail.get(i_data));
	   			
	   				// Field keys carry a 1-based suffix. For example, i_data = 2 gives num "3", so
	   				// the keys read are itm_nm3, itm_spec3, and so on.
	   				String num = String.valueOf(i_data + 1);              							
	   				
	   				String itm_nm = util.getJSONValueString(detail, "itm_nm" + num);
	   				// When the name is empty, every other field is forced to empty without being
	   				// looked up. An item row therefore shows values only when it has a name.
	   				String itm_spec = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_spec" + num);
	   				String itm_qty = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_qty" + num);
	   				String itm_prc = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_prc" + num);
	   				String itm_amt = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_amt" + num);
	   				String itm_amt_vat = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_amt_vat" + num);
	   				String itm_due_dt = itm_nm.equals("") ? "" : util.getJSONValueString(detail, "itm_due_dt" + num);
	   				
	   				// The height is measured before the current row is added, so the last padding
	   				// row can take the table past 165 points.
	   				float tableHeight = innerTable.getTotalHeight(); // 표의 높이 확인
	   				
	   				// 품목이 채워져 있거나 or 테이블 높이가 165 미만일 때에만 품목 기재
	            	if(!itm_nm.equals("") || !itm_spec.equals("") || !itm_qty.equals("") || 
	            	   !itm_prc.equals("") || !itm_due_dt.equals("") || tableHeight < 165) { 
	            	
	            		limitRow++;
	   					// Numbers come from limitRow, not from the key suffix. If entries 1 and 3
	   					// have names and entry 2 is blank and dropped, the rows print as 1 and 2.
	   					cell = new PdfPCell(new Phrase(String.valueOf(limitRow), fontMalgunYG10));
	   					// The number cell is fixed at 15.5 points. The name and spec cells use a
	   					// minimum height instead, so the row can grow when long text wraps.
	   					cell.setFixedHeight(titleRowHeight - 4.5f);
	   					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	   					
	   					innerTable.addCell(cell);
	   				
	   					// Only the name and spec are upper-cased. Quantity, prices and due date
	   					// are printed exactly as received.
	   					cell = new PdfPCell(new Phrase(itm_nm.toUpperCase(), fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					cell.setMinimumHeight(titleRowHeight - 4.5f);
	   					innerTable.addCell(cell);	   			
	   			
	   					cell = new PdfPCell(new Phrase(itm_spec.toUpperCase(), fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					cell.setMinimumHeight(titleRowHeight - 4.5f);
	   					innerTable.addCell(cell);	   						   						   			
	   			
	   					cell = new PdfPCell(new Phrase(itm_qty, fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					innerTable.addCell(cell);

	   					// The price and both amount columns are right-aligned, so the figures line
	   					// up on the right edge.
	   					cell = new PdfPCell(new Phrase(itm_prc, fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					innerTable.addCell(cell);
	   			
	   					cell = new PdfPCell(new Phrase(itm_amt, fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					innerTable.addCell(cell);
	   				
	   					cell = new PdfPCell(new Phrase(itm_amt_vat, fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					innerTable.addCell(cell);
	   			
	   					cell = new PdfPCell(new Phrase(itm_due_dt, fontMalgunYG10));
	   					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   					innerTable.addCell(cell);
	            	}
	   			}
	   			// The label must span the header, the drawn item rows and the total row. For
	   			// example, three drawn rows give a rowspan of 1 + 3 + 1 = 5, and the remarks row
	   			// below it then starts in column 0.
	   			itemLabel.setRowspan(limitRow + 2);
	   			
	   			// 품목 이후 합계금액 등 기재
	   			String totAmt = util.getJSONValueString(orderMaster, "totAmt");
	   			String totVat = util.getJSONValueString(orderMaster, "totVat");
	   			String totalAmt = util.getJSONValueString(orderMaster, "totalAmt");
	   			
	   			// The contract amount, the VAT and the VAT-inclusive total each pass through
	   			// util.getCurrency before being joined into one bold line prefixed with the won
	   			// sign.
	   			cell = new PdfPCell(new Phrase("계약금액  ￦" + util.getCurrency(totAmt) + " (VAT: ￦" + util.getCurrency(totVat) + ")   /   합계금액 ￦" + 
	   					                       util.getCurrency(totalAmt) + "(부가세포함)", fontMalgunOYB10));
	   			
	   			// Eight columns plus the side label fill the nine columns. This is why the label's
	   			// span includes this row.
	   			cell.setColspan(8);
	            cell.setBackgroundColor(color2);
	            cell.setFixedHeight(17.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	   				   			
	   			innerTable.addCell(cell);
	   			
	   			// The remarks label sits in column 0 because the side label's rowspan ends at the
	   			// total row above.
	   			cell = new PdfPCell(new Phrase("비\n고", fontMalgunYG10));
	   			cell.setBackgroundColor(color2);
	   			cell.setFixedHeight(30.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	   				   			
	   			innerTable.addCell(cell);			   						   			

	   			// Each power value is appended with its unit only when it is non-empty. For
	   			// example, power_spec_v "220" and power_spec_hz "60", with the others empty, give
	   			// "1.전원사양: 220V  60Hz  ".
	   			String pwrSpec = "1.전원사양: ";
	   			pwrSpec += util.getJSONValueString(orderMaster, "power_spec_cent").equals("") ? "" : util.getJSONValueString(orderMaster, "power_spec_cent") + "￠  ";
	   			pwrSpec += util.getJSONValueString(orderMaster, "power_spec_v").equals("") ? "" : util.getJSONValueString(orderMaster, "power_spec_v") + "V  ";
	   			pwrSpec += util.getJSONValueString(orderMaster, "power_spec_hz").equals("") ? "" : util.getJSONValueString(orderMaster, "power_spec_hz") + "Hz  ";
	   			pwrSpec += util.getJSONValueString(orderMaster, "power_spec_kg").equals("") ? "" : util.getJSONValueString(orderMaster, "power_spec_kg") + "kg/㎠ ";
	   			
	   			// The delivery-site details go on a second line, and each part is added with its
	   			// own prefix only if present. With all three empty, the line ends just after its
	   			// heading.
	   			pwrSpec += "\n2.납품처 정보: ";
	   			pwrSpec += util.getJSONValueString(orderMaster, "dlvp_addr").equals("") ? "" : " 주소-" + util.getJSONValueString(orderMaster, "dlvp_addr");
	   			pwrSpec += util.getJSONValueString(orderMaster, "dlvp_hdlr").equals("") ? "" : " 담당자-" + util.getJSONValueString(orderMaster, "dlvp_hdlr");
	   			pwrSpec += util.getJSONValueString(orderMaster, "dlvp_tel").equals("") ? "" : " 전화번호-" + util.getJSONValueString(orderMaster, "dlvp_tel");
	   			
	   			cell = new PdfPCell(new Phrase(pwrSpec, fontMalgunYG10));
	   								
				// This cell spans the remaining eight columns. Its 30.5-point fixed height matches
				// the remarks label, and 5 points of padding keeps the two lines off the borders.
				cell.setColspan(8);				
				cell.setPadding(5);
				cell.setFixedHeight(30.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);	   				   			
	   			innerTable.addCell(cell);
			
	   			cell = new PdfPCell(innerTable);	   				   			
	   			cell.setBorder(Rectangle.NO_BORDER);
	   			
	   			table.addCell(cell);		   			

	   			// ********** CONTRACT FORM 4번째 BOX **********
	   			innerTable = new PdfPTable(7);
	   			innerTable.setWidths(new float[] {1f, 1.8f, 2.8f, 3f, 1.5f, 5.9f, 6f});
	   					   				   					   			
	            cell = new PdfPCell(new Phrase("지\n급\n약\n정", fontMalgunYG10));
	   			cell.setLeading(0.0f, 1.2f);
	            cell.setRowspan(4);
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            	            
	   			innerTable.addCell(cell);
	            
	   			cell = new PdfPCell(new Phrase("구분", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setFixedHeight(15.5f);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            
	   			innerTable.addCell(cell);
				   			
	   			cell = new PdfPCell(new Phrase("결제일", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("결제금액", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("구분", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            
	   			innerTable.addCell(cell);
	            
	   			cell = new PdfPCell(new Phrase("지불조건", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	            
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("입금정보", fontMalgunYG10));
	            cell.setBackgroundColor(color1);
	            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("계약금", fontMalgunYG10));
	   			cell.setBackgroundColor(color1);
	   			cell.setFixedHeight(15.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	                           
	   			innerTable.addCell(cell);
	   			
	   			// The date and amount are kept in variables because they also decide, below,
	   			// whether the division and due-period text for this row is shown.
	   			String ctc_stl_dt = util.getJSONValueString(orderMaster, "ctc_stl_dt"); // 계약 결제일
	   			cell = new PdfPCell(new Phrase(ctc_stl_dt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);
	   		    
	   			String ctc_csh = util.getJSONValueString(orderMaster, "ctc_csh"); // 계약 결제금액
	   			cell = new PdfPCell(new Phrase(ctc_csh, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                           
	   			innerTable.addCell(cell);
	   			
	   			String ctc_div_txt = util.getJSONValueString(orderMaster, "ctc_div_nm"); // 계약금 입금정보: 구분
	   			String ctc_note_due = util.getJSONValueString(orderMaster, "ctc_note_due"); // 계약 결제기간 표시
	   			// 결제일, 결제금액이 없으면 구분과 결제기간 값을 출력하지 않음.
	   			if(ctc_stl_dt.equals("") && ctc_csh.equals("")) {
	   				ctc_div_txt = "";                                                          
	   				ctc_note_due = "";
	   			}
	   			
	   			// 계약 결제 구분
	   			cell = new PdfPCell(new Phrase(ctc_div_txt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);                        
	   			
	   			// 계약 결제기간
	   			cell = new PdfPCell(new Phrase(ctc_note_due, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);
	   			
	   			// The deposit info is not part of the blanking rule, so it prints even when the
	   			// date and amount are empty.
	   			cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "ctc_dps_inf"), fontMalgunYG10)); // 계약금 입금정보
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase("중도금", fontMalgunYG10));
	   			cell.setBackgroundColor(color1);
	   			cell.setFixedHeight(15.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	                           
	   			innerTable.addCell(cell);
	   			
	   			// The 중도금 row follows the same pattern as 계약금: date, amount, then a division and
	   			// due period that are cleared when both date and amount are empty.
	   			String itmd_stl_dt = util.getJSONValueString(orderMaster, "itmd_stl_dt"); // 중도금 결제일
	   			cell = new PdfPCell(new Phrase(itmd_stl_dt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);
	   		    
	   			String itmd_csh = util.getJSONValueString(orderMaster, "itmd_csh"); // 중도금 결제금액
	   			cell = new PdfPCell(new Phrase(itmd_csh, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                           
	   			innerTable.addCell(cell);
	   			
	   			// 중도금 결제 구분
	   			String itmd_div_txt = util.getJSONValueString(orderMaster, "itmd_div_nm"); // 중도금 입금정보: 구분
	   			String itmd_note_due = util.getJSONValueString(orderMaster, "itmd_note_due"); // 중도금 결제기간 표시
	   			// 결제일, 결제금액이 없으면 구분과 결제기간 값을 출력하지 않음.
	   			if(itmd_stl_dt.equals("") && itmd_csh.equals("")) {
	   				itmd_div_txt = "";                                                          
	   				itmd_note_due = "";
	   			}
	   			cell = new PdfPCell(new Phrase(itmd_div_txt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);                        
	   			
	   			// 중도금 결제기간
	   			cell = new PdfPCell(new Phrase(itmd_note_due, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "itmd_dps_inf"), fontMalgunYG10)); // 중도금 입금정보
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);							   				      				   			
	   			
	   			cell = new PdfPCell(new Phrase("잔금", fontMalgunYG10));
	   			cell.setBackgroundColor(color1);
	   			cell.setFixedHeight(15.5f);
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	                           
	   			innerTable.addCell(cell);
	   			
	   			// The 잔금 row repeats the same pattern with the bal_ fields.
	   			String bal_stl_dt = util.getJSONValueString(orderMaster, "bal_stl_dt"); // 잔금 결제일
	   			cell = new PdfPCell(new Phrase(bal_stl_dt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);
	   		    
	   			String bal_csh = util.getJSONValueString(orderMaster, "bal_csh"); // 잔금 결제금액
	   			cell = new PdfPCell(new Phrase(bal_csh, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                           
	   			innerTable.addCell(cell);
	   			
	   			// 잔금 결제 구분
	   			String bal_div_txt = util.getJSONValueString(orderMaster, "bal_div_nm"); // 잔금 입금정보: 구분
	   			String bal_note_due = util.getJSONValueString(orderMaster, "bal_note_due"); // 잔금 결제기간 표시
	   			// 결제일, 결제금액이 없으면 구분과 결제기간 값을 출력하지 않음.
	   			if(bal_stl_dt.equals("") && bal_csh.equals("")) {
	   				bal_div_txt = "";                                                          
	   				bal_note_due = "";
	   			}
	   			cell = new PdfPCell(new Phrase(bal_div_txt, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	                  
	   			innerTable.addCell(cell);                        
	   			
	   			// 잔금 결제기간
	   			cell = new PdfPCell(new Phrase(bal_note_due, fontMalgunYG10));
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);
	   			
	   			cell = new PdfPCell(new Phrase(util.getJSONValueString(orderMaster, "bal_dps_inf"), fontMalgunYG10)); // 잔금 입금정보
	   			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
	   			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
	   			cell.setFixedHeight(15.5f);
	   				      	
	   			innerTable.addCell(cell);		   				      			
	   					   		
	   			cell = new PdfPCell(innerTable);	   				   			
	   			cell.setBorder(Rectangle.NO_BORDER);
	   			
	   			table.addCell(cell);
	   			
	   			// add Table
	   			document.add(table);
	   			
	   			// The direct content draws straight onto the current page at absolute positions,
	   			// outside the document's flow.
	   			PdfContentByte cb = writer.getDirectContent(); // get contentbyte
	   			
	   			// ********** border and image (계약서 본문) ***********
	   			cb.rectangle(25, 55, contentWidth, 340); // border 칸
	   			cb.stroke();	   			   			

	         	Image img = common.getImage("www/images/contract.png");
	            // Centered horizontally: for an image 200 points wide, x = 297.5 - 100 = 197.5.
	            // Its bottom edge sits at y = 380, inside the top of the border.
	            img.setAbsolutePosition((document.getPageSize().getWidth() / 2) - (img.getWidth() / 2), 380);
	            cb.addImage(img); // 계약서(image) 
	            
	            // The text column runs from (35, 58) to (560, 385). That is 10 points inside the
	            // border on the left, right and top, and 3 points above its bottom.
	            Rectangle rect = new Rectangle(35, 58, contentWidth + 15, 385); // 계약서 본문(text) 칸 
	            
	            // The ColumnText writes into the same direct content, so the articles are
	            // positioned independently of the tables.
	            ColumnText ct = new ColumnText(cb);  // set ColumnText
	            		      
	            ct.setSimpleColumn(rect);
	            
	            // ****** 계약서 본문 입력 ******
	            String sales_comp_nm = util.getJSONValueString(orderMaster, "sls_comp_nm");
	       
	            Chunk chunk;
	            Paragraph paragraph;
	            
	            // The opening sentence is built from chunks so the party markers “갑” and “을” can
	            // be bold while the rest stays regular 9.
	            Phrase phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);
	            
	            chunk = new Chunk("\n본 계약의 편의상 구매자 를", fontMalgunYG9);
	            phrase.add(chunk);
	            chunk = new Chunk("“갑”", fontMalgunOYB9);
	            phrase.add(chunk);
	            chunk = new Chunk("이라 하고 ", fontMalgunYG9);
	            phrase.add(chunk);
	            chunk = new Chunk(sales_comp_nm, fontMalgunYG9);
	            phrase.add(chunk);
	            // The particle after the seller name comes from util.getComleteWordByJongsung,
	            // which is given the seller name and three candidate forms.
	            chunk = new Chunk(util.getComleteWordByJongsung(sales_comp_nm, "을", "를", "을(를)"), fontMalgunYG9);
	            phrase.add(chunk);
	            chunk = new Chunk(" “을”", fontMalgunOYB9);	            
	            phrase.add(chunk);
	            chunk = new Chunk("이라 칭하여 다음 조항과 같이 계약을 체결한다.\n", fontMalgunYG9);                                                                                                                                 
	            phrase.add(chunk);
	            	            
	            // Each article has the same shape: a bold 8-point heading in a Phrase, then the
	            // body in a Paragraph indented 12 points with 10-point leading and 2 points of
	            // space after.
	            chunk = new Chunk("\n제 1 조 (납품 및 대금지급)", fontMalgunOYB8H);
	            phrase.add(chunk);	            
	            	            	          
	            // The explicit line breaks fix where each line ends, so the wording must fit the
	            // 525-point column width at 8 points or the lines will wrap a second time.
	            chunk = new Chunk("“을”은 “갑”에게 앞면에 기재한 물품을 그 기일내에 성실히 납품하고 “갑”은 “을”에게 앞면 기재 매매대금을 지급기한내에 현금으로 지급함을", fontMalgun8);
	            chunk.append("\n원칙으로 한다. 약속어음 또는 수표에 의하여 지급되었을 경우에는 그 어음 또는 수표가 현금으로 완제될때 까지는 “갑”의 채무 변제의");
	            chunk.append("\n효력은 발생하지 아니한다.");	            		            
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            // Elements appear in the column in the order they are added, so the heading always
	            // comes before its body.
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 2 조 (시운전)", fontMalgunOYB8H);
	            phrase.add(chunk);	            
	            
	            chunk = new Chunk("제품 시운전은 “을”의 책임하에 시행한다. 단, “갑”의 귀책사유(배관, 전기, 기타공사의 지연 등) 및 계절적 요인으로 인하여 “을”의 시운전이", fontMalgun8);
	            chunk.append("\n지연, 불가능할 경우에는 시운전 이행각서로써 시운전에 갈음한다.");            
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 3 조 (보 증)", fontMalgunOYB8H);
	            phrase.add(chunk);
	            
	            // The warranty period from the master record is placed into article 3 as a number
	            // of years, printed exactly as received.
	            String svc_prid = util.getJSONValueString(orderMaster, "svc_prid");
	            
	            chunk = new Chunk("“을”은 물품인도일로부터 향후 " + svc_prid + "년간의 성능보증과 동시 아프터써비스를 제공한다. 단, 전원 및 수원의 불량, 천재지변, 충격으로 인한 파손 및", fontMalgun8);
	            chunk.append("\n“갑”의 조작 취급 부주의로 인한 사고에 대하여는 책임을 지지 않는다.");              
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 4 조 (소유권 유보)", fontMalgunOYB8H);
	            phrase.add(chunk);
	            
	            chunk = new Chunk("물품의 소유권은 구매자 “갑”이 대금 지급을 전액 현금으로 완제할 때까지 판매자 “을”에게 유보시킨다.", fontMalgun8);  
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 5 조 (즉시해제 및 기한이익 상실)", fontMalgunOYB8H);
	            phrase.add(chunk);
	            
	            chunk = new Chunk("“갑”이 다음 각호의 1에 해당하는 사실이 발생되었을 때는 기 지급금 및 잔여기한에 대한 “갑”의 이익은 상실되며 “을”은 하등의 최고없이", fontMalgun8);
	            chunk.append("\n본 계약을 해제하고 물품의 사용정지 또는 철거 회수할 수 있으며 “갑”은 하등 이의없이 물품을 반환키로 한다.");
	            chunk.append("\n이러한 때 기 영수된 대금중 계약금은 위약금조로 “을”에게 귀속되며 중도금 및 잔금중 영수금액은 기간의 사용료 및 기타 손료와 조세 공과금");
	            chunk.append("\n등으로 충당한다.");
	            chunk.append("\n1)　　“갑”이 “을”에 대한 매매대금 지급채무에 대한 지급의무를 이행하지 아니한 때");
	            chunk.append("\n2)　　“갑”이 공권력에 의한 처분(압류, 가압류, 공매처분, 조세체납 등)을 받거나 회사 정리절차의 개시 및 파산 신청을 하였을 때");
	            chunk.append("\n3)　　“갑”이 자기가 발행하거나 인도한 어음 또는 수표가 부도처분을 당하는 등 지급정지 상태에 이르렀을 때");
	            chunk.append("\n4)　　“갑”이 본 계약을 위반하였거나 기타 “갑”의 재산상태가 악화되었거나 그럴 우려가 있다고 인정할 만한 사유가 있을 때");
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 6 조 (금지사항)", fontMalgunOYB8H);
	            phrase.add(chunk);
	            
	            chunk = new Chunk("구매자 “갑”은 물품대금이 현금으로 완제될 때까지는 본 계약물품을 타인에게 매도, 대여, 양도, 점유이전 또는 질권설정등 “을”의 소유권", fontMalgun8);
	            chunk.append("\n보전에 침해되는 일체의 행위를 금한다.");
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
				
	   			phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("제 7 조 (관할합의)", fontMalgunOYB8H);
	            phrase.add(chunk);
	            
	            chunk = new Chunk("본 계약에 명시되지 않은 사항은 일반 관례에 준하며 만약 분쟁이 발생하는 소송에 대하여는 “을”의 관할법원에서 이를 해결키로 한다.", fontMalgun8);
	            
	            paragraph = new Paragraph(chunk);
	            paragraph.setIndentationLeft(12);
	            paragraph.setLeading(10);
	            paragraph.setSpacingAfter(2f);
	            
	            ct.addElement(phrase);                     
	            ct.addElement(paragraph);
	            
	            // 계약서 최하단 설명 추가
	            phrase = new Phrase();
	            phrase.setLeading(0.0f, 1.1f);	            
	            chunk = new Chunk("\n본 계약을 명확히 하기 위하여 “갑”, “을” 서명날인하여 본 계약서 2통을 작성 “갑”, “을” 각 1통씩 보관한다. ", fontMalgunOYB10);
	            
	            phrase.add(chunk);
	            ct.addElement(phrase);
	            
	            // Lays out every added element inside the fixed column. Anything that does not fit
	            // between y 58 and 385 is not placed on the page, so longer articles need the
	            // column or font sizes adjusted.
	            ct.go(); // run ColumnText
	            
	            // ****** contract form 하단 이미지 ******
	            img = common.getImage("www/images/bottom.png");            
	                	             
				// Stretched to exactly 545 × 27 regardless of the image's own size. Placed at y =
				// 23, its top sits at 50, 5 points below the border.
				img.scaleAbsoluteWidth(contentWidth);
				img.scaleAbsoluteHeight(27);
				
				img.setAbsolutePosition(25, 23);
	            
	            // Because the image has an absolute position, adding it to the document draws it
	            // at that spot, not in the text flow.
	            document.add(img);
	            	
	            // The page break is issued only after index 0. With the two-entry list this puts
	            // each copy on its own page and leaves no empty page after the second.
	            if(k_list == 0) {
	            	// 2번째 페이지로 이동	            
	            	document.newPage();
	            }
            } // END for 2개의 contract form 페이지를 출력(갑, 을)
                        		            		    		
    		// Closing the document finishes the PDF and writes it out through the writer to fos.
    		document.close();
    		writer.close();

            // An empty result is what callers read as success.
            result = "";            
        }
        
        catch (Exception e) {
        	e.printStackTrace();
        	
        	// The exception message is prefixed and returned as the result, so JavaScript receives
        	// the error as text, not as a thrown exception.
        	result = "에러 : " + e.getMessage();
        	
        	// The local helper went out of scope with the try block, so common here is the class,
        	// and discardPdf is called on it directly. It receives the stream and file as they
        	// stood, either of which may still be null.
        	common.discardPdf(fos, baseFile);
        }
		
		return result;
	}
}
