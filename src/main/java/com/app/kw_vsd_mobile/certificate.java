/*
 * Writes a one-page A4 authorization certificate PDF straight to internal storage from JSON whose
 * "mst" object holds the company name, address, representative, issue number and issue date.
 * createPdf opens a PdfWriter on a checked file path and draws a full-page background image
 * beneath the page content. It then places each text line at fixed coordinates, shrinking the
 * address font as the address gets longer. If anything fails once the output stream exists, the
 * finally block closes the stream and deletes the partial file. The method returns an empty string
 * or an error message.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class certificate {

	Context context;

    public certificate(Context context) {
        this.context = context;
    }
	
    @JavascriptInterface
	public String createPdf(String file_nm, String param_data) {
    	
    	String result = "";
    	
	    try {
	    	String param_json = util.getJsonData(param_data);
			String mst_json = util.getJSONValueJSONString(param_json, "mst");
			
			common common = new common(this.context);
	    	
	    	Document d = new Document(PageSize.A4);
	    	
	    	Font fm12 = common.getFont("assets/www/fonts/malgun.ttf", 12f);
			Font fm15 = common.getFont("assets/www/fonts/malgun.ttf", 15f);
			Font fm16 = common.getFont("assets/www/fonts/malgun.ttf", 16f);
			Font fm18 = common.getFont("assets/www/fonts/malgun.ttf", 18f);
			Font fm20 = common.getFont("assets/www/fonts/malgun.ttf", 20f);
			Font fm23 = common.getFont("assets/www/fonts/malgun.ttf", 23f);
			fm23.setStyle(Font.BOLD);
			
			// getStorageFile rejects names that resolve outside the storage directory before any
			// stream is opened, so that failure leaves nothing to discard.
			File p = getStorageFile(new common().getInternalStorage(), file_nm+".pdf") ;
			FileOutputStream fos = new FileOutputStream(p);
			// done turns true only after both closes succeed; any earlier exception makes the
			// finally block discard the stream and file, and the exception still reaches the outer
			// catch.
			boolean done = false;
			try {
	    	PdfWriter w = PdfWriter.getInstance(d, fos);
	    	
	    	w.setInitialLeading(12.5f);
			d.open();
			
			// The under-content layer lies below the text drawn later on the direct content.
			// scaleAbsolute stretches the image over the whole page from the bottom-left origin.
			PdfContentByte back_cb = w.getDirectContentUnder(); // 배경 이미지 삽입
			Image back_img = common.getImage("www/images/certificate_back.png");
			back_img.scaleAbsolute(d.getPageSize());
			back_img.setAbsolutePosition(0, 0);
			
			back_cb.addImage(back_img);
			
			String comp_nm = util.getJSONValueString(mst_json, "comp_nm");
			String comp_addr = util.getJSONValueString(mst_json, "addr");
			String president_nm = util.getJSONValueString(mst_json, "president");
			String issue_no = util.getJSONValueString(mst_json, "issue_no");
			String issue_dt = util.getJSONValueString(mst_json, "issue_dt");
			
			PdfContentByte cb = w.getDirectContent();
			
			// Coordinates are in points from the page's bottom-left corner; right-aligned lines
			// such as the date end at x=505.
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("제 "+issue_no+" 호", fm20), 83f, 738f, 0);
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_RIGHT, new Phrase(issue_dt, fm20), 505f, 277f, 0);
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_RIGHT, new Phrase("(발급일자 기준)", fm12), 505f, 255f, 0);
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("당사는 아래와 같이 인가 합니다.", fm20), 96f, 550f, 0);
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase(" We hereby authorize as below.", fm15), 96f, 530f, 0);
			
			// The label and the company name are separate chunks, so the name can use the 23pt
			// bold font on the same baseline.
			Phrase comp = new Phrase();
			comp.add(new Chunk("업체명 : ", fm20));
			comp.add(new Chunk(comp_nm, fm23));
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, comp, 96f, 490f, 0);
			
			Phrase addr = new Phrase();
			addr.add(new Chunk("소재지 : ", fm20));
			
			// shorter addresses get a larger font
			Font addr_font = fm12;
			// Example: a 20-character address uses 18pt, 24 characters uses 16pt, and 25 or more
			// falls back to 12pt.
			if(comp_addr.length() < 19) {
				addr_font = fm20;
			} else if(comp_addr.length() < 22) {
				addr_font = fm18;
			} else if(comp_addr.length() < 25) {
				addr_font = fm16;
			} 
			
			addr.add(new Chunk(comp_addr, addr_font));
			
			
			// The three field lines at y=490, 465 and 440 are 25pt apart.
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, addr, 96f, 465f, 0);
			
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("대표자 : "+president_nm, fm20), 96f, 440f, 0);
									
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("  위 회사를 당사 공기압축기 및 관련 제품의", fm20), 96f, 400f, 0);
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("판매대리점으로 공식 인가합니다.", fm20), 96f, 375f, 0);

			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("  Certificate is given to authorize above mentioned company", fm15), 96f, 350f, 0);
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("as an Official Distributor of Acme Machinery", fm15), 96f, 330f, 0);
			
			ColumnText.showTextAligned(cb, PdfContentByte.ALIGN_LEFT, new Phrase("Products and Accessories.", fm15), 96f, 310f, 0);
			
	        // The document is closed before the writer, and only then is done set.
	        d.close();
	        w.close();
	        done = true;
			} finally {
				if(!done) {
					common.discardPdf(fos, p);
				}
			}
	        
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	result = ": " + e.getMessage();
	    }

	    return result;
    }

    /**
     * base is joined to name by plain concatenation, so it must end with a separator. The prefix
     * test adds a separator to the canonical base, so only paths inside base pass; a name like
     * "../x" that resolves elsewhere throws IOException.
     */
    private static File getStorageFile(String base, String name) throws IOException {
    	File f = new File(base + name);
    	String basePath = new File(base).getCanonicalPath();
    	if(!f.getCanonicalPath().startsWith(basePath + File.separator)) {
    		throw new IOException("invalid file name: " + name);
    	}
    	return f;
    }
}
