/*
 * Checks cfm_form, whose createPdf takes the field pairs plus a free-text remark as its third
 * argument. One test checks the customer, item, remark and a phone number joined from three parts.
 * The other loops over the four type codes and rebuilds the expected checkbox row for each one.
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
public class CfmFormTest {

    /**
     * These are the characters the sheet writes for a checked box and an unchecked box.
     */
    private static final String CHECKED = "\u00fe", UNCHECKED = "\u00a8";

    @Test
    public void writesTheForm() throws Exception {
        File pdf = output("cfm_form.pdf");
        cfm_form form = bridge("cfm_form");

        assertEquals("", form.createPdf("cfm_form", idVal("cfm_typ_cd", "1", "cust_nm", "대한기계",
                "itm_nm1", "공기압축기", "cfm_tel", "02", "cfm_tel2", "123", "cfm_tel3", "4567"), "설치 완료"));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("고객사 (시공사) 대한기계"));
        assertTrue(text, text.contains("1 공기압축기"));
        assertTrue(text, text.contains("설치 완료"));
        // cfm_tel, cfm_tel2 and cfm_tel3 are joined with hyphens into one number.
        assertTrue(text, text.contains("연락처 02-123-4567"));
    }

    /** cfm_typ_cd 1 to 4 checks 납품, 설치, 시운전 or 교육, in the title and in the sentence. */
    @Test
    public void typeCodeChecksItsWord() throws Exception {
        String[] words = {"납품", "설치", "시운전", "교육"};
        cfm_form form = bridge("cfm_form");
        for (int code = 1; code <= 4; code++) {
            File pdf = output("cfm_form_" + code + ".pdf");
            // Empty phone parts and an empty remark keep each run down to just the type code.
            assertEquals("", form.createPdf("cfm_form_" + code, idVal("cfm_typ_cd", String.valueOf(code), "cfm_tel", "", "cfm_tel2", "", "cfm_tel3", ""), ""));

            StringBuilder marks = new StringBuilder();
            for (int i = 1; i <= 4; i++) {
                // For code 2 this builds UNCHECKED 납품, CHECKED 설치, UNCHECKED 시운전, UNCHECKED 교육,
                // each followed by a space, so a trailing space comes before the closing
                // parenthesis in the title match.
                marks.append(i == code ? CHECKED : UNCHECKED).append(words[i - 1]).append(' ');
            }
            String text = pdfText(pdf);
            assertTrue(text, text.contains("확인서 ( " + marks + ")"));
            assertTrue(text, text.contains("기준에 따라 " + marks + "완료"));
        }
    }
}
