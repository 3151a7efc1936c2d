/*
 * Fills check_list_2 and checks the customer, the pressure in bar and that pre_opt1_rs 1 ticks 합
 * while leaving 부 empty.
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
public class CheckList2Test {

    @Test
    public void writesTheChecklist() throws Exception {
        File pdf = output("check_list_2.pdf");
        check_list_2 form = bridge("check_list_2");

        assertEquals("", form.createPdf("check_list_2", idVal("cust_nm", "대한기계", "pressure", "7.5", "pre_opt1_rs", "1")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("고객명 대한기계"));
        assertTrue(text, text.contains("사용압력 7.5 bar"));
        // The first result row ends with its condition text, followed by the pass box and the fail
        // box.
        assertTrue(text, text.contains("벗겨짐이 없을것 \u00fe합 \u00a8부"));
    }
}
