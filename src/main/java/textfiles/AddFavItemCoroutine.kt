/*
 * Saves a file entity as a favourite through the view model. The class is a suspending block over
 * a coroutine scope, holding the view model and entity that its invoke passes on.
 */
package textfiles

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun addFavItemCoroutine(
    viewModel: TextFilesViewModel,
    fileItem: FileEntity
) {

    viewModel.insertFavouriteItemToDB(fileItem)
}

/** The block BookmarkClickCallback launches. */
class AddFavItemCoroutine(
    private val viewModel: TextFilesViewModel,
    private val fileItem: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the stored view model and entity are all the work needs.
     */
    override suspend fun invoke(scope: CoroutineScope) = addFavItemCoroutine(viewModel, fileItem)
}
