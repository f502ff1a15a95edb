/*
 * Drives the search screen inside a MainActivity built by Robolectric. Setup marks the intro as
 * seen and saves three FileEntity rows through the home screen's view model repository. It then
 * clicks the home search icon, takes the SearchFragment the nav host shows, and waits until all
 * three names are listed. Tests type into etSearch and read the names in the PdfFileAdapter's
 * currentList and the visibility of emptyFileLayout. They poll with waitUntil because list updates
 * land later than the text change.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity
import unnamed.PdfFileAdapter

/** The search screen, opened from the home toolbar's search icon over stored files. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterTest {
    private lateinit var activity: MainActivity
    private lateinit var fragment: SearchFragment
    private lateinit var screen: View
    /**
     * Both getters look the views up again on each read, so they always see the adapter's current
     * list.
     */
    private val list get() = screen.findViewById<RecyclerView>(R.id.rvFileRecyclerview)
    private val shown get() = (list.adapter as PdfFileAdapter).currentList.map { it.name }

    /**
     * Tries up to 200 times, 25 ms apart, with the main looper idled in between, about 5 s in all.
     * On timeout it returns quietly and the next assertion reports the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Before
    fun openSearchOverStoredFiles() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        // Robolectric runs no manifest providers, so Firebase is set up by hand before the
        // activity starts.
        com.google.firebase.FirebaseApp.initializeApp(app)
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the start-up and navigation work posted to the main looper run, so that
        // HomeFragment is the primary navigation fragment for the cast below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        runBlocking {
            // Ids run 1 to 3. Two names hold "report" in different cases and notes.txt holds it
            // not at all, which the case test relies on.
            listOf("Report 2024.pdf" to "application/pdf", "notes.txt" to "text/plain", "old_report.docx" to "application/msword")
                .forEachIndexed { i, (name, mime) ->
                    home.getViewModel().fileDataRepository.saveFilesToDB(FileEntity(i + 1L, "/docs/$name", null, name, 1L, mime, 1L, false))
                }
        }
        home.toolBarBinding.searchIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment = navHost.childFragmentManager.primaryNavigationFragment as SearchFragment
        screen = fragment.requireView()
        // With nothing typed, all three stored files must be listed before any test types.
        waitUntil { shown.size == 3 }
    }

    /**
     * setText fires the field's text listeners and idling runs what they post; callers still wait
     * for list changes that arrive later.
     */
    private fun type(text: String) {
        screen.findViewById<EditText>(R.id.etSearch).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typingPartOfANameInAnotherCaseListsExactlyTheMatchesAndNoMatchShowsTheEmptyState() {
        // Matching ignores case and takes any part of the name: REPORT finds Report 2024.pdf and
        // old_report.docx but not notes.txt.
        type("REPORT")
        waitUntil { shown.size == 2 }
        assertEquals(setOf("Report 2024.pdf", "old_report.docx"), shown.toSet())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.emptyFileLayout).visibility)

        type("zzz")
        // Checked right after the idle with no wait, so the empty state must show as soon as
        // main-looper work has run.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyFileLayout).visibility)
        type("")
        waitUntil { shown.size == 3 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.emptyFileLayout).visibility)
    }

    @Test
    fun whenTheLastStoredFileIsGoneTheListEmptiesAndASearchFindsNothing() {
        // Feeds an empty list to search.DatabaseFilesHandler built on this fragment, as the
        // database delivers when no file is stored.
        search.DatabaseFilesHandler(fragment).invoke(emptyList<FileEntity>())
        waitUntil { shown.isEmpty() }
        assertEquals(emptyList<String>(), shown)
        type("report")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyFileLayout).visibility)
    }

    @Test
    fun aTapOpensTheFile() {
        type("notes")
        waitUntil { shown == listOf("notes.txt") }
        // The RecyclerView creates view holders only on layout, so it is measured and laid out at
        // 480 by 2000 px; without this, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        (list.findViewHolderForAdapterPosition(0) as PdfFileAdapter.FileViewHolder).binding.wrapper.performClick()
        // nextStartedActivity takes the next recorded intent; if the tap started nothing it is
        // null and the !! fails.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewFiles_Activity::class.java.name, started.component!!.className)
        // The extras name, path and fileType carry the file's name, stored path and MIME type.
        assertEquals(listOf("notes.txt", "/docs/notes.txt", "text/plain"),
            listOf(started.getStringExtra("name"), started.getStringExtra("path"), started.getStringExtra("fileType")))
    }
}
