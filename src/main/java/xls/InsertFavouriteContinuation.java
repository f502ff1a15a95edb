/*
 * Holds the suspended state of the view model's toggleFavourite call: saved references, the last
 * resumed result and a label marking where execution resumes.
 */
package xls;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel", f = "XLViewModel.kt", l = {98, 99, 103}, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public XLViewModel viewModelRef;
    public FavouriteFileEntity favouriteEntity;
    public Object result;
    public int label;
    public final XLViewModel viewModel;

    public InsertFavouriteContinuation(XLViewModel xLViewModel, kotlin.coroutines.Continuation<? super InsertFavouriteContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = xLViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, so the suspending
        // function reuses it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.toggleFavourite(null, this);
    }
}
