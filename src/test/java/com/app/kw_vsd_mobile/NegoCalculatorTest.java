/*
 * Writes the "nego_calculator" sheet from project, customer and the y2 amount and checks each one
 * in the PDF text.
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
public class NegoCalculatorTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("nego_calculator.pdf");
        nego_calculator form = bridge("nego_calculator");
        // The amount is passed with thousands separators and must appear in the PDF exactly as
        // "1,250,000".
        assertEquals("", form.createPdf("nego_calculator", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "y2", "1,250,000")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("1,250,000"));
    }
}
