/*
 * Suspend block that BookmarkClickHandler launches in the view model scope. Invoking it runs
 * AllFilesViewModel.insertFavouriteItemToDB on the view model and item captured at construction,
 * so the entry saved is the one tapped when the block was made.
 */
package allfiles

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel

/** The block BookmarkClickHandler launches: toggles the item's favourite state. */
class AddFavItemCoroutine(
    private val viewModel: AllFilesViewModel,
    private val item: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AllFilesViewModel.insertFavouriteItemToDB(viewModel, item)
}
