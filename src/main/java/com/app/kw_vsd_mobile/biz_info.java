/*
 * Builds a one-page A4 PDF of business registration, invoice-contact and deposit-account details
 * from a JSON string and saves it under a fixed name in the internal storage path, for calls from
 * WebView script. createPdf reads fourteen fields and lays them out as label/value rows in a
 * two-column table. That table is nested inside a one-column outer table that also holds the title
 * band and spacer rows; a footer image follows it. It returns an empty string on success, or an
 * error text after passing the stream and file to common.discardPdf.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

public class biz_info {
	
	/**
	 * Passed to the common helper that supplies the fonts and the footer image.
	 */
	Context context;
	
	public biz_info(Context context) {
		this.context = context;
	}
	
	/**
	 * Exposed to page script when an instance is added to a WebView. The returned string is the
	 * only result the page sees: empty means the file was written, otherwise the text starts with
	 * the error prefix.
	 */
	@JavascriptInterface
	public String createPdf(String jsonString) {
		
		String errMsg = "";
		FileOutputStream fos = null;
		File file = null;
		
		// Every failure below, from reading the JSON to writing the file, lands in the single
		// catch, so the page gets an error text rather than an exception. Each field is read by
		// key from the same JSON text and placed into the PDF as given, with no formatting or
		// checks here.
		try {
			
			//데이터 가져오기
			String rcp_nm = util.getJSONValueString(jsonString, "rcp_nm");				//수신자명
			String snd_nm = util.getJSONValueString(jsonString, "snd_nm");				//발신자
			String comp_nm = util.getJSONValueString(jsonString, "comp_nm");			//상호
			String biz_reg_no = util.getJSONValueString(jsonString, "biz_reg_no");		//사업자번호
			String ceo = util.getJSONValueString(jsonString, "ceo");					//대표자
			String addr = util.getJSONValueString(jsonString, "addr");					//소재지
			String biz_cnd = util.getJSONValueString(jsonString, "biz_cnd");			//업태
			String biz_itm = util.getJSONValueString(jsonString, "biz_itm");			//종목
			String ebil = util.getJSONValueString(jsonString, "ebil");					//세금계산서 이메일 주소
			String ebil_hdlr = util.getJSONValueString(jsonString, "ebil_hdlr");		//계산서담당
			String tel_no = util.getJSONValueString(jsonString, "tel_no");				//연락처
			String dps_bacc = util.getJSONValueString(jsonString, "dps_bacc");			//입금계좌
			String dpsr = util.getJSONValueString(jsonString, "dpsr");					//예금주
			String bnk_nm = util.getJSONValueString(jsonString, "bnk_nm");				//은행명
			
			//공통 클래스
			common cm = new common(context);
			
        	// A4 page with 10-point margins on every side; iText's A4 is 595 x 842 points.
        	Document doc = new Document(PageSize.A4, 10, 10, 10, 10);
        	
        	float a4Width = doc.getPageSize().getWidth();	//A4 기본 넓이값
        	
        	// 595 - 50 = 545 points, which fits inside the 575 points left between the two
        	// 10-point margins.
        	float new_width = a4Width-50;					//표의 넓이 설정(A4 기본 넓이보다 작아야함)
    		
        	//각종 색상 설정
    		BaseColor labelBackColor = WebColors.getRGBColor("#DAEEF3");
    		// Pure blue behind the title band; labelBackColor above shades every label cell.
    		BaseColor base1BackColor = WebColors.getRGBColor("#0000FF");
    		
    		Font font_normal = cm.getFont("assets/www/fonts/malgun.ttf", 12);
    		// font_bold and font_bold2 each come from their own getFont call before setStyle and
    		// setColor change them. As long as getFont returns a separate Font each time, bold and
    		// white stay off font_normal.
    		Font font_bold = cm.getFont("assets/www/fonts/malgun.ttf", 12);
    		Font font_bold2 = cm.getFont("assets/www/fonts/malgun.ttf", 18);
    		
    		font_bold.setStyle(Font.BOLD);
    		font_bold2.setStyle(Font.BOLD);
    		font_bold2.setColor(BaseColor.WHITE);
    		
            // The name is fixed, so every call writes the same path and FileOutputStream replaces
            // any earlier PDF there.
            file = new File(new common().getInternalStorage() + "사업자번호,계산서,입금정보" + ".pdf");
            
            fos = new FileOutputStream(file);
            // The writer must be attached to the document before doc.open(), or content added
            // later is not written to fos.
            PdfWriter pdf_write = PdfWriter.getInstance(doc, fos);
            pdf_write.setInitialLeading(12.5f);
            doc.open();
            
            // One-column outer table holding, top to bottom: a 45-point spacer, the 40-point title
            // band, a 20-point spacer, the nested detail table and a 35-point spacer.
            PdfPTable p_table = new PdfPTable(1);
            p_table.setTotalWidth(new_width);
            // Locking makes the table use the 545-point total width instead of a percentage of the
            // page's text width.
            p_table.setLockedWidth(true);
            
            PdfPCell none = new PdfPCell();			//상단 간격 조절
            none.setFixedHeight(45f);
            none.setBorder(Rectangle.NO_BORDER);
            p_table.addCell(none);
            
            PdfPCell cell = null;
    		Phrase phrase = null;
    		
			// Title text in the 18-point bold white font on the blue band, centred both ways, with
			// no border.
			cell = new PdfPCell(new Phrase("사업자번호/계산서담당/입금정보", font_bold2));
			cell.setBackgroundColor(base1BackColor);
			cell.setFixedHeight(40f);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);					// 가로 중간 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			cell.setBorder(Rectangle.NO_BORDER);
			p_table.addCell(cell);
    		
            PdfPCell none2 = new PdfPCell();			//표 간격 조절
            none2.setFixedHeight(20f);
            none2.setBorder(Rectangle.NO_BORDER);
            p_table.addCell(none2);
            
    		// Widths of 1 : 2.1 give the label column 1/3.1 (about 32 %) and the value column
    		// about 68 % of the width the outer cell gives this table.
    		PdfPTable table3 = new PdfPTable(2);
    		float[] width = new float[]{1f, 2.1f};
    		table3.setWidths(width);
			
    		//수신자
    		phrase = new Phrase("수신자",font_bold);
    		// Label cells share one pattern: bold font, shaded background, 10-point left padding
    		// and a 30-point minimum height. Value cells set no minimum, so each row is at least
    		// 30 points tall and grows only when the value text wraps.
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setMinimumHeight(30f);
			cell.setBackgroundColor(labelBackColor);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(rcp_nm,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//발신자
			phrase = new Phrase("발신자",font_bold);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setMinimumHeight(30f);
			cell.setBackgroundColor(labelBackColor);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(snd_nm,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//---------------------------------------------------------------------
			
            PdfPCell none3 = new PdfPCell();			//표 간격 조절
            // Spans both columns, so this 15-point gap is one full row between the
            // recipient/sender pair and the business details. Without the colspan it would fill
            // only one cell, and every later label would shift into the value column.
            none3.setColspan(2);
            none3.setFixedHeight(15f);
            none3.setBorder(Rectangle.NO_BORDER);
            table3.addCell(none3);
            
			//---------------------------------------------------------------------
			
			//상호
            phrase = new Phrase("상호",font_bold);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setMinimumHeight(30f);
			cell.setBackgroundColor(labelBackColor);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(comp_nm,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
    		
			//사업자등록증 번호
        	phrase = new Phrase("사업자등록증 번호",font_bold);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setMinimumHeight(30f);
			cell.setBackgroundColor(labelBackColor);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(biz_reg_no,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//대표자
        	phrase = new Phrase("대표자",font_bold);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
    		cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
    		
    		phrase = new Phrase(ceo,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
    		
			//소재지
        	phrase = new Phrase("사업장 소재지",font_bold);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
    		cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(addr,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//업태
        	phrase = new Phrase("업태",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			table3.addCell(cell);
			
			phrase = new Phrase(biz_cnd,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//종목
        	phrase = new Phrase("종목",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			table3.addCell(cell);
			
			phrase = new Phrase(biz_itm,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//세금계산서 이메일 주소
        	phrase = new Phrase("세금계산서 이메일 주소",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
    		cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			phrase = new Phrase(ebil,font_normal);
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//계산서담당
        	phrase = new Phrase("계산서담당",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(ebil_hdlr,font_normal));
			cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//연락처
        	phrase = new Phrase("연락처",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(tel_no,font_normal));
			cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//입금계좌
        	phrase = new Phrase("입금계좌",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dps_bacc,font_normal));
			cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//은행명
        	phrase = new Phrase("은행명",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			// The bank name row comes before the account holder row, the reverse of the order in
			// which those two values are read at the top.
			cell = new PdfPCell(new Phrase(bnk_nm,font_normal));
			cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			//예금주
        	phrase = new Phrase("예금주",font_bold);
        	
    		cell = new PdfPCell(phrase);
    		cell.setPaddingLeft(10);
			cell.setBackgroundColor(labelBackColor);
			cell.setMinimumHeight(30f);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
			cell = new PdfPCell(new Phrase(dpsr,font_normal));
			cell.setPaddingLeft(10);
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);					// 가로 왼쪽 정렬
        	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);					// 세로 중간 정렬
			table3.addCell(cell);
			
            // Wrapping table3 in a borderless cell nests it inside the outer table, so it takes
            // the outer width and sits below the title rows.
            cell = new PdfPCell(table3);
            cell.setBorder(Rectangle.NO_BORDER);
            p_table.addCell(cell);
            
			// A new spacer object is assigned to none3; the earlier one is already in table3 and
			// is not changed.
			none3 = new PdfPCell();			//상하단 간격 조절
	        none3.setFixedHeight(35f);
	        none3.setBorder(Rectangle.NO_BORDER);
	        p_table.addCell(none3);
    		
			// The outer table is written to the document only here; everything above just built it
			// in memory.
			doc.add(p_table);
			
			//PDF 하단 이미지 삽입
			Image image = cm.getImage("www/images/bottom.png");
			image.scaleAbsoluteWidth(new_width);
			image.scaleAbsoluteHeight(30);
			image.setAlignment(Image.ALIGN_CENTER);
			doc.add(image);
			
			// Must follow every add, since nothing can be added once the document is closed.
			doc.close();
			pdf_write.close();
			
		} catch (Exception e) {
			// getMessage() may be null, in which case the returned text ends with "null".
			errMsg = e.getMessage();
			e.printStackTrace();
			// Gets the stream and file as they stood at the failure; fos is still null if the
			// error came before the file was opened.
			common.discardPdf(fos, file);
			return "에러 : " + errMsg;
		}
		
		// An empty string is the success signal for the calling script.
		return "";
	}
}
