/*
 * Keeps the suspended state of PdfViewModel.insertRecentItemToDB. The recentFile and viewModel
 * fields carry values across suspension points. On resumption, invokeSuspend records the result,
 * flags the state and re-enters that method with this object as its continuation.
 */
package app.files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel", f = "PdfViewModel.kt", l = {160, 162, 166, 167}, m = "insertRecentItemToDB")
public final class RecentInsertContinuation extends ContinuationImpl {
    public RecentFileEntity recentFile;
    public Object result;
    public final PdfViewModel outerModel;
    public int stateFlags;
    public PdfViewModel viewModel;

    public RecentInsertContinuation(PdfViewModel pdfViewModel, Continuation<? super RecentInsertContinuation> completion) {
        super((Continuation) completion);
        this.outerModel = pdfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the re-entered method continues from its saved state
        // instead of starting anew.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outerModel.insertRecentItemToDB(null, this);
    }
}
