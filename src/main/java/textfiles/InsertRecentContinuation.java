/*
 * Holds the suspended state of TextFilesViewModel.insertRecentItemToDB: the recent entity and
 * label kept between suspension points, and the result delivered on resume. invokeSuspend records
 * that result and calls the method again with this object so it can continue from the saved label.
 */
package textfiles;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel", f = "TextFilesViewModel.kt", l = {144, 146, 150, 151}, m = "insertRecentItemToDB")
public final class InsertRecentContinuation extends ContinuationImpl {
    public TextFilesViewModel model;

    public InsertRecentContinuation(TextFilesViewModel textFilesViewModel, Continuation<? super InsertRecentContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = textFilesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption and leaves the step number in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.insertRecentItemToDB(null, this);
    }

    public RecentFileEntity recentEntity;
    public final TextFilesViewModel viewModel;
    public Object result;
    public int label;
}
