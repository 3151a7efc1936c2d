/*
 * Runs certificate against the test server. createPdf fetches certificate.json from the URL and
 * writes the company, address, representative, certificate number and issue date. A second test
 * checks that a name leaving the storage folder is refused with an error string and that no file
 * appears.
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
public class CertificateTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void writesTheCertificateFromTheServerData() throws Exception {
        File pdf = output("certificate.pdf");
        certificate form = bridge("certificate");
        assertEquals("", form.createPdf("certificate", server.url() + "/data/certificate.json"));
        String text = pdfText(pdf);
        assertTrue(text.contains("대한공조산업"));
        assertTrue(text.contains("부산시 해운대구 센텀로 7"));
        assertTrue(text.contains("대표자 : 김철수"));
        assertTrue(text.contains("제 2024-017 호"));
        assertTrue(text.contains("2024년 3월 5일"));
    }

    @Test
    public void rejectsANameOutsideTheStorage() throws Exception {
        // Builds the path one level above internal storage and deletes any leftover from an
        // earlier run, so the exists check afterwards only sees what this call wrote.
        File outside = new File(new common().getInternalStorage() + "../certificate_outside.pdf");
        outside.delete();
        certificate form = bridge("certificate");
        // The expected result starts with a colon and names the file with .pdf added.
        assertEquals(": invalid file name: ../certificate_outside.pdf", form.createPdf("../certificate_outside", server.url() + "/data/certificate.json"));
        assertFalse(outside.exists());
    }
}
