/*
 * Fills conversion_unit with a project, a customer, one g input and two y results, then checks
 * that each value appears in the PDF text.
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
public class ConversionUnitTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("conversion_unit.pdf");
        conversion_unit form = bridge("conversion_unit");
        assertEquals("", form.createPdf("conversion_unit",
                idVal("pjt_nm", "단위 검토", "cust_nm", "대한기계", "g1", "12.3", "y1", "434.4", "y10", "39.37")));
        String text = pdfText(pdf);
        assertThat(text, containsString("단위 검토"));
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("12.3"));
        assertThat(text, containsString("434.4"));
        assertThat(text, containsString("39.37"));
    }
}
