/*
 * Checks that screw_air_compressor writes its PDF from project, customer and q1_itm id/value
 * pairs, and that each of those values appears in the extracted text.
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
public class ScrewAirCompressorTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("screw_air_compressor.pdf");
        screw_air_compressor form = bridge("screw_air_compressor");
        assertEquals("", form.createPdf("screw_air_compressor", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "q1_itm", "에어건 노즐")));
        // The existence check comes before extraction, so a missing file fails on this plain
        // assertion first.
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("에어건 노즐"));
    }
}
