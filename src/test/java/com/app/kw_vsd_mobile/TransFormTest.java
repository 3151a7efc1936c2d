/*
 * Checks trans_form, which takes a file name and a JSON URL and writes a photo report. The text
 * must show the project, a date with year, month and day parts, and the section titles. A name
 * reaching out of storage must return an error and write nothing there.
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
public class TransFormTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void writesThePhotoReport() throws Exception {
        File pdf = output("trans_form.pdf");
        trans_form form = bridge("trans_form");
        assertEquals("", form.createPdf("trans_form", server.url() + "/data/trans_form.json"));
        String text = pdfText(pdf);
        assertTrue(text.contains("창원 공장 증설"));
        assertTrue(text.contains("2024년 03월 15일"));
        assertTrue(text.contains("설치 공정"));
        assertTrue(text.contains("배관 연결"));
    }

    @Test
    public void fileNameLeavingTheStorageIsRejected() {
        File outside = output("../trans_form.pdf");
        trans_form form = bridge("trans_form");
        String result = form.createPdf("../trans_form", server.url() + "/data/trans_form.json");
        // After the error prefix, the message repeats the rejected name exactly as given, without
        // .pdf, so the exact wording is part of this test.
        assertEquals("에러 : Invalid file name: ../trans_form", result);
        assertFalse(outside.exists());
    }
}
