/*
 * Writes the "load_c3_piston" sheet from project, customer and model fields and checks that each
 * one reaches the PDF text.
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
public class LoadC3PistonTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("load_c3_piston.pdf");
        load_c3_piston form = bridge("load_c3_piston");
        // The sheet name doubles as the output file name checked above: "load_c3_piston" becomes
        // "load_c3_piston.pdf".
        assertEquals("", form.createPdf("load_c3_piston", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "model", "KP-30 왕복동")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("KP-30 왕복동"));
    }
}
