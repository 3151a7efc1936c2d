/*
 * Writes the "nozzle_injection_cal" sheet from project, customer and the y2 figure and checks each
 * one in the PDF text.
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
public class NozzleInjectionCalTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("nozzle_injection_cal.pdf");
        nozzle_injection_cal form = bridge("nozzle_injection_cal");
        // Only y2 among the computed fields is filled in; the other fields are left out of the
        // JSON entirely.
        assertEquals("", form.createPdf("nozzle_injection_cal", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "y2", "812.4")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("812.4"));
    }
}
