/*
 * Fills compressed_air_heating_val with a project, a customer, one input and one result, then
 * checks that each value appears somewhere in the PDF text.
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
public class CompressedAirHeatingValTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("compressed_air_heating_val.pdf");
        compressed_air_heating_val form = bridge("compressed_air_heating_val");
        assertEquals("", form.createPdf("compressed_air_heating_val",
                idVal("pjt_nm", "냉각수 개선", "cust_nm", "대한기계", "g1", "95.5", "y3", "41.27")));
        String text = pdfText(pdf);
        assertThat(text, containsString("냉각수 개선"));
        // Only presence is checked, not the label beside each value, so a value printed in another
        // row would still pass.
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("95.5"));
        assertThat(text, containsString("41.27"));
    }
}
