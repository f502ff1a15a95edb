/*
 * A suspend function object: invoking it with a coroutine scope has the view model add the file it
 * was built with to the recent files.
 */
package xls

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddRecentFileCoroutine(val viewModel: XLViewModel, val file: FileEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
   viewModel.addToRecent(file)
}
}
