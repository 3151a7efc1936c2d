/*
 * Robolectric test that fills the air_flowrate sheet with project, customer, pressure and flow
 * values, then checks that each value appears in the PDF text beside its label and unit.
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
public class AirFlowrateTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("air_flowrate.pdf");
        air_flowrate form = bridge("air_flowrate");

        // An empty result from createPdf means the sheet was written, t1 goes to the pressure row
        // and y1 to the normal air flowrate row.
        assertEquals("", form.createPdf("air_flowrate", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "t1", "12.5", "y1", "345.6")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Project Name 공장 증설 Customer 대한기계"));
        assertTrue(text, text.contains("Pressure <표1 참조> 12.5 kgf/cm2A"));
        assertTrue(text, text.contains("Normal Air Flowrate 345.6 Nm3/hr"));
    }
}
