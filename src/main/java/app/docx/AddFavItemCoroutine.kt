/*
 * Wraps a favourite toggle for one file as a suspend function of a coroutine scope, handing the
 * stored view model and entity to DocxViewModel.toggleFavourite.
 */
package app.docx

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddFavItemCoroutine(private var model: DocxViewModel, private val entity: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocxViewModel.toggleFavourite(model, entity)
    }
}
