/*
 * Runs RecentViewModel under Robolectric over a real FileDataRepositoryImpl whose DAO comes from
 * an in-memory Room AppDatabase. One test saves two recent rows and observes getRecentFiles to
 * check newest-first order. It then toggles one row's bookmark twice through the view model and
 * reads the result back from the repository. The other test answers MediaStore queries from a
 * fixed one-row cursor, runs loadRecentFiles and checks the modified time that ends up stored.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.recent

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test starts on an empty database.
     * Main-thread queries are allowed because the runBlocking repository calls run on the test
     * thread, which Robolectric treats as the main looper thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun listsOpenedFilesNewestFirstAndTheStarTogglesTheFavourite() {
        val repository = FileDataRepositoryImpl(db.getFileDAO())
        val viewModel = RecentViewModel(repository, RuntimeEnvironment.getApplication())
        // The two rows differ in id, path, name, size and type and in the final value, 1_000
        // against 2_000; the assertion below expects id 2 ahead of id 1.
        val older = RecentFileEntity(1, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, false, 1_000L)
        val newer = RecentFileEntity(2, "/docs/b.txt", null, "b.txt", 20L, "text/plain", 200L, false, 2_000L)
        runBlocking {
            repository.saveRecentFilesToDB(older)
            repository.saveRecentFilesToDB(newer)
        }
        var shown: List<RecentFileEntity>? = null
        viewModel.getRecentFiles().observeForever { shown = it }
        // Observers are notified by main-looper work, so the loop idles the looper and sleeps 5 ms
        // until a value arrives or 5 s pass; on timeout shown stays null and the !! below fails
        // the test.
        val end = System.currentTimeMillis() + 5_000
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf(2L, 1L), shown!!.map { it.id })

        // The first toggle leaves row 2 bookmarked, so isItemBookmarked answers its id 2; the
        // second toggle removes it and the answer is null.
        runBlocking { viewModel.toggleBookmark(newer) }
        assertEquals(2L, runBlocking { repository.isItemBookmarked(2) })
        runBlocking { viewModel.toggleBookmark(newer) }
        assertEquals(null, runBlocking { repository.isItemBookmarked(2) })
    }

    @Test
    fun theRescanAfterAStarStoresModifiedDatesInMilliseconds() {
        // date_modified is given in seconds, as MediaStore stores it, so 1_700_000_000 s must be
        // saved as 1_700_000_000_000 ms.
        val rows = MatrixCursor(arrayOf("_id", "_data", "_display_name", "date_modified", "mime_type", "_size"))
        rows.addRow(arrayOf<Any>(7L, "/docs/c.pdf", "c.pdf", 1_700_000_000L, "application/pdf", 300L))
        // Every query against the MediaStore authority gets this same cursor, whatever URI,
        // projection, selection or sort is asked for.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor = rows
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val repository = FileDataRepositoryImpl(db.getFileDAO())
        runBlocking { RecentViewModel(repository, RuntimeEnvironment.getApplication()).loadRecentFiles() }
        // single() fails unless exactly one saved file came from the one cursor row.
        assertEquals(1_700_000_000_000L, runBlocking { repository.getSavedFiles().first() }.single().dateTime)
    }
}
