/*
 * Checks that b2b_dev_prod_spec lays out specs by count: cnt sets how many spec_i and exps_i pairs
 * become rows, and a cnt of 0 writes a not-found line instead. Each test writes its own file so
 * the two outputs never overwrite each other.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class B2bDevProdSpecTest {

    /** cnt above 0: one row per spec_i, with exps_i beside it when it is sent. */
    @Test
    public void writesOneRowPerSpec() throws Exception {
        File pdf = output("b2b_dev_prod_spec.pdf");
        b2b_dev_prod_spec form = bridge("b2b_dev_prod_spec");

        assertEquals("", form.createPdf("b2b_dev_prod_spec", idVal("cnt", "2", "mdl_cd", "KW-100",
                "spec_1", "토출량", "exps_1", "10 m3/min", "spec_2", "저소음형")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("※ 모델명 KW-100"));
        // exps_2 is not sent, so the second row holds only its spec, and the text goes straight to
        // a new line after the first row's value.
        assertTrue(text, text.contains("토출량 10 m3/min\n저소음형"));
        assertFalse(text, text.contains("조회 결과가 없습니다."));
    }

    @Test
    public void cntZeroSaysNothingWasFound() throws Exception {
        File pdf = output("b2b_dev_prod_spec_0.pdf");
        b2b_dev_prod_spec form = bridge("b2b_dev_prod_spec");

        // spec_1 is sent but must not show, so the count alone decides whether any rows are drawn.
        assertEquals("", form.createPdf("b2b_dev_prod_spec_0", idVal("cnt", "0", "spec_1", "토출량")));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("조회 결과가 없습니다."));
        assertFalse(text, text.contains("토출량"));
    }
}
