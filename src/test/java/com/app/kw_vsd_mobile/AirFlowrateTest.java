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
        String result = form.createPdf("air_flowrate", idVal("pjt_nm", "공장 증설", "cust_nm", "대한기계", "t1", "12.5", "y1", "345.6"));
        assertEquals("", result);
        String text = pdfText(pdf);
        System.out.println(text);
        assertTrue(text.contains("대한기계"));
    }
}
