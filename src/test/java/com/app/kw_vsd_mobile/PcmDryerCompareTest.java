/*
 * Checks the "pcm_dryer_compare" bridge twice: once that project, customer and y1 reach the PDF,
 * and once that the y7 figure follows its label. Both tests write the same file name, and output
 * clears it each time.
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
public class PcmDryerCompareTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("pcm_dryer_compare.pdf");
        pcm_dryer_compare form = bridge("pcm_dryer_compare");
        assertEquals("", form.createPdf("pcm_dryer_compare", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "y1", "PCM-200")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("PCM-200"));
    }

    @Test
    public void annualHoursStandRightOfTheirLabel() throws Exception {
        File pdf = output("pcm_dryer_compare.pdf");
        pcm_dryer_compare form = bridge("pcm_dryer_compare");
        // Only three fields are given and there is no customer. The value 7200 must follow the
        // label "연 운전시간" after one space, so a value printed elsewhere on the page would not
        // match.
        assertEquals("", form.createPdf("pcm_dryer_compare", idVal("y3", "20", "y4", "22", "y7", "7200")));
        assertTrue(pdfText(pdf).contains("연 운전시간 7200"));
    }
}
