/*
 * Fills cylinder_air with a customer, g values from the first and last cylinder rows and their y
 * results, then checks that these appear in the PDF text.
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
public class CylinderAirTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("cylinder_air.pdf");
        cylinder_air form = bridge("cylinder_air");
        assertEquals("", form.createPdf("cylinder_air",
                idVal("cust_nm", "대한기계", "g1_1", "63", "g1_2", "250", "y1", "187.6", "g10_6", "17", "y10", "902.1")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("250"));
        assertThat(text, containsString("187.6"));
        assertThat(text, containsString("902.1"));
    }
}
