/*
 * Checks that timer_loss writes its sheet from project, customer, t1, g5 and y4 pairs onto a
 * single page, and that the customer, t1, g5 and y4 values appear in the text.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerLossTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("TimerLossTest.pdf");
        timer_loss form = bridge("timer_loss");
        String result = form.createPdf("TimerLossTest", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "t1", "4.5", "g5", "2.75", "y4", "1,234,567"));
        assertEquals("", result);
        // Exactly one page is required, so these inputs must not spill onto a second sheet.
        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        // t1 is printed inside spaced brackets and followed by mm.
        assertTrue(text.contains("( 4.5 ) mm"));
        assertTrue(text.contains("2.75"));
        assertTrue(text.contains("1,234,567"));
    }
}
