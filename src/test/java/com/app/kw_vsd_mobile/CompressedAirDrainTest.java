/*
 * Fills compressed_air_drain, then checks that the customer, the inlet air's absolute humidity and
 * the daily water total appear with their labels and units.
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
public class CompressedAirDrainTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("compressed_air_drain.pdf");
        compressed_air_drain form = bridge("compressed_air_drain");

        // t1 goes to the absolute humidity row and y5 to the row for total water produced per day.
        assertEquals("", form.createPdf("compressed_air_drain", idVal("cust_nm", "대한기계", "t1", "0.0234", "y5", "12.6")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Customer 대한기계"));
        assertTrue(text, text.contains("흡입공기 절대습도 0.0234 kg/'kg"));
        assertTrue(text, text.contains("수분 발생량 합계 12.6 Liter/Day"));
    }
}
