/*
 * Holds home-screen file state and fills the local file table from one of two sources.
 * scanMediaFiles queries MediaStore for rows whose MIME type belongs to any FileTypes entry,
 * newest first, builds a FileEntity per row with its bookmark flag, saves it through
 * fileDataRepository and then invokes the callback. scanExternalStorage instead passes the
 * external storage root, this view model and a callback to fileScanCoroutine on the IO dispatcher.
 * getMimeType maps a file name's extension to a MIME type, and fileCount, files and
 * selectedTabPosition are public state that this class never writes itself.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.handlers.fileScanCoroutine
import app.home.handlers.LegacyStorageCallback
import app.home.handlers.ScopedStorageCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FileTypes
import java.io.File

class HomeViewModel(
    val fileDataRepository: FileDataRepository,
    val dataStorePreferencesRepository: DataStorePreferencesRepository,
    val context: Context
) : ViewModel() {

    var fileCount = MutableLiveData(0)
    var files = ArrayList<File>()
    @JvmField val selectedTabPosition = MutableLiveData(0)

    /**
     * Uses the text after the last dot, so "report.v2.pdf" gives "pdf", and ".pdf" also gives
     * "pdf". The result is null for an empty name, a name with no dot, or an extension MimeTypeMap
     * does not know.
     */
    fun getMimeType(file: File): String? {
        var extension: String? = null

        if (file.name.isNotEmpty()) {
            if (!file.name.lastIndexOf(".").equals(-1)) {
                extension = file.name.substring(file.name.lastIndexOf(".") + 1)
                extension =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        return extension
    }

    suspend fun scanMediaFiles(callback: ScopedStorageCallback) {
        val data = ArrayList<String>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
        )
        // Every FileTypes entry's MIME list is flattened into one array, which serves as both the
        // placeholder count and the selection arguments; a MIME type listed twice just adds a
        // repeated argument.
        val mimetypes: ArrayList<List<String>> = arrayListOf()
        FileTypes.values().forEach { type ->
            mimetypes.add(type.mimeTypes)
        }
        val selectionMimeType: Array<String> = mimetypes.flatten().toTypedArray()
        // Gives one "?" per MIME type, joined by the default ", " separator, so three types
        // produce "mime_type IN (?, ?, ?)".
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (${selectionMimeType.joinToString { "?" }})"

        // The same "external" files URI is used again below as the base for each row's content
        // URI.
        val queryUri: Uri = MediaStore.Files.getContentUri("external")
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        // query can return null, and then no rows are read or saved.
        val cursor = context.contentResolver.query(queryUri, projection, selection, selectionMimeType, sortOrder)
        cursor?.use {
            if (it.moveToFirst()) {
                // Only _ID uses the throwing lookup; the other columns use getColumnIndex, which
                // returns -1 when a column is absent.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val fileLocation = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val fileName = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val modifiedDate = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val mimeType = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val fileSize = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

                do {
                    val id = it.getLong(idColumn)
                    // Rows with a missing column are skipped
                    val path: String = it.getStringOrNull(fileLocation) ?: continue
                    val name: String = it.getStringOrNull(fileName) ?: continue
                    // DATE_MODIFIED is in seconds; the table keeps milliseconds, as the legacy scan does.
                    val date: Long = it.getLongOrNull(modifiedDate)?.times(1000) ?: continue
                    val type: String = it.getStringOrNull(mimeType) ?: continue
                    val size: Long = it.getLongOrNull(fileSize) ?: continue
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                    )
                    // The bookmark lookup uses the MediaStore id, and any non-null result marks
                    // the new entity as bookmarked.
                    val isBookmarkedFile =
                        fileDataRepository.isItemBookmarked(id)
                    val file = FileEntity(
                        id,
                        path,
                        uri.toString(),
                        name,
                        date,
                        type, size,
                        isBookmarkedFile != null
                    )
                    // Each row is saved as soon as it is read, inside the loop, so rows saved
                    // before a failure stay in the table.
                    fileDataRepository.saveFilesToDB(file)
                    val fileData =
                        "Uri:$uri,\nPath:$path,\nFileName:$name,\nFileSize:$size,\nDate:$date,\ntype:$type"
                    Log.e("FileData", "Media: $fileData")
                    data += fileData
                } while (it.moveToNext())
            }
        }
        // The callback runs even when the query returns a null or empty cursor, after the cursor
        // is closed.
        callback.invoke()
    }

    /**
     * A failure in reading the storage root or in the directory walk is only printed and is not
     * rethrown to the caller.
     */
    suspend fun scanExternalStorage(callback: LegacyStorageCallback) {
        try {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()

            // The walk runs on the IO dispatcher, and the caller's own context resumes once it
            // returns.
            withContext(Dispatchers.IO) {
                fileScanCoroutine(externalStorageDirectory, this@HomeViewModel, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
