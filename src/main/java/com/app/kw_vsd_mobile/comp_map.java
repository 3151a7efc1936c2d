/*
 * Builds a PDF "company map" sheet from JSON sent by a WebView's JavaScript and saves it in
 * internal storage. createPdf reads an "agent" object and a "comp" object from the JSON and picks
 * the page size and sections from mapType. It stacks a title, a spacer and one or two nested
 * five-column info tables, each ending with a map image fetched by URL, in a single-column outer
 * table. Before the output stream opens, isInStorage checks that the target file resolves inside
 * the storage directory. The result string is empty on success or carries the exception message on
 * failure.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class comp_map {

	/**
	 * Kept only to build the common instance that loads the fonts in createPdf.
	 */
	Context context;

	public comp_map(Context c) {
		this.context = c;
	}

	// mapType "1": agent and head office maps with numbered headings on A4,
	// "2": agent map only, "3": head office map only
	@JavascriptInterface
	public String createPdf( String fileName, String jsonParam, String mapType ) {
		String ret = "";
		FileOutputStream fos = null;
		File pdfFile = null;
		try {
			// Both sections read from these two JSON strings; the agent fields are read only when
			// the agent section is built, and comp only for the head office section.
			String jsap = util.getJsonData(jsonParam);

			// agent
			String agent = util.getJSONValueJSONString(jsap, "agent");
			String comp = util.getJSONValueJSONString(jsap, "comp");

			boolean show_hd_num = false;
			if(mapType.equals("1")) {
				show_hd_num = true;
			}

			// Landscape A5 is 595 by 420 points; raising the top by 30 gives 595 by 450. Type "1"
			// discards this and uses A4 portrait, 595 by 842.
			Rectangle pageSize = PageSize.A5.rotate();
			pageSize.setTop(pageSize.getTop()+30);

			if(mapType.equals("1")) {
				pageSize = PageSize.A4;
			}

			common cmx = new common(context);

			Document document = new Document(pageSize, 10, 10, 10, 10);
			// Both page choices are 595 points wide, so the outer table is always 545 points wide,
			// 25 points inside each 10-point page margin on either side.
			float tableWidth = document.getPageSize().getWidth() - 50;

			// 색갖 세팅
			BaseColor headerBgColor = WebColors.getRGBColor("#DAEEF3");
			BaseColor titleColor = WebColors.getRGBColor("#000099");

			// 폰트 선언
			Font font_malgun = cmx.getFont("assets/www/fonts/malgun.ttf", 12);
			Font font_malgun_title = cmx.getFont("assets/www/fonts/malgun.ttf", 18);
			font_malgun_title.setStyle(Font.BOLD);
			font_malgun_title.setColor(titleColor);

			String storage = new common().getInternalStorage();
			// The name is appended straight to the storage string, so a name such as "../x" could
			// resolve elsewhere; the check below rejects it before any stream is opened.
			pdfFile = new File(storage + fileName + ".pdf");
			if( !isInStorage(storage, pdfFile) ) {
				throw new IOException("Invalid file name: " + fileName);
			}
			fos = new FileOutputStream(pdfFile);
			// The writer must be bound to the document before document.open(), or nothing is
			// written to fos.
			PdfWriter writer = PdfWriter.getInstance(document, fos);
			writer.setInitialLeading(12.5f);
			document.open();
			PdfPTable table;

			// create a table with 1 columns
			table = new PdfPTable(1);
			table.setTotalWidth(tableWidth);
			// fix the absolute width of the table
			table.setLockedWidth(true);

			PdfPCell htitleCell = new PdfPCell(new Phrase("▣ 회사 약도보내기", font_malgun_title));
			htitleCell.setFixedHeight(50);
			htitleCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			htitleCell.setVerticalAlignment(Element.ALIGN_BOTTOM);
			htitleCell.setBorder(0);
			table.addCell(htitleCell);

			PdfPCell emptyLine = new PdfPCell();
			emptyLine.setFixedHeight(10);
			emptyLine.setBorder(0);
			table.addCell(emptyLine);

			// The agent section appears for every mapType except "3".
			if( !mapType.equals("3") ) {
				String lbl = "";
				if( show_hd_num ) {
					lbl = "1.";
				}
				PdfPCell cell = new PdfPCell(new Phrase(lbl+"대리점 약도", font_malgun) );
				cell.setBorder(0);
				cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
				cell.setFixedHeight(20);
				table.addCell(cell);

				// Relative widths total 18, so the first column takes 1/18 of the row, each label
				// 2.5/18 and each value 6/18.
				PdfPTable table1 = new PdfPTable(5);
				table1.setWidths(new float[]{ 1f, 2.5f, 6f, 2.5f, 6f});

				// Cells fill left to right, so each row must account for all five columns. This
				// cell spans two rows, so the next row starts in column two with the address label
				// plus a three-column value.
				PdfPCell cell1 = new PdfPCell(new Phrase("통합\n네비", font_malgun));
				cell1.setRowspan(2);
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("상호명", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "agentname"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("대표전화", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "tel"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				// start next row
				cell1 = new PdfPCell(new Phrase("주소", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "addr"), font_malgun ));
				cell1.setColspan(3);
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setPaddingTop(5);
				cell1.setPaddingBottom(5);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				// Second rowspan-2 block: row three is name and phone, row four is email and
				// homepage, both starting in column two.
				cell1 = new PdfPCell(new Phrase("담\n당\n자", font_malgun ));
				cell1.setRowspan(2);
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("이름", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent,"person"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("연락처", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "person_tel"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("E-mail", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "person_email"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("홈페이지", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(agent, "homepage"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				// This cell's right border and the image cell's left border are zeroed, so the
				// directions label and the map read as one box spanning all five columns.
				cell1 = new PdfPCell(new Phrase("ㆍ찾아오시는길 ", font_malgun));
				cell1.setPaddingLeft(5);
				cell1.setColspan(2);
				cell1.setBorderWidthRight(0f);
				cell1.setPaddingTop(5);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_TOP);
				table1.addCell(cell1);

				String img_path = "";
				// Agent code "1000" or an empty code loads the map from the company upload folder;
				// any other code uses the mobile map folder.
				if( util.getJSONValueString(agent, "agentcode").equals("1000") || util.getJSONValueString(agent, "agentcode").equals("") ) {
					img_path = "/upload/company/";
				}
				else {
					img_path = "/mobile/map/";
				}

				String param_url = util.getServerUrl() + img_path + util.getJSONValueString(agent, "map_saved_file_name");
				// The image is downloaded from the server during PDF generation; a bad URL or a
				// missing file throws and aborts the whole PDF.
				Image img = Image.getInstance(new URL(param_url));
				// The true flag scales the image to fit the cell, which is fixed at 230 points
				// high with 10 points of padding.
				cell1 = new PdfPCell(img, true);
				cell1.setColspan(3);
				cell1.setFixedHeight(230);
				cell1.setPadding(10);
				cell1.setBorderWidthLeft(0f);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				table1.addCell(cell1);

				PdfPCell cell2 = new PdfPCell(table1);
				cell2.setBorder(0);
				table.addCell(cell2);

				emptyLine = new PdfPCell();
				emptyLine.setFixedHeight(10);
				emptyLine.setBorder(0);
				table.addCell(emptyLine);
			}

			// The head office section appears for every mapType except "2". It has only the name,
			// phone and address rows before the map, so its nested table is three rows tall.
			if( !mapType.equals("2") ) {
				String lbl = "";
				if( show_hd_num ) {
					lbl = "2.";
				}
				PdfPCell cell = new PdfPCell(new Phrase(lbl+"본사 약도", font_malgun) );
				cell.setBorder(0);
				cell.setVerticalAlignment( Element.ALIGN_MIDDLE );
				cell.setFixedHeight(20);
				table.addCell(cell);

				PdfPTable table1 = new PdfPTable(5);
				table1.setWidths(new float[]{ 1f, 2.5f, 6f, 2.5f, 6f});

				PdfPCell cell1 = new PdfPCell(new Phrase("통합\n네비", font_malgun));
				cell1.setRowspan(2);
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("상호명", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(comp, "co_name"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("대표전화", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(comp, "repsn_tel"), font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				// start next row
				cell1 = new PdfPCell(new Phrase("주소", font_malgun ));
				cell1.setMinimumHeight(23);
				cell1.setBackgroundColor(headerBgColor);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase(util.getJSONValueString(comp, "addr"), font_malgun ));
				cell1.setColspan(3);
				cell1.setMinimumHeight(23);
				cell1.setPaddingTop(5);
				cell1.setPaddingBottom(5);
				cell1.setPaddingLeft(2);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				table1.addCell(cell1);

				cell1 = new PdfPCell(new Phrase("ㆍ찾아오시는길 ", font_malgun));
				cell1.setPaddingLeft(5);
				cell1.setColspan(2);
				cell1.setBorderWidthRight(0f);
				cell1.setPaddingTop(5);
				cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell1.setVerticalAlignment(Element.ALIGN_TOP);
				table1.addCell(cell1);

				// The head office map always comes from the company upload folder, whatever the
				// agent code is.
				String img_path = "/upload/company/";
				String param_url = util.getServerUrl() + img_path + util.getJSONValueString(comp, "map_saved_file_name");
				Image img = Image.getInstance(new URL(param_url));
				cell1 = new PdfPCell(img, true);
				cell1.setColspan(3);
				cell1.setFixedHeight(230);
				cell1.setPadding(10);
				cell1.setBorderWidthLeft(0f);
				cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
				table1.addCell(cell1);

				PdfPCell cell2 = new PdfPCell(table1);
				cell2.setBorder(0);
				table.addCell(cell2);
			}

			// The table is added in one piece only after all sections are built, then the document
			// and writer are closed to finish the file.
			document.add(table);
			document.close();
			writer.close();

		} catch (Exception ex) {
			ex.printStackTrace();
			ret = "에러 : " + ex.getMessage();
			// fos and pdfFile may still be null here if the failure happened before the file was
			// created or opened.
			common.discardPdf(fos, pdfFile);
		}
		return ret;
	}

	/**
	 * The storage string may end in a file-name prefix instead of a directory, so the base
	 * directory comes from its form. A null or empty string means the working directory, and a
	 * trailing separator means the string itself. Otherwise the parent is used: "/data/files/pdf_"
	 * with name "a" gives "/data/files/pdf_a.pdf", checked against "/data/files".
	 */
	private static boolean isInStorage(String storage, File file) throws IOException {
		File baseDir;
		if( storage == null || storage.isEmpty() ) {
			baseDir = new File(".");
		} else if( storage.endsWith("/") || storage.endsWith(File.separator) ) {
			baseDir = new File(storage);
		} else {
			baseDir = new File(storage).getAbsoluteFile().getParentFile();
			if( baseDir == null ) {
				baseDir = new File(storage);
			}
		}
		// Canonical paths resolve "..", "." and symbolic links, so "/data/files/../other.pdf"
		// becomes "/data/other.pdf" and fails the prefix test.
		String basePath = baseDir.getCanonicalPath();
		// Without the trailing separator, base "/data/files" would also accept
		// "/data/filesX/a.pdf" as a prefix match.
		if( !basePath.endsWith(File.separator) ) {
			basePath = basePath + File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}

}
