/*
 * Checks that tank_fill_time writes its PDF from project, customer, g2 and y1 pairs, and that the
 * customer, g2 and y1 values appear in the extracted text.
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
public class TankFillTimeTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("TankFillTimeTest.pdf");
        tank_fill_time form = bridge("tank_fill_time");
        String result = form.createPdf("TankFillTimeTest", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "g2", "3.5", "y1", "87.4"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        // 3.5 is the g2 value and 87.4 the y1 value, both matched as plain substrings.
        assertTrue(text.contains("3.5"));
        assertTrue(text.contains("87.4"));
    }
}
