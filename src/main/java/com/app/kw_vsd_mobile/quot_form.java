/*
 * Renders a quotation PDF on A4 pages from JSON passed in by WebView JavaScript and writes it to
 * the directory given by common.getInternalStorage(). It returns an empty string on success, or ":
 * " plus the exception message on failure. createPdf parses the payload into a master object (mst)
 * and a detail list (dtl), loads the fonts and opens the writer, then takes one of two layouts. A
 * quotFormCd other than "1" gives a single page whose item list is padded with numbered empty
 * rows. "1" gives a cover page followed by item tables spread over as many pages as their measured
 * heights need. In that layout a first pass over the item heights estimates the page count printed
 * in the condition table, and a second pass with the same limits decides the page breaks, calling
 * getHeader, getFooter, getBlankFooter, getNoteFooter, getNegoFooter and getPageFooter to close
 * one page and open the next.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * All state is the Context and two static colours, so createPdf builds everything in locals and
 * can be called repeatedly on one instance. The public helper methods each return a freestanding
 * PdfPTable that createPdf adds to the document in sequence; none of them touches the document
 * itself.
 */
public class quot_form {

    /**
     * Only used to build the common instance whose getFont loads the bundled fonts. The storage
     * directory for the output comes from a separate no-argument common instance.
     */
    Context context;
    /**
     * Blue text colour given to fontTitle, the 15pt font that company names of 10 characters or
     * fewer are printed in, and to fontH2.
     */
    static BaseColor wBlue = WebColors.getRGBColor("#0070C0");
    /**
     * Background for the label and total cells: condition headers, column headers, the Amount
     * rows, and the rows built by getHeader and getFooter. It is static so those helpers can reach
     * it as quot_form.skyBlue without instance state.
     */
    static BaseColor skyBlue = WebColors.getRGBColor("#B7DEE8");

    /**
     * Only stores the Context; fonts, paths and server URLs are all resolved inside createPdf on
     * each call.
     */
    public quot_form(Context context) {
        this.context = context;
    }


    /**
     * The annotation makes createPdf callable from WebView JavaScript. strFi is the file name
     * without its extension, and quotFormCd picks the layout: "1" for cover plus multi-page,
     * anything else for the single page. data is the raw payload that util.getJsonData turns into
     * JSON with an mst object and a dtl array. Every exception is caught below, so JavaScript gets
     * either an empty string or a message starting with ": ".
     */
    @JavascriptInterface
    public String createPdf(String strFi, String quotFormCd, String data) {

        // dst and fos are declared outside the try so the catch block can pass them to
        // common.discardPdf; both are still null if the failure happens before the output file is
        // resolved or opened.
        File dst = null;
        FileOutputStream fos = null;
        try{

            String mst = "";
            ArrayList<Object> arrDtl = null;

            // mst stays a JSON string read one field at a time with getJSONValueString. Each dtl
            // element is turned back into a string with getJSONString before its fields are read.
            String json = util.getJsonData(data);
            mst = util.getJSONValueJSONString(json, "mst");
            arrDtl = util.getJSONValueArray(json, "dtl");

            // This common instance serves only the getFont calls below.
            common config = new common(context);

            // A4 is 595 by 842pt, with 1pt left and right and 10pt top and bottom margins. Every
            // table locks its own width and is centred by PdfPTable's default horizontal
            // alignment, so the horizontal position comes from the table widths and not from these
            // margins.
            Document doc = new Document(PageSize.A4,  1, 1, 10, 10);

    	    /* Get page size */
            float width = doc.getPageSize().getWidth();
            // 595 - 50 gives 545, the same value the item tables get from getPageSize().getWidth()
            // - 50. It is passed to each helper so footer, note, nego and page-number rows line up
            // with the item rows.
            width = width - 50;

            /* Column widths */
            float[] itemWidths = {1.1f, 1.9f, 2.2f, 0.7f, 1.1f, 1.1f};
            // These arrays are relative weights, not points. itemWidths and condWidthsKR serve the
            // cover-plus-pages layout, and itemWidthsQuot and condWidths serve the single page.
            // With itemWidths (sum 8.1) the DESCRIPTION header spans the 1.9 and 2.2 columns,
            // about 275.9pt of 545. In itemWidthsQuot (sum 8.2) the description is a single 3.1
            // column, about 206pt, with a separate model column next to it.
            float[] condWidthsKR = {1.1f, 1.9f, 2.9f, 1.1f, 1.1f};
            float[] itemWidthsQuot = {1f, 3.1f, 1.2f, 0.6f, 1.1f, 1.1f};
            float[] condWidths = {1f, 2f, 2.9f, 1.1f, 1.1f};

            // Each font comes from one of two bundled TTF assets at the given point size. The
            // style and colour calls below are what tell apart fonts of equal size: fontB and
            // fontCenter are both 9pt malgun, but only fontCenter is bold.
            Font font8B = config.getFont("assets/www/fonts/malgun.ttf", 8);
            Font fontB = config.getFont("assets/www/fonts/malgun.ttf", 9);
            Font fontCenter = config.getFont("assets/www/fonts/malgun.ttf", 9);
            Font font10 = config.getFont("assets/www/fonts/malgun.ttf", 10);
            Font fontLet = config.getFont("assets/www/fonts/malgun.ttf", 10);
            Font font11 = config.getFont("assets/www/fonts/malgun.ttf", 11);
            Font fontR = config.getFont("assets/www/fonts/malgun.ttf", 11);
            Font fontCon = config.getFont("assets/www/fonts/hmkmrhd.ttf", 10);
            Font fontB2 = config.getFont("assets/www/fonts/hmkmrhd.ttf", 12);
            Font fontH = config.getFont("assets/www/fonts/hmkmrhd.ttf", 13);
            Font fontB1 = config.getFont("assets/www/fonts/hmkmrhd.ttf", 14);
            Font fontH2 = config.getFont("assets/www/fonts/hmkmrhd.ttf", 13);
            Font fontTitle = config.getFont("assets/www/fonts/hmkmrhd.ttf", 15);

            // Styles and colours are set once here, and the fonts are then shared by every cell
            // that uses them. fontCon, fontB2 and fontTitle are the three blue fonts that the
            // company-name cell chooses between by name length.
            font8B.setStyle(Font.BOLD);
            fontCenter.setStyle(Font.BOLD);
            fontLet.setStyle(Font.BOLD);
            fontR.setStyle(Font.BOLD);
            fontCon.setColor(BaseColor.BLUE);
            fontB2.setColor(BaseColor.BLUE);
            fontH.setStyle(Font.BOLD);
            fontH2.setColor(wBlue);
            fontTitle.setColor(wBlue);

    	    /* Get Path */
            dst = resolveInStorage((new common()).getInternalStorage(), strFi + ".pdf");

            // resolveInStorage, on the line above, canonicalises strFi + ".pdf" under the storage
            // directory and throws IOException when the result falls outside it; that exception
            // goes to the catch below like any other failure. The stream opened here is handed to
            // PdfWriter.getInstance, and nothing is written until doc.open().
            fos = new FileOutputStream(dst);
            PdfWriter pWrite = PdfWriter.getInstance(doc, fos);
            // Sets the writer's initial leading to 12.5pt; the elements added later are mostly
            // tables with fixed cell heights.
            pWrite.setInitialLeading(12.5f);

            // doc.open() has to come after getInstance and before any add and before anything is
            // drawn through getDirectContent, such as the seal images.
            doc.open();

            // domain is the base for the fixed form images (quot_top, quot_title, cover_top,
            // cover_prod, cover_logo1, cover_logo2). strImgUrl takes an item image name as its img
            // query parameter. Those fixed images are fetched with Image.getInstance(URL) outside
            // any inner try, so a failed download ends the whole call through the outer catch,
            // while item, cons and seal images are fetched inside tries that swallow the failure.
            String domain = util.getServerUrl() + "/mobile/quotation";
            String strImgUrl = util.getServerUrl() + "/mobile/vsd_get_quot_img_download.jsp?img=";
            // quot_div_cd steers several choices. "1" with usd_yn "Y" prints the header total in
            // dollars. "3" or "4" enables the cons_img row and stops the extra blank space under
            // item images in the multi-page layout.
            String quot_div_cd = util.getJSONValueString(mst, "quot_div_cd");



            /********** Quotation ***********/
            if(!quotFormCd.equals("1")) {   //If 견적서

                // The if above sends any quotFormCd other than "1", including an empty string, to
                // this single-page branch. Item rows are built first as one 6-column table per dtl
                // entry and added only after the header tables; keeping them separate lets each
                // one be measured with calculateHeights when the list is padded.
                ArrayList<PdfPTable> arrTables = new ArrayList<PdfPTable>();
                PdfPTable tab = null;
                PdfPCell blnk = null;

                // item rows and grand sum
                long sumAmt = 0 ;
                // With an empty dtl no item rows are made, and the padding loop further down fills
                // the whole 335pt list area with numbered empty rows starting at 1.
                for (int i=0; i <arrDtl.size(); i++){
                    String p = util.getJSONString(arrDtl.get(i));
                    String itm_nm = util.getJSONValueString(p, "itm_nm");
                    String itm_model = util.getJSONValueString(p, "itm_model");
                    String quotAmt = util.getJSONValueString(p, "quot_amt");
                    // quotAmt and qty are replaced by their util.getCurrency display form. The
                    // line amount below reads those display strings back through util.getLong
                    // before multiplying.
                    quotAmt = util.getCurrency(quotAmt);
                    String qty = util.getJSONValueString(p, "qty");
                    qty = util.getCurrency(qty);
                    // If util.getLong reads the two display strings back as 3 and 12000, the line
                    // amount is 36000, which is formatted again for the AMOUNT column and parsed
                    // once more for sumAmt.
                    String ttlAmtWn = util.getCurrency(String.valueOf(util.getLong(qty) * util.getLong(quotAmt)));
                    // sumAmt adds each line amount, parsed back to long. It
                    // feeds the Amount row at the bottom, not the header total.
                    sumAmt = sumAmt +  util.getLong(ttlAmtWn) ;

                    // Each item table uses the locked 545pt width and itemWidthsQuot, so its
                    // columns line up with the table5 header row added before it.
                    tab = new PdfPTable(6);
                    tab.setTotalWidth(doc.getPageSize().getWidth() - 50);
                    tab.setLockedWidth(true);
                    tab.setWidths(itemWidthsQuot);

                    //Col 1
                    blnk = new PdfPCell(new Phrase(String.valueOf(i + 1), fontLet));
                    // Only the number, quantity, unit price and amount cells fix their height at
                    // 23. The name and model cells do not, so a long itm_nm or itm_model wraps and
                    // makes the row, and its calculateHeights value, taller than 23.
                    blnk.setFixedHeight(23);
                    blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 2
                    blnk = new PdfPCell(new Phrase(itm_nm, fontLet));
                    blnk.setHorizontalAlignment(Element.ALIGN_LEFT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 3
                    blnk = new PdfPCell(new Phrase(itm_model, fontCenter));
                    blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 4
                    blnk = new PdfPCell(new Phrase(qty, fontB));
                    blnk.setFixedHeight(23);
                    blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 5
                    blnk = new PdfPCell(new Phrase(quotAmt, fontB));
                    blnk.setFixedHeight(23);
                    blnk.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    // Right-aligned figures get 3pt right padding to keep them off the cell
                    // border; the AMOUNT cell below does the same.
                    blnk.setPaddingRight(3);
                    tab.addCell(blnk);

                    //Col 6
                    blnk = new PdfPCell(new Phrase(ttlAmtWn, fontB));
                    blnk.setFixedHeight(23);
                    blnk.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    blnk.setPaddingRight(3);
                    tab.addCell(blnk);

                    // arrTables keeps the rows in dtl order, which is also the order of the ITEM
                    // NO. values i + 1.
                    arrTables.add(tab);
                }

                PdfPTable table = null;
                PdfPCell cell = null;

                // The page header is a 3-column table weighted 0.5/1/0.5: a borderless 35pt top
                // row, quot_top.png in the left column with the other two left empty, then
                // quot_title.png across all three columns and the company address centred under
                // it.
                table = new PdfPTable(3);

                float[] hd = {0.5f ,1f ,0.5f};
                table.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table.setLockedWidth(true);
                table.setWidths(hd);

                cell = new PdfPCell();
                cell.setColspan(3);
                cell.setFixedHeight(35);
                cell.setBorder(0);
                table.addCell(cell);

                PdfPCell cellHd2 = null;
                PdfPCell cellHd3 = null;


                /** Img_1 **/
                String img1 = domain + "/form_images" +  "/quot_top.png" ;
                Image image1 = Image.getInstance(new URL(img1));
                // The true argument makes the cell scale the image to fit its width, so the left
                // column decides how large quot_top.png appears.
                PdfPCell cellHd1 = new PdfPCell(image1,true);
                cellHd1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellHd1.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHd1.setBorder(0);
                table.addCell(cellHd1);

                blnk = new PdfPCell();
                blnk.setColspan(2);
                blnk.setBorder(0);
                table.addCell(blnk);
                /** Img_2 **/
                String img = domain + "/form_images" +  "/quot_title.png" ;
                Image image = Image.getInstance(new URL(img));

                cellHd3 = new PdfPCell(image, true);    //scale
                cellHd3.setColspan(3);
                cellHd3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellHd3.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHd3.setBorder(0);
                table.addCell(cellHd3);

                cellHd2 = new PdfPCell(
                        new Phrase( util.getJSONValueString(mst, "comp_addr"), fontCenter)
                );
                cellHd2.setColspan(3);
                cellHd2.setBorder(0);
                cellHd2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellHd2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table.addCell(cellHd2);

                //Table 2
                float[] table2Widths={1.1f, 3.5f, 1.2f, 2.3f};
                // The left pair of columns holds the customer-side fields (cust_nm, pjt_nm,
                // hdlr_*, cust_tel/fax) and the right pair holds the mker_* fields, validity and
                // website. That is why the TEL. & FAX NO., MOBILE and E-MAIL labels each appear
                // twice, once per side on consecutive rows. A borderless 10pt row spans all four
                // columns first as a gap under the header.
                PdfPTable table2 = new PdfPTable(4);
                table2.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table2.setLockedWidth(true);
                table2.setWidths(table2Widths);

                PdfPCell cell2 = null;

                cell2 = new PdfPCell();
                cell2.setColspan(4);
                cell2.setFixedHeight(10);
                cell2.setBorder(0);
                table2.addCell(cell2);

                // These strings are reused for each cell's text; each is rebuilt with a ": "
                // prefix right before its cell, so no value carries over between rows.
                String cust = "", vldt = "", ttl = "", strVal ="", cusTel_fax="";
                String mkTel = "", hdTel="";

                /** Row 1 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("CUSTOMER" , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col2
                cust = ": " + util.getJSONValueString(mst, "cust_nm");
                cell2 = new PdfPCell(new Phrase(cust, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col3
                cell2 = new PdfPCell(new Phrase("VALIDITY" , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                vldt = ": " + util.getJSONValueString(mst, "exp_dt");
                cell2 = new PdfPCell(new Phrase(vldt, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);


                /** Row 2 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("PROJECT TITLE" , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col2
                ttl = ": " + util.getJSONValueString(mst, "pjt_nm");
                cell2 = new PdfPCell(new Phrase(ttl, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col3
                cell2 = new PdfPCell(new Phrase("SALES MANAGER" , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_nm");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);

                /** Row 3 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("MANAGER" , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col2
                strVal = ": " + util.getJSONValueString(mst, "hdlr_nm");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col3
                cell2 = new PdfPCell(new Phrase("TEL. & FAX NO." , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_tel") +"/"+ util.getJSONValueString(mst, "mker_fax");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);


                /** Row 4 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("TEL. & FAX NO." , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col2
                cusTel_fax = ": " + util.getJSONValueString(mst, "cust_tel") +"/"+ util.getJSONValueString(mst, "cust_fax");
                cell2 = new PdfPCell(new Phrase(cusTel_fax, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col3
                cell2 = new PdfPCell(new Phrase("MOBILE", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                mkTel =": " + util.getJSONValueString(mst, "mker_hp");
                cell2 = new PdfPCell(new Phrase(mkTel, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);

                /** Row 5 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("MOBILE", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col 2
                hdTel =": " + util.getJSONValueString(mst, "hdlr_hp");
                cell2 = new PdfPCell(new Phrase(hdTel, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col 3
                cell2 = new PdfPCell(new Phrase("E-MAIL", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_mail");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);


                /** Row 6 **/
                //Col 1
                cell2 = new PdfPCell(new Phrase("E-MAIL", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col 2
                strVal = ": " + util.getJSONValueString(mst, "hdlr_mail");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col 3
                cell2 = new PdfPCell(new Phrase("WEBSITE", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "website");
                cell2 = new PdfPCell(new Phrase(strVal, fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);


                /** Row 7 **/
                //Col1
                cell2 = new PdfPCell(new Phrase("DATE", fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);
                //Col 2
                strVal = ": " + util.getJSONValueString(mst, "mke_dt");
                cell2 = new PdfPCell(new Phrase(strVal , fontCenter));
                cell2.setBorder(0);
                cell2.setFixedHeight(18);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);

                //Seal Image
                PdfContentByte cbSeal = pWrite.getDirectContent();
                // The seal is drawn on the writer's direct content at the absolute point (520,
                // 538), measured from the page's lower-left corner, at 31 by 31pt. It therefore
                // lands on the page open now, outside the table flow. seal_img is used as a
                // complete URL, unlike the item images that are appended to strImgUrl. An empty
                // value skips it, and any failure inside the try is swallowed, so the PDF is still
                // produced.
                String seal_img = util.getJSONValueString(mst, "seal_img");
                if(! seal_img.equals("")) {
                    try {
                        Image sealImage = Image.getInstance(new URL(seal_img));
                        sealImage.scaleAbsolute(31, 31);
                        sealImage.setAbsolutePosition(520, 538);
                        cbSeal.addImage(sealImage);
                    }
                    catch(Exception e) {
                        // the seal is optional
                    }
                }

                //Column 3 Row 4
                String compNm = util.getJSONValueString(mst, "comp_nm");
                // The font for the company name is picked by length: up to 10 characters it gets
                // fontTitle at 15pt, 11 to 13 characters get fontB2 at 12pt, and anything longer
                // keeps fontCon at 10pt. A 12-character name therefore prints at 12pt. The same
                // fontTmp is reused for the president line below, so both lines match.
                Font fontTmp = fontCon;
                if(compNm.length() <= 13) {
                    if(compNm.length() > 10)
                        fontTmp = fontB2;
                    else
                        fontTmp = fontTitle;
                }
                // Added right after the DATE row's two cells, this cell takes columns 3 and 4 of
                // the DATE row and of the row below (colspan 2, rowspan 2). It is right-aligned at
                // the bottom with 55pt right padding.
                cell2 = new PdfPCell(
                        new Phrase(compNm , fontTmp)
                );

                cell2.setBorder(0);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cell2.setBorder(0);
                cell2.setColspan(2);
                cell2.setRowspan(2);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cell2.setFixedHeight(28);
                cell2.setPaddingRight(55);
                table2.addCell(cell2);

                //Column 3 Row 5
                cell2 = new PdfPCell();
                // An empty cell over columns 1 and 2 of the row under DATE, beside the rowspan
                // company-name cell; it completes that row so the total amount starts on a fresh
                // one.
                cell2.setBorder(0);
                cell2.setColspan(2);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);

                //Column 3 Row 6
                String strUsdYn = util.getJSONValueString(mst, "usd_yn");
                String strTotAmt = "";
                String strUnit = "";
                // Only quot_div_cd "1" together with usd_yn "Y" gives a dollar total. Every other
                // combination, including usd_yn "Y" with another division, prints the won wording.
                // strUnit records the chosen sign for the nego box.
                if(quot_div_cd.equals("1") && strUsdYn.equals("Y")) {
                    strTotAmt = "$ ";
                    strTotAmt += util.getCurrency(util.getJSONValueString(mst, "totAmt"));
                    strUnit = "$";
                }
                else {
                    String wAmt = util.getJSONValueString(mst, "totAmt");
                    // The won form is the amount in words from util.convertHangul, followed by 원정
                    // and then, in parentheses, ￦ with the util.getCurrency figure and 원. Both
                    // parts read the same totAmt field from mst.
                    strTotAmt = util.convertHangul(wAmt) + "원정 (￦" + util.getCurrency(wAmt) + "원)";
                    strUnit = "￦";
                }

                // Two chunks in one Phrase keep the label at 9pt bold while the amount uses 11pt
                // bold fontR. The cell is filled with addElement, which puts it in composite mode,
                // so the phrase is laid out as a block inside the 22pt cell.
                Phrase pAmt = new Phrase();
                pAmt.add(new Chunk("TOTAL AMOUNT : ",fontCenter));
                pAmt.add(new Chunk(strTotAmt,fontR));

                cell2 = new PdfPCell();
                cell2.addElement(pAmt);
                cell2.setBorder(0);
                cell2.setFixedHeight(22);
                cell2.setColspan(2);
                cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cell2);

                //Column 3 Row 7 -> 대표
                String reprsntv = "대표 ";
                // The title before the president's name changes from 대표 to 대표이사 when comp_nm
                // contains 주식회사 or a (주 marker in any of the forms (주), 주) or (주; a name like
                // "(주)ABC" matches all three of the short checks.
                if(compNm.contains("주식회사") ||compNm.contains("(주)") || compNm.contains("주)") ||compNm.contains("(주"))
                    reprsntv = "대표이사 ";


                // This cell fills columns 3 and 4 of the TOTAL AMOUNT row. It uses fontTmp and
                // 56pt right padding, close to the company-name cell's 55pt, so the two
                // right-aligned lines end at nearly the same point.
                cell2 = new PdfPCell(new Phrase(reprsntv + util.getJSONValueString(mst, "president"), fontTmp));
                cell2.setBorder(0);
                cell2.setFixedHeight(22);
                cell2.setColspan(2);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setPaddingRight(56);
                table2.addCell(cell2);

                // A borderless 13pt row over all four columns ends table2 and leaves a gap before
                // the condition table.
                cell2 = new PdfPCell();
                cell2.setBorder(0);
                cell2.setFixedHeight(13);
                cell2.setColspan(4);
                table2.addCell(cell2);


                //Table 4
                PdfPTable table4 = new PdfPTable(5);
                // The condition table is a skyBlue 34pt header row with English and Korean labels
                // split by a newline, then a 25pt row of mst values in the same order, then a
                // borderless 10pt spacer before the column headers.
                table4.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table4.setLockedWidth(true);
                table4.setWidths(condWidths);

                PdfPCell cell4=null;

                //Col1
                cell4 = new PdfPCell(new Phrase("DELIVERY\n(납기)", fontCenter));
                cell4.setFixedHeight(34);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell4.setBackgroundColor(skyBlue);
                table4.addCell(cell4);

                //Col2
                cell4 = new PdfPCell(new Phrase("DELIVERY TERM\n(납품 조건)", fontCenter));
                cell4.setFixedHeight(34);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell4.setBackgroundColor(skyBlue);
                table4.addCell(cell4);

                //Col 3
                cell4 = new PdfPCell(new Phrase("PAYMENT TERM\n(지불조건)", fontCenter));
                cell4.setFixedHeight(34);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell4.setBackgroundColor(skyBlue);
                table4.addCell(cell4);

                //Col 4
                cell4 = new PdfPCell(new Phrase("ISSUE NO.\n(견적 관리 번호)", fontCenter));
                cell4.setFixedHeight(34);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell4.setBackgroundColor(skyBlue);
                table4.addCell(cell4);

                //Col 5
                cell4 = new PdfPCell(new Phrase("TOTAL PAGE\n(총매수)", fontCenter));
                cell4.setFixedHeight(34);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell4.setBackgroundColor(skyBlue);
                table4.addCell(cell4);

                //REAL DATA
                //Col 1
                cell4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_due") , fontLet));
                cell4.setFixedHeight(25);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(cell4);

                //Col 2
                cell4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_dlv") , fontLet));
                cell4.setFixedHeight(25);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(cell4);

                //Col 3
                cell4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_apv"), fontLet));
                cell4.setFixedHeight(25);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(cell4);

                //Col 4
                cell4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_no"), fontLet));
                cell4.setFixedHeight(25);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(cell4);

                //Col 5
                cell4 = new PdfPCell(new Phrase("1", fontLet));
                // TOTAL PAGE is the fixed text "1" in this branch; only the cover layout computes
                // a page count.
                cell4.setFixedHeight(25);
                cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table4.addCell(cell4);

                cell4 = new PdfPCell();
                cell4.setColspan(5);
                cell4.setFixedHeight(10);
                cell4.setBorder(0);
                table4.addCell(cell4);


                //Table 5 -> Table Headers
                PdfPTable table5 = new PdfPTable(6);
                // The column header row uses itemWidthsQuot like the item tables, so DESCRIPTION
                // and MODEL are separate columns here, unlike getHeader where DESCRIPTION spans
                // two.
                table5.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table5.setLockedWidth(true);
                table5.setWidths(itemWidthsQuot);

                PdfPCell cell5=null;
                //Col 1
                cell5 = new PdfPCell(new Phrase("ITEM NO.", fontLet));
                cell5.setFixedHeight(22);
                cell5.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell5.setBackgroundColor(skyBlue);
                table5.addCell(cell5);

                //Col 2
                cell2 = new PdfPCell(new Phrase("DESCRIPTION", fontLet));
                cell2.setFixedHeight(22);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBackgroundColor(skyBlue);
                table5.addCell(cell2);

                //Col 3
                cell2 = new PdfPCell(new Phrase("MODEL", fontCenter));
                cell2.setFixedHeight(22);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBackgroundColor(skyBlue);
                table5.addCell(cell2);

                //Col 4
                cell2 = new PdfPCell(new Phrase("Q'ty", fontLet));
                cell2.setFixedHeight(22);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBackgroundColor(skyBlue);
                table5.addCell(cell2);

                //Col 5
                cell2 = new PdfPCell(new Phrase("UNIT PRICE", fontLet));
                cell2.setFixedHeight(22);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBackgroundColor(skyBlue);
                table5.addCell(cell2);

                //Col 6
                cell2 = new PdfPCell(new Phrase("AMOUNT", fontLet));
                cell2.setFixedHeight(22);
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBackgroundColor(skyBlue);
                table5.addCell(cell2);


                // The header tables go in first and in this order so the item rows added next sit
                // right under the column headers. The seal was drawn earlier on direct content and
                // takes no part in this flow.
                doc.add(table);			//header
                doc.add(table2);		//customers info
                doc.add(table4);      //quot condition
                doc.add(table5);		//col headers


                //each item
                int dtlHeight = 0, pgCnt = 0;
                // dtlHeight is declared as an int, so each += of a float height is narrowed back
                // to int and drops the fraction. pgCnt counts the rows added so far and continues
                // as the number of the next filler row.
                for(int i=0; i <arrTables.size(); i++) {
                    PdfPTable tb = arrTables.get(i);
                    float ht =  tb.calculateHeights();
                    // dtlHeight counts only the item rows and later the filler rows; the header
                    // tables above are not included in the 335 limit.
                    dtlHeight += ht;
                    doc.add(arrTables.get(i));
                    pgCnt++;
                }


                /** Add empty numbered rows up to the minimum list height **/
                while(dtlHeight < 335) {
                    // The loop adds filler rows until the measured list height reaches 335. If
                    // each of three item rows measures 23pt, dtlHeight starts at 69. Twelve 22pt
                    // fillers reach 333, still under 335, so a thirteenth is added, ending at 355
                    // with fillers numbered 4 to 16. A list already at 335 or more gets no
                    // fillers.
                    pgCnt++;
                    // A filler row copies the item row layout: a numbered 22pt first cell and five
                    // empty bordered cells, so the column rules continue down to the Amount row.
                    PdfPTable emptyRow = new PdfPTable(6);
                    emptyRow.setTotalWidth(doc.getPageSize().getWidth() - 50);
                    emptyRow.setLockedWidth(true);
                    emptyRow.setWidths(itemWidthsQuot);

                    cell = new PdfPCell(new Phrase(String.valueOf(pgCnt), fontLet));
                    cell.setFixedHeight(22);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    emptyRow.addCell(cell);
                    emptyRow.addCell(new PdfPCell());
                    emptyRow.addCell(new PdfPCell());
                    emptyRow.addCell(new PdfPCell());
                    emptyRow.addCell(new PdfPCell());
                    emptyRow.addCell(new PdfPCell());

                    doc.add(emptyRow);
                    dtlHeight += emptyRow.calculateHeights();
                }


                //Table 6 -> Total Amount
                PdfPTable table6 = new PdfPTable(6);
                // The Amount row ends the list: the label, a skyBlue gap over the next four
                // columns, and sumAmt in the last column. The figure is always prefixed with ￦,
                // whatever usd_yn says.
                table6.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table6.setLockedWidth(true);
                table6.setWidths(itemWidthsQuot);

                PdfPCell cell6=null;

                //Col 1
                cell6 = new PdfPCell(new Phrase("Amount", fontLet));
                cell6.setBackgroundColor(skyBlue);
                // The label cell drops its right border so it and the skyBlue gap beside it read
                // as one band.
                cell6.setBorderWidthRight(0f);
                cell6.setFixedHeight(25);
                cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table6.addCell(cell6);

                //Col 2
                cell6 = new PdfPCell();
                cell6.setColspan(4);
                cell6.setBackgroundColor(skyBlue);
                table6.addCell(cell6);

                // amount
                cell6 = new PdfPCell(new Phrase ("￦"+ util.getCurrency(String.valueOf(sumAmt)), fontLet));
                // sumAmt is a long summed in the item loop, turned back into a display string with
                // util.getCurrency for this cell.
                cell6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell6.setBackgroundColor(skyBlue);
                table6.addCell(cell6);

                // The Amount row shows sumAmt, the sum of the item rows computed above. It does
                // not use the mst totAmt that the header shows as TOTAL AMOUNT.
                doc.add(table6);



                /** Nego **/
                String final_nego_txt = util.getJSONValueString(mst, "final_nego_txt");
                // final_nego_txt is read with final_nego because the box below needs both.
                String final_nego = util.getJSONValueString(mst, "final_nego");
                // The nego box is added only when final_nego_txt is non-empty and final_nego is
                // neither empty nor "0". strUnit carries the header's currency sign, so a dollar
                // quotation shows $ before the nego amount.
                if(!final_nego_txt.equals("") && !final_nego.equals("") && !final_nego.equals("0")) {
                    doc.add(getNegoFooter(width, fontR, strUnit, final_nego_txt, final_nego));
                }

            }
            else {  //If 일반 표지

                /** Cover Page **/
                PdfPTable table = new PdfPTable(1);
                // The if above sends quotFormCd "1" to this cover branch. The cover's first table
                // is one column, 565pt wide (595 - 30), holding a 60pt top gap, cover_top.png
                // scaled to that width, and a 40pt gap.
                table.setTotalWidth(doc.getPageSize().getWidth() - 30);
                table.setLockedWidth(true);

                PdfPCell cell = new PdfPCell();
                cell.setFixedHeight(60);
                cell.setBorder(0);
                table.addCell(cell);


                /** Cover Image Top **/
                String coverImgPath = domain + "/form_images" +  "/cover_top.png" ;
                Image imgTop = Image.getInstance(new URL(coverImgPath));
                PdfPCell cellHd = new PdfPCell(imgTop,true);                           //scale
                cellHd.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellHd.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellHd.setBorder(0);
                table.addCell(cellHd);


                cell = new PdfPCell();
                cell.setFixedHeight(40);
                cell.setBorder(0);
                table.addCell(cell);


                // The customer and presenter blocks share one 3-column table weighted 0.3/0.4/1,
                // 575pt wide. Empty rowspan cells keep the first two columns blank, so the values
                // stack in the wide third column beside their labels.
                float[] table2Widths={0.3f, 0.4f, 1f};
                PdfPTable table2 = new PdfPTable(3);
                table2.setTotalWidth(doc.getPageSize().getWidth() - 20);
                table2.setLockedWidth(true);
                table2.setWidths(table2Widths);

                // The rowspan-4 cell keeps column 1 empty beside the whole customer block. The
                // rowspan-3 cell added after the customer name keeps column 2 empty under the
                // CUSTOMER label, so the handler, contact and project lines fall into column 3 on
                // the next three rows.
                PdfPCell cellTb2 = new PdfPCell();
                cellTb2.setRowspan(4);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);

                cellTb2 = new PdfPCell( new Phrase("CUSTOMER", fontB1));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cellTb2);

                String customer = "업체명 : " + util.getJSONValueString(mst, "cust_nm");
                cellTb2 = new PdfPCell( new Phrase(customer, fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                cellTb2 = new PdfPCell();
                cellTb2.setRowspan(3);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);

                String cust_nm = "담당 : " +util.getJSONValueString(mst, "hdlr_nm");
                cellTb2 = new PdfPCell(new Phrase(cust_nm, fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                // The customer contact line joins the customer's cust_tel and the handler's
                // hdlr_hp with ", ", so an empty field still leaves the separator in place.
                String cust_phn = util.getJSONValueString(mst, "cust_tel") + ", " + util.getJSONValueString(mst, "hdlr_hp");
                cellTb2 = new PdfPCell(new Phrase("연락처 : "+ cust_phn, fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                String project_title = "PROJECT TITLE : " + util.getJSONValueString(mst, "pjt_nm");
                cellTb2 = new PdfPCell(new Phrase(project_title, fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                cellTb2 = new PdfPCell();
                cellTb2.setColspan(3);
                cellTb2.setFixedHeight(30);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);

                // The presenter block repeats the customer pattern with one row fewer: rowspan 3
                // in column 1, the PRESENTER label, then a rowspan-2 blank in column 2 so the
                // maker's name and phone stack in column 3.
                cellTb2 = new PdfPCell();
                cellTb2.setRowspan(3);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);

                cellTb2 = new PdfPCell( new Phrase("PRESENTER", fontB1));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table2.addCell(cellTb2);

                String comp_nm = "업체명 : "+ util.getJSONValueString(mst, "comp_nm");
                cellTb2 = new PdfPCell(new Phrase(comp_nm, fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                cellTb2 = new PdfPCell();
                cellTb2.setRowspan(2);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);

                String mk_cust = "담당 : " + util.getJSONValueString(mst, "mker_nm");
                cellTb2 = new PdfPCell(new Phrase(mk_cust , fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);

                // The presenter phone line takes mker_tel and mker_hp, the same fields the
                // quotation header shows as the maker's TEL. & FAX NO. and MOBILE.
                String mk_phn = util.getJSONValueString(mst, "mker_tel") + ", " + util.getJSONValueString(mst, "mker_hp");
                String mk_cust_phn = "연락처 : " + mk_phn;
                cellTb2 = new PdfPCell(new Phrase(mk_cust_phn , fontR));
                cellTb2.setBorder(0);
                cellTb2.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTb2.setFixedHeight(24);
                table2.addCell(cellTb2);


                cellTb2 = new PdfPCell();
                cellTb2.setFixedHeight(30);
                cellTb2.setColspan(3);
                cellTb2.setBorder(0);
                table2.addCell(cellTb2);


                /** Cover Image Bottom **/
                String coverProdPath = domain + "/form_images" +  "/cover_prod.png" ;
                // cover_prod.png is added to the document directly rather than through a table
                // cell, between the info table and the blue rule.
                Image imgProd = Image.getInstance(new URL(coverProdPath));
                // The image is set to 48 percent width and middle alignment before it is added to
                // the document below.
                imgProd.setWidthPercentage(48);
                imgProd.setAlignment(Image.MIDDLE);


                /** Drawn the line **/
                LineSeparator line = new LineSeparator(2.5f, 93, BaseColor.BLUE, Element.ALIGN_CENTER, 0);

                /** Table 3 **/
                float[] tab3 = {2f, 0.3f, 0.4f};
                // The cover footer table is weighted 2/0.3/0.4. The company name spans all three
                // columns at 35pt. The address, e-mail/website and tel/fax/mobile lines then stack
                // in column 1, while cover_logo1 and cover_logo2 each span those three rows in
                // columns 2 and 3. The separator built above is a 2.5pt blue rule over 93 percent
                // of the width, centred with no offset.
                PdfPTable tb3  = new PdfPTable(3);
                tb3.setTotalWidth(doc.getPageSize().getWidth() - 50);
                tb3.setLockedWidth(true);
                tb3.setWidths(tab3);

                PdfPCell cellTb3 = new PdfPCell(  // company name
                        new Phrase(util.getJSONValueString(mst, "comp_nm"), fontB2)
                );
                cellTb3.setFixedHeight(35);
                cellTb3.setBorder(0);
                cellTb3.setColspan(3);
                cellTb3.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTb3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tb3.addCell(cellTb3);


                cellTb3 = new PdfPCell( // Address
                        new Phrase("주소 : " + util.getJSONValueString(mst, "comp_addr") , fontCenter)
                );
                cellTb3.setFixedHeight(22);
                cellTb3.setBorder(0);
                cellTb3.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tb3.addCell(cellTb3);



                /** Cover Img Right **/
                String coverImgPath_right = domain + "/form_images" +  "/cover_logo1.png" ;
                Image image_right = Image.getInstance(new URL(coverImgPath_right));
                PdfPCell cellHdImg_right = new PdfPCell(image_right, true);
                cellHdImg_right.setRowspan(3);
                cellHdImg_right.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellHdImg_right.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellHdImg_right.setBorder(0);
                tb3.addCell(cellHdImg_right);

                //Cover Img Right
                String coverImgPath_right1 = domain + "/form_images" +  "/cover_logo2.png" ;
                Image image2_right = Image.getInstance(new URL(coverImgPath_right1));
                PdfPCell cellLogo2_right = new PdfPCell(image2_right,true);
                cellLogo2_right.setRowspan(3);
                cellLogo2_right.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellLogo2_right.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellLogo2_right.setBorder(0);
                tb3.addCell(cellLogo2_right);


                cellTb3 = new PdfPCell( // EMAIL, WEBSITE
                        new Phrase("E-MAIL : " + util.getJSONValueString(mst, "mker_mail") + " " +
                                "WEBSITE : " +util.getJSONValueString(mst, "website") , fontCenter)
                );
                cellTb3.setFixedHeight(22);
                cellTb3.setBorder(0);
                cellTb3.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb3.setVerticalAlignment(Element.ALIGN_MIDDLE);

                tb3.addCell(cellTb3);

                cellTb3 = new PdfPCell( // Tel, Mobile, Fax
                        new Phrase("TEL : " + util.getJSONValueString(mst, "mker_tel") + " " +
                                "FAX : " + util.getJSONValueString(mst, "mker_fax") + " " +
                                "MOBIL : " +util.getJSONValueString(mst, "mker_hp") , fontCenter)
                );
                cellTb3.setFixedHeight(22);
                cellTb3.setBorder(0);
                cellTb3.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellTb3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tb3.addCell(cellTb3);


                // Docs
                doc.add(table);
                // After table, the cover goes in order: the info table, the product image, two
                // empty lines, the rule and the footer table.
                doc.add(table2);
                doc.add(imgProd);	//Prod Img

                doc.add(Chunk.NEWLINE);
                doc.add(Chunk.NEWLINE);

                doc.add(line);

                doc.add(tb3);
                // The cover is closed here, so the quotation starts on page 2. The page loop tests
                // getPageNumber() == 2 for the first quotation page, and the page footers subtract
                // 1 from the page number so the cover is not counted.
                doc.newPage();
                /** Cover End **/



                /** Table **/

                ArrayList<PdfPTable> arrTables = new ArrayList<PdfPTable>();
                // arrGrandTotal holds one amount string per table in arrTables, at the same index.
                // The page loop reads both lists by i, so every table added needs a paired entry;
                // that is why the cons table is given "0".
                ArrayList<String> arrGrandTotal = new ArrayList<String>();
                PdfPTable tab = null;
                PdfPCell blnk = null;

                // cons_img and cons_str are optional mst fields; an empty cons_img means the cons
                // table is not built at all.
                String imgCons = util.getJSONValueString(mst, "cons_img");
                String consText = util.getJSONValueString(mst, "cons_str");

                // The cons table is built only for quot_div_cd "3" or "4" and only when cons_img
                // is non-empty. It comes before the items, so it is the first table on the first
                // quotation page.
                if((quot_div_cd.equals("3") || quot_div_cd.equals("4")) && !imgCons.equals("")) {

                    Image realImage = null;
                    // The cons image URL is domain + "/images/" + the file name as given, without
                    // the URL encoding that item image names get.
                    String imgUrl = domain + "/images/" + imgCons;

                    // A failed download leaves realImage null and the cons table is still built.
                    try {
                        realImage =  Image.getInstance(new URL(imgUrl));
                    }
                    catch(Exception e) {

                    }

                    // The cons table has two rows with no top or bottom borders: cons_str in bold
                    // 11pt over columns 2 and 3 at 25pt, then the cons image over columns 2 and 3
                    // at a fixed 70pt, scaled to fit. The other columns hold empty cells so the
                    // column rules continue.
                    tab = new PdfPTable(6);
                    tab.setTotalWidth(doc.getPageSize().getWidth() - 50);
                    tab.setLockedWidth(true);
                    tab.setWidths(itemWidths);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell( new Phrase(consText, fontR));
                    blnk.setColspan(2);
                    blnk.setFixedHeight(25);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setVerticalAlignment(Element.ALIGN_BOTTOM);
                    blnk.setPaddingBottom(2f);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    PdfPCell cellImg = new PdfPCell(realImage,true);
                    cellImg.setColspan(2);
                    cellImg.setBorderWidthTop(0);
                    cellImg.setBorderWidthBottom(0);
                    cellImg.setFixedHeight(70);

                    tab.addCell(cellImg);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    // "0" keeps arrGrandTotal aligned with arrTables and adds nothing to the page
                    // or grand totals.
                    arrGrandTotal.add("0");
                    arrTables.add(tab);

                }

                // Item numbers come from the dtl index, so they start at 1 even when a cons table
                // comes first.
                for(int i=0; i <arrDtl.size(); i++){
                    String p = util.getJSONString(arrDtl.get(i));	// get DTL JSON object

                    // The next lines read the item's name, unit price and quantity and format them
                    // as in the single-page branch. ttlAmt, their product, is both displayed and
                    // stored in arrGrandTotal for the totals.
                    String no = String.valueOf(i + 1);
                    String itm_nm =  util.getJSONValueString(p, "itm_nm");	//item nm
                    String quot_amt = util.getJSONValueString(p, "quot_amt");	//quot amt
                    quot_amt = util.getCurrency(quot_amt);
                    String qty = util.getJSONValueString(p, "qty"); // qty
                    qty = util.getCurrency(qty);
                    // total amt qty * quot amt
                    String ttlAmt = util.getCurrency(String.valueOf(util.getLong(qty) * util.getLong(quot_amt)));


                    /**********************  Add Image *******************************/
                    String img_fl = util.getJSONValueString(p, "img");

                    // URLEncoder.encode with UTF-8 turns spaces into + and percent-escapes
                    // reserved characters so the name can go into the img query parameter. An
                    // empty name stays empty, so the check below still skips the download.
                    img_fl = URLEncoder.encode(img_fl, "UTF-8");

                    String strImgDownUrl = "";
                    Image realImage =  null;
                    // With no image name, realImage stays null and the item takes the no-image
                    // paths below.
                    if(!img_fl.equals("")) {
                        strImgDownUrl = strImgUrl + img_fl;

                        // A download failure is swallowed and leaves realImage null, which sends
                        // the item into the no-image layout instead of failing the PDF.
                        try {
                            realImage =  Image.getInstance(new URL(strImgDownUrl));
                        }
                        catch(Exception e) {

                        }

                    }

                    // Each item is one table on itemWidths. It has a 6pt spacer row, then the item
                    // row (number, name over columns 2 and 3, quantity, unit price, amount), then
                    // either an image row or the spec rows. Top and bottom borders are zeroed
                    // throughout, so consecutive item tables and the blank footer form one
                    // column-ruled body without horizontal lines between items.
                    tab = new PdfPTable(6);
                    tab.setTotalWidth(doc.getPageSize().getWidth() - 50);
                    tab.setLockedWidth(true);
                    tab.setWidths(itemWidths);


                    blnk = new PdfPCell();
                    blnk.setFixedHeight(6);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);


                    blnk = new PdfPCell();
                    blnk.setColspan(2);
                    blnk.setFixedHeight(6);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setFixedHeight(6);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setFixedHeight(6);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);

                    blnk = new PdfPCell();
                    blnk.setFixedHeight(6);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    tab.addCell(blnk);


                    /** Row 1 **/
                    //Col 1
                    blnk = new PdfPCell(new Phrase(no, fontLet));
                    // The item row cells are fixed at 19pt, the same height fixedHd later assumes
                    // for each spec row.
                    blnk.setFixedHeight(19);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 2
                    blnk = new PdfPCell(new Phrase(itm_nm , fontR));
                    blnk.setFixedHeight(19);
                    blnk.setColspan(2);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setHorizontalAlignment(Element.ALIGN_LEFT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);


                    //Col 3
                    blnk = new PdfPCell(new Phrase(qty, fontB));
                    blnk.setFixedHeight(19);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    tab.addCell(blnk);

                    //Col 4
                    blnk = new PdfPCell(new Phrase(quot_amt, fontB));
                    blnk.setFixedHeight(19);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    blnk.setPaddingRight(3);
                    tab.addCell(blnk);


                    //Col 5
                    blnk = new PdfPCell(new Phrase(ttlAmt, fontB));
                    blnk.setFixedHeight(19);
                    blnk.setBorderWidthTop(0);
                    blnk.setBorderWidthBottom(0);
                    blnk.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    blnk.setPaddingRight(3);
                    tab.addCell(blnk);

                    // spec is a list of objects, each with spec_atc and an optional spec value;
                    // its size decides which layout follows.
                    ArrayList<Object> arr = util.getJSONValueArray(p, "spec");
                    // size may be 0; the two branches below together cover every combination of
                    // specs and image.
                    int size = arr.size();

                    //If no specs but an image
                    if(size < 1 && realImage != null) {

                        // With no specs but an image, a single extra row leaves columns 1 to 4
                        // blank and puts the image in column 5, under UNIT PRICE, in a 76pt cell
                        // with 3pt top padding, followed by a blank column 6.
                        blnk = new PdfPCell();
                        blnk.setBorderWidthTop(0);
                        blnk.setBorderWidthBottom(0);
                        tab.addCell(blnk);

                        blnk = new PdfPCell();
                        blnk.setBorderWidthTop(0);
                        blnk.setBorderWidthBottom(0);
                        blnk.setColspan(2);
                        tab.addCell(blnk);

                        blnk = new PdfPCell();
                        blnk.setBorderWidthTop(0);
                        blnk.setBorderWidthBottom(0);
                        tab.addCell(blnk);


                        //Img Add
                        realImage.scaleAbsolute(55,70);
                        // scaleAbsolute fixes the image at 55 by 70pt, and the false argument
                        // tells the cell not to rescale it to its width.
                        blnk = new PdfPCell(realImage,false);

                        blnk.setFixedHeight(76);
                        blnk.setPaddingTop(3);
                        blnk.setVerticalAlignment(Element.ALIGN_TOP);

                        blnk.setHorizontalAlignment(Element.ALIGN_CENTER);
                        blnk.setBorderWidthTop(0);
                        blnk.setBorderWidthBottom(0);

                        tab.addCell(blnk);

                        blnk = new PdfPCell();
                        blnk.setBorderWidthTop(0);
                        blnk.setBorderWidthBottom(0);
                        tab.addCell(blnk);

                    }
                    else {  //If product item

                        // This branch covers items with specs and items with neither specs nor
                        // image. fixedHd is the spec rows' height at 19pt each, so 2 specs give
                        // 38. With size 0 and no image the loop below adds nothing and the table
                        // ends after the item row.
                        float fixedHd = (size * 19f);	//spec size * height
                        float stdHd = 76f; //Rowspan for img
                        boolean add_blnk = false;

                        /********************* Condition for height stand off *****************/
                        if(stdHd <= fixedHd) {
                            // When the spec rows already reach the 76pt image height (4 or more
                            // specs, since 4 * 19 = 76), no extra space is added whatever the
                            // image.
                            add_blnk = false;
                        }
                        else {
                            // With fewer specs, extra space is added only when there is an image
                            // and quot_div_cd is neither "3" nor "4"; without an image add_blnk
                            // keeps its false value.
                            if(realImage != null) {	//if img exsts

                                if(quot_div_cd.equals("3") || quot_div_cd.equals("4")) {	// when distribution...

                                    add_blnk = false;
                                }
                                else {
                                    add_blnk = true;
                                }

                            }
                        }

                        // stdFx is the fixed height of the three cells that span the spec rows in
                        // columns 4 to 6.
                        float stdFx = 19f;    //Standard height of this length
                        if(add_blnk) {
                            // For 2 specs with an image, stdFx = (76 - 38) + 19 = 57, and the
                            // spanned block grows from 38 to 57 so the 70pt image fits.
                            stdFx = (stdHd - fixedHd) + 19;
                        }

                        // size2 is how many rows the columns 4 to 6 cells span: the spec rows plus
                        // one empty row when add_blnk is set, so 2 specs give 3.
                        int size2 = size;
                        if(add_blnk) {
                            size2 += 1;	//Add 1 to merge Empty space
                        }
                        //End of image condition


                        for(int n = 0; n < size; n ++) {

                            // Each spec row fills only columns 1 to 3. Columns 4 to 6 are taken on
                            // the first row by the three cells spanning size2 rows, so later rows
                            // have no cells of their own there.
                            String p2 = util.getJSONString(arr.get(n));
                            String spec_atc = util.getJSONValueString(p2, "spec_atc");
                            String spec = util.getJSONValueString(p2, "spec");

                            // Spec 1
                            blnk = new PdfPCell();
                            blnk.setBorderWidthTop(0);
                            blnk.setBorderWidthBottom(0);
                            tab.addCell(blnk);

                            // Spec 2
                            if(spec.equals("")) {

                                // A spec without a value shows "- spec_atc" in 11pt over columns 2
                                // and 3. With a value, the name and " : value" go in separate 10pt
                                // cells in columns 2 and 3.
                                blnk = new PdfPCell(new Phrase("- " + spec_atc , font11));
                                blnk.setBorderWidthTop(0);
                                blnk.setBorderWidthBottom(0);
                                blnk.setHorizontalAlignment(Element.ALIGN_LEFT);
                                blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                blnk.setColspan(2);
                                tab.addCell(blnk);
                            }
                            else {
                                blnk = new PdfPCell(new Phrase("- " + spec_atc , font10));
                                blnk.setBorderWidthTop(0);
                                blnk.setBorderWidthBottom(0);
                                // The name cell drops its right border and the value cell below
                                // drops its left one, so the pair reads as one cell across the two
                                // columns.
                                blnk.setBorderWidthRight(0);
                                blnk.setHorizontalAlignment(Element.ALIGN_LEFT);
                                blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                tab.addCell(blnk);

                                blnk = new PdfPCell(new Phrase(" : " + spec, font10));
                                blnk.setBorderWidthTop(0);
                                blnk.setBorderWidthBottom(0);
                                blnk.setBorderWidthLeft(0);
                                blnk.setHorizontalAlignment(Element.ALIGN_LEFT);
                                blnk.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                tab.addCell(blnk);
                            }

                            // Spec 3
                            if(n == 0) {
                                //Row span for one on left cols
                                blnk = new PdfPCell();
                                // On the first spec row only, three cells span size2 rows: a blank
                                // column 4, the image or an empty cell in column 5, and a blank
                                // column 6, each fixed at stdFx.
                                blnk.setFixedHeight(stdFx);
                                blnk.setBorderWidthTop(0);
                                blnk.setBorderWidthBottom(0);
                                blnk.setRowspan(size2);
                                tab.addCell(blnk);

                                PdfPCell cps = null;
                                if(realImage != null) {
                                    // The image gets the same fixed 55 by 70pt size as in the
                                    // no-spec layout, with 2pt top padding and top alignment in
                                    // its spanned cell.
                                    realImage.scaleAbsolute(55,70);
                                    cps = new PdfPCell(realImage,false);
                                    cps.setPaddingTop(2);
                                }
                                else {
                                    cps = new PdfPCell();
                                }
                                cps.setFixedHeight(stdFx);
                                cps.setVerticalAlignment(Element.ALIGN_TOP);
                                cps.setHorizontalAlignment(Element.ALIGN_CENTER);
                                cps.setBorderWidthTop(0);
                                cps.setBorderWidthBottom(0);
                                cps.setRowspan(size2);
                                tab.addCell(cps);


                                PdfPCell spc = new PdfPCell();
                                spc.setFixedHeight(stdFx);
                                spc.setBorderWidthTop(0);
                                spc.setBorderWidthBottom(0);
                                spc.setRowspan(size2);
                                tab.addCell(spc);
                            }

                        }

                        // When add_blnk is set, these empty cells fill the extra row that size2
                        // counted, under the spec text.
                        if(add_blnk) {
                            blnk = new PdfPCell();
                            blnk.setBorderWidthTop(0);
                            blnk.setBorderWidthBottom(0);
                            tab.addCell(blnk);

                            blnk = new PdfPCell();
                            blnk.setBorderWidthTop(0);
                            blnk.setBorderWidthBottom(0);
                            blnk.setColspan(2);
                            tab.addCell(blnk);

                            blnk = new PdfPCell();
                            blnk.setBorderWidthTop(0);
                            blnk.setBorderWidthBottom(0);
                            tab.addCell(blnk);
                        }

                    }	//End else if no specs

                    // Each item adds its ttlAmt and table at the same index; the page loop relies
                    // on this pairing.
                    arrGrandTotal.add(ttlAmt);
                    arrTables.add(tab);

                }

                /** Count total pages from the item heights **/
                int intPage = 1;
                // Before rendering, this pass estimates the number of quotation pages from the
                // item heights so the count can be printed in the header. The limits depend on the
                // page: 255 on the first quotation page (210 if the last item falls there) and 670
                // on later pages (634 for the last). Each test adds 5 to the running height. An
                // item that does not fit starts the next page, and its height starts that page's
                // total.
                float calcHeight = 0f;

                // For three items of 100, 100 and 80pt: the first two reach 200, and 205 stays
                // within 255. The third is the last item on the first page, and 285 exceeds 210,
                // so intPage becomes 2 and the second page starts at 80.
                for(int i1=0; i1 < arrTables.size(); i1++) {
                    float ht =  arrTables.get(i1).calculateHeights();
                    calcHeight += ht;

                    // The last item on the first page gets the tighter 210 limit because that page
                    // then also carries the Amount, Total Amount, nego and note rows.
                    if(intPage == 1 && (i1 == arrTables.size()-1)) { //last
                        if (calcHeight + 5 > 210) {
                            intPage++;
                            calcHeight=ht;
                        }

                    }
                    else if(intPage == 1) {	//First Page
                        // A non-last item on the first page uses 255. The continue changes
                        // nothing, since no statement follows in this iteration.
                        if (calcHeight+5 > 255) {
                            intPage++;
                            calcHeight=ht;
                            continue;
                        }
                    }
                    else if(i1 == arrTables.size()-1) {   //last
                        // The last item on a later page uses 634, leaving room for the Total
                        // Amount and nego rows that only the final page carries.
                        if (calcHeight+5 > 634) {
                            intPage++;
                            calcHeight = ht;
                        }
                    }
                    else {
                        // Any other item on a later page uses 670.
                        if (calcHeight+5 > 670) {
                            intPage++;
                            calcHeight = ht;
                        }
                    }


                }
                // totalPage counts quotation pages only, without the cover. This matches the
                // getCurrentPageNumber() - 1 values printed by the page footers. The same limits
                // are applied again in the render loop, so its breaks follow this estimate as long
                // as items are measured the same way.
                int totalPage = intPage;


                /** Quotation header **/
                float[] table6WidthsKR={0.5f ,1f ,0.5f};
                // The header table matches the single-page one: a 35pt gap, quot_top.png in the
                // left column, quot_title.png across all three columns and the company address
                // below. Its images are downloaded again here.
                PdfPTable table6 = new PdfPTable(3);
                table6.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table6.setLockedWidth(true);
                table6.setWidths(table6WidthsKR);

                PdfPCell cellHeader2 = null;

                cellHeader2 = new PdfPCell();
                cellHeader2.setColspan(3);
                cellHeader2.setFixedHeight(35);
                cellHeader2.setBorder(0);
                table6.addCell(cellHeader2);

                //Img_1
                String strImgPath = domain + "/form_images" +  "/quot_top.png" ;
                Image img = Image.getInstance(new URL(strImgPath));
                PdfPCell cellImg = new PdfPCell(img,true);                           //scale
                cellImg.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellImg.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellImg.setBorder(0);
                table6.addCell(cellImg);

                blnk = new PdfPCell();
                blnk.setColspan(2);
                blnk.setBorder(0);
                table6.addCell(blnk);

                //Img_2
                strImgPath = domain + "/form_images" +  "/quot_title.png" ;
                img = Image.getInstance(new URL(strImgPath));

                cellImg = new PdfPCell(img, true);    //scale
                cellImg.setColspan(3);
                cellImg.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellImg.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellImg.setBorder(0);
                table6.addCell(cellImg);

                cellHeader2 = new PdfPCell(
                        new Phrase( util.getJSONValueString(mst, "comp_addr"), fontCenter)
                );
                cellHeader2.setColspan(3);
                cellHeader2.setBorder(0);
                cellHeader2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellHeader2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table6.addCell(cellHeader2);

                //Table 2
                float[] hdrtb2 = {1.2f, 3.7f, 1.2f, 2.3f};
                // The customer info table uses the same two-sided layout as the single page, with
                // slightly different weights (1.2/3.7/1.2/2.3).
                PdfPTable t5 = new PdfPTable(4);
                t5.setTotalWidth(doc.getPageSize().getWidth() - 50);
                t5.setLockedWidth(true);
                t5.setWidths(hdrtb2);

                PdfPCell cellHeader5 = null;

                // customer is not declared again because the cover branch already declared it; it
                // is reassigned here with a ": " prefix.
                String vldt = "", ttl = "", strVal = "", cusTel_fax = "", mkTel = "", hdTel = "";

                cellHeader5 = new PdfPCell();
                cellHeader5.setColspan(4);
                cellHeader5.setFixedHeight(10);
                cellHeader5.setBorder(0);
                t5.addCell(cellHeader5);

                /** Row 1 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("CUSTOMER" , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                //Col2
                customer = ": " + util.getJSONValueString(mst, "cust_nm");
                cellHeader5 = new PdfPCell(new Phrase(customer, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                //Col3
                cellHeader5 = new PdfPCell(new Phrase("VALIDITY" , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                //Col4
                vldt = ": " + util.getJSONValueString(mst, "exp_dt");
                cellHeader5 = new PdfPCell(new Phrase(vldt, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);


                /** Row 2 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("PROJECT TITLE" , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col2
                ttl = ": " + util.getJSONValueString(mst, "pjt_nm");
                cellHeader5 = new PdfPCell(new Phrase(ttl, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col3
                cellHeader5 = new PdfPCell(new Phrase("SALES MANAGER" , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_nm");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                /** Row 3 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("MANAGER" , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col2
                strVal = ": " + util.getJSONValueString(mst, "hdlr_nm");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col3
                cellHeader5 = new PdfPCell(new Phrase("TEL. & FAX NO." , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_tel") +"/"+ util.getJSONValueString(mst, "mker_fax");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);


                /** Row 4 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("TEL. & FAX NO." , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col2
                cusTel_fax = ": " + util.getJSONValueString(mst, "cust_tel") +"/"+ util.getJSONValueString(mst, "cust_fax");
                cellHeader5 = new PdfPCell(new Phrase(cusTel_fax, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col3
                cellHeader5 = new PdfPCell(new Phrase("MOBILE", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col4
                mkTel =": " + util.getJSONValueString(mst, "mker_hp");
                cellHeader5 = new PdfPCell(new Phrase(mkTel, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                /** Row 5 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("MOBILE", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col 2
                hdTel =": " + util.getJSONValueString(mst, "hdlr_hp");
                cellHeader5 = new PdfPCell(new Phrase(hdTel, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col 3
                cellHeader5 = new PdfPCell(new Phrase("E-MAIL", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "mker_mail");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);


                /** Row 6 **/
                //Col 1
                cellHeader5 = new PdfPCell(new Phrase("E-MAIL", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col 2
                strVal = ": " + util.getJSONValueString(mst, "hdlr_mail");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col 3
                cellHeader5 = new PdfPCell(new Phrase("WEBSITE", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col4
                strVal = ": " + util.getJSONValueString(mst, "website");
                cellHeader5 = new PdfPCell(new Phrase(strVal, fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                /** Row 7 **/
                //Col1
                cellHeader5 = new PdfPCell(new Phrase("DATE", fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);
                //Col 2
                strVal = ": " + util.getJSONValueString(mst, "mke_dt");
                cellHeader5 = new PdfPCell(new Phrase(strVal , fontCenter));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(18);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);


                //Seal Image
                PdfContentByte cbSeal = pWrite.getDirectContent();
                // The seal is drawn at the same absolute point as in the single page. Since
                // doc.newPage already ran for the cover, it goes on the first quotation page, and
                // an empty or failing seal_img leaves the page without it.
                String seal_img = util.getJSONValueString(mst, "seal_img");
                if(! seal_img.equals("")) {
                    try {
                        Image sealImage = Image.getInstance(new URL(seal_img));
                        sealImage.scaleAbsolute(31, 31);
                        sealImage.setAbsolutePosition(520, 538);
                        cbSeal.addImage(sealImage);
                    }
                    catch(Exception e) {
                        // the seal is optional
                    }
                }


                //Column 3 Row 4
                String compNm = util.getJSONValueString(mst, "comp_nm");
                // The same length thresholds pick the company-name font as in the single page: 10
                // characters or fewer give 15pt, 11 to 13 give 12pt, longer names give 10pt.
                Font fontTmp = fontCon;
                if(compNm.length() <= 13) {
                    if(compNm.length() > 10)
                        fontTmp = fontB2;
                    else
                        fontTmp = fontTitle;
                }

                // The cell again spans columns 3 and 4 of the DATE row and of the row below, with
                // an empty colspan-2 cell completing the lower row.
                cellHeader5 = new PdfPCell(
                        new Phrase(compNm , fontTmp)
                );

                cellHeader5.setBorder(0);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cellHeader5.setBorder(0);
                cellHeader5.setColspan(2);
                cellHeader5.setRowspan(2);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_BOTTOM);
                cellHeader5.setFixedHeight(28);
                cellHeader5.setPaddingRight(55);
                t5.addCell(cellHeader5);

                //Column 3 Row 5
                cellHeader5 = new PdfPCell();
                cellHeader5.setBorder(0);
                cellHeader5.setColspan(2);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);

                //Column 3 Row 6
                String usd_yn = util.getJSONValueString(mst, "usd_yn");
                String strTotAmt = "";
                String strUnit = "";
                // The dollar or won choice and strUnit follow the same rule as the single page;
                // strUnit is later passed to each getNegoFooter call.
                if(quot_div_cd.equals("1") && usd_yn.equals("Y")) {
                    strTotAmt = "$ " + util.getCurrency(util.getJSONValueString(mst, "totAmt"));
                    strUnit = "$";
                }
                else {
                    String wAmt = util.getJSONValueString(mst, "totAmt");
                    strTotAmt = util.convertHangul(wAmt) + "원정 (￦" + util.getCurrency(wAmt) + "원)";
                    strUnit = "￦";
                }

                Phrase pAmt = new Phrase();
                pAmt.add(new Chunk("TOTAL AMOUNT : ", fontCenter));

                // A strTotAmt over 22 characters is set in the 9pt fontCenter instead of the 11pt
                // fontR, so a 23-character amount prints at 9pt. The single-page form always uses
                // fontR.
                if(strTotAmt.length() > 22) {
                    pAmt.add(new Chunk(strTotAmt,fontCenter));
                }
                else {
                    pAmt.add(new Chunk(strTotAmt,fontR));
                }


                cellHeader5 = new PdfPCell();
                cellHeader5.addElement(pAmt);

                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(22);
                cellHeader5.setColspan(2);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_LEFT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                t5.addCell(cellHeader5);


                //Column 3 Row 7
                String compRep = "대표 ";
                // The 대표이사 title is chosen by the same four comp_nm checks as in the single page.
                if(compNm.contains("주식회사") ||compNm.contains("(주)") || compNm.contains("주)") ||compNm.contains("(주"))
                    compRep = "대표이사 ";

                cellHeader5 = new PdfPCell(new Phrase(compRep + util.getJSONValueString(mst, "president"), fontTmp));
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(22);
                cellHeader5.setColspan(2);
                cellHeader5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cellHeader5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellHeader5.setPaddingRight(56);
                t5.addCell(cellHeader5);

                cellHeader5 = new PdfPCell();
                cellHeader5.setBorder(0);
                cellHeader5.setFixedHeight(13);
                cellHeader5.setColspan(4);
                t5.addCell(cellHeader5);



                //Table 4
                PdfPTable tab4 = new PdfPTable(5);
                // The condition table matches the single page except for its weights
                // (condWidthsKR) and the TOTAL PAGE value, which here is the estimated totalPage.
                tab4.setTotalWidth(doc.getPageSize().getWidth() - 50);
                tab4.setLockedWidth(true);
                tab4.setWidths(condWidthsKR);

                PdfPCell cellTab4=null;

                //Col1
                cellTab4 = new PdfPCell(
                        new Phrase("DELIVERY\n(납기)", fontCenter)
                );
                cellTab4.setFixedHeight(34);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                tab4.addCell(cellTab4);

                //Col2
                cellTab4 = new PdfPCell(
                        new Phrase("DELIVERY TERM\n(납품 조건)", fontCenter)
                );
                cellTab4.setFixedHeight(34);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                tab4.addCell(cellTab4);

                //Col 3
                cellTab4 = new PdfPCell(
                        new Phrase("PAYMENT TERM\n(지불조건)", fontCenter)
                );
                cellTab4.setFixedHeight(34);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                tab4.addCell(cellTab4);


                //Col 4
                cellTab4 = new PdfPCell(
                        new Phrase("ISSUE NO.\n(견적 관리 번호)", fontCenter)
                );
                cellTab4.setFixedHeight(34);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                tab4.addCell(cellTab4);

                //Col 5
                cellTab4 = new PdfPCell(
                        new Phrase("TOTAL PAGE\n(총매수)", fontCenter)
                );
                cellTab4.setFixedHeight(34);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                tab4.addCell(cellTab4);

                //REAL DATA
                //Col 1
                cellTab4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_due") , fontLet));
                cellTab4.setFixedHeight(25);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tab4.addCell(cellTab4);

                //Col 2
                cellTab4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_dlv") , fontLet));
                cellTab4.setFixedHeight(25);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tab4.addCell(cellTab4);

                //Col 3
                cellTab4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_cnd_apv"), fontLet));
                cellTab4.setFixedHeight(25);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tab4.addCell(cellTab4);

                //Col 4
                cellTab4 = new PdfPCell(new Phrase(util.getJSONValueString(mst, "quot_no"), fontLet));
                cellTab4.setFixedHeight(25);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tab4.addCell(cellTab4);

                //Col 5
                cellTab4 = new PdfPCell(new Phrase(String.valueOf(totalPage), fontLet));
                // totalPage comes from the estimate pass, so for the 100, 100, 80pt example it
                // shows 2.
                cellTab4.setFixedHeight(25);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tab4.addCell(cellTab4);

                cellTab4 = new PdfPCell();
                cellTab4.setColspan(5);
                cellTab4.setFixedHeight(10);
                cellTab4.setBorder(0);
                tab4.addCell(cellTab4);


                //Table 5 -> Table Headers
                PdfPTable table5KR = new PdfPTable(6);
                // The column header row uses itemWidths, with DESCRIPTION spanning columns 2 and 3
                // and 23pt cells, the same layout getHeader repeats on each later page.
                table5KR.setTotalWidth(doc.getPageSize().getWidth() - 50);
                table5KR.setLockedWidth(true);
                table5KR.setWidths(itemWidths);

                PdfPCell cell5KR=null;
                //Col 1
                cell5KR = new PdfPCell(new Phrase("ITEM NO.", fontLet));
                cell5KR.setFixedHeight(23);
                cell5KR.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell5KR.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell5KR.setBackgroundColor(skyBlue);
                table5KR.addCell(cell5KR);

                //Col 2
                cellTab4 = new PdfPCell(new Phrase("DESCRIPTION", fontLet));
                cellTab4.setFixedHeight(23);
                cellTab4.setColspan(2);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                table5KR.addCell(cellTab4);

                //Col 3
                cellTab4 = new PdfPCell(new Phrase("Q'ty", fontLet));
                cellTab4.setFixedHeight(23);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                table5KR.addCell(cellTab4);

                //Col 4
                cellTab4 = new PdfPCell(new Phrase("UNIT PRICE", fontLet));
                cellTab4.setFixedHeight(23);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                table5KR.addCell(cellTab4);

                //Col 5
                cellTab4 = new PdfPCell(new Phrase("AMOUNT", fontLet));
                cellTab4.setFixedHeight(23);
                cellTab4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellTab4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellTab4.setBackgroundColor(skyBlue);
                table5KR.addCell(cellTab4);


                // The four header tables are added only on the first quotation page; later pages
                // get only getHeader's column header row.
                doc.add(table6);		//header
                doc.add(t5);            //customers info
                doc.add(tab4);      //quot condition
                doc.add(table5KR);		//col headers



                // negoTxt holds final_nego_txt and negoAmt holds final_nego, both as strings.
                // tmpAmt is the running sum of amounts on the current page, and grandTotal is
                // the sum over every table.
                float ht = 0f, pageSum = 0f;
                String negoTxt = util.getJSONValueString(mst, "final_nego_txt");
                String negoAmt = util.getJSONValueString(mst, "final_nego");
                String strRmk = "";
                long tmpAmt = 0;
                long grandTotal = 0;

                // The render pass walks the tables with the same limits as the estimate. At each
                // break it fills the rest of the page with getBlankFooter, closes the page with
                // the page Amount row and page number, then opens the next page with getHeader
                // before the item. With no tables at all (empty dtl and no cons row) the body
                // never runs, and the page ends after the column headers with no totals or page
                // number.
                for(int i=0; i <arrTables.size(); i++) {
                    PdfPTable tb = arrTables.get(i);	//get table
                    //Get grand total price to add up
                    grandTotal += util.getLong(arrGrandTotal.get(i));
                    // grandTotal is added before any page decision, so the Total Amount row
                    // always includes the current item.
                    ht =  tb.calculateHeights();
                    // pageSum is the height of the items on the current page, compared with the
                    // same limits plus 5 as in the estimate pass.
                    pageSum += ht;

                    // page 1 is the cover, so the first quotation page is page 2
                    boolean isFirstPage = pWrite.getPageNumber() == 2;
                    // isFirstPage is true while the writer is still on page 2. After the first
                    // doc.newPage in this loop it is false for the rest of the loop.
                    boolean isLast = i == arrTables.size()-1;

                    // The only item on the first quotation page that is also the last one. In the
                    // 100, 100, 80pt example the third item lands here with pageSum 280, and 285 >
                    // 210, so it moves to a new page.
                    if(isFirstPage && isLast) {
                        if (pageSum+5 > 210) {
                            // Removing ht leaves the 200pt of items already placed, so the blank
                            // footer fills 210 - 200 = 10pt, and the page Amount row shows tmpAmt,
                            // the sum of the first two items.
                            pageSum -= ht;
                            doc.add(getBlankFooter(width, itemWidths, pageSum, 210));
                            doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                            strRmk = util.getJSONValueString(mst, "quot_cnd_rmk");
                            doc.add(getNoteFooter(width, strRmk, fontCenter));
                            // getCurrentPageNumber() counts the cover, so subtracting 1 gives the
                            // quotation page number; here it prints Page 1/2.
                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));

                            // The moved item alone makes up the last page, so its own amount
                            // becomes that page's Amount.
                            tmpAmt = util.getLong(arrGrandTotal.get(i));

                            doc.newPage();

                            // The new page repeats only the column header row. The blank footer
                            // then fills 634 - 80 = 554pt below the 80pt item before the Amount,
                            // Total Amount, nego and page-number rows.
                            doc.add(getHeader(width, itemWidths, fontLet));
                            doc.add(tb);
                            // The blank footer measures from ht alone, since only the moved item
                            // is on this page.
                            doc.add(getBlankFooter(width, itemWidths, ht, 634));
                            doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                            doc.add(getFooter(true, width, itemWidths, fontLet, grandTotal));

                            if(!negoTxt.equals("") && (!negoAmt.equals("") && !negoAmt.equals("0"))) {
                                doc.add(getNegoFooter(width, fontR, strUnit, negoTxt, negoAmt));
                            }

                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));
                        }
                        else {
                            // The item fits on the first page. The page Amount is tmpAmt plus this
                            // item's amount, and the blank footer fills the page down to 210.
                            doc.add(tb);
                            // pageAmt is kept separate so the page Amount includes this item even
                            // though tmpAmt is not updated before the footer is built.
                            long pageAmt = tmpAmt + util.getLong(arrGrandTotal.get(i));

                            //last
                            doc.add(getBlankFooter(width, itemWidths, pageSum, 210f));
                            // Page Amount and Total Amount are equal in this case, since every
                            // item sits on this single quotation page.
                            doc.add(getFooter(false, width, itemWidths, fontLet, pageAmt));
                            doc.add(getFooter(true, width, itemWidths, fontLet, grandTotal));

                            if(!negoTxt.equals("") && (!negoAmt.equals("") && !negoAmt.equals("0"))) {
                                doc.add(getNegoFooter(width, fontR, strUnit, negoTxt, negoAmt));
                            }

                            doc.add(getNoteFooter(width, util.getJSONValueString(mst, "quot_cnd_rmk"), fontCenter));
                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));

                            tmpAmt = util.getLong(arrGrandTotal.get(i));
                        }
                    }
                    else if(isFirstPage) {
                        // A non-last item overflows the first page. The page is closed with the
                        // blank footer up to 255, its Amount, the remark note and the page number.
                        // The item then opens the next page under getHeader, with pageSum
                        // restarting at its height.
                        if (pageSum+5 > 255) {
                            // pageSum - ht is the height already on the page, so an item that
                            // pushes 240pt to 340 leaves a 15pt blank footer.
                            doc.add(getBlankFooter(width, itemWidths, (pageSum - ht),255));
                            doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                            doc.add(getNoteFooter(width, util.getJSONValueString(mst, "quot_cnd_rmk"), fontCenter));
                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));

                            // tmpAmt restarts with this item's amount because it is the first item
                            // on the new page.
                            tmpAmt = util.getLong(arrGrandTotal.get(i));
                            doc.newPage();
                            doc.add(getHeader(width, itemWidths, fontLet));
                            doc.add(tb);
                            // From here on isFirstPage is false, so the later branches handle
                            // every remaining item.
                            pageSum = ht;
                        }
                        else {
                            doc.add(tb);
                            tmpAmt += util.getLong(arrGrandTotal.get(i));
                        }
                    }
                    else if(isLast) {
                        // blankTop is the item height the final blank footer is measured from: the
                        // page's running total when the item fits, or just ht after a break.
                        float blankTop = pageSum;
                        // For the last item on a later page the test uses 634. An overflowing page
                        // is still closed with a blank footer up to 670, because it ends without
                        // the Total Amount and nego rows.
                        if (pageSum+5 > 634) {
                            // The closed page gets only its Amount row and page number; the remark
                            // note is added only when the first quotation page closes.
                            doc.add(getBlankFooter(width, itemWidths, (pageSum - ht),670));
                            doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));

                            tmpAmt = util.getLong(arrGrandTotal.get(i));
                            doc.newPage();
                            doc.add(getHeader(width, itemWidths, fontLet));
                            doc.add(tb);
                            blankTop = ht;
                        }
                        else {
                            doc.add(tb);
                            tmpAmt += util.getLong(arrGrandTotal.get(i));
                        }

                        // Every path through this branch ends the document with the blank footer
                        // up to 634, the page Amount, the Total Amount from grandTotal, the
                        // optional nego box and the last page number.
                        doc.add(getBlankFooter(width, itemWidths, blankTop, 634));
                        doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                        doc.add(getFooter(true, width, itemWidths, fontLet, grandTotal));

                        if(!negoTxt.equals("") && (!negoAmt.equals("") && !negoAmt.equals("0"))) {
                            doc.add(getNegoFooter(width, fontR, strUnit, negoTxt, negoAmt));
                        }

                        doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));
                        // pageSum is given blankTop only to match the page that was just closed;
                        // the loop ends after this item.
                        pageSum = blankTop;
                    }
                    else {
                        // A middle item on a later page breaks at 670, closing the page with its
                        // blank footer, Amount and page number but no note. It then starts the
                        // next page under getHeader with pageSum set to its own height.
                        if (pageSum+5 > 670) {
                            doc.add(getBlankFooter(width, itemWidths, (pageSum - ht),670));
                            doc.add(getFooter(false, width, itemWidths, fontLet, tmpAmt));
                            doc.add(getPageFooter(width, font8B, String.valueOf(totalPage), (pWrite.getCurrentPageNumber() - 1)));

                            tmpAmt = util.getLong(arrGrandTotal.get(i));
                            doc.newPage();
                            doc.add(getHeader(width, itemWidths, fontLet));
                            doc.add(tb);
                            pageSum = ht;
                        }
                        else {
                            doc.add(tb);
                            tmpAmt += util.getLong(arrGrandTotal.get(i));
                        }
                    }

                }


            }

            // doc.close() ends the last page and writes out the PDF structure; pWrite.close()
            // follows it.
            doc.close();
            pWrite.close();

        }
        catch(Exception e) {
            // On any exception, common.discardPdf receives the output stream and file, either of
            // which may still be null, and the caller gets ": " plus the message. An exception
            // with no message therefore returns ": null".
            e.printStackTrace();
            common.discardPdf(fos, dst);
            return ": " + e.getMessage();
        }

        return "";
    }

    /**
     * Joins base and name by plain string concatenation and canonicalises the result. It then
     * checks the result against the directory the base stands for and throws IOException if the
     * path leaves it. The base therefore normally ends with a separator: "/storage/base/" with
     * "q1.pdf" gives "/storage/base/q1.pdf", while "../q1.pdf" resolves to "/storage/q1.pdf" and
     * is rejected.
     */
    private static File resolveInStorage(String base, String name) throws IOException {
        // A null base is treated as empty, so name is resolved against the working directory.
        String root = (base == null) ? "" : base;
        // getCanonicalFile resolves "." and ".." segments and symbolic links, so the prefix check
        // below compares real locations, not the text that was passed in.
        File target = new File(root + name).getCanonicalFile();
        File dir;
        // The allowed directory depends on how base ends. Empty means the working directory, and a
        // trailing separator means base itself. Otherwise base's parent is used, because
        // "/storage/base" + "q1.pdf" forms "/storage/baseq1.pdf", a file inside "/storage".
        if (root.isEmpty()) {
            dir = new File(".");
        } else if (root.endsWith("/") || root.endsWith(File.separator)) {
            dir = new File(root);
        } else {
            dir = new File(root).getAbsoluteFile().getParentFile();
        }
        // The directory is canonicalised the same way as the target so both sides of the
        // comparison use the same form.
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }
        // The trailing separator makes this a whole-directory check. Without it, a target such as
        // "/storage/base2/x.pdf" would pass for the directory "/storage/base".
        if (!target.getPath().startsWith(dirPath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    /**
     * Builds the column header row used on every quotation page after the first. It has a
     * borderless 35pt gap row and then six columns' worth of skyBlue 23pt labels, with DESCRIPTION
     * spanning two. widths must have six entries, as itemWidths does, or setWidths fails.
     */
    public PdfPTable getHeader(float width, float[] widths, Font font) {

        PdfPTable tb = new PdfPTable(6);
        tb.setTotalWidth(width);
        tb.setLockedWidth(true);

        try {
            tb.setWidths(widths);

            // The 35pt gap row spans all six columns and has no border, giving the top of a new
            // page some space before the labels.
            PdfPCell cell = new PdfPCell();
            cell.setFixedHeight(35);
            cell.setColspan(6);
            cell.setBorder(0);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase("ITEM NO.",font));
            cell.setFixedHeight(23);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(quot_form.skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase("DESCRIPTION",font));
            cell.setFixedHeight(23);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(quot_form.skyBlue);
            cell.setColspan(2);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase("Q'ty",font));
            cell.setFixedHeight(23);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(quot_form.skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase("UNIT PRICE",font));
            cell.setFixedHeight(23);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(quot_form.skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase("AMOUNT",font));
            cell.setFixedHeight(23);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(quot_form.skyBlue);
            tb.addCell(cell);


        } catch (DocumentException e) {
            // setWidths throws DocumentException when the array length does not match the six
            // columns. It is only printed here, and the table is still returned with its default
            // equal widths.
            e.printStackTrace();
        }


        return tb;
    }

    /**
     * Builds one total row: the label "Amount" for a page total or "Total Amount" when isTotal is
     * set, with amt formatted by util.getCurrency in the last column. The label spans columns 2
     * and 3 beside empty skyBlue cells in columns 1, 4 and 5. The figure has no currency sign,
     * unlike the single-page Amount row.
     */
    public PdfPTable getFooter(boolean isTotal, float width, float[] widths, Font font, long amt) {
        PdfPTable tb = new PdfPTable(6);
        tb.setTotalWidth(width);
        tb.setLockedWidth(true);

        String str = "Amount";
        if(isTotal) { str = "Total Amount"; }

        try {
            tb.setWidths(widths);

            // Only the label and amount cells are fixed at 23pt; the empty cells take the row
            // height from them.
            PdfPCell cell = new PdfPCell();
            cell.setFixedHeight(23);
            cell.setBackgroundColor(skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell(new Phrase(str ,font));
            cell.setFixedHeight(23);
            cell.setColspan(2);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setBackgroundColor(skyBlue);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setBackgroundColor(skyBlue);
            tb.addCell(cell);

            // amt arrives as a long and is formatted here, so callers pass raw sums such as tmpAmt
            // and grandTotal.
            String strAmt = util.getCurrency(String.valueOf(amt));


            cell = new PdfPCell(new Phrase(strAmt,font));
            cell.setFixedHeight(23);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPaddingRight(3f);
            cell.setBackgroundColor(skyBlue);
            tb.addCell(cell);

        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return tb;
    }

    /**
     * Red-bordered nego box under the totals. A borderless 5.5 share on the left is followed by
     * negoTxt and the amount in the two 1.3 shares, after a 3pt gap row. strUnit receives the
     * currency sign from the caller, so "￦" and "500000" print as "￦ 500000 ".
     */
    public PdfPTable getNegoFooter(float width, Font font, String strUnit, String negoTxt, String negoAmt) {
        // Three columns: a 3pt spacer row over all of them, then an empty borderless cell in the
        // wide first column followed by the text and amount in the two narrow ones.
        PdfPTable tbl1 = new PdfPTable(3);
        tbl1.setTotalWidth(width);
        tbl1.setLockedWidth(true);

        try {
            float[] hd = {5.5f ,1.3f, 1.3f};
            tbl1.setWidths(hd);
            PdfPCell cell1 = new PdfPCell();

            cell1 = new PdfPCell();
            cell1.setColspan(3);
            cell1.setBorder(0);
            cell1.setFixedHeight(3);
            tbl1.addCell(cell1);

            cell1 = new PdfPCell();
            cell1.setBorder(0);
            tbl1.addCell(cell1);

            // The inner border is removed on both cells, the text cell's right and the amount
            // cell's left, so the two read as one red box; negoAmt is printed as given, without
            // util.getCurrency.
            cell1 = new PdfPCell(new Phrase(" "+negoTxt+" " , font));
            cell1.setFixedHeight(22);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell1.setBorderColor(BaseColor.RED);
            cell1.setBorderWidthRight(0);
            cell1.setBorderWidth(1.5f);
            tbl1.addCell(cell1);

            cell1 = new PdfPCell(new Phrase(strUnit+" "+negoAmt+" " , font));
            cell1.setFixedHeight(22);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell1.setBorderColor(BaseColor.RED);
            cell1.setBorderWidthLeft(0);
            cell1.setBorderWidth(1.5f);
            tbl1.addCell(cell1);


        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return tbl1;
    }


    /**
     * Builds a borderless single-cell row showing "Page cur/total", right-aligned with 10pt
     * padding. total is passed as a string and cur as an int; callers give getCurrentPageNumber()
     * - 1 so the cover is not counted.
     */
    public PdfPTable getPageFooter(float width, Font font, String total, int cur) {
        PdfPTable tbl1 = new PdfPTable(1);
        tbl1.setTotalWidth(width);
        tbl1.setLockedWidth(true);

        PdfPCell cell1 = null;

        // The 23pt fixed height keeps the page number row the same height on every page,
        // regardless of the font passed in.
        cell1 = new PdfPCell(new Phrase("Page " + cur +"/" + total, font));
        cell1.setFixedHeight(23);
        cell1.setBorder(0);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell1.setPaddingRight(10);
        tbl1.addCell(cell1);

        return tbl1;
    }

    /**
     * Builds the remark box: a borderless 10pt gap row, then a bordered 70pt cell holding note at
     * the top left with 6pt padding on the top, left and right. Text longer than 70pt of lines
     * does not make the box taller.
     */
    public PdfPTable getNoteFooter(float width, String note, Font font) {

        PdfPTable tbl1 = new PdfPTable(1);
        tbl1.setTotalWidth(width);
        tbl1.setLockedWidth(true);

        PdfPCell cell1 = null;

        cell1 = new PdfPCell();
        cell1.setFixedHeight(10);
        cell1.setBorder(0);
        tbl1.addCell(cell1);

        // An empty note still produces the bordered 70pt box, since the cell is added whatever the
        // text.
        cell1 = new PdfPCell(new Phrase(note, font));
        cell1.setFixedHeight(70);
        cell1.setVerticalAlignment(Element.ALIGN_TOP);
        cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell1.setPaddingTop(6);
        cell1.setPaddingLeft(6);
        cell1.setPaddingRight(6);
        tbl1.addCell(cell1);

        return tbl1;
    }


    /**
     * Builds one empty 6-column row whose cells all have the fixed height stdHeight - htHeader and
     * no top or bottom borders, so the column rules run on from the items down to the total rows.
     * With 200pt of items and a 210 limit the row is 10pt tall. widths must have six entries; a
     * setWidths failure is only printed.
     */
    public PdfPTable getBlankFooter(float width, float[] widths, float htHeader, float stdHeight) {
        // fills the rest of the page body down to stdHeight
        float hd_height = stdHeight - htHeader;

        PdfPTable tb = new PdfPTable(6);
        tb.setTotalWidth(width);
        tb.setLockedWidth(true);

        try {
            tb.setWidths(widths);

            // The five cells cover columns 1, 2 and 3 (spanned), 4, 5 and 6, matching the item and
            // header layout so the vertical rules meet.
            PdfPCell cell = new PdfPCell();
            cell.setFixedHeight(hd_height);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setFixedHeight(hd_height);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            cell.setColspan(2);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setFixedHeight(hd_height);
            cell.setBorderWidthTop(0);
            cell.setBorderWidthBottom(0);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setFixedHeight(hd_height);
            cell.setBorderWidthBottom(0);
            cell.setBorderWidthTop(0);
            tb.addCell(cell);

            cell = new PdfPCell();
            cell.setFixedHeight(hd_height);
            cell.setBorderWidthBottom(0);
            cell.setBorderWidthTop(0);
            tb.addCell(cell);

        } catch (DocumentException e) {
            e.printStackTrace();
        }


        return tb;
    }

}
