/*
 * Suspend block for launch that calls the view model's insertFavouriteItemToDB with the item
 * captured at construction, ignoring the scope.
 */
package app.ppt.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel

/** The launched block that toggles the item's favourite state (BookmarkClickHandler). */
class InsertFavouriteBlock(
    private val viewModel: PPTViewModel,
    private val item: FileEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs on whatever dispatcher the launcher chose; BookmarkClickHandler launches it on IO.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.insertFavouriteItemToDB(item)
}
