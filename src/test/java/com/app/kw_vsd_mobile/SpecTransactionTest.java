/*
 * Checks spec_transaction, which takes only the URL of its JSON, writes a statement PDF and pulls
 * seal images from the server. The three tests check the text, compare the embedded images byte
 * for byte with a province's seal file, and point server.url at an empty path to get an error that
 * names the missing seal URL and leaves no PDF.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecTransactionTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void writesTheStatement() throws Exception {
        File pdf = output("spec_transaction.pdf");
        spec_transaction form = bridge("spec_transaction");
        assertEquals("", form.createPdf(server.url() + "/data/spec_transaction.json"));
        String text = pdfText(pdf);
        assertTrue(text.contains("대한기계/김철수"));
        assertTrue(text.contains("공기압축기"));
        assertTrue(text.contains("1,100,000"));
    }

    @Test
    public void sellerInGyeongsangnamdoGetsTheGyeongsangSeal() throws Exception {
        File pdf = output("spec_transaction.pdf");
        spec_transaction form = bridge("spec_transaction");
        assertEquals("", form.createPdf(server.url() + "/data/spec_transaction_gyeongnam.json"));
        // The expected bytes are read from the test resources, so the comparison holds only if the
        // JPEG goes into the PDF unchanged.
        byte[] seal4 = Files.readAllBytes(Paths.get("src/test/server/mobile/quotation/seal/official_seal_4.jpg"));
        List<byte[]> images = images(pdf);
        // Exactly two images are expected, and both must equal this seal, so no other seal may be
        // embedded.
        assertEquals(2, images.size());
        for (byte[] image : images) {
            assertArrayEquals(seal4, image);
        }
    }

    @Test
    public void sealMissingOnTheServerIsAnError() throws Exception {
        File pdf = output("spec_transaction.pdf");
        spec_transaction form = bridge("spec_transaction");
        String json = server.url() + "/data/spec_transaction.json";
        // Only the base URL for images moves to /none; the JSON URL was captured before this line,
        // so the failure comes from the seal download.
        System.setProperty("server.url", server.url() + "/none");
        String result = form.createPdf(json);
        assertEquals("에러 : " + server.url() + "/none/mobile/quotation/seal/official_seal_1.jpg", result);
        assertFalse(pdf.exists());
    }
}
