/*
 * Starts ViewFiles_Activity with the extras passed for a .docx, waits until the document is
 * rendered into appFrame, and reads back the title and the shown text. One test writes a real
 * two-paragraph document with Apache POI into a temporary folder; the other points at a file that
 * was never created and expects the error text in the same place.
 */
package com.galsator.alldocumentreader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galsator.alldocumentreader.databinding.ActivityViewFilesBinding;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewFilesActivityTest {
    /**
     * The MIME type passed as fileType, the one for .docx files.
     */
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the viewer as the app's lists do and waits until the document's content is shown. */
    private ActivityViewFilesBinding open(String name, File file) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewFiles_Activity.class)
                .putExtra("name", name).putExtra("path", file.getPath()).putExtra("fileType", DOCX)
                .putExtra("fromConverterApp", true).putExtra("fromAppActivity", true);
        ViewFiles_Activity activity = Robolectric.buildActivity(ViewFiles_Activity.class, intent).setup().get();
        // Polls up to 500 times at 20 ms, about 10 s, while appFrame has no child; each pass runs
        // the main-looper tasks posted by other threads.
        for (int i = 0; i < 500 && activity.binding.appFrame.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The progress bar must be hidden once content appears; after a timeout this assertion
        // fails first.
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        return activity.binding;
    }

    private static String shownText(ActivityViewFilesBinding binding) {
        // Expects appFrame's first child to be a ScrollView holding a TextView; any other layout
        // ends in ClassCastException.
        return ((TextView) ((ScrollView) binding.appFrame.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheParagraphsOfADocx() throws Exception {
        File file = folder.newFile("letter.docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(file)) {
            document.createParagraph().createRun().setText("First paragraph of the letter");
            document.createParagraph().createRun().setText("Second paragraph");
            document.write(out);
        }
        ActivityViewFilesBinding binding = open("letter.docx", file);
        assertEquals("letter.docx", binding.tvTitle.getText().toString());
        // Each paragraph's text is followed by a newline, the last one included.
        assertEquals("First paragraph of the letter\nSecond paragraph\n", shownText(binding));
    }

    @Test
    public void aMissingFileShowsTheErrorMessage() throws Exception {
        ActivityViewFilesBinding binding = open("gone.docx", new File(folder.getRoot(), "gone.docx"));
        // The file was never created; the shown text goes in as the assertion message, so a
        // failure prints it.
        assertTrue(shownText(binding), shownText(binding).startsWith("Cannot open document: "));
    }
}
