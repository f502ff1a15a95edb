/*
 * Suspend block bound to one PdfViewModel and file. invoke ignores its scope and runs
 * addFavItemCoroutine for them, so it runs on the dispatcher its launcher picks, which is IO in
 * OnBookmarkClick.
 */
package app.files

import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel
import kotlin.coroutines.Continuation

/** The block OnBookmarkClick launches: toggles the file's favourite state. */
class FileSelectedJob(
    private val viewModel: PdfViewModel,
    private val item: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addFavItemCoroutine(viewModel, item)
}
