/*
 * Covers scroll_elec_fee in two ways. In the first, a normal write must show the customer, the
 * rmk1 text and the yearly amount y_y1. In the second, a name starting with ../ must return an
 * error string and create no file outside the storage folder.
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
public class ScrollElecFeeTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("ScrollElecFeeTest.pdf");
        scroll_elec_fee form = bridge("scroll_elec_fee");
        String result = form.createPdf("ScrollElecFeeTest", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "rmk1", "야간운전", "y_y1", "1,234,567"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("야간운전"));
        assertTrue(text.contains("1,234,567"));
    }

    @Test
    public void refusesANameOutsideTheStorageFolder() {
        File outside = output("../ScrollElecFeeTest.pdf");
        scroll_elec_fee form = bridge("scroll_elec_fee");
        // The name tries to step out of storage, and createPdf must report that in its returned
        // string instead of throwing.
        String result = form.createPdf("../ScrollElecFeeTest", idVal("cust_nm", "대한기계"));
        // Only the error prefix is checked, so the wording after it can change without breaking
        // this test.
        assertTrue(result.startsWith("에러 : "));
        assertFalse(outside.exists());
    }
}
