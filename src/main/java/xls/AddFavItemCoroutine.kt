/*
 * A suspend function object: invoking it with a coroutine scope has the view model toggle the
 * favourite state of the file it was built with.
 */
package xls

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddFavItemCoroutine(val viewModel: XLViewModel, val file: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
   viewModel.toggleFavourite(file)
}
}
