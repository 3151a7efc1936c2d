/*
 * Checks that tank_flowmeter writes its PDF from customer, pd_2, td2_3 and qs_1 pairs, and that
 * each of those values appears in the extracted text.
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
public class TankFlowmeterTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("TankFlowmeterTest.pdf");
        tank_flowmeter form = bridge("tank_flowmeter");
        String result = form.createPdf("TankFlowmeterTest", idVal("cust_nm", "대한기계", "pd_2", "6.25", "td2_3", "31.5", "qs_1", "12.75"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        // 6.25, 31.5 and 12.75 are the pd_2, td2_3 and qs_1 values in that order.
        assertTrue(text.contains("6.25"));
        assertTrue(text.contains("31.5"));
        assertTrue(text.contains("12.75"));
    }
}
