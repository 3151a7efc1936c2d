package com.app.kw_vsd_mobile;

import static org.robolectric.Shadows.shadowOf;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import server.CompanyServer;

/** Starts MainActivity, hands out the bridges it registered, and reads the PDFs they write. */
final class FormTestSupport {

    private FormTestSupport() {
    }

    /** The company server stand-in over src/test/server on a free port for each test, the app pointed at it. */
    static final class Server extends ExternalResource {
        private CompanyServer server;

        @Override
        protected void before() throws IOException {
            server = new CompanyServer(Paths.get("src/test/server"), 0);
            System.setProperty("server.url", server.url());
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("server.url");
        }

        String url() {
            return server.url();
        }
    }

    /** The object MainActivity registered on its WebView under name. */
    @SuppressWarnings("unchecked")
    static <T> T bridge(String name) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (T) shadowOf(MainActivityTest.webViewOf(activity)).getJavascriptInterface(name);
    }

    /** The storage folder's file name, deleted so that a test sees only what it writes. */
    static File output(String name) {
        File f = new File(new common().getInternalStorage() + name);
        f.delete();
        return f;
    }

    /** The page's usual input: [{"id": k, "val": v}, ...] from alternating keys and values. */
    static String idVal(String... keyValues) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", keyValues[i]);
            m.put("val", keyValues[i + 1]);
            list.add(m);
        }
        return util.getJSONString(list);
    }

    /** The text of every page of the PDF. */
    static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, p)).append('\n');
        }
        reader.close();
        return text.toString();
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
