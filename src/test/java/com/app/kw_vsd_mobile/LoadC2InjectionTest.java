/*
 * Writes the "load_c2_injection" sheet from project, customer and model fields and checks that
 * each one reaches the PDF text.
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
public class LoadC2InjectionTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("load_c2_injection.pdf");
        load_c2_injection form = bridge("load_c2_injection");
        // The model value mixes Latin letters, digits and Korean, so the check covers both scripts
        // in one string.
        assertEquals("", form.createPdf("load_c2_injection", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "model", "AS102T 인젝션")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("AS102T 인젝션"));
    }
}
