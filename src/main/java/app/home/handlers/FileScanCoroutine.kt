/*
 * Recursively walks a directory tree and collects files whose names end in one of eight document
 * extensions into the view model's shared files list. For each new file it builds a FileEntity and
 * saves it through the view model's repository. Each subdirectory is scanned on the IO dispatcher,
 * and that scan finishes before the loop moves on, so results build up depth-first in the same
 * list. That list is the return value at every level. onComplete runs once per call: either on the
 * early return or after the loop.
 */
package app.home.handlers

import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel
import java.io.File

suspend fun fileScanCoroutine(
    dir: File,
    viewModel: HomeViewModel,
    onComplete: () -> Unit = NoOpCallback.INSTANCE
): MutableList<File> {
    val files = dir.listFiles()
    // Both a null listing (not a directory, or unreadable) and an empty folder end the call here,
    // but onComplete still runs and the list gathered so far is returned.
    if (files.isNullOrEmpty()) {
        onComplete()
        return viewModel.files
    }

    for (i in files.indices) {
        if (files[i].isDirectory) {
            val childDir = files[i]
            // Subdirectories are scanned with an empty completion callback
            withContext(Dispatchers.IO) { fileScanCoroutine(childDir, viewModel) }
        } else {
            val name = files[i].name
            // The extension match ignores case, so Report.PDF counts, while a name like
            // notes.txt.bak does not.
            val isSupportedType = name.endsWith(".pdf", true) || name.endsWith(".ppt", true) || name.endsWith(".pptx", true) || name.endsWith(".xls", true) ||
                    name.endsWith(".xlsx", true) || name.endsWith(".txt", true) || name.endsWith(".doc", true) || name.endsWith(".docx", true)

            if (isSupportedType) {
                // Duplicates are judged by path, so a same-named file in another folder is still
                // added.
                val isFileAlreadyScanned = viewModel.files.any { it.path == files[i].path }

                if (!isFileAlreadyScanned) {
                    viewModel.files.add(files[i])
                    val fileContent = files[i]

                    val date = fileContent.lastModified()
                    // A non-null result from this lookup is what sets bookmarked to true in the
                    // entity below.
                    val bookmarkedPath = viewModel.fileDataRepository.isItemBookmarkedQ(fileContent.absolutePath)
                    // The authority must match a FileProvider the app declares, and the file must
                    // sit under one of its configured paths; otherwise getUriForFile throws and
                    // the whole scan stops.
                    val uri = FileProvider.getUriForFile(
                        viewModel.context,
                        "pdf.pdfreader.pdfviewer.forandroid.com.me.shareFile",
                        fileContent
                    )
                    Log.e("getFile - Recursive", "getFile: mime ${viewModel.getMimeType(fileContent)}")
                    // The entity stores the absolute path, whereas the duplicate check above
                    // compares File.path values.
                    val fileEntity = FileEntity(
                        id = 0L,
                        path = fileContent.absolutePath,
                        uri = uri.toString(),
                        name = fileContent.name,
                        dateTime = date,
                        mimeType = viewModel.getMimeType(fileContent),
                        size = fileContent.length(),
                        bookmarked = bookmarkedPath != null
                    )
                    viewModel.fileDataRepository.saveFilesToDB(fileEntity)

                    Log.e(
                        "FileData", "Media: ${StringBuilder().append("Uri:").append(Uri.parse(fileContent.path))
                            .append(",\nPath:").append(fileContent.absoluteFile)
                            .append(",\nFileName:").append(fileContent.name)
                            .append(",\nFileSize:").append(fileContent.length())
                            .append(",\nDate:").append(date).append(",\ntype:")
                            .append(viewModel.getMimeType(fileContent))}")

                }
            }
        }
    }

    // Reached only after every entry, including all nested scans, has been handled.
    onComplete()
    return viewModel.files
}
