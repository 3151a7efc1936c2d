/*
 * Checks that yearly_elec_cost writes its sheet from project, customer, h1, won and y2 pairs, and
 * that the customer, h1, won and y2 values appear in the extracted text.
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
public class YearlyElecCostTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("YearlyElecCostTest.pdf");
        yearly_elec_cost form = bridge("yearly_elec_cost");
        String result = form.createPdf("YearlyElecCostTest", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "h1", "KW-75", "won", "107.5", "y2", "9,876,543"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("KW-75"));
        // The won value must follow its label text after exactly one space.
        assertTrue(text.contains("요금 107.5"));
        assertTrue(text.contains("9,876,543"));
    }
}
