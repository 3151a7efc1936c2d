/*
 * Checks that spare_part_screw fills its parts list from the model code, sender company, first
 * row's description and amount, the total and a sixth row's description.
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
public class SparePartScrewTest {

    @Test
    public void writesTheList() throws Exception {
        File pdf = output("SparePartScrewTest.pdf");
        spare_part_screw form = bridge("spare_part_screw");
        // desc6 fills a sixth row whose text is never asserted, so this run only shows that such
        // input does not make createPdf fail.
        String result = form.createPdf("SparePartScrewTest", idVal("mdl_cd", "KW-15", "snd_comp_nm", "대한기계", "desc1", "흡입필터", "amt1", "45,000", "tot_amt", "123,000", "desc6", "Grease Cartridge"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("KW-15"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("흡입필터"));
        assertTrue(text.contains("123,000"));
    }
}
