/*
 * Fills the ball_valve_loss sheet, then checks the customer, the max airflow row and a cost figure
 * in the PDF text.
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
public class BallValveLossTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("ball_valve_loss.pdf");
        ball_valve_loss form = bridge("ball_valve_loss");

        assertEquals("", form.createPdf("ball_valve_loss", idVal("cust_nm", "대한기계", "t2", "3.2", "y4", "1,234,000")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Customer 대한기계"));
        // The 7.0 kg/cm2 is not part of the input, so it comes from the sheet itself; only the t2
        // value inside the parentheses comes from the page.
        assertTrue(text, text.contains("Max Airflow 7.0 kg/cm2 ( 3.2 ) m3/min"));
        // y4 is sent already formatted with commas and must come out with them.
        assertTrue(text, text.contains("1,234,000"));
    }
}
