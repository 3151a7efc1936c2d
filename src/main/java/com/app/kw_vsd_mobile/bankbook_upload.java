/*
 * Fetches an image from a URL the web page supplies and writes it, scaled to the page width, as a
 * one-page A4 PDF under internal storage. The file name is checked against the storage folder
 * before any file is opened. The method returns an empty string on success or error text on
 * failure.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

//URL 이미지를 A4 PDF로 저장
public class bankbook_upload {

    Context context;
    public bankbook_upload(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String createPdf(String filename, String url) {
        String text = "";
        // These are declared outside the try so the catch can hand them to common.discardPdf. Both
        // are still null if the failure comes before they are set.
        File file = null;
        FileOutputStream out = null;

        try {
            //pdf 객체 생성
            Document document = new Document(PageSize.A4);
            float stdWidth = document.getPageSize().getWidth();
            common cm = new common();
            String storage = cm.getInternalStorage();
            file = new File( storage + filename +".pdf");
            // Rejects names that resolve outside storage, such as one containing ../, before the
            // output stream is created.
            if (!isInsideDirectory(new File(storage), file)) {
                throw new IOException("Invalid file name: " + filename);
            }
            out = new FileOutputStream( file );
            PdfWriter pdfWrite = PdfWriter.getInstance(document,out);
            pdfWrite.setInitialLeading(12.5f);
            //Open
            document.open();

            PdfPTable commonInfo = new PdfPTable(1); // 테이블 Column 개수 지정
            commonInfo.setTotalWidth(stdWidth);
            commonInfo.setLockedWidth(true);

            // Loads the image straight from the URL. A network or format failure lands in the
            // catch.
            Image image = Image.getInstance(new URL(url));
            PdfPCell column = new PdfPCell(image, true);
            column.setVerticalAlignment(Element.ALIGN_MIDDLE);
            column.setHorizontalAlignment(Element.ALIGN_CENTER);
            column.setBorder(0);

            commonInfo.addCell(column);
            document.add(commonInfo);

            document.close();
            pdfWrite.close();

            return "";
        } catch (Exception e) {
            e.printStackTrace();
            common.discardPdf(out, file);
            text = "에러 : " + e.getMessage();

            return text;
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments. The appended separator stops a sibling
     * folder such as files2 from matching a base folder named files.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }
}
