/*
 * Checks statement, which writes a PDF from a JSON URL. The items and total must appear, and the
 * VAT choice Y or N must tick its matching box. A title image missing on the server must give an
 * error naming its URL and leave no PDF.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatementTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void writesTheStatement() throws Exception {
        File pdf = output("statement.pdf");
        statement form = bridge("statement");
        assertEquals("", form.createPdf(server.url() + "/data/statement_vat_Y.json"));
        String text = pdfText(pdf);
        assertTrue(text.contains("본사 공장 압축기"));
        assertTrue(text.contains("에어드라이어"));
        assertTrue(text.contains("2,500,000"));
    }

    @Test
    public void vatYnChecksItsBox() throws Exception {
        statement form = bridge("statement");
        // \u00fe is the checked box, \u00a8 the empty one
        for (String[] c : new String[][] {{"Y", "\u00a8VAT별도 \u00feVAT포함"}, {"N", "\u00feVAT별도 \u00a8VAT포함"}}) {
            // Both cases write the same file, so each one takes its File inside the loop and reads
            // the text before the next case replaces it.
            File pdf = output("statement.pdf");
            assertEquals("", form.createPdf(server.url() + "/data/statement_vat_" + c[0] + ".json"));
            assertTrue(c[0], pdfText(pdf).contains(c[1]));
        }
    }

    @Test
    public void titleImageMissingOnTheServerIsAnError() throws Exception {
        File pdf = output("statement.pdf");
        statement form = bridge("statement");
        String json = server.url() + "/data/statement_vat_Y.json";
        // The JSON URL was fixed before the property changes, so only the title-image lookup hits
        // the empty /none path.
        System.setProperty("server.url", server.url() + "/none");
        String result = form.createPdf(json);
        assertEquals("에러 : " + server.url() + "/none/mobile/quotation/form_images/statement_title.png", result);
        assertFalse(pdf.exists());
    }
}
