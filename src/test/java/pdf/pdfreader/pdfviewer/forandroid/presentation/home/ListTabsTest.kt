/*
 * Opens the real HomeFragment under Robolectric, stores six files of five types through the home
 * view model's repository, and drives the tab fragments found in the home's child fragment
 * manager. The tab helper selects a tab and returns its single fragment. waitUntil polls while
 * idling the main looper, because Room and the adapters answer off the main thread. Tests cover
 * each tab's rows, emptying through each tab's loaded callback, one list per change after
 * revisits, no crash when leaving home, size sort from the sort sheet, the star toggle, row taps
 * that open viewers, and the more menu.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.menu.MenuAction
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
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** The home screen's All, DOCX, XLS, PPT and TXT tabs on stored files of every type. */
@RunWith(RobolectricTestRunner::class)
class ListTabsTest {
    private val application get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment
    /**
     * Read through home's view model each time, so writes go to the same repository the tabs
     * observe.
     */
    private val repository get() = home.getViewModel().fileDataRepository

    /**
     * Two sheets of different size for the sort test; the PDF serves as a file of the wrong type
     * for the emptying test.
     */
    private val bigSheet = file(1, "a.xlsx", "application/vnd.ms-excel", 1000)
    private val smallSheet = file(2, "b.xlsx", "application/vnd.ms-excel", 900)
    private val pdfFile = file(3, "c.pdf", "application/pdf", 10)

    private fun file(id: Long, name: String, mime: String, size: Long) =
        FileEntity(id, "/storage/Download/$name", "content://files/$id", name, 1_000L * id, mime, size, false)

    @Before
    fun openTheHomeScreen() {
        com.google.firebase.FirebaseApp.initializeApp(application)
        runBlocking { application.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Stored after home is shown, so the tabs receive the rows as database updates.
        runBlocking {
            listOf(bigSheet, smallSheet, pdfFile, file(4, "d.txt", "text/plain", 5),
                file(5, "e.docx", "application/msword", 5), file(6, "f.ppt", "application/vnd.ms-powerpoint", 5))
                .forEach { repository.saveFilesToDB(it) }
        }
    }

    private inline fun <reified F : Fragment> tab(position: Int): F {
        home.binding.tabLayout.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single fails if the pager keeps no fragment of the type, or two.
        return home.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Room and the list adapter work on background threads: waits (up to 5 s) until done() holds. */
    private fun waitUntil(done: () -> Boolean) {
        // Returns quietly when time runs out, so the caller's assertion reports the state reached.
        repeat(100) { if (done()) return; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun eachTabListsTheFilesOfItsType() {
        // Waits for a non-empty list, then sorts the ids so the tab's own order does not matter.
        fun shown(list: () -> List<FileEntity>): List<Long> { waitUntil { list().isNotEmpty() }; return list().map { it.id }.sorted() }
        val all = tab<allfiles.AllFilesFragment>(0)
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), shown { all.fileItemAdapter.currentList })
        val docx = tab<app.docx.DocxFragment>(2)
        assertEquals(listOf(5L), shown { docx.fileItemAdapter.currentList })
        val sheets = tab<xls.XlsFragment>(3)
        // Only the two spreadsheet rows, ids 1 and 2, belong on the XLS tab.
        assertEquals(listOf(1L, 2L), shown { sheets.fileItemAdapter.currentList })
        val slides = tab<app.ppt.home.PptFragment>(4)
        assertEquals(listOf(6L), shown { slides.fileAdapter.currentList })
        val texts = tab<textfiles.TextFilesFragment>(5)
        assertEquals(listOf(4L), shown { texts.fileItemAdapter.currentList })
    }

    @Test
    fun aTabWithNoFileOfItsTypeLeftEmptiesItsRowsAndTheListItSorts() {
        // Waits for rows, hands files to the tab's loaded callback, and waits for the rows to
        // clear. It then requires both the adapter list and the view model's list to be empty.
        fun emptied(rows: () -> List<FileEntity>, sorted: () -> List<FileEntity>?, load: (List<FileEntity>) -> Any?, files: List<FileEntity>) {
            waitUntil { rows().isNotEmpty() }
            load(files)
            waitUntil { rows().isEmpty() }
            assertEquals(listOf(emptyList<FileEntity>(), emptyList()), listOf(rows(), sorted()))
        }
        val all = tab<allfiles.AllFilesFragment>(0)
        emptied({ all.fileItemAdapter.currentList }, { all.viewModel.allFiles.value }, { allfiles.FilesLoadedHandler(all).invoke(it) }, emptyList())
        val pdfs = tab<app.files.PdfFragment>(1)
        emptied({ pdfs.fileItemAdapter.currentList }, { pdfs.viewModel.fileEntitiesLiveData.value }, { app.files.FileListLoadedCallback(pdfs).invoke(it) }, emptyList())
        val docx = tab<app.docx.DocxFragment>(2)
        // From DOCX on, a list holding only the PDF stands for a load with no file of the tab's
        // type; All and PDF get an empty list instead, since the PDF would match them.
        emptied({ docx.fileItemAdapter.currentList }, { docx.viewModel.files.value }, { app.docx.DocxLoadedCallback(docx).invoke(it) }, listOf(pdfFile))
        val sheets = tab<xls.XlsFragment>(3)
        emptied({ sheets.fileItemAdapter.currentList }, { sheets.viewModel.files.value }, { xls.XlsFilesLoadedHandler(sheets).invoke(it) }, listOf(pdfFile))
        val slides = tab<app.ppt.home.PptFragment>(4)
        emptied({ slides.fileAdapter.currentList }, { slides.getPptViewModel().files.value }, { app.ppt.home.PptFilesLoadedHandler(slides).invoke(it) }, listOf(pdfFile))
        val texts = tab<textfiles.TextFilesFragment>(5)
        emptied({ texts.fileItemAdapter.currentList }, { texts.viewModel.files.value }, { textfiles.FilesLoadedCallback(texts).invoke(it) }, listOf(pdfFile))
    }

    @Test
    fun aPageShownAgainHandlesEachChangeOnce() {
        val texts = tab<textfiles.TextFilesFragment>(5)
        waitUntil { texts.fileItemAdapter.currentList.isNotEmpty() }
        // Switching away and back twice gives the page two extra rounds of being shown.
        repeat(2) { tab<app.ppt.home.PptFragment>(4); tab<textfiles.TextFilesFragment>(5) }
        var lists = 0
        texts.viewModel.files.observeForever { lists++ }
        // Reset after subscribing, since observeForever delivers the current value at once when
        // the LiveData has one.
        lists = 0
        runBlocking { repository.saveFilesToDB(file(7, "g.txt", "text/plain", 5)) }
        waitUntil { texts.fileItemAdapter.currentList.size == 2 }
        // Extra rounds give any repeated delivery time to arrive before counting.
        repeat(20) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, lists)
    }

    @Test
    fun leavingHomeJustAfterATabShowsIsNoCrash() {
        val crashes = mutableListOf<Throwable>()
        // Kept so the finally block restores it; in between, uncaught exceptions are collected
        // instead of ending the test thread.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // the pager makes each page it keeps visible, and the user leaves for the settings within 150 ms
            (0..5).forEach { home.binding.tabLayout.getTabAt(it)!!.select(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            home.childFragmentManager.fragments.forEach { it.setMenuVisibility(true) }
            (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.navigate(R.id.settingsFragment)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // An empty list shows that no exception reached the handler while leaving home.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theSortSheetsSizeChoicesSortTheRowsBySize() {
        val sheets = tab<xls.XlsFragment>(3)
        waitUntil { sheets.fileItemAdapter.currentList.size == 2 }
        fun choose(option: Int) {
            sheets.binding!!.sortFab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Found by tag in the tab's parent fragment manager; the test clicks the option and
            // then applyBtn.
            val sheet = sheets.parentFragmentManager.findFragmentByTag("sort_dialog")!!.requireView()
            sheet.findViewById<android.view.View>(option).performClick()
            sheet.findViewById<android.view.View>(R.id.applyBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        choose(R.id.sortSizeAsc)
        // Ascending size puts smallSheet, size 900, before bigSheet, size 1000.
        waitUntil { sheets.fileItemAdapter.currentList.first() == smallSheet }
        assertEquals(listOf(smallSheet, bigSheet), sheets.fileItemAdapter.currentList)
        choose(R.id.sortSizeDesc)
        waitUntil { sheets.fileItemAdapter.currentList.first() == bigSheet }
        assertEquals(listOf(bigSheet, smallSheet), sheets.fileItemAdapter.currentList)
    }

    @Test
    fun theStarTogglesTheFavouriteAndTheBookmarkedFlag() {
        val sheets = tab<xls.XlsFragment>(3)
        val bookmarked = { runBlocking { repository.getSavedFiles().first().single { it.id == 1L }.bookmarked } }
        // Given the unstarred entity, the handler must star it; given a copy with bookmarked true,
        // it must clear the star, so the passed flag decides the direction.
        xls.BookmarkClickHandler(sheets).invoke(bigSheet)
        waitUntil { bookmarked() }
        // getBookmarkedFiles must list exactly file 1 while it is starred.
        assertEquals(listOf(1L), runBlocking { repository.getBookmarkedFiles().first().map { it.id } })
        xls.BookmarkClickHandler(sheets).invoke(bigSheet.copy(bookmarked = true))
        waitUntil { !bookmarked() }
        assertEquals(emptyList<Long>(), runBlocking { repository.getBookmarkedFiles().first().map { it.id } })
    }

    @Test
    fun aRowTapRecordsARecentFileAndOpensTheRightViewer() {
        // Tapping a spreadsheet row must record it as recent and open the document viewer with its
        // name, path, mime and two true flags.
        xls.FileItemClickHandler(tab<xls.XlsFragment>(3)).invoke(bigSheet)
        // the viewer starts once the interstitial closes
        waitUntil { runBlocking { repository.getRecentFiles().first() }.isNotEmpty() && shadowOf(activity).peekNextStartedActivity() != null }
        // Consumes the started intent so the later peek sees only the PDF reader start.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(com.galsator.alldocumentreader.activity.ViewFiles_Activity::class.java.name, viewer.component!!.className)
        assertEquals(listOf("a.xlsx", bigSheet.path, "application/vnd.ms-excel", true, true),
            listOf(viewer.getStringExtra("name"), viewer.getStringExtra("path"), viewer.getStringExtra("fileType"),
                viewer.getBooleanExtra("fromConverterApp", false), viewer.getBooleanExtra("fromAppActivity", false)))
        assertEquals(listOf(1L), runBlocking { repository.getRecentFiles().first().map { it.id } })

        // A PDF tapped on the All tab must open PDFReaderActivity with the whole entity as an
        // extra.
        allfiles.FileClickHandler(tab<allfiles.AllFilesFragment>(0)).invoke(pdfFile)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(PDFReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(pdfFile, reader.getSerializableExtra("file_entity"))
        assertTrue(reader.getBooleanExtra("file_entity_activity", false))
    }

    @Test
    fun theMoreMenuSharesTheUriAndShowsTheFileInfo() {
        val sheets = tab<xls.XlsFragment>(3)
        // Action 1 must start a chooser wrapping an intent whose stream is the row's stored uri.
        xls.FileActionHandler(sheets, bigSheet).invoke(1, MenuAction(1, "Share"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://files/1"), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Action 3 must show the file info sheet with the entity as its argument.
        xls.FileActionHandler(sheets, bigSheet).invoke(3, MenuAction(3, "File Info"))
        shadowOf(Looper.getMainLooper()).idle()
        val info = sheets.parentFragmentManager.findFragmentByTag("FileInfoBottomSheet")!!
        assertEquals(bigSheet, info.requireArguments().getSerializable("file_entity"))
    }
}
