package pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl

/** The XLS tab's star: it toggles the favourite row and the file's bookmarked flag together. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XLViewModelTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun starTogglesTheFavouriteAndTheBookmarkedFlag() = runBlocking {
        val repository = FileDataRepositoryImpl(db.getFileDAO())
        val sheet = FileEntity(7, "/d/t.xlsx", null, "t.xlsx", 1L, "application/vnd.ms-excel", 10L)
        repository.saveFilesToDB(sheet)
        val viewModel = XLViewModel(repository, RuntimeEnvironment.getApplication())

        viewModel.toggleFavourite(sheet)
        assertEquals(listOf(7L), repository.getBookmarkedFiles().first().map { it.id })
        assertEquals(true, repository.getSavedFiles().first().single().bookmarked)

        viewModel.toggleFavourite(repository.getSavedFiles().first().single())
        assertEquals(emptyList<Long>(), repository.getBookmarkedFiles().first().map { it.id })
        assertEquals(false, repository.getSavedFiles().first().single().bookmarked)
    }
}
