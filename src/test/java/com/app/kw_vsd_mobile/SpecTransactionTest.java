package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CompanyServer;

@RunWith(RobolectricTestRunner.class)
public class SpecTransactionTest {

    private CompanyServer server;

    @Before
    public void start() throws IOException {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("server.url");
    }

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
        byte[] seal4 = Files.readAllBytes(Paths.get("src/test/server/mobile/quotation/seal/official_seal_4.jpg"));
        List<byte[]> images = images(pdf);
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
        System.setProperty("server.url", server.url() + "/none");
        String result = form.createPdf(json);
        assertEquals("에러 : " + server.url() + "/none/mobile/quotation/seal/official_seal_1.jpg", result);
        assertEquals(0, pdf.length());
    }

    /** The raw streams of the PDF's images; a JPEG's is the file's own bytes. */
    static List<byte[]> images(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        List<byte[]> images = new ArrayList<>();
        for (int i = 1; i < reader.getXrefSize(); i++) {
            PdfObject o = reader.getPdfObject(i);
            if (o instanceof PRStream && PdfName.IMAGE.equals(((PRStream) o).getAsName(PdfName.SUBTYPE))) {
                images.add(PdfReader.getStreamBytesRaw((PRStream) o));
            }
        }
        reader.close();
        return images;
    }
}
