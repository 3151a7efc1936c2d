/*
 * Writes a fax cover sheet through the "fax_send" bridge and checks every field in the PDF text.
 * The bridge takes the header fields as id/val JSON plus the message body as a separate argument.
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
public class FaxSendTest {

    @Test
    public void writesTheSheet() throws Exception {
        File pdf = output("fax_send.pdf");
        fax_send form = bridge("fax_send");
        // The third argument is the body text; it reaches the PDF on its own rather than through
        // the id/val list.
        assertEquals("", form.createPdf("fax_send",
                idVal("agent_nm", "경원기계", "rcv", "대한기계", "tit", "견적 송부", "dept_nm", "영업부", "pos_nm", "과장",
                        "email", "sales@example.com", "rmk", "항상 최선을 다하겠습니다"),
                "첨부한 견적서를 확인해 주십시오."));
        String text = pdfText(pdf);
        assertThat(text, containsString("경원기계"));
        assertThat(text, containsString("대한기계"));
        assertThat(text, containsString("견적 송부"));
        // Department and position are expected as one string joined by a slash, so this check
        // covers their layout, not just their presence.
        assertThat(text, containsString("영업부/과장"));
        assertThat(text, containsString("sales@example.com"));
        assertThat(text, containsString("첨부한 견적서를 확인해 주십시오."));
        assertThat(text, containsString("항상 최선을 다하겠습니다"));
    }
}
