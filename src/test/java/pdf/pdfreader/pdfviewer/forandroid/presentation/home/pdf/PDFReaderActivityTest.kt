/*
 * Drives PDFReaderActivity under Robolectric against a real four-page PDF and checks what the user
 * sees: the title, the page counter, go-to-page, night mode, full screen, print and share. The
 * @Before method writes the PDF to external storage and wraps it in a FileEntity sent as an intent
 * extra. It then starts the activity and drains the main looper, so pages and the counter exist
 * before any test reads them. NATIVE graphics mode makes bitmaps hold real pixels, which the
 * night-mode check depends on. Print calls go into RecordingPrintManager's shared list, which
 * setup empties once startup is done.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import app.files.GoToPageDialog
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.PdfPrintAdapter
import java.io.File

/** The PDF reader on a four-page PDF made with pdfbox. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PDFReaderActivityTest.RecordingPrintManager::class])
class PDFReaderActivityTest {
    private lateinit var activity: PDFReaderActivity
    /**
     * Kept so tests can compare the share intent's stream with its uri and delete the file behind
     * its path.
     */
    private lateinit var entity: FileEntity

    /** Robolectric has no print service: this records what the reader hands to PrintManager. */
    @Implements(PrintManager::class)
    class RecordingPrintManager {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // Only the job name and adapter are kept, in call order, so a test can assert that
            // exactly one print happened and then drive the adapter itself.
            printed += printJobName to documentAdapter
            return null
        }

        companion object {
            /**
             * Lives in the companion so tests reach it without the shadow instance; it outlives
             * each test, which is why openFourPagePdf clears it.
             */
            val printed = mutableListOf<Pair<String, PrintDocumentAdapter>>()
        }
    }

    @Before
    fun openFourPagePdf() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs on the parent makes the Download folder so the save below has a directory to
        // write into.
        val file = File(Environment.getExternalStorageDirectory(), "Download/sample.pdf").apply { parentFile!!.mkdirs() }
        // landscape pages, shorter than the screen, as a letter page is on a phone
        PDDocument().use { doc -> repeat(4) { doc.addPage(PDPage(PDRectangle(PDRectangle.A6.height, PDRectangle.A6.width))) }; doc.save(file) }
        entity = FileEntity(1L, file.path, Uri.fromFile(file).toString(), "sample.pdf", file.lastModified(), "application/pdf", file.length(), false)
        val intent = Intent(app, PDFReaderActivity::class.java)
            .putExtra("file_entity", entity)
            .putExtra("file_entity_activity", true)
        // setup() takes the activity through create, start, resume and visible, with the entity
        // delivered under the "file_entity" extra.
        activity = Robolectric.buildActivity(PDFReaderActivity::class.java, intent).setup().get()
        // Runs work the activity posted to the main looper while starting, so the adapter and page
        // counter are filled before tests read them.
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared after startup so anything printed while opening does not count toward a test's
        // single() check.
        RecordingPrintManager.printed.clear()
    }

    /**
     * binding is nullable on the activity; !! makes a test fail at once if it was never set.
     */
    private fun binding() = activity.binding!!

    /**
     * Opens the dialog through the same "Goto" action the menu uses, submits the text and idles;
     * the dialog is returned because rejected input leaves it open for isShowing checks.
     */
    private fun goTo(input: String): GoToPageDialog {
        activity.onAction("Goto")
        val dialog = ShadowDialog.getLatestDialog() as GoToPageDialog
        dialog.binding.pageInput.setText(input)
        dialog.binding.processBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun opensThePdfWithItsNameFirstPageAndPageCount() {
        assertEquals("sample.pdf", binding().toolbarLayout.readerTitle.text.toString())
        assertEquals(4, binding().pdfView.adapter!!.itemCount)
        assertEquals("1 / 4", binding().pageNumberTxt.text.toString())
        // The first page view must begin at or below the toolbar's bottom edge, so no page content
        // sits under the toolbar.
        assertTrue(binding().pdfView.getChildAt(0).top >= binding().toolbarLayout.toolbar.bottom)
    }

    @Test
    fun goToPageShowsThatPage() {
        // Page 3 is within 1..4, so the dialog closes and the counter reads "3 / 4".
        val dialog = goTo("3")

        assertFalse(dialog.isShowing)
        assertEquals("3 / 4", binding().pageNumberTxt.text.toString())

        // The last page checks that the upper bound of the range is accepted.
        goTo("4")
        assertEquals("4 / 4", binding().pageNumberTxt.text.toString())
    }

    @Test
    fun goToPageWithEmptyInputToastsAndStays() {
        // Empty input is refused before any page lookup: the dialog stays open and the counter
        // stays on "1 / 4".
        val dialog = goTo("")

        assertTrue(dialog.isShowing)
        assertEquals("Enter Page no", ShadowToast.getTextOfLatestToast())
        assertEquals("1 / 4", binding().pageNumberTxt.text.toString())
    }

    @Test
    fun goToPageOutOfRangeToastsAndStays() {
        // 9 is above the page count of 4, so it is refused with a toast that names the page, and
        // the position does not change.
        goTo("9")

        assertEquals("Page 9 not found", ShadowToast.getTextOfLatestToast())
        assertEquals("1 / 4", binding().pageNumberTxt.text.toString())
    }

    @Test
    fun nightModeTogglesAndRendersInverted() {
        binding().nightModeBtn.performClick()

        assertTrue(activity.isNightMode)
        assertEquals(activity.getString(R.string.tv_night_mode), binding().nightModeLabel.text.toString())
        // Renders page 0 straight from the adapter; the pages are blank, so their white centre
        // becomes Color.BLACK once night mode inverts it.
        val page = (binding().pdfView.adapter as PdfPageAdapter).renderPage(0)
        assertEquals(Color.BLACK, page.getPixel(page.width / 2, page.height / 2))

        binding().nightModeBtn.performClick()
        assertFalse(activity.isNightMode)
        // A second click turns night mode off and switches the label back to the light-mode
        // string.
        assertEquals(activity.getString(R.string.tv_light_mode), binding().nightModeLabel.text.toString())
    }

    @Test
    fun fullScreenHidesAndShowsTheBars() {
        binding().fullScreenBtn.performClick()
        assertTrue(activity.isFullScreen)
        // In full screen both bars are hidden; if either one stayed visible the assert would fail.
        assertFalse(activity.isToolbarShown || activity.isBottomBarShown)

        binding().fullScreenBtn.performClick()
        assertFalse(activity.isFullScreen)
        assertTrue(activity.isToolbarShown && activity.isBottomBarShown)
    }

    @Test
    fun printHandsThePdfToThePrintManager() {
        // The print button must pass the app name as the job name and a PdfPrintAdapter as the
        // adapter.
        binding().printBtn.performClick()

        assertEquals(activity.getString(R.string.app_name), RecordingPrintManager.printed.single().first)
        assertTrue(RecordingPrintManager.printed.single().second is PdfPrintAdapter)

        // a PDF deleted before the print service asks for its bytes fails the write
        File(entity.path!!).delete()
        // Set only by onWriteFailed, because that is the only callback this test overrides.
        var failed = false
        // A writable file descriptor, as a print service would hand to the adapter.
        val destination = ParcelFileDescriptor.open(File.createTempFile("print", ".pdf"), ParcelFileDescriptor.MODE_WRITE_ONLY)
        // The adapter is driven directly with all pages and no cancellation signal, skipping
        // onLayout; the source file is already gone at this point.
        RecordingPrintManager.printed.single().second.onWrite(arrayOf(PageRange.ALL_PAGES), destination, null,
            object : PrintDocumentAdapter.WriteResultCallback() { override fun onWriteFailed(error: CharSequence?) { failed = true } })
        assertTrue(failed)
    }

    @Test
    fun shareOpensTheChooserWithThePdf() {
        binding().shareBtn.performClick()

        // nextStartedActivity pops the first intent the activity started, and sharing must start a
        // chooser that wraps the send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        // The EXTRA_STREAM uri must equal the entity's stored uri string once parsed.
        assertEquals(Uri.parse(entity.uri), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
