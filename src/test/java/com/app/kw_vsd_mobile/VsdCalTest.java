/*
 * Checks vsd_cal, which takes id/value pairs plus a report kind and writes to one fixed file name.
 * With the kind vsd_cal, plain keys such as g1 and g8 fill the report and the investment rows
 * appear. With the kind hp, the hp_ keys are read instead, and the investment rows and their
 * figure are left out.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VsdCalTest {

    // vsd_cal always writes this one name.
    private static final String PDF = "kw_vsd_pdf.pdf";

    @Test
    public void writesTheVsdReport() throws Exception {
        File pdf = output(PDF);
        vsd_cal form = bridge("vsd_cal");
        // Both tests pass the same pairs, so each one shows which key set is read: hp_g1's 99.9
        // must be absent here and present in the hp report.
        String result = form.createPdf(idVal("rcv_nm", "대한기계", "g1", "55.5", "g8", "12,000,000", "hp_g1", "99.9"), "vsd_cal");
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("55.5"));
        assertTrue(text.contains("투자금액"));
        assertTrue(text.contains("12,000,000"));
        assertFalse(text.contains("99.9"));
    }

    @Test
    public void theOtherReportReadsHpKeysAndLeavesOutTheInvestmentRows() throws Exception {
        File pdf = output(PDF);
        vsd_cal form = bridge("vsd_cal");
        String result = form.createPdf(idVal("rcv_nm", "대한기계", "g1", "55.5", "g8", "12,000,000", "hp_g1", "99.9"), "hp");
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("99.9"));
        assertFalse(text.contains("55.5"));
        assertFalse(text.contains("투자금액"));
        assertFalse(text.contains("12,000,000"));
    }
}
