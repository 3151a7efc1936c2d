/*
 * Runs bankbook_upload against the local server rule. createPdf takes an image URL and puts that
 * image into a PDF. A file name that climbs out of the storage folder returns an error string and
 * writes nothing.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankbookUploadTest {

    @Rule
    public final Server server = new Server();

    /** The PDF holds only the image, no text: it must be the served file. */
    @Test
    public void writesTheImage() throws Exception {
        File pdf = output("bankbook_upload.pdf");
        bankbook_upload form = bridge("bankbook_upload");
        assertEquals("", form.createPdf("bankbook_upload", server.url() + "/data/bankbook_upload.jpg"));
        List<byte[]> images = images(pdf);
        assertEquals(1, images.size());
        // The embedded image must equal the source file under src/test/server/data byte for byte,
        // so the served bytes go into the PDF without being re-encoded.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/test/server/data/bankbook_upload.jpg")), images.get(0));
    }

    @Test
    public void fileNameLeavingTheStorageIsRejected() {
        // This is the path the rejected name would resolve to, and it is checked afterwards to
        // show that no file was created there.
        File outside = output("../bankbook_upload.pdf");
        bankbook_upload form = bridge("bankbook_upload");
        String result = form.createPdf("../bankbook_upload", server.url() + "/data/bankbook_upload.jpg");
        // The error text repeats the rejected name after the 에러 prefix.
        assertEquals("에러 : Invalid file name: ../bankbook_upload", result);
        assertFalse(outside.exists());
    }
}
