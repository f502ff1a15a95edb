/*
 * Keeps favourite and recent-file tables in step with the file table through FileDataRepository.
 * insertFavouriteItemToDB works as a toggle: it looks up an existing favourite, then either
 * removes or saves it, and passes a copy of the file with the flipped bookmarked flag to
 * updateFileEntityDatabase. insertRecentItemToDB stamps the entry with the current time, replacing
 * any earlier entry for the same id.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt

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

class TextFilesViewModel(val fileRepository: FileDataRepository, context: Context) :
    ViewModel() {
    private val tag = "DocxViewModel"
    /**
     * Meant to hold the list returned by getAllDoc after a file row is updated.
     */
    @JvmField val files = MutableLiveData<List<FileEntity>>()

    suspend fun updateFileEntityDatabase(file:FileEntity){
        fileRepository.updateFileEntityDB(file)
        liveData<List<FileEntity>> {
            files.postValue(fileRepository.getAllDoc())
        }
    }

    suspend fun insertFavouriteItemToDB(file: FileEntity){
        // Carries every field of the file, so the same object serves for both removal and
        // insertion.
        val favouriteFiles = FavouriteFileEntity(file.id,
            file.path,
            file.uri,
            file.name,
            file.dateTime,
            file.mimeType,
            file.size,
            file.bookmarked)
        // On API 29 and below the existing favourite is found by path; on newer versions it is
        // found by id.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // API 29 and below
            val fileAlreadyInData = fileRepository.isItemBookmarkedQ(file.path)
            // A non-null result means the file is already a favourite, so this call un-favourites
            // it. If removal throws, the exception is only printed and the file row keeps its old
            // bookmarked value.
            if (fileAlreadyInData != null) {
                Log.e(tag, "insertFavouriteItemToDB: file exist in the db", )
                try {
                    fileRepository.removeFileInFavourite(favouriteFiles)
                    val updatedFileItem = file.copy(bookmarked = false)
                    updateFileEntityDatabase(updatedFileItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // Not found, so the favourite is added and the file row is saved with bookmarked
                // set to true.
                fileRepository.saveFavouriteFilesToDB(favouriteFiles)
                val updatedFileItem = file.copy(bookmarked = true)
                updateFileEntityDatabase(updatedFileItem)
            }
        }else{
            val fileAlreadyInData = fileRepository.isItemBookmarked(file.id)
            if (fileAlreadyInData != null) {
                Log.e(tag, "insertFavouriteItemToDB: file exist in the db", )
                try {
                    fileRepository.removeFileInFavourite(favouriteFiles)
                    val updatedFileItem = file.copy(bookmarked = false)
                    updateFileEntityDatabase(updatedFileItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                fileRepository.saveFavouriteFilesToDB(favouriteFiles)
                val updatedFileItem = file.copy(bookmarked = true)
                updateFileEntityDatabase(updatedFileItem)
            }
        }

    }

    suspend fun insertRecentItemToDB(file: FileEntity){
        // insert to recent table
        val  currentFile = RecentFileEntity(id=file.id,
            path=file.path,
            uri=file.uri,
            name = file.name,
            dateTime=file.dateTime,
            mimeType=file.mimeType,
            size=file.size,
            bookmarked=file.bookmarked,
            time = Date().time)
        val fileAlreadyInData = fileRepository.isFileAlreadyOnRecent(currentFile.id)
        if (fileAlreadyInData == null) {
            Log.e(tag, "insertRecentItemToDB: file added")
            fileRepository.saveRecentFilesToDB(currentFile)
        } else {
            Log.e(tag, "insertRecentItemToDB: file exist in the db")
            // Removing and then saving again replaces the old entry with this one and its new
            // time. If the removal throws, the save is skipped.
            try {
                fileRepository.removeFileInRecent(currentFile)
                fileRepository.saveRecentFilesToDB(currentFile)
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
    }
}
