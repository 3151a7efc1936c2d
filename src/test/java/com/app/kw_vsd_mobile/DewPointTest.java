/*
 * Fills dew_point with a customer, two inputs and one derived value, then checks that each appears
 * in the PDF text.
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
public class DewPointTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("dew_point.pdf");
        dew_point form = bridge("dew_point");
        assertEquals("", form.createPdf("dew_point",
                idVal("cust_nm", "대한기계", "in11", "-40", "in22", "7.5", "d23", "-23.4")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("-40"));
        assertThat(text, containsString("7.5"));
        assertThat(text, containsString("-23.4"));
    }
}
