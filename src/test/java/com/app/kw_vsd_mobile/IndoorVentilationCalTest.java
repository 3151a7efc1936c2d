/*
 * Fills the "indoor_ventilation_cal" sheet with a customer and three figures and checks that each
 * appears in the PDF text.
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
public class IndoorVentilationCalTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("indoor_ventilation_cal.pdf");
        indoor_ventilation_cal form = bridge("indoor_ventilation_cal");
        // g1, y1 and y2 are the page's own field ids. The test expects "1.164" back with all three
        // decimals, so the value is printed as given.
        assertEquals("", form.createPdf("indoor_ventilation_cal",
                idVal("cust_nm", "대한기계", "g1", "75.5", "y1", "1.164", "y2", "389.2")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("75.5"));
        assertThat(text, containsString("1.164"));
        assertThat(text, containsString("389.2"));
    }
}
