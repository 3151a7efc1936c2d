/*
 * Checks that reciprocating_elec_fee, given a customer, a capacity t_hp3 and a yearly figure y_y3,
 * writes a PDF that carries its own title text, the capacity with an HP suffix and both other
 * values.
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
public class ReciprocatingElecFeeTest {

    @Test
    public void writesTheSheetWithReciprocatingTitlesAndCapacityLabels() throws Exception {
        File pdf = output("ReciprocatingElecFeeTest.pdf");
        reciprocating_elec_fee form = bridge("reciprocating_elec_fee");
        String result = form.createPdf("ReciprocatingElecFeeTest", idVal("cust_nm", "대한기계", "t_hp3", "7.5", "y_y3", "1,234,567"));
        assertEquals("", result);
        String text = pdfText(pdf);
        assertTrue(text.contains("왕복동 공기압축기 전력비용 계산"));
        // t_hp3 was passed as 7.5, so this shows the sheet prints HP directly after the raw
        // capacity value.
        assertTrue(text.contains("7.5HP"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("1,234,567"));
    }
}
