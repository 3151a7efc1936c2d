/*
 * Holds shared PDF helpers for the document builders. They cover a fixed internal storage path,
 * writing a list of iText elements into an A4 file there, loading fonts and images from assets,
 * and mapping flag values to one of two characters. onCreatePdf checks that the file name stays
 * inside the storage directory and adds each element in order; on failure it closes the stream and
 * deletes the partial file through discardPdf. getImage needs an instance built with a Context;
 * the other helpers do not read it.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class common {

	/**
	 * Ends with a separator, which getStorageFile relies on when it appends the file name.
	 */
	private String internal_storage = "/data/data/com.app.kw_vsd_mobile/files/files/";
	
	Context context;
	
	public common(){
		
	}
	
    public common(Context context) {
        this.context = context;
    }

    public String getInternalStorage(){
		return internal_storage;
	}
    
    /**
     * Closes the stream of a PDF whose writing failed and deletes the partial file. Does nothing
     * when the stream was never opened.
     */
    static void discardPdf(FileOutputStream fos, File file) {
        if (fos == null) return;
        try { fos.close(); } catch(IOException ignored) { }
        file.delete();
    }

    /**
     * Uses default margins of 15pt left and right and 30pt top and bottom.
     */
    public String onCreatePdf(String file_nm, ArrayList<Object> dataList){
    	Document d = new Document(PageSize.A4, 15f, 15f, 30f, 30f);
    	return onCreatePdf(file_nm, dataList, d);
    }
    
    /**
     * Returns an empty string on success or a prefixed error message. p and fos start null, so
     * discardPdf does nothing when the failure came before the stream opened. Each list item must
     * be an iText Element, otherwise the cast fails and the partial file is discarded.
     */
    public String onCreatePdf(String file_nm, ArrayList<Object> dataList, Document d){
    	String result = "";
    	File p = null;
    	FileOutputStream fos = null;
	    try {
	    	p = getStorageFile(new common().getInternalStorage(), file_nm+".pdf") ;
			fos = new FileOutputStream(p);
	    	PdfWriter w = PdfWriter.getInstance(d, fos);
	    	w.setInitialLeading(12.5f);
			d.open();
	    	
			for(int i=0 ; i<dataList.size() ; i++) {
				d.add((Element)dataList.get(i));
			}
			
	        d.close();
	        w.close();
	        
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	result = "에러 : " + e.getMessage();
	    	common.discardPdf(fos, p);
	    }

	    return result;
    }
    
    private static File getStorageFile(String base, String name) throws IOException {
    	File f = new File(base + name);
    	String basePath = new File(base).getCanonicalPath();
    	if(!f.getCanonicalPath().startsWith(basePath + File.separator)) {
    		throw new IOException("invalid file name: " + name);
    	}
    	return f;
    }
    
    public com.itextpdf.text.Image getImage(String path) {
    	com.itextpdf.text.Image img = null;

		AssetManager asset = context.getResources().getAssets();
		
    	try {
    		InputStream is = asset.open(path);
    		Bitmap bm;
    		try {
    			bm = BitmapFactory.decodeStream(is);
    		} finally {
    			is.close();
    		}
    		ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
    		// The decoded bitmap is re-encoded as PNG bytes for iText; the quality value has no
    		// effect for lossless PNG. Any failure, including a missing asset or an undecodable
    		// image, is printed and null is returned.
    		bm.compress(Bitmap.CompressFormat.PNG, 100, bos); 
    		byte[] data = bos.toByteArray();
    		img = com.itextpdf.text.Image.getInstance(data);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	return img;
    }
    
    public Font getFont(String font_path, float size) {
    	Font f = null;
    	BaseFont bf = null;
    	
    	try {
    		// IDENTITY_H stores text as Unicode glyph ids so non-Latin characters render, and true
    		// embeds the font in the PDF.
    		bf = BaseFont.createFont(font_path, BaseFont.IDENTITY_H, true);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	f = new Font(bf, size);
    	
    	return f;
    }
    
    public String getChecked(String val) {
    	// Case-insensitive: "y" or "Y" gives the first character and anything else gives the
    	// second; a null val throws.
    	return String.valueOf(val.toUpperCase().equals("Y") ? '\u00fe': '\u00a8');
    }
    
    public String getChecked(String val, String compare) {
    	// Exact, case-sensitive comparison of val with compare.
    	return String.valueOf(val.equals(compare) ? '\u00fe': '\u00a8');
    }
}
