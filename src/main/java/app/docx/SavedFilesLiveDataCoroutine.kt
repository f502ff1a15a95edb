/*
 * Feeds a liveData builder by collecting the repository's saved files and emitting each list into
 * the given scope until collection ends.
 */
package app.docx

import androidx.lifecycle.LiveDataScope
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel

class SavedFilesLiveDataCoroutine(private var model: DocxViewModel) {
    suspend operator fun invoke(mLiveData: LiveDataScope<List<FileEntity>>) =
        model.repository.getSavedFiles().collect { mLiveData.emit(it) }
}
