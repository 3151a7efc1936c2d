/*
 * Checks that the "inverter_proposals" bridge builds a PDF from a generated cover page followed by
 * every page of the bundled content PDF, in order. Its createPdf takes only the customer name, not
 * id/val JSON.
 */
package com.app.kw_vsd_mobile;

import static com.app.kw_vsd_mobile.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InverterProposalsTest {

    /** A cover page with the customer, then the pages of the proposal's content PDF. */
    @Test
    public void writesCoverThenContentPages() throws Exception {
        File pdf = output("inverter_proposals.pdf");
        inverter_proposals form = bridge("inverter_proposals");
        assertEquals("", form.createPdf("대한기계"));
        assertTrue(pdf.exists());
        PdfReader out = new PdfReader(pdf.getPath());
        PdfReader cont = new PdfReader("src/main/assets/www/images/inverter_proposals_cont.pdf");
        // The output must be exactly one page longer than the content file; for example, a
        // four-page content PDF means five output pages.
        assertEquals(1 + cont.getNumberOfPages(), out.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(out, 1).contains("CUSTOMER : 대한기계"));
        // Content page p must extract to the same text as output page p+1. This shows the content
        // pages follow the cover unchanged and in their original order.
        for (int p = 1; p <= cont.getNumberOfPages(); p++) {
            assertEquals(PdfTextExtractor.getTextFromPage(cont, p), PdfTextExtractor.getTextFromPage(out, p + 1));
        }
        out.close();
        cont.close();
    }
}
