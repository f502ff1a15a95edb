/*
 * Scans the device media store for files whose mime type belongs to any FileTypes entry and copies
 * each complete row into the repository's file table. Each row is saved with a favourite flag
 * taken from the repository's bookmark lookup at scan time. Bookmarks are toggled by copying a
 * RecentFileEntity into a FavouriteFileEntity, then either removing or saving it depending on that
 * same lookup. The recent list is exposed as LiveData built by handing the coroutine scope and
 * this view model to BookmarkedFilesCoroutine, and the companion offers static forwarding
 * wrappers.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.recent

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.recent.BookmarkedFilesCoroutine

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FileTypes

class RecentViewModel(
    private val fileDataRepository: FileDataRepository,
    private val context: Context
) :
    ViewModel() {
    val repository: FileDataRepository get() = fileDataRepository

    /** The recent files, newest first; a new list is emitted whenever the table changes. */
    fun getRecentFiles(): LiveData<List<RecentFileEntity>> = liveData {
        // The liveData builder only runs this block while the returned LiveData has an active
        // observer, so loading starts on first observation rather than at construction.
        BookmarkedFilesCoroutine.load(this, this@RecentViewModel)
    }

    suspend fun loadRecentFiles() {
        val allFiles: MutableList<String> = mutableListOf()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        )

        // Mime types from all FileTypes entries are merged and deduplicated, so two types that
        // both list "application/pdf" add a single argument and a single placeholder.
        val selectionArgs = FileTypes.values().map { it.mimeTypes }.flatten().distinct().toTypedArray()
        // One "?" placeholder per mime type argument
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN (" +
                selectionArgs.joinToString {
                    "?"
                } + ")"

        val uri = MediaStore.Files.getContentUri("external")

        // The query may return null, in which case use is skipped and nothing is written. Rows
        // come back newest-modified first, so they are saved in that order.
        val cursor = context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )

        cursor?.use {
            if (it.moveToFirst()) {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val pathColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val nameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dateColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val typeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

                do {
                    val id = it.getLong(idColumn)
                    val path = if (!it.isNull(pathColumn)) it.getString(pathColumn) else null
                    val name = if (!it.isNull(nameColumn)) it.getString(nameColumn) else null
                    // DATE_MODIFIED is in seconds; the table keeps milliseconds, as the home scan does.
                    val date = if (!it.isNull(dateColumn)) it.getLong(dateColumn) * 1000 else null
                    val type = if (!it.isNull(typeColumn)) it.getString(typeColumn) else null
                    val size = if (!it.isNull(sizeColumn)) it.getLong(sizeColumn) else null

                    // A row missing any of path, name, date, type or size is skipped without being
                    // saved or logged.
                    if (path != null && name != null && date != null && type != null && size != null) {
                        val contentUri = ContentUris.appendId(
                            MediaStore.Files.getContentUri("external").buildUpon(),
                            id
                        ).build()

                        // A non-null lookup result means the id is already a favourite, so a
                        // rescan keeps existing bookmarks marked.
                        val isFavourite: Boolean = fileDataRepository.isItemBookmarked(id) != null

                        // Each save suspends before the cursor moves on, so rows are written one
                        // at a time within the caller's coroutine.
                        fileDataRepository.saveFilesToDB(
                            FileEntity(
                                id,
                                path,
                                contentUri.toString(),
                                name,
                                date,
                                type,
                                size,
                                isFavourite
                            )
                        )
                        val fileInfo = "Uri:$contentUri,\nPath:$path,\nFileName:$name,\n" +
                                "FileSize:$size,\nDate:$date,\ntype:$type"
                        Log.e("FileData", "Media: $fileInfo")

                        allFiles.add(fileInfo)
                    }
                } while (it.moveToNext())
            }
        }
    }

    /**
     * All fields are copied unchanged, including the current bookmarked value. The repository
     * lookup by id, not that field, decides whether the favourite is removed or added.
     */
    suspend fun toggleBookmark(fileEntity: RecentFileEntity) {
        val favouriteFileEntity = FavouriteFileEntity(
            id = fileEntity.id,
            path = fileEntity.path,
            uri = fileEntity.uri,
            name = fileEntity.name,
            dateTime = fileEntity.dateTime,
            mimeType = fileEntity.mimeType,
            size = fileEntity.size,
            bookmarked = fileEntity.bookmarked
        )
        if (fileDataRepository.isItemBookmarked(fileEntity.id) != null) {
            try {
                // Failures during removal are printed and swallowed, while failures from the save
                // branch propagate to the caller.
                fileDataRepository.removeFileInFavourite(favouriteFileEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            fileDataRepository.saveFavouriteFilesToDB(favouriteFileEntity)
        }

    }


    /**
     * JvmStatic lets Java callers invoke these as static methods. Each one only forwards to the
     * matching instance method on the given view model.
     */
    companion object {
        @JvmStatic
        suspend fun insertFavouriteItemToDB(viewModel: RecentViewModel, fileEntity: RecentFileEntity) =
            viewModel.toggleBookmark(fileEntity)

        @JvmStatic
        suspend fun loadAllFilesToDatabase(viewModel: RecentViewModel) = viewModel.loadRecentFiles()
    }
}
