/*
 * Writes the "motor_power_cal" sheet from project, customer and the y1 result and checks that all
 * three appear in the PDF text.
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
public class MotorPowerCalTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("motor_power_cal.pdf");
        motor_power_cal form = bridge("motor_power_cal");
        // Only one computed field is given; the sheet must still be written and must return an
        // empty string.
        assertEquals("", form.createPdf("motor_power_cal", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "y1", "55.3")));
        assertTrue(pdf.exists());
        String text = pdfText(pdf);
        assertTrue(text.contains("공장 증설"));
        assertTrue(text.contains("대한기계"));
        assertTrue(text.contains("55.3"));
    }
}
