/*
 * Exposes the favourites list and toggles a file's favourite state. getFavouriteFiles turns the
 * repository's bookmarked-files flow into LiveData. insertFavourite first asks the repository
 * whether the file is already bookmarked, then either removes the favourite or saves it, and in
 * both cases writes the matching bookmarked flag back to the file's FileEntity. The companion
 * function gives a static way to reach the same toggle.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.favourite

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository

@HiltViewModel
class FavouriteViewModel @Inject constructor(fileDataRepository: FileDataRepository, @ApplicationContext context: Context) : ViewModel() {

    private val repository = fileDataRepository

    /**
     * The liveData block starts when the LiveData is observed, and emitSource relays every list
     * the flow emits for as long as it stays active.
     */
    fun getFavouriteFiles() = liveData {
        emitSource(repository.getBookmarkedFiles().asLiveData())
    }

    suspend fun insertFavourite(model: FavouriteFileEntity) {
        val fileEntity = FileEntity(
            id = model.id,
            path = model.path,
            uri = model.uri,
            name = model.name,
            dateTime = model.dateTime,
            mimeType = model.mimeType,
            bookmarked = model.bookmarked,
            size = model.size
        )
        // The lookup is by path on API 29 (Q) and below, and by id above that. Because of <=, a
        // device on exactly Q uses the path query.
        val resultFound = if (SDK_INT <= Build.VERSION_CODES.Q) {
            repository.isItemBookmarkedQ(fileEntity.path)
        } else {
            repository.isItemBookmarked(fileEntity.id)
        }
        // A non-null result means the file is already a favourite, so the call removes it, and a
        // second call with the same file adds it back.
        if (resultFound != null) {
            // Only the removal path is caught: if removeFileInFavourite throws, the trace is
            // printed and the bookmarked flag stays unchanged. A failure while saving propagates
            // to the caller.
            try {
                repository.removeFileInFavourite(model)
                updateFileEntity(fileEntity.copy(bookmarked = false))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else {
            repository.saveFavouriteFilesToDB(model.copy())
            // Keeps the file table's bookmarked flag in step with the favourites table just
            // written.
            updateFileEntity(fileEntity.copy(bookmarked = true))
        }
    }

    private suspend fun updateFileEntity(
        entity: FileEntity,
    ) {
        repository.updateFileEntityDB(entity)
    }

    companion object {
        /**
         * A suspend function, so callers need a coroutine; it only delegates to insertFavourite on
         * the given instance.
         */
        @JvmStatic
        suspend fun insertFavouriteItemToDB(viewModel: FavouriteViewModel, model: FavouriteFileEntity) =
            viewModel.insertFavourite(model)
    }
}
