/*
 * Writes the "oil_carryover_2" sheet from project, customer and two computed figures and checks
 * that all four values reach the PDF text.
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
public class OilCarryover2Test {

    /** Section 3 prints the volume in m³ (y5) and then in litres (y7). */
    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("oil_carryover_2.pdf");
        oil_carryover_2 form = bridge("oil_carryover_2");
        // "0.0021" must appear whole, so four decimal places have to survive into the printed
        // sheet.
        assertEquals("", form.createPdf("oil_carryover_2",
                idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "y5", "0.0021", "y7", "2.13")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("0.0021"));
        assertTrue(text.contains("2.13"));
    }
}
