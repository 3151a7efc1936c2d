/*
 * Builds a PDF photo report for the calling web page and writes it to app storage. It fetches JSON
 * from the given URL and lays out a cover page from its "mst" object. It then adds one page for
 * every two entries of its "dtl" array, each entry showing a server-hosted photo with process and
 * description fields. The output path is checked to stay inside the storage directory before
 * anything is written. Any failure is caught in one place, the partial file is discarded, and an
 * error message is returned to the script instead of an exception.
 */
package com.app.kw_vsd_mobile;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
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
import java.util.ArrayList;

public class trans_form {
	
	/**
	 * Set once by the constructor and handed to common, which loads the fonts and the footer
	 * image.
	 */
	Context context;
	public trans_form(Context context){
		this.context = context;
	}
	/**
	 * Callable from page JavaScript. Returns "" on success, or "에러 : " followed by the exception
	 * message when any step throws, including network, image, JSON or file errors.
	 */
	@JavascriptInterface
	   public String createPdf(String file_name, String url){
		   String msg = "";
		   File file = null;
		   FileOutputStream fos = null;
		   try{
			   String data = util.getJsonData(url);
			   // mst is the "mst" object serialized back to JSON text, so each later
			   // getJSONValueString call parses it again. dtl holds the photo entries; it is empty
			   // when the key is missing or the data cannot be parsed, which yields a cover-only
			   // PDF.
			   String mst = util.getJSONValueJSONString(data, "mst");
			   ArrayList<Object> dtl = util.getJSONValueArray(data, "dtl");
			   common cm = new common(context);
			   // A4 is 595 points wide, so totalwidth is 545, and every outer table is locked to
			   // that width inside the 10-point margins.
			   Document document = new Document(PageSize.A4, 10, 10, 10, 10);
			   float totalwidth = document.getPageSize().getWidth() - 50;
			   // i is reused as the photo index in the inner loop below.
			   int i = 0;
			   
			   BaseColor lightBlue = WebColors.getRGBColor("#DAEEF3");
			   BaseColor blue = WebColors.getRGBColor("#000099");
			   BaseColor blue2 = WebColors.getRGBColor("#0000FF");
			   BaseColor blue3 = WebColors.getRGBColor("#00B0F0");
			   // Each font comes from its own getFont call and is styled by the setStyle and
			   // setColor lines that follow; those lines, not the variable names, decide weight
			   // and color.
			   Font Normal_Font_Black_12 = cm.getFont("assets/www/fonts/malgun.ttf", 12);
			   Font Bold_Font_Black_12 = cm.getFont("assets/www/fonts/malgun.ttf", 12);
			   Font Normal_Font_Blue2_12 = cm.getFont("assets/www/fonts/malgun.ttf", 12);
			   Font Bold_Font_Blue2_12 = cm.getFont("assets/www/fonts/malgun.ttf", 12);
			   
			   Font Normal_Font_KH_14 = cm.getFont("assets/www/fonts/malgun.ttf", 14);
			   Font Bold_Font_Black_14 = cm.getFont("assets/www/fonts/malgun.ttf", 14);
			   Font Normal_Font_KH_Cover_20 = cm.getFont("assets/www/fonts/hmkmrhd.ttf", 20);
			   Font Normal_Font_Black_24 = cm.getFont("assets/www/fonts/malgun.ttf", 24);
			   Bold_Font_Black_12.setStyle(Font.BOLD);
			   Normal_Font_Blue2_12.setColor(blue2);
			   Bold_Font_Blue2_12.setStyle(Font.BOLD);
			   Bold_Font_Blue2_12.setColor(blue2);
			   Normal_Font_KH_14.setStyle(Font.BOLD);
			   Bold_Font_Black_14.setStyle(Font.BOLD);
			   Bold_Font_Black_14.setColor(blue2);
			   Normal_Font_KH_Cover_20.setColor(blue);
			   Normal_Font_Black_24.setStyle(Font.BOLD);
			   
			   String storage = new common().getInternalStorage();
			   file = new File(storage + file_name + ".pdf");
			   // Appending "_" before taking the parent gives the right directory whether storage
			   // ends in a separator or carries a file-name prefix: "/a/b/" gives "/a/b/_" with
			   // parent "/a/b", and "/a/b/pre" also gives "/a/b". A file_name containing "../"
			   // resolves outside that directory and is rejected before any stream is opened.
			   File storageDir = new File(storage + "_").getCanonicalFile().getParentFile();
			   if( storageDir == null || !isInsideDir(storageDir, file) ){
				   throw new IOException("Invalid file name: " + file_name);
			   }
		       fos = new FileOutputStream(file);
			   
		       PdfWriter writer = PdfWriter.getInstance(document, fos);

		       // Set before document.open so the leading applies from the first line written.
		       writer.setInitialLeading(12.5f);
		       document.open();

			   String weburl = util.getServerUrl() + "/mobile/trans_form";
			   // mke_dt is expected in yyyy-MM-dd form and is rewritten with Korean year, month
			   // and day units. A missing or unparsable value gives "", which leaves the date
			   // cells blank instead of failing.
			   String send_date = util.getFormattedDate(util.getJSONValueString( mst , "mke_dt"), "yyyy년 MM월 dd일");
			   
			   // The cover is one single-column table of fixed-height rows; the borderless empty
			   // cells act as vertical spacers.
			   PdfPTable table = new PdfPTable(1);
			   table.setTotalWidth(totalwidth);
	           table.setLockedWidth(true);
			   PdfPCell Cell;
			   PdfPCell Cell2;
			   PdfPTable Table;
					   
			   			Cell = new PdfPCell();
						Cell.setFixedHeight(40);
						Cell.setBorder(Rectangle.NO_BORDER);
						table.addCell(Cell);
						
					   // 표지 타이틀 이미지
				   Cell = new PdfPCell(Image.getInstance(new URL(weburl + "/form_images/cover_title.png")), true);
				   Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				   Cell.setBorder(Rectangle.NO_BORDER);
				   Cell.setFixedHeight(85);
				   table.addCell(Cell);
				   
				   			Cell = new PdfPCell();
							Cell.setFixedHeight(60);
							Cell.setBorder(Rectangle.NO_BORDER);
							table.addCell(Cell);
							   
							   	// The nested table is 45 points narrower than the outer one (500
							   	// against 545), so the 2-point rule under the project title stops
							   	// short of full width. It is the only border drawn.
							   	Table = new PdfPTable(1);
					            Table.setTotalWidth(totalwidth - 45);
					            Table.setLockedWidth(true);
					            
					           Phrase p = new Phrase();
					           	p.add(new Chunk("▣ PROJECT TITLE : ", Normal_Font_KH_14));
					           	p.add(new Chunk(util.getJSONValueString(mst, "pjt_tit"), Bold_Font_Black_14));
							   Cell2 = new PdfPCell(p);
							   Cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
					           Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
					           Cell2.setBorderWidthTop(0);
					           Cell2.setBorderWidthLeft(0);
					           Cell2.setBorderWidthRight(0);
					           Cell2.setBorderWidthBottom(2);
					        
					           
					           Table.addCell(Cell2);
					           
					           Cell = new PdfPCell(Table); 
							   Cell.setBorder(Rectangle.NO_BORDER);
							   Cell.setFixedHeight(40);
							   table.addCell(Cell);
						   	   // Model
						   p = new Phrase();
				           	p.add(new Chunk("ㆍ MODEL : ", Bold_Font_Black_12));
				           	p.add(new Chunk(util.getJSONValueString(mst, "model"), Bold_Font_Blue2_12));
						   Cell = new PdfPCell(p);
						   Cell.setBorder(Rectangle.NO_BORDER);
						   Cell.setFixedHeight(40);
						   Cell.setPaddingLeft(55);
						   Cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						   table.addCell(Cell);
						   	   // 제출업체명
						   p = new Phrase();
				           	p.add(new Chunk("ㆍ 제출업체명 : ", Bold_Font_Black_12));
				           	p.add(new Chunk(util.getJSONValueString(mst, "send_nm"), Bold_Font_Black_12));
						   Cell = new PdfPCell(p);
						   Cell.setBorder(Rectangle.NO_BORDER);
						   Cell.setFixedHeight(40);
						   Cell.setPaddingLeft(55);
						   Cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						   table.addCell(Cell);
						   	   // 작성일자
						   p = new Phrase();
				           	p.add(new Chunk("ㆍ 작성일자 : ", Bold_Font_Black_12));
				           	p.add(new Chunk(send_date, Bold_Font_Black_12));
						   Cell = new PdfPCell(p);
						   Cell.setBorder(Rectangle.NO_BORDER);
						   Cell.setFixedHeight(40);
						   Cell.setPaddingLeft(55);
						   Cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						   table.addCell(Cell);
						   	   // 작성자
						   p = new Phrase();
				           	p.add(new Chunk("ㆍ 작성자 : ", Bold_Font_Black_12));
				           	p.add(new Chunk(util.getJSONValueString(mst, "mker"), Bold_Font_Black_12));
				           	// The phone number is added in parentheses only when it is non-empty.
				           	// getJSONValueString returns "" for a missing key, so no empty
				           	// brackets appear.
				           	if( !util.getJSONValueString(mst, "mker_tel").equals("") ){
				           		p.add(new Chunk(" (" + util.getJSONValueString(mst, "mker_tel") + ")", Bold_Font_Black_12));
				           	}
						   Cell = new PdfPCell(p);
						   Cell.setBorder(Rectangle.NO_BORDER);
						   Cell.setFixedHeight(40);
						   Cell.setPaddingLeft(55);
						   Cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						   table.addCell(Cell);

				   			Cell = new PdfPCell();
							Cell.setFixedHeight(50);
							Cell.setBorder(Rectangle.NO_BORDER);
							table.addCell(Cell);
				   
				   // 표지 이미지
				   Cell = new PdfPCell(Image.getInstance(new URL(weburl + "/form_images/cover_img.png")), true);
				   Cell.setPadding(40);
				   Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				   Cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				   Cell.setBorder(Rectangle.NO_BORDER);
				   table.addCell(Cell);

				   			Cell = new PdfPCell();
							Cell.setFixedHeight(60);
							Cell.setBorder(Rectangle.NO_BORDER);
							table.addCell(Cell);				   

				   					// 회사이름
				   p = new Phrase();
				   // The company name is spaced 1.5 points per character and sits above a 6-point
				   // rule in blue3.
				   Chunk chk = new Chunk(util.getJSONValueString(mst, "send_nm"), Normal_Font_KH_Cover_20).setCharacterSpacing(1.5f);
				   p.add(chk);
				   Cell = new PdfPCell(p);
				   Cell.setBorderWidthTop(0);
				   Cell.setBorderWidthLeft(0);
				   Cell.setBorderWidthRight(0);
				   Cell.setBorderWidthBottom(6);
				   Cell.setBorderColor(blue3);
				   Cell.setVerticalAlignment(Element.ALIGN_TOP);
				   Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				   Cell.setFixedHeight(45);
				   table.addCell(Cell);
				   
			   document.add(table);
			   
			   					   
				// Each iteration starts a new page and lays out pageCount entries. With 3 entries,
				// j=0 covers indexes 0 and 1, and j=2 covers index 2 plus a placeholder for index
				// 3. With no entries the loop never runs and the PDF has only the cover.
				int pageCount = 2;
				for(int j=0; j<dtl.size(); j+=pageCount){
					document.newPage();
					
					table = new PdfPTable(1);
			           table.setTotalWidth(totalwidth);
			           table.setLockedWidth(true);
					
			           		// 페이지와 페이지사이 여백
			           		Cell = new PdfPCell();
							Cell.setFixedHeight(30);
							Cell.setBorder(Rectangle.NO_BORDER);
							table.addCell(Cell);
					
					// 타이틀라인
			           p = new Phrase("사 진 대 지", Normal_Font_Black_24);
						Cell = new PdfPCell(p);
						Cell.setFixedHeight(40);
						Cell.setBorderWidthTop(0);
						Cell.setBorderWidthLeft(0);
						Cell.setBorderWidthRight(0);
						Cell.setBorderWidthBottom(4);
						Cell.setBorderColor(blue3);
						Cell.setVerticalAlignment(Element.ALIGN_TOP);
						Cell.setHorizontalAlignment(Element.ALIGN_CENTER);
						table.addCell(Cell);
					
					// 타이틀창과 한줄 여백
					Cell = new PdfPCell();
					Cell.setFixedHeight(10);
					Cell.setBorder(Rectangle.NO_BORDER);
					table.addCell(Cell);
					
					// 사진내용 만들기
					   for(i=j; i<(j+pageCount); i++){
						// 사이 여백
				           		Cell = new PdfPCell();
								Cell.setFixedHeight(20);
								Cell.setBorder(Rectangle.NO_BORDER);
								table.addCell(Cell);
						   
						   // These defaults remain when i runs past the end of dtl: the
						   // placeholder image with blank process and description text.
						   String pic_proc = "";
						   String pic_desc = "";
						   String img_url = weburl + "/form_images/no_image.png";
						   
						   	   if( dtl.size() > i){
							   String st = util.getJSONString(dtl.get(i));
							   pic_proc = util.getJSONValueString(st, "pic_proc");
							   pic_desc = util.getJSONValueString(st, "pic_desc");
							   // saved_file_name is treated as a path relative to the server's
							   // form URL.
							   img_url  = weburl + "/" + util.getJSONValueString(st, "saved_file_name");
						   }
						   
						   Table = new PdfPTable(4);
						   Table.setTotalWidth(totalwidth);
				           Table.setLockedWidth(true);
				           // The relative widths sum to 13, so at 545 points the columns come to
				           // about 104.8, 272.5, 62.9 and 104.8.
				           Table.setWidths(new float[]{ 2.5f, 6.5f, 1.5f, 2.5f });
						   			   /////////////////////real image///////////////////////
						   Cell2 = new PdfPCell(Image.getInstance(new URL(img_url)), true);
						   Cell2.setPadding(10);
						   Cell2.setColspan(4);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(230);
						   Table.addCell(Cell2);
						   
						   			// 공정
						   Cell2 = new PdfPCell(new Phrase("공     정", Normal_Font_Black_12));
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(40);
						   Table.addCell(Cell2);
						   
						   			// 공정명
						   Cell2 = new PdfPCell(new Phrase(pic_proc, Normal_Font_Blue2_12));
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(40);
						   Table.addCell(Cell2);
						   
						   			// 작성일자
						   Cell2 = new PdfPCell(new Phrase("작성일자", Normal_Font_Black_12));
						   Cell2.setRowspan(2);
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
						   Table.addCell(Cell2);
						   						   
						   			// 작성일자
						   Cell2 = new PdfPCell(new Phrase(send_date, Normal_Font_Black_12));
						   Cell2.setRowspan(2);
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(40);
						   Table.addCell(Cell2);
						   
						   			// 사진설명
						   Cell2 = new PdfPCell(new Phrase("사  진  설  명", Normal_Font_Black_12));
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(40);
						   Table.addCell(Cell2);

						   			// 사진설명
						   Cell2 = new PdfPCell(new Phrase(pic_desc, Normal_Font_Blue2_12));
						   Cell2.setBackgroundColor(lightBlue);
						   Cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
				           Cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
				           Cell2.setFixedHeight(40);
						   Table.addCell(Cell2);
						   
						Cell = new PdfPCell(Table); 
							Cell.setBorder(Rectangle.NO_BORDER);
							table.addCell(Cell);
							
						}
						   					// 사이여백
				           		Cell = new PdfPCell();
								Cell.setFixedHeight(15);
								Cell.setBorder(Rectangle.NO_BORDER);
								table.addCell(Cell);
								
							   // The footer image is loaded through common from an app path, not
							   // from the server.
							   Cell = new PdfPCell( cm.getImage("www/images/"+ "bottom.png") , true);
							   Cell.setBorder(Rectangle.NO_BORDER);
							   table.addCell(Cell);
							
					document.add(table);	
					
				}
				
			   // Closing the document completes the last page before the writer is closed.
			   document.close();
			   
			   writer.close();
			   
			   
		   }
		   catch(Exception e){
			   e.printStackTrace();
			   msg = "에러 : " + e.getMessage();
			   // The partial output is removed on any failure. file and fos may still be null if
			   // the failure happened before they were assigned.
			   common.discardPdf(fos, file);
		   }
		   return msg;
	   }

	/**
	 * Compares canonical paths, which resolve ".." and symbolic links. The added trailing
	 * separator stops a sibling that shares a prefix from passing: with dir "/a/b", the file
	 * "/a/bc/x" fails because it does not start with "/a/b/".
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		if( !dirPath.endsWith(File.separator) ){
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}

}
