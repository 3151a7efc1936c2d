/*
 * Fills compressed_air_price with a customer, a t input, a g input and a y result, then checks
 * that each appears in the PDF text.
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
public class CompressedAirPriceTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("compressed_air_price.pdf");
        compressed_air_price form = bridge("compressed_air_price");
        assertEquals("", form.createPdf("compressed_air_price",
                idVal("cust_nm", "대한기계", "t1", "1,234.5", "g1", "37.5", "y3", "98,765,432")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("1,234.5"));
        assertThat(text, containsString("37.5"));
        assertThat(text, containsString("98,765,432"));
    }
}
