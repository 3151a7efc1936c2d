/*
 * Fills the "dryer_energy_compare" sheet through the bridge MainActivity registers under that
 * name, passing the page's id/val JSON. It then checks that each entered value appears in the text
 * of the PDF it writes.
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
public class DryerEnergyCompareTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("dryer_energy_compare.pdf");
        dryer_energy_compare form = bridge("dryer_energy_compare");
        // The sheet name is passed again as the first argument, and an empty string is the
        // expected answer when the PDF is written.
        assertEquals("", form.createPdf("dryer_energy_compare",
                idVal("cust_nm", "대한기계", "b1", "21.5", "g3", "HRE-350", "y24", "8,760", "y53", "61.2%")));
        // Only the presence of each value is checked, not where on the page it lands. "8,760" and
        // "61.2%" must keep their separator and percent sign.
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("21.5"));
        assertThat(text, containsString("HRE-350"));
        assertThat(text, containsString("8,760"));
        assertThat(text, containsString("61.2%"));
    }
}
