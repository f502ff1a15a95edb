/*
 * Checks FavouriteViewModel over a real FileDataRepositoryImpl on an in-memory Room database, with
 * a plain Application so the app's own start-up never runs. A file row and its favourite copy
 * share id 7. The test observes the favourites LiveData and waits until the favourite shows. It
 * then passes the same entity to insertFavourite, which must drop it from the list and clear
 * bookmarked on the file row.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.favourite

import android.app.Application
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteViewModelTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance and closed in tearDown; main-thread queries are allowed because the
     * test reads Room from its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * Polls read for up to 5 seconds, idling the main looper between tries so posted LiveData
     * values arrive; it returns the last read even on timeout, so the assertion shows the real
     * value.
     */
    private fun <T> settle(read: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        while (!until(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return read()
    }

    @Test
    fun removingAFavouriteDropsItFromTheScreenAndClearsTheFilesStar() {
        val repository = FileDataRepositoryImpl(db.getFileDAO())
        val viewModel = FavouriteViewModel(repository, app)
        val favourite = FavouriteFileEntity(7, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, true)
        runBlocking {
            repository.saveFilesToDB(FileEntity(7, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, true))
            repository.saveFavouriteFilesToDB(favourite)
        }
        val shown = mutableListOf<List<FavouriteFileEntity>>()
        viewModel.getFavouriteFiles().observeForever { shown += it }
        assertEquals(listOf(favourite), settle({ shown.lastOrNull() }) { it != null })

        runBlocking { viewModel.insertFavourite(favourite) }

        assertEquals(emptyList<FavouriteFileEntity>(), settle({ shown.last() }) { it.isEmpty() })
        // single also checks that exactly one file row remains.
        assertFalse(runBlocking { repository.getSavedFiles().first() }.single().bookmarked)
    }
}
