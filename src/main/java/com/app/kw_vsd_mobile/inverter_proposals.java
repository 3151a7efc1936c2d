/*
 * Builds a landscape A4 proposal PDF for a customer in two passes. The first pass draws a
 * full-page background image with the customer name over it into a cover file in internal storage.
 * The second pass reads that file back and appends it, followed by a bundled asset PDF, into
 * inverter_proposals.pdf through PdfCopy. The cover stream is closed in a finally block before it
 * is read back. Success returns an empty string, and any failure returns "에러 : " with the message.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.content.res.AssetManager;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class inverter_proposals{
	
	Context context;
	public inverter_proposals(Context context){
		this.context = context;
	}
	
	@JavascriptInterface
	public String createPdf(String customer){
		String result = "";
		common c = new common(context);
		
		try {

			Document  document = new Document(PageSize.A4.rotate());
			// document writes the cover and document2 receives the merged output; both use the
			// rotated A4 size of 842 by 595 points.
			Document  document2 = new Document(PageSize.A4.rotate());
			File f = new File(new common().getInternalStorage()+"inverter_proposals.pdf");
			
			/*** foont ***/
			Font f3 = c.getFont("assets/www/fonts/malgun.ttf", 28);//bold
			f3.setStyle(Font.BOLD);
			f3.setColor(BaseColor.DARK_GRAY);
			/*** foont ***/
			
			FileOutputStream coverOut = new FileOutputStream(new common().getInternalStorage()+"inverter_proposals_cover.pdf");
			try {
			PdfWriter writer = PdfWriter.getInstance(document, coverOut);
		
			document.open();
			
			PdfContentByte content = writer.getDirectContent();
			Image logo = c.getImage("www/images/inverter_proposals_cover.jpg");
			// Stretching the image to the rotated page size fills the whole background, whatever
			// the image's own proportions.
			logo.scaleAbsolute(PageSize.A4.rotate());
			logo.setAbsolutePosition(0, 0);
			content.addImage(logo);
			
			PdfPTable table = new PdfPTable(1);
			table.setWidthPercentage(100);
			table.setHorizontalAlignment(Element.ALIGN_CENTER);
			
			PdfPCell cell = new PdfPCell();
			cell.setBorder(0);
			
			// This empty 107-point cell pushes the customer line down the page.
			cell.setFixedHeight(107f);
			table.addCell(cell);
			
			cell = new PdfPCell();
			cell.setBorder(0);
			Paragraph p = new Paragraph("CUSTOMER : "+customer, f3);
			p.setAlignment(Paragraph.ALIGN_CENTER);
			cell.addElement(p);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
			
			document.add(table);
			document.close();
			writer.close();
			} finally {
				coverOut.close();
			}
			
			AssetManager  am = context.getResources().getAssets();
			InputStream fis0 = null;
			FileInputStream fis1 = null;
			try {
				fis1 = new FileInputStream(new common().getInternalStorage()+"inverter_proposals_cover.pdf");
				fis0 = am.open("www/images/inverter_proposals_cont.pdf");
			} catch (Exception e) {
				e.printStackTrace();
				// Rethrown so that the outer catch turns a missing cover or asset file into the
				// error string.
				throw e;
			}
			
			PdfReader readr1 = new PdfReader(fis1);
			PdfReader readr0 = new PdfReader(fis0);
			
			PdfCopy copy = new PdfCopy(document2, new FileOutputStream(f));
			document2.open();
			Paragraph memo = new Paragraph(customer, f3);
			copy.add(memo);
			// Pages are appended in order, with the cover first and then the bundled content.
			copy.addDocument(readr1);
			copy.addDocument(readr0);
			
			document2.close();
			readr0.close();
			
		} catch (Exception e) {
			e.printStackTrace();
			result = "에러 : "+e.getMessage();
		}
		
		return result;
	}
}
