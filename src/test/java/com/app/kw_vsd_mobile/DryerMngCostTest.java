/*
 * Drives the "dryer_mng_cost" sheet through its bridge with five id/val pairs and checks the PDF
 * text for each value. The values include Korean free text in both the customer name and the
 * remarks.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DryerMngCostTest {

    @Test
    public void writesTheSheet() throws Exception {
        // output deletes any earlier file of this name, so a PDF read afterwards can only come
        // from this call.
        File pdf = output("dryer_mng_cost.pdf");
        dryer_mng_cost form = bridge("dryer_mng_cost");
        // Values go in as plain strings, so "1,000" and "2.7년" are expected to print exactly as
        // given, separators and units included.
        assertEquals("", form.createPdf("dryer_mng_cost",
                idVal("cust_nm", "대한기계", "phl_1000_g1", "1,000", "rmk1", "정격 기준", "year_kw", "3년 주기",
                        "zehb_1100_g5", "2.7년")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("1,000"));
        assertThat(text, containsString("정격 기준"));
        assertThat(text, containsString("3년 주기"));
        assertThat(text, containsString("2.7년"));
    }
}
