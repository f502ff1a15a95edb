/*
 * Wraps adding one file to the recent list as a suspend function of a coroutine scope, handing the
 * stored view model and entity to DocxViewModel.addToRecent.
 */
package app.docx

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddRecentFileItemCoroutine(private var model: DocxViewModel, private val entity: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocxViewModel.addToRecent(model, entity)
    }
}
