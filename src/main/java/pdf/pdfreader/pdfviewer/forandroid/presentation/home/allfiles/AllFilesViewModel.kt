/*
 * Toggles a file's favourite state and records the file as recently opened, writing everything
 * through FileDataRepository. The favourite path first looks up whether the file is already
 * favourited, then either removes it and marks the file unbookmarked, or saves it and marks it
 * bookmarked. Both outcomes persist the flag through updateFileEntityDatabase. The recent path
 * deletes and re-saves an existing entry so that its timestamp is refreshed. Static companion
 * wrappers let Java code call the private suspend methods with an explicit view model instance.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles

import android.content.Context
import android.util.Log
import allfiles.GetAllFileThroughDatabaseCoroutine
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository

class AllFilesViewModel constructor(
    val fileDataRepository: FileDataRepository,
    context: Context,
) : ViewModel() {

    private val tag = "AllFilesViewModel"
    @JvmField val allFiles = MutableLiveData<List<FileEntity>>()

    /**
     * Writes the given entity through the repository; the favourite toggle passes a copy whose
     * bookmarked flag has already been flipped.
     */
    suspend fun updateFileEntityDatabase(item: FileEntity) {
        fileDataRepository.updateFileEntityDB(item)
        liveData {
            try {
                emit(GetAllFileThroughDatabaseCoroutine(this@AllFilesViewModel))
            } catch (e: Exception) {
            }

        }
    }

    private suspend fun insertFavouriteItemToDB(singleModel: FileEntity) {
        // The favourite record copies every shown field of the file entity in constructor order,
        // including the current bookmarked value.
        val favouriteFileEntity = FavouriteFileEntity(
            singleModel.id,
            singleModel.path,
            singleModel.uri,
            singleModel.name,
            singleModel.dateTime,
            singleModel.mimeType,
            singleModel.size,
            singleModel.bookmarked
        )
        // Any non-null lookup result counts as already favourited; the key is the path on API 29
        // (Q) and below and the id on API 30 and above.
        val fileExist: Any? = when {
            android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q -> {
                //Android Q
                fileDataRepository.isItemBookmarkedQ(singleModel.path)
            }
            else -> {
                //Android R and above
                fileDataRepository.isItemBookmarked(singleModel.id)
            }
        }

        // Each call flips the state: a favourited file is removed and stored with bookmarked
        // false, otherwise it is saved and stored with bookmarked true. If the removal throws, the
        // stack trace is printed and the flag update is skipped.
        if (fileExist != null) {
            Log.e(tag, "insertFavouriteItemToDB: file exist in the db")
            try {
                //remove file from database
                fileDataRepository.removeFileInFavourite(favouriteFileEntity)
                //markAsUnBookmarked
                updateFileEntityDatabase(
                    singleModel.copy(bookmarked = false)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            //file not exist add to db
            fileDataRepository.saveFavouriteFilesToDB(favouriteFileEntity)
            //markBookmarked
            updateFileEntityDatabase(
                singleModel.copy(bookmarked = true)
            )
        }
    }

    private suspend fun insertRecentItemToDB(singleModel: FileEntity) {
        // The final argument is the current time in milliseconds, stamping when the file was
        // opened.
        val recentEntity = RecentFileEntity(
            singleModel.id,
            singleModel.path,
            singleModel.uri,
            singleModel.name,
            singleModel.dateTime,
            singleModel.mimeType,
            singleModel.size,
            singleModel.bookmarked,
            java.util.Date().time
        )
        // Unlike the favourite lookup, this one always uses the id, whatever the SDK level.
        val fileExist: Any? = fileDataRepository.isFileAlreadyOnRecent(
            singleModel.id
        )

        if (fileExist == null) {
            Log.e(tag, "insertRecentItemToDB: file added")
            //File not in database add to DB
            fileDataRepository.saveRecentFilesToDB(recentEntity)
        } else {
            //file already exist in DB: remove it and save it again with the new time
            Log.e(tag, "insertRecentItemToDB: file exist in the db")
            try {
                // The entry is removed before it is saved again, so the stored entry carries the
                // new timestamp.
                fileDataRepository.removeFileInRecent(recentEntity)
                //update time date to ot recent list if file already exist
                fileDataRepository.saveRecentFilesToDB(recentEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both wrappers only forward to the instance method of the same name on the given view model.
     */
    companion object {
        /** The static forms the Java handlers and continuations call. */
        @JvmStatic
        suspend fun insertFavouriteItemToDB(viewModel: AllFilesViewModel, item: FileEntity) =
            viewModel.insertFavouriteItemToDB(item)

        @JvmStatic
        suspend fun insertRecentItemToDB(viewModel: AllFilesViewModel, item: FileEntity) =
            viewModel.insertRecentItemToDB(item)
    }
}
