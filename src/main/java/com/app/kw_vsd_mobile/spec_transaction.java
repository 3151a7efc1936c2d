/*
 * Builds a two-copy transaction statement as an A4 PDF from JSON handed in by WebView JavaScript,
 * and writes it to internal storage. createPdf reads the "mst" header object and the "dtl" item
 * array. For each copy it wraps a 7-column party table and an 8-column item table in a one-column
 * page table, pads that to half the page height, and adds it to the document, drawing a dashed cut
 * line after the first copy only. getSealImg turns the supplier address into a seal image URL,
 * which is downloaded into the party table, and CustomDashedLineSeparator draws the cut line.
 * Failures come back as a returned message rather than a thrown exception, and the partly written
 * file is handed to common.discardPdf.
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
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Keeps the Context so that createPdf can build the common helper that loads fonts from the app's
 * assets.
 */
public class spec_transaction {

	Context 	context;				// 화면 context	
	
	public spec_transaction(Context context) {

		this.context = context;
	}
	
	/**
	 * Exposes the method to scripts in a WebView that registers this object; the page receives the
	 * returned string, which stays empty on success.
	 */
	@JavascriptInterface
	public String createPdf(String jsonData){
		
		String 			rt 		  	= "";
		File            file        = null;
		FileOutputStream fos        = null;
		
		try{
			

			// The helper's result replaces the raw argument, and every later key lookup reads from
			// this value rather than the original input.
			jsonData 				= util.getJsonData(jsonData);
			
			String 			mInfo		= util.getJSONValueJSONString(jsonData, "mst");
			ArrayList<Object>dtlInfo 	= util.getJSONValueArray(jsonData, "dtl");
			
			common			cmn			= new common(context);
			Document 		document 	= new Document(PageSize.A4,10,10,10,10);
			// In iText, A4 is 595 points wide, so the tables are locked to 595 - 50 = 545 points.
			float 			total_width	= document.getPageSize().getWidth() - 50;		//테이블 총 넓이
			
			//테이블 기본컬러지정
			BaseColor 		grey 		= WebColors.getRGBColor("#D3D3D3");
			
			//폰트 지정
			Font 			font8 		= cmn.getFont("assets/www/fonts/malgun.ttf",8);
			// Each size is loaded as its own Font object from the same TTF, and the bold style is
			// applied further down after loading.
			Font 			font9 		= cmn.getFont("assets/www/fonts/malgun.ttf",9);
			Font 			bfont9 		= cmn.getFont("assets/www/fonts/malgun.ttf",9);
			Font 			bfont10 	= cmn.getFont("assets/www/fonts/malgun.ttf",10);
			Font 			bfont12 	= cmn.getFont("assets/www/fonts/malgun.ttf",12);
			Font 			bfont18 	= cmn.getFont("assets/www/fonts/malgun.ttf",18);
			
			//폰트 스타일 변경
			font8.setStyle(Font.BOLD);
			bfont9.setStyle(Font.BOLD);
			bfont10.setStyle(Font.BOLD);
			bfont12.setStyle(Font.BOLD);
			bfont18.setStyle(Font.BOLD);
			
			// The file name is fixed, so each call writes over the previous statement in the same
			// internal-storage folder.
			file                        = new File(new common().getInternalStorage() + "spec_transaction.pdf");
			fos                         = new FileOutputStream(file);
	        // The writer must be bound to the document before document.open(), or nothing is
	        // written to fos.
	        PdfWriter 		writer 		= PdfWriter.getInstance(document, fos);
			
	        //라인간 간격 변경
			writer.setInitialLeading(12.5f);
			
			//문서열기
			document.open();
			
			// The first copy is labelled for the supplier and the second for the recipient; i
			// picks the label and also decides whether the cut line follows.
			String[] recv = {"공급자용", "공급받는자용"}; 
			for(int i=0; i<2; i++){
				
				// Locking the width gives the nested tables a known width, and it lets
				// getTotalHeight() report a real height when the padding row is sized below.
				PdfPTable pageTable = new PdfPTable(1);
				pageTable.setTotalWidth(total_width);
				pageTable.setLockedWidth(true);
				
				//거래 명세서
				PdfPTable emsTable = new PdfPTable(7);
				// The relative widths add up to 22.0, so, for example, the third column gets
				// 5.4/22 of the row width.
				emsTable.setWidths(new float[]{1.0f,3.3f,5.4f,1.6f,1.0f,3.3f,6.4f});
				
				//공백추가(25)
				PdfPCell pdf_cell0 = new PdfPCell();
				pdf_cell0.setColspan(7);
				pdf_cell0.setFixedHeight(25);
				pdf_cell0.setBorder(0);
				emsTable.addCell(pdf_cell0);
				
				//거래명세서 제목
				Phrase  		p_ems 		= new Phrase("거 래 명 세 서(",bfont18);
				p_ems.add(new Chunk(recv[i],bfont12));
				p_ems.add(new Chunk(")",bfont18));
				PdfPCell pdf_cell = new PdfPCell(p_ems);
				pdf_cell.setColspan(4);
				pdf_cell.setRowspan(2);
				pdf_cell.setBorder(0);
				pdf_cell.setHorizontalAlignment(Phrase.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);

				//빈칸
				pdf_cell = new PdfPCell();
				pdf_cell.setBorder(0);
				emsTable.addCell(pdf_cell);				
				
				
				// Row 1 is filled by the 4-wide title, one blank cell and this 2-wide shipment
				// date, which makes 7 columns; the title's rowspan still holds columns 0 to 3 in
				// row 2.
				pdf_cell = new PdfPCell(new Phrase("출고일자: "+util.getJSONValueString(mInfo, "out_dt"),bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setColspan(2);
				pdf_cell.setBorder(0);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//공급받는자
				pdf_cell = new PdfPCell(new Phrase("공\n급\n받\n는\n자",bfont9));
				pdf_cell.setRowspan(5);
				pdf_cell.setLeading(0, 1.2f);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase("사업자번호",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "pur_biz_reg_no"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//공급자
				pdf_cell = new PdfPCell(new Phrase("공\n급\n자",bfont9));
				pdf_cell.setRowspan(4);
				pdf_cell.setLeading(0, 1.2f);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase("사업자번호",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "sls_biz_reg_no"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				pdf_cell.setColspan(2);
				emsTable.addCell(pdf_cell);
				
				//상호 / 성명
				pdf_cell = new PdfPCell(new Phrase("상 호 / 성 명",bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "pur_comp_nm")+"/"+util.getJSONValueString(mInfo, "pur_repr"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//상호 / 성명
				pdf_cell = new PdfPCell(new Phrase("상 호 / 성 명",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "sls_comp_nm")+"/"+util.getJSONValueString(mInfo, "sls_repr"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				// A zero right border here, plus the seal cell's zero left border, lets the name
				// and the seal read as one box.
				pdf_cell.setBorderWidthRight(0f);
				emsTable.addCell(pdf_cell);
			
				//인감이미지
				String comp_addr = util.getJSONValueString(mInfo, "sls_addr");
				// getSealImg always appends a file name to a base URL, so the result here depends
				// only on which region matches comp_addr.
				String img_path = getSealImg(comp_addr);
				
				if(img_path.equals("")){
					
					pdf_cell = new PdfPCell();
				}else{
					
					// The image is fetched over the network from the URL, so an unreachable server
					// throws an exception and ends in the catch block. Passing true to PdfPCell
					// scales the image to fit the cell.
					Image img = Image.getInstance(new URL(img_path));
					pdf_cell = new PdfPCell(img,true);
					pdf_cell.setPaddingRight(1);
					pdf_cell.setPaddingTop(1);
					pdf_cell.setPaddingBottom(1);
				}
				
				// The seal fills column 3 across rows 4 and 5, next to the supplier name and
				// address.
				pdf_cell.setRowspan(2);
				pdf_cell.setBorderWidthLeft(0f);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//사업장소재지
				pdf_cell = new PdfPCell(new Phrase("사업장소재지",bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "pur_addr"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//사업장소재지
				pdf_cell = new PdfPCell(new Phrase("사업장소재지",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "sls_addr"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				pdf_cell.setBorderWidthRight(0f);
				emsTable.addCell(pdf_cell);
				
				//전화번호
				pdf_cell = new PdfPCell(new Phrase("전화번호",bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "pur_tel"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				//전화번호
				pdf_cell = new PdfPCell(new Phrase("전화번호",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "sls_tel"),bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				pdf_cell.setColspan(2);
				emsTable.addCell(pdf_cell);
				
				//합계금액
				pdf_cell = new PdfPCell(new Phrase("합계금액",bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				// The header amount is the supply total plus the VAT total, as longs. For example,
				// totAmt 100000 and totVat 10000 give "110000", which util.getCurrency then
				// formats for display.
				String tot_amt = String.valueOf(util.getLong(util.getJSONValueString(mInfo, "totAmt")) + util.getLong(util.getJSONValueString(mInfo, "totVat")));
				tot_amt = util.getCurrency(tot_amt);
				
				pdf_cell = new PdfPCell(new Phrase("￦ "+tot_amt+"  (부가세포함)",bfont9));				
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				emsTable.addCell(pdf_cell);
				
				// The party table is nested in a borderless cell so that it takes the page table's
				// locked width.
				PdfPCell outer_cell = new PdfPCell(emsTable);
				outer_cell.setBorder(0);
				pageTable.addCell(outer_cell);
				
				
				
				//거래명세서 상세
				PdfPTable itemTable = new PdfPTable(8);
				// These widths also add up to 22.0; the eight columns are No., name, spec,
				// quantity, unit price, supply amount, tax and remarks.
				itemTable.setWidths(new float[]{1.0f,4.6f,3.8f,1.6f,2.8f,3.0f,2.4f,2.8f});
				
				//No.
				pdf_cell = new PdfPCell(new Phrase("No.",bfont9));
				pdf_cell.setFixedHeight(18);
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//품명
				pdf_cell = new PdfPCell(new Phrase("품   명",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//규격
				pdf_cell = new PdfPCell(new Phrase("규   격",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//수량
				pdf_cell = new PdfPCell(new Phrase("수량",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				
				//단가
				pdf_cell = new PdfPCell(new Phrase("단가",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//공급가액
				pdf_cell = new PdfPCell(new Phrase("공급가액",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//세액
				pdf_cell = new PdfPCell(new Phrase("세액",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//비고
				pdf_cell = new PdfPCell(new Phrase("비고",bfont9));
				pdf_cell.setBackgroundColor(grey);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				
				// Each dtl element becomes one row, and its keys carry the 1-based row number: for
				// j = 0, no is "1" and the name is read from "itm_nm1".
				for(int j=0; j<dtlInfo.size(); j++){
					
					 String no = String.valueOf((j+1));
					 String info = util.getJSONString(dtlInfo.get(j));
					 
					 //No
					 pdf_cell = new PdfPCell(new Phrase(no,font9));	
					 pdf_cell.setFixedHeight(18);
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 itemTable.addCell(pdf_cell);
					 String itm_nm = util.getJSONValueString(info, "itm_nm"+no);
					 String itm_spec="";
					 String itm_qty="";
					 String itm_prc="";
					 String itm_amt="";
					 String itm_vat="";
					 String itm_rmk="";
					 
					 // The other fields are read only when a name exists, so an element with no
					 // name still gives a numbered row with blank cells.
					 if(!itm_nm.equals("")){
						 
						 itm_spec = util.getJSONValueString(info, "itm_spec"+no);
						 itm_qty = util.getJSONValueString(info, "itm_qty"+no);
						 itm_prc = util.getJSONValueString(info, "itm_prc"+no);
						 itm_amt = util.getJSONValueString(info, "itm_amt"+no);
						 itm_vat = util.getJSONValueString(info, "itm_vat"+no);
						 itm_rmk = util.getJSONValueString(info, "itm_rmk"+no);
					 }
					 
					 //품명
					 pdf_cell = new PdfPCell(new Phrase(itm_nm.toUpperCase(),font9));		
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 pdf_cell.setFixedHeight(18);
					 itemTable.addCell(pdf_cell);
					 
					 //규격
					 pdf_cell = new PdfPCell(new Phrase(itm_spec,font9));		
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 pdf_cell.setFixedHeight(18);
					 itemTable.addCell(pdf_cell);
					 
					 //수량
					 pdf_cell = new PdfPCell(new Phrase(itm_qty,font9));
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 itemTable.addCell(pdf_cell);
					 
					 
					 //단가
					 pdf_cell = new PdfPCell(new Phrase(itm_prc,font9));
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 itemTable.addCell(pdf_cell);
					 
					 //공급가액
					 pdf_cell = new PdfPCell(new Phrase(itm_amt,font9));
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 itemTable.addCell(pdf_cell);
					 
					 //세액
					 pdf_cell = new PdfPCell(new Phrase(itm_vat,font9));
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 itemTable.addCell(pdf_cell);
					 
					 //비고
					 pdf_cell = new PdfPCell(new Phrase(itm_rmk,font9));
					 pdf_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					 pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					 pdf_cell.setFixedHeight(18);
					 itemTable.addCell(pdf_cell);
					 
				}
				
				//인수자
				pdf_cell = new PdfPCell(new Phrase("인수자",bfont9));
				pdf_cell.setFixedHeight(21.6f);
				pdf_cell.setColspan(2);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//성명
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "pur_actr")+"  (인)",bfont9));
				pdf_cell.setColspan(2);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				//합계금액
				pdf_cell = new PdfPCell(new Phrase("합계금액",bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//총공급가
				tot_amt = util.getJSONValueString(mInfo, "totAmt");
				tot_amt = "￦" + util.getCurrency(tot_amt);
				pdf_cell = new PdfPCell(new Phrase(tot_amt,bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//총세액
				tot_amt = util.getJSONValueString(mInfo, "totVat");
				tot_amt = "￦" + util.getCurrency(tot_amt);
				pdf_cell = new PdfPCell(new Phrase(tot_amt,bfont9));
				pdf_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				//빈칸
				pdf_cell = new PdfPCell();
				itemTable.addCell(pdf_cell);
				
				
				// The supplier's company name gets its own row across all 8 columns, below the
				// footer.
				pdf_cell = new PdfPCell(new Phrase(util.getJSONValueString(mInfo, "sls_comp_nm"),bfont12));
				pdf_cell.setColspan(8);
				pdf_cell.setFixedHeight(27f);
				pdf_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				pdf_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				itemTable.addCell(pdf_cell);
				
				PdfPCell item_cell = new PdfPCell(itemTable);
				item_cell.setBorder(0);
				pageTable.addCell(item_cell);
				
				PdfPCell blank_cell = new PdfPCell();
				// The padding makes each copy fill about half the page. iText's A4 is 842 points
				// high, so with 300 points of tables the padding is 421 - 27 - 300 = 94 points,
				// which leaves room for the cut line between the copies.
				float pdf_height = (document.getPageSize().getHeight()/2) - 27 - pageTable.getTotalHeight();
				blank_cell.setFixedHeight(pdf_height);
				blank_cell.setBorder(0);
				pageTable.addCell(blank_cell);
				
				// The page table is measured before this add, so the padding row's height counts
				// toward that copy's half of the page.
				document.add(pageTable);
				
				//절취선 추가
				if (i == 0) {
					
					//점선 사용자 정의 생성
					CustomDashedLineSeparator dottedLine = new CustomDashedLineSeparator();
					// setDash and its default phase come from the subclass; setGap and
					// setLineWidth are inherited from DottedLineSeparator and are read in draw().
					dottedLine.setDash(5);
					dottedLine.setGap(3f);
					dottedLine.setLineWidth(2f);
					document.add(new Chunk(dottedLine));
				}
			}
			//문서닫기
			document.close();
			//writer 닫기
			writer.close();
		}
			
		catch(Exception e){
			
			// The catch covers JSON parsing, font loading, file creation, the seal download and
			// layout alike, so each of these returns an error string instead of a partial success.
			e.printStackTrace();
		 
			rt = "에러 : "+e.getMessage();
			
			// file and fos are still null if the failure happens before they are assigned, and
			// both are passed to discardPdf either way.
			common.discardPdf(fos, file);
		}
		return rt;
	};
	
	//pdf 절취선 사용자 정의 함수
	class CustomDashedLineSeparator extends DottedLineSeparator {
		protected float dash = 5f;
		protected float phase = 2f;
		
		public float getDash() {
			return dash;
		}
		
		public float getPhase() {
			return phase;
		}		
		
		public void setDash(float dash) {
			this.dash = dash;
		}
		
		public void setPhase(float phase) {
			this.phase = phase;
		}
		
		@Override
		public void draw(PdfContentByte cb, float x1, float y1, float x2, float y2, float y) {
			cb.saveState();
			cb.setLineWidth(this.lineWidth);
			// With dash 5, gap 3 and phase 2, the line repeats 5 units drawn and 3 units skipped,
			// and it starts 2 units into the first dash.
			cb.setLineDash(dash, gap, phase);
			// drawLine comes from the LineSeparator superclass and places the line between x1 and
			// x2 at height y.
			drawLine(cb, x1, x2, y);
			cb.restoreState();
		}
	}
	
	/**
	 * Tests region keywords in a fixed order and uses the first match, so the order of the
	 * branches decides overlapping cases. Any address with no keyword gets the sixth seal. A null
	 * address throws NullPointerException on contains, which createPdf's catch turns into an error
	 * string.
	 */
	public String getSealImg(String comp_addr){
		
		// The seal is served from the app server under a fixed path, so createPdf needs network
		// access for this image.
		String imgPath   = util.getServerUrl()+"/mobile/quotation/seal/"; 
		String img_name  = "";
		
		//서울
		if(comp_addr.contains("서울")){

			img_name  = "official_seal_1.jpg";
		}
		//경기
		else if(comp_addr.contains("경기")||comp_addr.contains("인천")){
			
			img_name = "official_seal_2.jpg"; 
		}
		//충청
		else if(comp_addr.contains("대전")||comp_addr.contains("충청")||comp_addr.contains("충북")||comp_addr.contains("충남")){
			
			img_name = "official_seal_3.jpg"; 
		}
		//경상
		else if(comp_addr.contains("대구")||comp_addr.contains("경상")||comp_addr.contains("경북")||comp_addr.contains("경남")||comp_addr.contains("울산")){
			
			// For example, an address containing "경남" does not match the Seoul, Gyeonggi/Incheon
			// or Chungcheong checks, and it gets seal 4 here.
			img_name  = "official_seal_4.jpg"; 
		}
		//부산
		else if(comp_addr.contains("부산")){
			 
			// This branch is reached only when none of the earlier keywords appear in the address.
			img_name = "official_seal_5.jpg"; 
		}
		//그 외 지역
		else{
			
			img_name  = "official_seal_6.jpg";
		}
		return imgPath+img_name;
	}
}
