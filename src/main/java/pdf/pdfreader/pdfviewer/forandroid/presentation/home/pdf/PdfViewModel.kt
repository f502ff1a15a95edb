/*
 * Tracks per-file user state for the PDF list, toggling a file's favourite flag and recording
 * recent opens through FileDataRepository. Each toggle or open first checks whether a matching
 * favourite or recent row already exists, then removes or saves that row. The favourite toggle
 * also writes the file entity back with its bookmarked flag flipped. The state-changing methods
 * are suspend functions, so callers must run them inside a coroutine.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.files.GetAllFilesCoroutine
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository
import java.io.IOException
import java.util.Date

class PdfViewModel(
    val fileDataRepository: FileDataRepository,
    private val dataStorePreferencesRepo: DataStorePreferencesRepository,
    context: Context
) : ViewModel() {

    private val tag = "PdfViewModel"
    @JvmField val fileEntitiesLiveData = MutableLiveData<List<FileEntity>>()

    /**
     * The repository write runs first, and any exception it throws propagates to the caller;
     * insertFavouriteItemToDB wraps only some of its calls to this method in try.
     */
    suspend fun updateFileEntityDatabase(fileEntity: FileEntity) {
        fileDataRepository.updateFileEntityDB(fileEntity)

        liveData<Nothing> {
            try {
                val pdfListData = GetAllFilesCoroutine().suspendFun(fileDataRepository).toMutableList()
                pdfListData.sortedByDescending {

                    it.dateTime
                }

            } catch (e: IOException) {
                null
            }
        }

    }


    /**
     * Acts as a toggle: if a favourite row exists it is removed and the entity is stored with
     * bookmarked=false, otherwise a row is saved and the entity is stored with true. The
     * FavouriteFileEntity itself carries the incoming bookmarked value, not the new one.
     */
    suspend fun insertFavouriteItemToDB(file: FileEntity) {
        var isFavourite = file.bookmarked
        val favouriteFileEntity = FavouriteFileEntity(
            file.id,
            file.path,
            file.uri,
            file.name,
            file.dateTime,
            file.mimeType,
            file.size,
            file.bookmarked
        )
        // Q is API 29, so on Android 10 and lower an existing favourite is looked up by path, and
        // above that by id.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val isBookmarked = fileDataRepository.isItemBookmarkedQ(
                file.path
            )
            if (isBookmarked != null) {
                Log.e(tag, "insertFavouriteItemToDB: file exist in the db")
                // If removal throws, the early return skips the entity update, so the bookmarked
                // flag is not flipped while the favourite row may remain.
                try {
                    isFavourite = false
                    fileDataRepository.removeFileInFavourite(favouriteFileEntity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // A failed update is only printed, which can leave the favourite table and the
                // file entity disagreeing.
                try {
                    updateFileEntityDatabase(file.copy(bookmarked = isFavourite))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                isFavourite = true
                // This branch has no try, so a failing save or update propagates to the caller.
                fileDataRepository.saveFavouriteFilesToDB(favouriteFileEntity)
                updateFileEntityDatabase(file.copy(bookmarked = isFavourite))
            }
        } else {
            val isBookmarked = fileDataRepository.isItemBookmarked(file.id)
            if (isBookmarked != null) {
                Log.e(tag, "insertFavouriteItemToDB: file exist in the db")
                try {
                    isFavourite = false
                    fileDataRepository.removeFileInFavourite(favouriteFileEntity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    updateFileEntityDatabase(file.copy(bookmarked = isFavourite))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                isFavourite = true

                fileDataRepository.saveFavouriteFilesToDB(favouriteFileEntity)
                updateFileEntityDatabase(file.copy(bookmarked = isFavourite))
            }
        }
    }


    /**
     * Keeps at most one recent row per id and stamps it with Date().time, in milliseconds, at call
     * time. An existing row is deleted and saved again, so a reopened file gets the newer time.
     */
    suspend fun insertRecentItemToDB(
        fileEntity: FileEntity
    ) {
        val recentFile = RecentFileEntity(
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
        val isFileAlreadyOnRecent = fileDataRepository.isFileAlreadyOnRecent(fileEntity.id)
        if (isFileAlreadyOnRecent == null) {
            Log.e(tag, "insertRecentItemToDB: file added")
            fileDataRepository.saveRecentFilesToDB(recentFile)
        } else {
            Log.e(tag, "insertRecentItemToDB: file exist in the db")
            try {
                // If deletion fails the old row stays and the method returns without saving.
                fileDataRepository.removeFileInRecent(recentFile)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                fileDataRepository.saveRecentFilesToDB(recentFile)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
