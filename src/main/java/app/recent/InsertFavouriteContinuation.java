/*
 * Suspension frame for RecentViewModel.insertFavouriteItemToDB. It keeps the view model and the
 * favourite entity across suspension points, and when resumed it re-enters that function with
 * itself as the continuation.
 */
package app.recent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel",
        f = "RecentViewModel.kt",
        l = {58, 59, 62},
        m = "insertFavouriteItemToDB"
)
public final class InsertFavouriteContinuation extends ContinuationImpl {
    public RecentViewModel viewModel;
    public FavouriteFileEntity favouriteEntity;
    public Object lastResult;
    public int resumeFlags;
    public final RecentViewModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Setting the sign bit of resumeFlags marks this frame as a resumption, so the function
        // continues from its saved state instead of treating the call as new.
        this.resumeFlags |= Integer.MIN_VALUE;
        return RecentViewModel.insertFavouriteItemToDB(this.model, null, this);
    }

    public InsertFavouriteContinuation(RecentViewModel model, Continuation<? super InsertFavouriteContinuation> completion) {
        super((Continuation) completion);
        this.model = model;
    }
}
