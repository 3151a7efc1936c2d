/*
 * Fills conversion_cbm with a customer, two g dimensions and a y result, then checks that the
 * dimensions print in mm and the result in ㎥.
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
public class ConversionCbmTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("conversion_cbm.pdf");
        conversion_cbm form = bridge("conversion_cbm");
        assertEquals("", form.createPdf("conversion_cbm",
                idVal("cust_nm", "대한기계", "g1", "1610", "g3", "1600", "y2", "2.68")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("1610 mm"));
        assertThat(text, containsString("1600 mm"));
        assertThat(text, containsString("2.68 ㎥"));
    }
}
