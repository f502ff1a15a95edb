/*
 * Runs HomeViewModel.scanExternalStorage over a small tree written into Robolectric's external
 * storage and checks the rows it leaves in an in-memory Room database. setUp resets FileProvider's
 * cache, builds the database and repository, and writes five documents plus one image under
 * Download, with one more document under Download/old. Each scan gets a new view model through
 * newViewModel, whose preferences live in a DataStore on the IO scope. scan reports whether the
 * completion callback ran, and savedNames reads the stored names.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.app.Application
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.home.handlers.LegacyStorageCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl
import java.io.File

/** The home scan (device storage walk) into the file_entity table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScanTest {
    /**
     * Runs DataStore's work; SupervisorJob keeps one failing child from cancelling the rest, and
     * tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var app: Application
    private lateinit var db: AppDatabase
    private lateinit var repository: FileDataRepositoryImpl

    @Before
    fun setUp() {
        // FileProvider keeps each authority's storage root for the process; every test has its own
        @Suppress("UNCHECKED_CAST")
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<String, Any>).clear()
        app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        repository = FileDataRepositoryImpl(db.fileDAO)
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Download/old").mkdirs()
        listOf("report.pdf", "letter.docx", "sheet.xlsx", "slides.pptx", "notes.txt", "photo.png")
            .forEach { File(storage, "Download/$it").writeText("x") }
        // The subfolder document checks that the walk goes below the top level, and photo.png
        // checks that non-documents are skipped, which gives six expected rows.
        File(storage, "Download/old/budget.xls").writeText("x")
    }

    @After
    fun tearDown() {
        db.close()
        scope.cancel()
    }

    private fun newViewModel() = HomeViewModel(
        repository,
        DataStorePreferencesRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(app.filesDir, "home.preferences_pb") }),
        app
    )

    /**
     * completed is read once scanExternalStorage returns, so it is true only when the callback ran
     * before that return.
     */
    private fun scan(viewModel: HomeViewModel): Boolean = runBlocking {
        var completed = false
        viewModel.scanExternalStorage(LegacyStorageCallback { completed = true })
        completed
    }

    private fun savedNames() = runBlocking { repository.getSavedFiles().first().map { it.name } }

    @Test
    fun scanStoresTheDocumentsAndLeavesOtherFilesOut() {
        assertTrue(scan(newViewModel()))

        assertEquals(
            setOf("report.pdf", "letter.docx", "sheet.xlsx", "slides.pptx", "notes.txt", "budget.xls"),
            savedNames().toSet()
        )
        val pdf = runBlocking { repository.getSavedFiles().first() }.single { it.name == "report.pdf" }
        assertEquals("application/pdf", pdf.mimeType)
        // The uri is a content URI under the app's FileProvider authority, not a file path.
        assertTrue(pdf.uri!!.startsWith("content://pdf.pdfreader.pdfviewer.forandroid.com.me.shareFile/"))
    }

    @Test
    fun rescanOnALaterStartAddsNoDuplicateRow() {
        scan(newViewModel())
        // The second view model stands for a later start; six rows after two scans means the
        // existing rows were matched, not inserted again.
        scan(newViewModel())

        assertEquals(6, savedNames().size)
    }

    @Test
    fun aSameNamedFileInAnotherFolderIsStoredToo() {
        File(Environment.getExternalStorageDirectory(), "Download/old/report.pdf").writeText("y")
        scan(newViewModel())

        // Two rows named report.pdf show that a row is identified by more than its name.
        assertEquals(2, savedNames().count { it == "report.pdf" })
    }
}
