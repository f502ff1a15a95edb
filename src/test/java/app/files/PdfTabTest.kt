/*
 * Starts MainActivity under Robolectric, stores three files through the home view model's
 * repository, switches the home screen to its PdfFragment tab and waits for the list before each
 * test. The tests then read the adapter's current list to check the filter to PDFs, sorting by
 * name and by size, and that opening a row starts PDFReaderActivity and records the file among
 * recent files. Room and ListAdapter work off the main thread, so the helpers alternate short
 * sleeps with runs of the main looper.
 */
package app.files

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** The home screen's PDF tab on stored files of several types. */
@RunWith(RobolectricTestRunner::class)
class PdfTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment
    private lateinit var tab: PdfFragment

    /**
     * Runs the main looper's due tasks while advancing its clock by two seconds, so delayed posts
     * run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Every file sits under /storage/Download; the fifth argument is 1000 times the id, so the
     * rows differ there as well.
     */
    private fun file(id: Long, name: String, mime: String, size: Long) =
        FileEntity(id, "/storage/Download/$name", null, name, 1_000L * id, mime, size, false)

    @Before
    fun openThePdfTab() {
        // what the manifest's FirebaseInitProvider does at process start (Robolectric starts no providers)
        com.google.firebase.FirebaseApp.initializeApp(app)
        // Stored before the activity is built, so MainActivity already reads true for this key
        // during setup.
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        home = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        runBlocking {
            // b.pdf is smaller (900) than a.pdf (1000) yet later by name, so the name and size
            // orders are opposite; the docx must be filtered out.
            listOf(file(1, "b.pdf", "application/pdf", 900), file(2, "a.pdf", "application/pdf", 1000),
                file(3, "c.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 5))
                .forEach { home.getViewModel().fileDataRepository.saveFilesToDB(it) }
        }
        home.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        // single() fails unless exactly one PdfFragment is attached, so selecting tab 1 must have
        // created it.
        tab = home.childFragmentManager.fragments.filterIsInstance<PdfFragment>().single()
        // Two rows means the list has loaded without the docx.
        waitUntil { tab.fileItemAdapter.currentList.size == 2 }
    }

    /** ListAdapter diffs a submitted list on a background thread, then hands it to the main thread. */
    private fun settle() = repeat(20) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }

    /** Room and the list adapter work on background threads: waits (up to 5 s) until done() holds. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 100 settles of about 0.5 s each; when time runs out it returns without failing and
        // the next assertion reports the state.
        repeat(100) { if (done()) return; settle() }
    }

    private fun shownNames(): List<String> {
        settle()
        val list = tab.binding!!.rvFileRecyclerview
        // Measuring and laying out the list at 480 by 4000 lets it bind rows before the names are
        // read.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        return tab.fileItemAdapter.currentList.map { it.name!! }
    }

    @Test
    fun listsOnlyThePdfs() {
        assertEquals(setOf("a.pdf", "b.pdf"), shownNames().toSet())
    }

    @Test
    fun sortsByNameAndBySize() {
        tab.sortByName(true)
        assertEquals(listOf("a.pdf", "b.pdf"), shownNames())
        // With true both sorts come out ascending: by size b.pdf (900) precedes a.pdf (1000).
        tab.sortBySize(true)
        assertEquals(listOf("b.pdf", "a.pdf"), shownNames())
    }

    @Test
    fun openingARowRecordsItAsRecentAndStartsTheReader() {
        val list = tab.binding!!.rvFileRecyclerview
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        // The cast fails unless row 0 is bound as an unnamed.PdfFileAdapter.FileViewHolder, which
        // needs the layout just done.
        val row = list.findViewHolderForAdapterPosition(0)!! as unnamed.PdfFileAdapter.FileViewHolder
        row.binding.wrapper.performClick()
        idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PDFReaderActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("file_entity_activity", false))
        val opened = started.getSerializableExtra("file_entity") as FileEntity
        // Takes only the first emission of the recent-files flow, so each call gives a fresh
        // snapshot.
        val recents = { runBlocking { home.getViewModel().fileDataRepository.getRecentFiles().first() } }
        waitUntil { recents().isNotEmpty() }
        // single() also checks that opening one row records exactly one recent entry, with the id
        // of the entity handed to the reader.
        assertEquals(opened.id, recents().single().id)
    }
}
