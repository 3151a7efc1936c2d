/*
 * Runs the same two checks as the bankbook test, for biz_reg_upload: the image served by the
 * rule's local server must end up in the PDF unchanged, and a name that escapes the storage folder
 * must be refused.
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
public class BizRegUploadTest {

    @Rule
    public final Server server = new Server();

    /** The PDF holds only the image, no text: it must be the served file. */
    @Test
    public void writesTheImage() throws Exception {
        File pdf = output("biz_reg_upload.pdf");
        biz_reg_upload form = bridge("biz_reg_upload");
        assertEquals("", form.createPdf("biz_reg_upload", server.url() + "/data/biz_reg_upload.jpg"));
        List<byte[]> images = images(pdf);
        assertEquals(1, images.size());
        // Comparing against the source file on disk shows that the PDF holds exactly the bytes the
        // server sent.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/test/server/data/biz_reg_upload.jpg")), images.get(0));
    }

    @Test
    public void fileNameLeavingTheStorageIsRejected() {
        File outside = output("../biz_reg_upload.pdf");
        biz_reg_upload form = bridge("biz_reg_upload");
        String result = form.createPdf("../biz_reg_upload", server.url() + "/data/biz_reg_upload.jpg");
        // The expected text is this form's own wording of the error, followed by the rejected
        // name; nothing must be written outside the folder.
        assertEquals("에러 : invalid file name : ../biz_reg_upload", result);
        assertFalse(outside.exists());
    }
}
