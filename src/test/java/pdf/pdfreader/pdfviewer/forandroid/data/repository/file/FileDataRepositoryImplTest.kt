/*
 * Runs FileDataRepositoryImpl over the DAO of a fresh in-memory Room AppDatabase and walks the
 * saved, favourite and recent tables in one test: saving, updating and searching files, adding and
 * removing a favourite, and ordering recent entries. Each presence lookup returns the matching id
 * or path, or null when nothing matches.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity

/** The file repository over the generated FileDAO_Impl on an in-memory Room AppDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDataRepositoryImplTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: FileDataRepository

    @Before
    fun setUp() {
        // In memory, so each test starts empty; the database is closed after each test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        repository = FileDataRepositoryImpl(db.getFileDAO())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun savesFilesTogglesAFavouriteAndListsRecentFilesNewestFirst() = runBlocking {
        val a = FileEntity(1, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L)
        val b = FileEntity(2, "/docs/b.txt", null, "b.txt", 20L, "text/plain", 200L)
        repository.saveFilesToDB(a)
        repository.saveFilesToDB(b)
        // The update replaces entity 1 with its bookmarked copy; all other fields are equal, so
        // the list below must hold that copy.
        repository.updateFileEntityDB(a.copy(bookmarked = true))
        // Sorting by id keeps the check independent of the order the DAO returns.
        assertEquals(listOf(a.copy(bookmarked = true), b), repository.getSavedFiles().first().sortedBy { it.id })
        // Only "b.txt" contains "b.", so the search yields b alone.
        assertEquals(listOf(b), repository.searchFiles("b.").first())

        val favourite = FavouriteFileEntity(1, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, true)
        repository.saveFavouriteFilesToDB(favourite)
        assertEquals(1L, repository.isItemBookmarked(1))
        assertEquals("/docs/a.pdf", repository.isItemBookmarkedQ("/docs/a.pdf"))
        assertEquals(listOf(favourite), repository.getFavouriteFilesFromDB())
        repository.removeFileInFavourite(favourite)
        // After removal both the id lookup and the favourite list are empty again.
        assertNull(repository.isItemBookmarked(1))
        assertEquals(emptyList<FavouriteFileEntity>(), repository.getBookmarkedFiles().first())

        repository.saveRecentFilesToDB(RecentFileEntity(1, "/docs/a.pdf", null, "a.pdf", 10L, "application/pdf", 100L, false, 1_000L))
        repository.saveRecentFilesToDB(RecentFileEntity(2, "/docs/b.txt", null, "b.txt", 20L, "text/plain", 200L, false, 2_000L))
        // Entity 2, with 2_000 as its last field, comes before entity 1 with 1_000.
        assertEquals(listOf(2L, 1L), repository.getRecentFiles().first().map { it.id })
        assertEquals(2L, repository.isFileAlreadyOnRecent(2))
        assertNull(repository.isFileAlreadyOnRecent(3))
    }
}
