/*
 * Fills business_card with a fixed person and checks the name, department and position, company
 * and phone lines. It then counts image draws on page 1 to tell whether a product image was added
 * beside the logo. Only prd_img varies between the two tests.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    /**
     * Builds the card input; several contact fields such as address, fax, mobile, email and
     * homepage are sent as empty strings, and every other field stays fixed.
     */
    private static String card(String prdImg) {
        return idVal("prd_img", prdImg, "emp_nm", "홍길동", "dept_nm", "영업부", "pos_nm", "과장",
                "comp_nm", "대한기계", "addr1", "", "addr2", "", "tel_no", "02-123-4567", "fax_no", "",
                "hp_no", "", "email", "", "homepage", "");
    }

    /** Images drawn on page 1 ("Do" operators; the logo is always one of them). */
    private static int images(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // ISO-8859-1 maps each byte to exactly one char, so binary content survives the conversion
        // and the operators can be searched as text.
        String content = new String(reader.getPageContent(1), StandardCharsets.ISO_8859_1);
        reader.close();
        // split with -1 keeps trailing empty pieces, so n matches always give n+1 pieces; for
        // example, two " Do" draws give 3 pieces and a count of 2, and the \b keeps longer words
        // starting with Do from matching.
        return content.split(" Do\\b", -1).length - 1;
    }

    /** prd_img "": no product image, only the logo. */
    @Test
    public void writesTheCard() throws Exception {
        File pdf = output("business_card.pdf");
        business_card form = bridge("business_card");

        assertEquals("", form.createPdf("business_card", card("")));

        String text = pdfText(pdf);
        // The name is printed with two spaces between its characters.
        assertTrue(text, text.contains("홍  길  동"));
        assertTrue(text, text.contains("영업부/과장"));
        assertTrue(text, text.contains("대한기계"));
        assertTrue(text, text.contains("TEL.02-123-4567"));
        assertEquals(1, images(pdf));
    }

    /** prd_img names an image under www/images: it is drawn beside the logo. */
    @Test
    public void drawsTheProductImage() throws Exception {
        File pdf = output("business_card_img.pdf");
        business_card form = bridge("business_card");

        assertEquals("", form.createPdf("business_card_img", card("logo")));

        assertEquals(2, images(pdf));
    }
}
