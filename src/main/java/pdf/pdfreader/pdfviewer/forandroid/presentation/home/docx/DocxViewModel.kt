/*
 * A ViewModel for docx files whose companion functions keep favourite and recent-file records in
 * step with a FileDataRepository. toggleFavourite copies a FileEntity into a FavouriteFileEntity
 * and asks the repository whether it is already bookmarked. It then either saves or removes the
 * favourite, and writes the entity back through updateFileEntityDatabase with the bookmarked flag
 * set to match. addToRecent copies the entity into a RecentFileEntity stamped with the current
 * time, and removes any existing record before saving it again. Both functions suspend, so callers
 * must run them inside a coroutine.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.Date
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository

class DocxViewModel(
    val repository: FileDataRepository,
    context: Context?
) : ViewModel() {
    private val TAG = "DocxViewModel"

    companion object {

        @JvmStatic
        suspend fun toggleFavourite(viewModel: DocxViewModel, fileEntity: FileEntity) {
            val favouriteFileEntity = FavouriteFileEntity(
                fileEntity.id,
                fileEntity.path,
                fileEntity.uri,
                fileEntity.name,
                fileEntity.dateTime,
                fileEntity.mimeType,
                fileEntity.size,
                fileEntity.bookmarked
            )

            // On Android 10 (Q) and older the lookup goes by path, and on later versions by id; a
            // null result means no favourite record exists.
            val isBookmarked =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) viewModel.repository.isItemBookmarkedQ(
                    fileEntity.path
                )
                else viewModel.repository.isItemBookmarked(fileEntity.id)
            // With no record, the favourite is saved and the entity is marked bookmarked = true.
            if (isBookmarked == null) {
                viewModel.repository.saveFavouriteFilesToDB(favouriteFileEntity)
                // Update the original fileEntity in the database by marking it as bookmarked or not.
                val newFileEntity = fileEntity.copy(bookmarked = true)
                viewModel.updateFileEntityDatabase(newFileEntity)
            } else {
                Log.e(viewModel.TAG, "insertFavouriteItemToDB: file exist in the db")
                // If removal throws, the update below is skipped, so the entity keeps its current
                // bookmarked flag.
                try {
                    viewModel.repository.removeFileInFavourite(favouriteFileEntity)
                    // Update the original fileEntity in the database by marking it as bookmarked or not.
                    val newFileEntity = fileEntity.copy(bookmarked = false)
                    viewModel.updateFileEntityDatabase(newFileEntity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        suspend fun addToRecent(viewModel: DocxViewModel, fileEntity: FileEntity) {
            // Date().time is the current epoch time in milliseconds.
            val recentFileEntity = RecentFileEntity(
                fileEntity.id,
                fileEntity.path,
                fileEntity.uri,
                fileEntity.name,
                fileEntity.dateTime,
                fileEntity.mimeType,
                fileEntity.size,
                fileEntity.bookmarked,
                Date().time
            )

            val isRecent = viewModel.repository.isFileAlreadyOnRecent(fileEntity.id)
            if (isRecent == null) {
                Log.e(viewModel.TAG, "insertRecentItemToDB: file added")
                viewModel.repository.saveRecentFilesToDB(recentFileEntity)
            } else {
                Log.e(viewModel.TAG, "insertRecentItemToDB: file exist in the db")
                // The record is removed and then saved again so that it carries the new timestamp;
                // if the removal throws, the save is skipped.
                try {
                    viewModel.repository.removeFileInRecent(recentFileEntity)
                    viewModel.repository.saveRecentFilesToDB(recentFileEntity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    @JvmField val files = MutableLiveData<List<FileEntity>>()


    /**
     * Persists the changed entity through the repository.
     */
    suspend fun updateFileEntityDatabase(fileEntity: FileEntity) {
        repository.updateFileEntityDB(fileEntity)
        liveData {
            emit(files.value)
        }
    }

}
