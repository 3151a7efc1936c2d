/*
 * Writes a company name, registration number and bank name through biz_info, then reads them back
 * from the fixed output file, each beside its Korean label.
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
public class BizInfoTest {

    /** biz_info takes one JSON object and always writes the same file name. */
    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("사업자번호,계산서,입금정보.pdf");
        biz_info form = bridge("biz_info");

        // The keys are the JSON field names: comp_nm goes under 상호, biz_reg_no under the
        // registration number label and bnk_nm under 은행명.
        assertEquals("", form.createPdf("{\"comp_nm\":\"대한기계\",\"biz_reg_no\":\"123-45-67890\",\"bnk_nm\":\"국민은행\"}"));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("상호 대한기계"));
        assertTrue(text, text.contains("사업자등록증 번호 123-45-67890"));
        assertTrue(text, text.contains("은행명 국민은행"));
    }
}
