/*
 * Holds the suspended state of the view model's addToRecent call, keeping the recent-file entity,
 * the last resumed result and the resume label between suspensions.
 */
package xls;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel", f = "XLViewModel.kt", l = {128, 130, 134, 135}, m = "insertRecentItemToDB")
public final class InsertRecentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public XLViewModel viewModelRef;
    public RecentFileEntity recentEntity;
    public Object result;
    public int label;
    public final XLViewModel viewModel;

    public InsertRecentContinuation(XLViewModel xLViewModel, kotlin.coroutines.Continuation<? super InsertRecentContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = xLViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells addToRecent that it is resuming with this continuation
        // rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.addToRecent(null, this);
    }
}
