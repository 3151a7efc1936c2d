/*
 * Drives quot_form with JSON fetched by URL from the test server, then checks the page count and
 * extracted text of each PDF. Every test goes through write, which asserts that createPdf returns
 * an empty string and stores the page count in the pages field for the test to read afterwards.
 * Form code 1 gives a cover plus a quotation on two pages, while other codes give a single page.
 * The cases also cover spelled-out large totals, a dollar total, the construction row coming first
 * for divisions 3 and 4, and refusal of a name that climbs out of storage.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotFormTest {

    @Rule
    public final Server server = new Server();
    /**
     * Set by write from the PDF it last read, so a test must call write before reading it.
     */
    private int pages;

    /** The text of quot_form's PDF name.pdf, written from the server's data/json under form code quotFormCd. */
    private String write(String name, String quotFormCd, String json) throws Exception {
        File pdf = output(name + ".pdf");
        quot_form form = bridge("quot_form");
        assertEquals("", form.createPdf(name, quotFormCd, server.url() + "/data/" + json));
        String text = pdfText(pdf);
        // The reader is opened on the finished file only to count its pages, and it is closed
        // before write returns.
        PdfReader reader = new PdfReader(pdf.getPath());
        pages = reader.getNumberOfPages();
        reader.close();
        return text;
    }

    @Test
    public void writesTheCoverAndTheQuotationFromTheServerData() throws Exception {
        String text = write("quot_form", "1", "quot_form.json");
        assertEquals(2, pages);
        assertTrue(text.contains("업체명 : 동해정밀"));
        assertTrue(text.contains("PRESENTER"));
        assertTrue(text.contains("TOTAL AMOUNT : 일천오백만원정 (￦15,000,000원)"));
        assertTrue(text.contains("스크류 압축기"));
        assertTrue(text.contains("- 토출량 : 5.2 m3/min"));
        assertTrue(text.contains("6,000,000 12,000,000"));
        assertTrue(text.contains("Total Amount 15,000,000"));
        assertTrue(text.contains("설치비 별도"));
        assertTrue(text.contains("Page 1/1"));
        assertFalse(text.contains("설치공사 포함"));
    }

    @Test
    public void otherFormCodesWriteTheSinglePageQuotation() throws Exception {
        String text = write("quot_form_single", "2", "quot_form.json");
        assertEquals(1, pages);
        assertFalse(text.contains("PRESENTER"));
        assertTrue(text.contains("1 스크류 압축기 AS-50 2 6,000,000 12,000,000"));
        assertTrue(text.contains("Amount ￦15,000,000"));
    }

    @Test
    public void threeBillionWonIsSpelledAndSummedWhole() throws Exception {
        String text = write("quot_form_large", "2", "quot_form_large.json");
        assertTrue(text, text.contains("TOTAL AMOUNT : 삼십억원정 (￦3,000,000,000원)"));
        // the Amount row's figure wraps after its tenth digit
        assertTrue(text, text.contains("￦3,000,000,0\n"));
    }

    @Test
    public void division1WithUsdTotalsInDollars() throws Exception {
        String text = write("quot_form_usd", "1", "quot_form_usd.json");
        assertTrue(text.contains("TOTAL AMOUNT : $ 12,000"));
        assertFalse(text.contains("설치공사 포함"));
    }

    @Test
    public void divisions3And4PutTheConstructionRowFirst() throws Exception {
        for (String div : new String[] {"3", "4"}) {
            String text = write("quot_form_div" + div, "1", "quot_form_div" + div + ".json");
            int cons = text.indexOf("설치공사 포함");
            // Both rows must be present, and the construction row must come first; a missing row
            // gives -1 and fails the cons >= 0 check.
            assertTrue(div, cons >= 0 && cons < text.indexOf("스크류 압축기"));
        }
    }

    @Test
    public void rejectsANameOutsideTheStorage() throws Exception {
        // This is the internal storage folder plus ../, where the rejected name would land;
        // deleting it first stops a file left by an earlier run from failing the final check.
        File outside = new File(new common().getInternalStorage() + "../quot_form_outside.pdf");
        outside.delete();
        quot_form form = bridge("quot_form");
        // The expected error begins with ": " and names the file with .pdf appended, so the check
        // also pins the exact message format.
        assertEquals(": Invalid file name: ../quot_form_outside.pdf", form.createPdf("../quot_form_outside", "1", server.url() + "/data/quot_form.json"));
        assertFalse(outside.exists());
    }
}
