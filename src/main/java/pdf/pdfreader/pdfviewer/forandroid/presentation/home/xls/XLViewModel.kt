/*
 * Keeps a file's favourite and recent-list rows in the local store in step with user actions,
 * through FileDataRepository. toggleFavourite copies the FileEntity into a favourite row and also
 * rewrites the FileEntity's bookmarked flag, so both tables change together. addToRecent copies
 * the file into a recent row stamped with the current time, and re-inserts a file that is already
 * listed. The files LiveData is never written here. Both methods suspend, so they must be called
 * from a coroutine.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository

class XLViewModel constructor(
    val fileDataRepository: FileDataRepository,
    context: Context
) : ViewModel() {
    val tag = "DocxViewModel"
    @JvmField val files: MutableLiveData<List<FileEntity>> = MutableLiveData()

    /**
     * A missing bookmark row means the file is favourited; any existing row means it is
     * unfavourited. The file's bookmarked flag follows. A failed removal is only printed.
     */
    suspend fun toggleFavourite(file: FileEntity) {
        // Built before the lookup because both branches need it, one to save and the other to
        // remove, and the bookmarked value it carries is the state from before the toggle.
        val item = FavouriteFileEntity(
            file.id, file.path, file.uri, file.name, file.dateTime, file.mimeType,
            file.size, file.bookmarked
        )
        // Up to Android Q favourites are matched by path (scanned files there all have id 0).
        if ((if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) fileDataRepository.isItemBookmarkedQ(file.path) else fileDataRepository.isItemBookmarked(file.id)) == null) {
            fileDataRepository.saveFavouriteFilesToDB(item)
            // copy keeps every other field, so only the bookmarked flag of the stored FileEntity
            // changes.
            fileDataRepository.updateFileEntityDB(file.copy(bookmarked = true))
        } else {
            Log.e(tag, "insertFavouriteItemToDB: file exist in the db")
            try {
                // Removal runs first, so if it throws, the flag update is skipped and the
                // FileEntity stays marked bookmarked.
                fileDataRepository.removeFileInFavourite(item)
                fileDataRepository.updateFileEntityDB(file.copy(bookmarked = false))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun addToRecent(file: FileEntity) {
        val recentFile = RecentFileEntity(
            file.id, file.path, file.uri, file.name, file.dateTime, file.mimeType,
            file.size, file.bookmarked, Date().time
        )
        // The lookup is by id on every SDK level, unlike the path lookup toggleFavourite uses up
        // to Q.
        if (fileDataRepository.isFileAlreadyOnRecent(file.id) == null) {
            Log.e(tag, "insertRecentItemToDB: file added")
            fileDataRepository.saveRecentFilesToDB(recentFile)
        } else {
            Log.e(tag, "insertRecentItemToDB: file exist in the db")
            try {
                // Removing and then saving replaces the old row with one stamped by Date().time.
                // If removal throws, the save is skipped and the old row and its old time stay.
                fileDataRepository.removeFileInRecent(recentFile)
                fileDataRepository.saveRecentFilesToDB(recentFile)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
