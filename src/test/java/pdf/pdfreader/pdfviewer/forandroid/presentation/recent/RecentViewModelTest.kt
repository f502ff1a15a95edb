package pdf.pdfreader.pdfviewer.forandroid.presentation.recent

import android.app.Application
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun listsOpenedFilesNewestFirstAndTheStarTogglesTheFavourite() {
        val repository = FileDataRepositoryImpl(db.getFileDAO())
        val viewModel = RecentViewModel(repository, RuntimeEnvironment.getApplication())
        val older = RecentFileEntity(1, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, false, 1_000L)
        val newer = RecentFileEntity(2, "/docs/b.txt", null, "b.txt", 20L, "text/plain", 200L, false, 2_000L)
        runBlocking {
            repository.saveRecentFilesToDB(older)
            repository.saveRecentFilesToDB(newer)
        }
        var shown: List<RecentFileEntity>? = null
        viewModel.getRecentFiles().observeForever { shown = it }
        val end = System.currentTimeMillis() + 5_000
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf(2L, 1L), shown!!.map { it.id })

        runBlocking { viewModel.toggleBookmark(newer) }
        assertEquals(2L, runBlocking { repository.isItemBookmarked(2) })
        runBlocking { viewModel.toggleBookmark(newer) }
        assertEquals(null, runBlocking { repository.isItemBookmarked(2) })
    }
}
