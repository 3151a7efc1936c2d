/*
 * Runs comp_map against the test server with comp_map.json and a map type. Type 1 prints both
 * maps, numbered, on an A4 page. Other types print one or both maps without numbers on a page 450
 * points high. pageHeight reads page 1's height with rotation applied to tell the two sizes apart.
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
public class CompMapTest {

    @Rule
    public final Server server = new Server();

    private static float pageHeight(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        // Rotation is applied, so a page stored rotated reports the height it is shown at.
        float height = reader.getPageSizeWithRotation(1).getHeight();
        reader.close();
        return height;
    }

    @Test
    public void writesBothNumberedMapsOnA4() throws Exception {
        File pdf = output("comp_map.pdf");
        comp_map form = bridge("comp_map");
        assertEquals("", form.createPdf("comp_map", server.url() + "/data/comp_map.json", "1"));
        String text = pdfText(pdf);
        assertTrue(text.contains("1.대리점 약도"));
        assertTrue(text.contains("한빛상사"));
        assertTrue(text.contains("lee@hanbit.example"));
        assertTrue(text.contains("2.본사 약도"));
        assertTrue(text.contains("서울시 금천구 가산로 9"));
        // 842 points is the height of an A4 portrait page.
        assertEquals(842f, pageHeight(pdf), 0.1f);
    }

    @Test
    public void otherTypesDrawTheirMapsUnnumberedOnRaisedA5() throws Exception {
        comp_map form = bridge("comp_map");
        // mapType -> {agent map shown, head office map shown}
        String[][] cases = {{"2", "true", "false"}, {"3", "false", "true"}, {"9", "true", "true"}};
        for (String[] c : cases) {
            File pdf = output("comp_map_" + c[0] + ".pdf");
            assertEquals("", form.createPdf("comp_map_" + c[0], server.url() + "/data/comp_map.json", c[0]));
            String text = pdfText(pdf);
            // Each map is judged by its title together with a name from its block, so a title on
            // its own does not count as the map being shown.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), text.contains("대리점 약도") && text.contains("한빛상사"));
            assertEquals(c[0], Boolean.parseBoolean(c[2]), text.contains("본사 약도") && text.contains("본사기계"));
            // No type other than 1 may number its maps.
            assertFalse(c[0], text.contains("1.대리점") || text.contains("2.본사"));
            assertEquals(c[0], 450f, pageHeight(pdf), 0.1f);
        }
    }

    @Test
    public void rejectsANameOutsideTheStorage() throws Exception {
        File outside = new File(new common().getInternalStorage() + "../comp_map_outside.pdf");
        outside.delete();
        comp_map form = bridge("comp_map");
        // The error names the rejected file without the .pdf suffix.
        assertEquals("에러 : Invalid file name: ../comp_map_outside", form.createPdf("../comp_map_outside", server.url() + "/data/comp_map.json", "1"));
        assertFalse(outside.exists());
    }
}
