/*
 * Writes one image, fetched from a URL, into a single-page PDF with a caller-chosen name in
 * internal storage, for calls from WebView script. createPdf first checks that the resolved path
 * stays inside the storage directory, then wraps the image in a one-cell table. It returns an
 * empty string on success or an error text.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public class biz_reg_upload {
	
	Context context;
	
	public biz_reg_upload(Context context) {
		this.context = context;
	}

	@JavascriptInterface
	public String createPdf(String pdf_name, String url) {
		
		String errMsg = "";
		FileOutputStream fos = null;
		File file = null;
		
		try {

        	Document doc = new Document();
        	
        	float a4Width = doc.getPageSize().getWidth();	//A4 기본 넓이값
            String storage = new common().getInternalStorage();
            file = new File(storage + pdf_name + ".pdf");
            
            // Canonical storage directory, ended with a separator so a sibling such as files2
            // cannot match a base of files by prefix. A pdf_name like ../x resolves outside it and
            // is rejected before any file is opened.
            String basePath = new File(storage + ".pdf").getAbsoluteFile().getParentFile().getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
            	basePath = basePath + File.separator;
            }
            if (!file.getCanonicalPath().startsWith(basePath)) {
            	throw new IllegalArgumentException("invalid file name : " + pdf_name);
            }
            
            fos = new FileOutputStream(file);
            PdfWriter pdf_write = PdfWriter.getInstance(doc, fos);
            pdf_write.setInitialLeading(12.5f);
            doc.open();
            
            PdfPTable p_table = new PdfPTable(1);
            p_table.setTotalWidth(a4Width);
            p_table.setLockedWidth(true);
            
            Image image = Image.getInstance(new URL(url));
            
            // The true flag scales the image to fit the cell width.
            PdfPCell cell = new PdfPCell(image, true);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBorder(PdfPCell.NO_BORDER);
            p_table.addCell(cell);
            
			doc.add(p_table);
			doc.close();
			pdf_write.close();
			
		} catch (Exception e) {
			errMsg = e.getMessage();
			e.printStackTrace();
			common.discardPdf(fos, file);
			return "에러 : " + errMsg;
		}
		
		return "";
	}
}
