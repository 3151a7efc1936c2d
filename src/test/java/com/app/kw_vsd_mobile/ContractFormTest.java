/*
 * Runs contract_form against the test server. createPdf takes only the URL of a JSON order and
 * writes two copies of the contract, one for each party. Each copy has seller and buyer, items, a
 * total with VAT, the power spec and the warranty. xOf finds where a text piece starts so that a
 * layout rule can be checked by position. A JSON total containing commas must fail.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.itextpdf.text.pdf.parser.Vector;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractFormTest {

    @Rule
    public final Server server = new Server();

    /** The x where the first text piece equal to text starts on page 1. */
    private static float xOf(File pdf, String text) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // A one-element array lets the anonymous listener store its result, and NaN stands for no
        // match yet.
        float[] x = {Float.NaN};
        new PdfReaderContentParser(reader).processContent(1, new RenderListener() {
            public void beginTextBlock() {}
            public void endTextBlock() {}
            public void renderImage(ImageRenderInfo info) {}
            public void renderText(TextRenderInfo info) {
                // The NaN check keeps only the first match, so later pieces with the same text are
                // ignored.
                if (Float.isNaN(x[0]) && info.getText().equals(text)) {
                    // I1 is the x part of the baseline's start point.
                    x[0] = info.getBaseline().getStartPoint().get(Vector.I1);
                }
            }
        });
        reader.close();
        return x[0];
    }

    @Test
    public void writesBothCopiesFromTheServerData() throws Exception {
        File pdf = output("contract_form.pdf");
        contract_form form = bridge("contract_form");
        assertEquals("", form.createPdf(server.url() + "/data/contract_form.json"));
        String text = pdfText(pdf);
        assertTrue(text.contains("계   약   서 (갑)"));
        assertTrue(text.contains("계   약   서 (을)"));
        assertTrue(text.contains("상  호 동해정밀 상  호 서해기공"));
        assertTrue(text.contains("1 스크류 압축기 AS-50 1 7,500,000"));
        assertTrue(text.contains("계약금액  ￦15,000,000 (VAT: ￦1,500,000)"));
        assertTrue(text.contains("1.전원사양: 380V  60Hz"));
        assertTrue(text.contains("향후 2년간의 성능보증"));
    }

    @Test
    public void itemLabelSpansOnlyTheItemBlockSoTheRemarkRowStartsInItsColumn() throws Exception {
        // two items padded to eight rows: the 계약물품 label must end with the totals row
        File pdf = output("contract_form.pdf");
        contract_form form = bridge("contract_form");
        assertEquals("", form.createPdf(server.url() + "/data/contract_form.json"));
        // Both characters must start within 1 point of the same x, which holds when the remark row
        // begins in the same column as the item label.
        assertEquals(xOf(pdf, "물"), xOf(pdf, "비"), 1f);
    }

    @Test
    public void rejectsATotalThatIsNotAPlainNumber() throws Exception {
        contract_form form = bridge("contract_form");
        // The parse error's message comes back after the 에러 prefix instead of a PDF being written.
        assertEquals("에러 : For input string: \"15,000,000\"", form.createPdf(server.url() + "/data/contract_form_bad_total.json"));
    }
}
