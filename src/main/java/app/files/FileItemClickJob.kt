/*
 * Suspend block bound to one PdfViewModel and file. invoke ignores its scope and returns the
 * result of addRecentFileCoroutine for them, on whatever dispatcher launched it.
 */
package app.files

import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel
import kotlin.coroutines.Continuation

/** The block OnFileItemClick launches: records the opened file as recent. */
class FileItemClickJob(
    private val viewModel: PdfViewModel,
    private val item: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addRecentFileCoroutine(viewModel, item)
}
