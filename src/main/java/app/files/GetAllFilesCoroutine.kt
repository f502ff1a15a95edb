/*
 * first() collects only the first value of the saved-files flow and then cancels the collection,
 * so each call suspends until the flow emits and returns one snapshot.
 */
package app.files

import kotlinx.coroutines.flow.first
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository

/** One read of the saved files (PdfViewModel.updateFileEntityDatabase). */
class GetAllFilesCoroutine {
    /**
     * If the flow completes without emitting, first() throws NoSuchElementException.
     */
    suspend fun suspendFun(repository: FileDataRepository): List<FileEntity> = repository.getSavedFiles().first()
}
