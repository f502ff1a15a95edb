/*
 * Document viewer that extracts plain text off the main thread and shows it in a selectable,
 * scrollable TextView. onCreate reads the path and type extras, shows the progress bar and starts
 * a background thread that calls readText. readText picks a reader by matching either the MIME
 * type or the file extension against four lists. The result is posted back with runOnUiThread to
 * showContent, which hides the bar and adds the text to appFrame. That result is a not-supported
 * message when readText returns null, or an error message when reading throws.
 */
package com.galsator.alldocumentreader.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsator.alldocumentreader.R;
import com.galsator.alldocumentreader.databinding.ActivityViewFilesBinding;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows a document opened from the app's lists. Extras: name (title), path (absolute path),
 * fileType (MIME), fromConverterApp and fromAppActivity. The text of a TXT file, and the text
 * of Word paragraphs, sheet cells and slides (read with Apache POI) is shown in appFrame; any other
 * type gets a plain message, and a missing or unreadable file an error message.
 */
public final class ViewFiles_Activity extends AppCompatActivity {
   /**
    * Each list mixes MIME types and bare extensions, because readText tests both the MIME extra
    * and the lower-cased extension against it.
    */
   private static final List<String> TEXT = Arrays.asList("text/plain", "txt");
   private static final List<String> WORD = Arrays.asList("application/doc", "application/ms-doc", "application/msword",
         "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "doc", "docx");
   private static final List<String> SHEET = Arrays.asList("application/excel", "application/vnd.ms-excel", "application/x-excel",
         "application/x-msexcel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xls", "xlsx");
   private static final List<String> SLIDES = Arrays.asList("application/vnd.openxmlformats-officedocument.presentationml.presentation",
         "application/vnd.ms-powerpoint", "ppt", "pptx");

   public ActivityViewFilesBinding binding;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityViewFilesBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      binding.tvTitle.setText(getIntent().getStringExtra("name"));
      // The back container reaches onViewClick through this listener, closing the activity.
      binding.backContainer.setOnClickListener(new NavigationClickListener(0, this));
      // A missing path extra becomes the literal name "null" through String.valueOf below, which
      // is then checked like any other path.
      String path = getIntent().getStringExtra("path");
      String fileType = getIntent().getStringExtra("fileType");
      binding.progressBar.setVisibility(View.VISIBLE);
      // A plain thread keeps parsing off the UI thread. It is not tied to the activity's
      // lifecycle, which is why showContent checks isDestroyed.
      new Thread(() -> {
         String text;
         try {
            text = readText(new File(String.valueOf(path)), fileType);
            // null from readText means an unsupported type, not a read failure.
            if (text == null) {
               text = getString(R.string.not_supported);
            }
         } catch (Exception | LinkageError e) {
            // A null exception message is shown as the text "null" through String.valueOf.
            text = getString(R.string.cannot_open_document_Reason, String.valueOf(e.getMessage()));
         }
         // Copied into an effectively final local so the lambda below can capture it.
         String shown = text;
         runOnUiThread(() -> showContent(shown));
      }).start();
   }

   private void showContent(String text) {
      // The activity may have closed while the thread ran, and its views are then left alone.
      if (isDestroyed()) {
         return;
      }
      binding.progressBar.setVisibility(View.GONE);
      TextView content = new TextView(this);
      // 16 dp in pixels: at density 2.75 this is 44 px, and at 1.33 it is 21.28, which rounds to
      // 21.
      int padding = Math.round(16 * getResources().getDisplayMetrics().density);
      content.setPadding(padding, padding, padding, padding);
      content.setTextIsSelectable(true);
      content.setText(text);
      ScrollView scroll = new ScrollView(this);
      // WRAP_CONTENT height lets the text grow past the screen so the ScrollView can scroll it.
      scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      binding.appFrame.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   }

   /** The document's text, or null for a type that can't be shown. */
   static String readText(File file, String mimeType) throws Exception {
      // A missing path, a directory or an unreadable file throws here, so onCreate shows the
      // cannot-open message with the path as the reason.
      if (!file.isFile() || !file.canRead()) {
         throw new FileNotFoundException(file.getPath());
      }
      String name = file.getName();
      // The extension is the text after the last dot, lower-cased: "Report.DOCX" gives "docx". A
      // name with no dot yields the whole name, since lastIndexOf returns -1. A null MIME type
      // stays in the list and simply matches nothing.
      List<String> kind = Arrays.asList(mimeType, name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
      StringBuilder text = new StringBuilder();
      // Lists are tested in order, so a file whose type and extension disagree takes the first
      // matching branch: a "txt" extension with a Word MIME type is read as text.
      if (!Collections.disjoint(TEXT, kind)) {
         // The whole file is read into memory and decoded as UTF-8; bytes that are not valid UTF-8
         // become replacement characters.
         return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      } else if (!Collections.disjoint(WORD, kind)) {
         // Buffered because FileMagic.valueOf peeks at the header and needs mark/reset; the same
         // stream is then handed to the parser.
         try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            // The content, not the extension, decides the format: an OOXML file goes to XWPF and
            // anything else to the binary HWPF reader, so a .doc that is really .docx still opens.
            if (FileMagic.valueOf(in) == FileMagic.OOXML) {
               try (XWPFDocument document = new XWPFDocument(in)) {
                  for (XWPFParagraph paragraph : document.getParagraphs()) {
                     text.append(paragraph.getText()).append('\n');
                  }
               }
            } else {
               try (WordExtractor extractor = new WordExtractor(new HWPFDocument(in))) {
                  for (String paragraph : extractor.getParagraphText()) {
                     // stripFields drops embedded Word field codes, and trim removes the trailing
                     // paragraph mark before the newline is added.
                     text.append(WordExtractor.stripFields(paragraph).trim()).append('\n');
                  }
               }
            }
         }
      } else if (!Collections.disjoint(SHEET, kind)) {
         // DataFormatter renders each cell as the spreadsheet displays it, such as a formatted
         // date or number rather than the raw double.
         DataFormatter formatter = new DataFormatter();
         // Null password and read-only mode open the file without changing it; an encrypted
         // workbook throws and is reported as an error.
         try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            for (Sheet sheet : workbook) {
               text.append(sheet.getSheetName()).append('\n');
               // The row and cell iterators skip rows and cells that were never created, so empty
               // cells add no tabs and later values shift left.
               for (Row row : sheet) {
                  for (Cell cell : row) {
                     text.append(formatter.formatCellValue(cell)).append('\t');
                  }
                  text.append('\n');
               }
               text.append('\n');
            }
         }
      } else if (!Collections.disjoint(SLIDES, kind)) {
         // Opened read-only like the workbook; SlideShowFactory chooses the binary or OOXML reader
         // from the file content.
         try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
            int number = 0;
            for (Slide<?, ?> slide : show.getSlides()) {
               // Slides are numbered from 1, as a header line before each slide's text.
               text.append(++number).append('\n');
               for (Shape<?, ?> shape : slide.getShapes()) {
                  // Only text shapes add text; pictures, tables and groups are skipped, including
                  // any text inside groups.
                  if (shape instanceof TextShape) {
                     text.append(((TextShape<?, ?>) shape).getText()).append('\n');
                  }
               }
               text.append('\n');
            }
         }
      } else {
         // Reached only when neither the MIME type nor the extension is in any list.
         return null;
      }
      return text.toString();
   }

   /** The toolbar's back (NavigationClickListener kind 0): back to the list. */
   public static void onViewClick(ViewFiles_Activity activity, View view) {
      activity.finish();
   }
}
