/*
 * Writes the "load_c1_free" sheet from project, customer and model fields and checks that all
 * three appear in the PDF text.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadC1FreeTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("load_c1_free.pdf");
        load_c1_free form = bridge("load_c1_free");
        assertEquals("", form.createPdf("load_c1_free", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "model", "KRS-75 오일프리")));
        // Existence is checked first, so a missing file fails here with a plain assertion rather
        // than inside PdfReader.
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("KRS-75 오일프리"));
    }
}
