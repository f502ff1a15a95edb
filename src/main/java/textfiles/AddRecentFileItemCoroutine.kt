/*
 * Records a file entity as a recently opened item through the view model. The class is a
 * suspending block over a coroutine scope, holding the view model and entity for its invoke.
 */
package textfiles

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun addRecentFileItemCoroutine(
    viewModel: TextFilesViewModel,
    fileItem: FileEntity
) {
    viewModel.insertRecentItemToDB(fileItem)
}

/** The block ItemOpenCallback launches. */
class AddRecentFileItemCoroutine(
    private val viewModel: TextFilesViewModel,
    private val fileItem: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke simply delegates to the function above with the stored
     * values.
     */
    override suspend fun invoke(scope: CoroutineScope) = addRecentFileItemCoroutine(viewModel, fileItem)
}
