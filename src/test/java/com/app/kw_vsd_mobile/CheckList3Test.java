/*
 * Fills check_list_3 and checks the customer, the pressure in kg/cm2 and that pre_opt1_rs 2 ticks
 * 부. A second test sends a name that leaves the storage folder and expects no file to appear.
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
public class CheckList3Test {

    @Test
    public void writesTheChecklist() throws Exception {
        File pdf = output("check_list_3.pdf");
        check_list_3 form = bridge("check_list_3");

        assertEquals("", form.createPdf("check_list_3", idVal("cust_nm", "대한기계", "use_pressure", "7.5", "pre_opt1_rs", "2")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("고객명 대한기계"));
        assertTrue(text, text.contains("사용압력 7.5 kg/cm2"));
        assertTrue(text, text.contains("( 5% 이내 ) \u00a8합 \u00fe부"));
        // Fields that are not sent must not print the word null.
        assertFalse(text, text.contains("null"));
    }

    /** A file name that leaves the storage folder is refused by common.onCreatePdf: nothing is written. */
    @Test
    public void refusesAFileNameOutsideTheStorageFolder() throws Exception {
        // This is where the escaped name would land, and it is checked at the end.
        File outside = output("../check_list_3_outside.pdf");
        check_list_3 form = bridge("check_list_3");

        // The returned string is not checked here; only the absence of the file is.
        form.createPdf("../check_list_3_outside", idVal("cust_nm", "대한기계"));

        assertFalse(outside.exists());
    }
}
