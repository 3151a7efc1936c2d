/*
 * Fills deoiler_trap with customer contact fields plus g, t and y values, then checks that the
 * contact details and both comma-formatted results appear in the PDF text.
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
public class DeoilerTrapTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("deoiler_trap.pdf");
        deoiler_trap form = bridge("deoiler_trap");
        assertEquals("", form.createPdf("deoiler_trap",
                idVal("cust_nm", "대한기계", "addr", "경기도 안산시", "hdlr", "홍길동", "hp", "010-1234-5678",
                        "g1", "0.56", "y1", "1,234,567", "t2", "12", "y3", "9,876,543")));
        String text = pdfText(pdf);
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("경기도 안산시"));
        assertThat(text, containsString("홍길동"));
        assertThat(text, containsString("1,234,567"));
        assertThat(text, containsString("9,876,543"));
    }
}
