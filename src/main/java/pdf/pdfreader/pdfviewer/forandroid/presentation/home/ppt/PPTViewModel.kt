package pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt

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

/**
 * Runs the favourite and recent-file actions for PPT files through the repository, as suspend
 * calls that callers must launch from a coroutine.
 */
class PPTViewModel(val fileDataRepository: FileDataRepository, context: Context) :
    ViewModel() {
    val tag = "PPTViewModel"

    @JvmField val files = MutableLiveData<List<FileEntity>>()


    /**
     * Writes the given entity back through the repository, so the stored bookmarked flag matches
     * whatever copy the caller passes in.
     */
    suspend fun updateFileEntityDatabase(fileData: FileEntity) {
        fileDataRepository.updateFileEntityDB(fileData)

        liveData {
            val data = fileDataRepository.retrievedPPTsFromRoomDb()
            emit(data.map { it })
        }
    }


    /**
     * Toggles the favourite state: an existing bookmark record is removed and the file saved with
     * bookmarked false, otherwise a favourite row is added and the file saved with bookmarked
     * true.
     */
    suspend fun insertFavouriteItemToDB(fileData: FileEntity) {
        // The favourite row copies every field of the input, including its current bookmarked
        // value rather than the toggled one.
        val favouriteFileEntity = FavouriteFileEntity(
            fileData.id,
            fileData.path,
            fileData.uri,
            fileData.name,
            fileData.dateTime,
            fileData.mimeType,
            fileData.size,
            fileData.bookmarked
        )

        // On API 29 and below the lookup is by path, and on later versions it is by id, so a null
        // result means no bookmark is found under that key.
        val isItemInDb =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                fileDataRepository.isItemBookmarkedQ(fileData.path)
            } else {
                fileDataRepository.isItemBookmarked(fileData.id)
            }

        if (isItemInDb != null) {
            Log.e(tag, "insertFavouriteItemToDB: file exist in the db")
            // A failure in removal or update is printed and swallowed, so the caller sees no error
            // and the bookmark flag may be left unchanged.
            try {
                fileDataRepository.removeFileInFavourite(favouriteFileEntity)

                updateFileEntityDatabase(fileData.copy(bookmarked = false))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // Unlike the removal branch, exceptions here propagate to the caller.
            fileDataRepository.saveFavouriteFilesToDB(favouriteFileEntity)
            updateFileEntityDatabase(fileData.copy(bookmarked = true))
        }
    }

    /**
     * Records the file as recently opened, keeping at most one row per file id.
     */
    suspend fun insertRecentItemToDB(fileData: FileEntity) {
        // The last field is the current time in epoch milliseconds, taken when this call runs.
        val recentDbEntity = RecentFileEntity(
            fileData.id,
            fileData.path,
            fileData.uri,
            fileData.name,
            fileData.dateTime,
            fileData.mimeType,
            fileData.size,
            fileData.bookmarked,
            Date().time
        )

        //Check if the file is exist in the db
        val isItemInDb = fileDataRepository.isFileAlreadyOnRecent(fileData.id)

        // An existing entry is deleted and saved again so the stored row carries the new
        // timestamp. Errors in that branch are printed only, while a failed first insert
        // propagates.
        when (isItemInDb) {
            null -> {
                Log.e(tag, "insertRecentItemToDB: file added")
                fileDataRepository.saveRecentFilesToDB(recentDbEntity)
            }
            else -> {
                Log.e(tag, "insertRecentItemToDB: file exist in the db")
                try {
                    fileDataRepository.removeFileInRecent(recentDbEntity)
                    fileDataRepository.saveRecentFilesToDB(recentDbEntity)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

}
