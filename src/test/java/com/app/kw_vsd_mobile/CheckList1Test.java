/*
 * Fills check_list_1 with a customer, a pressure, two check results and a full set of maintenance
 * flags. It then checks that the report fits on one page and that the results and flags are drawn
 * as ticked or empty boxes.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckList1Test {

    @Test
    public void writesTheReport() throws Exception {
        File pdf = output("check_list_1.pdf");
        check_list_1 form = bridge("check_list_1");
        // The maintenance flags are read with getChecked(val), which needs every one of them.
        String input = idVal("cust_nm", "대한기계", "pressure", "7.5", "check1_rs", "1", "check2_rs", "2",
                "maintain1_chg_yn", "Y", "maintain2_chg_yn", "N", "maintain2_cl_yn", "N", "maintain3_chg_yn", "N",
                "maintain4_re_yn", "N", "maintain5_chg_yn", "N", "maintain5_re_yn", "N", "maintain6_cl_yn", "N",
                "maintain7_adj_yn", "N", "maintain7_chg_yn", "N");

        assertEquals("", form.createPdf("check_list_1", input));

        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("고 객 명 (지역) 대한기계"));
        assertTrue(text, text.contains("압 력 사 양 7.5 bar"));
        // check1_rs 1 ticks 양호 here, and check2_rs 2 ticks 불량 in the next assertion.
        assertTrue(text, text.contains("110℃ 이하\n\u00fe양호  \u00a8불량"));
        assertTrue(text, text.contains("± 10%\n\u00a8양호  \u00fe불량"));
        // maintain1_chg_yn Y ticks the first 교환, and the N flags that follow leave their boxes
        // empty.
        assertTrue(text, text.contains("\u00fe교환 \u00a8교환  \u00a8청소"));
    }
}
