/*
 * Fills the air_tank sheet, then checks that the customer name, atmospheric pressure, assumed
 * share of user-side air and recommended tank size each appear in the extracted PDF text.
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
public class AirTankTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("air_tank.pdf");
        air_tank form = bridge("air_tank");

        // t4 is printed as a percentage of the user-side air, so 80 becomes "80%", and y8 is
        // printed as the recommended tank volume in m3.
        assertEquals("", form.createPdf("air_tank", idVal("cust_nm", "대한기계", "t1", "11.5", "t4", "80", "y8", "9.75")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Customer 대한기계"));
        assertTrue(text, text.contains("대기압 11.5 kgf/cm²"));
        assertTrue(text, text.contains("사용자측의 공기량을 80%로 가정할 때"));
        assertTrue(text, text.contains("9.75 m3 공기저장탱크를 추천합니다."));
    }
}
