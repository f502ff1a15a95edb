/*
 * Holds the suspended state of DocxViewModel.addToRecent: the view model and recent entity kept
 * across suspension points, the last result, and the label that marks where to resume. On
 * resumption invokeSuspend stores the result, sets the top bit of label and calls addToRecent
 * again with a null item and this object.
 */
package app.docx;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;

/* compiled from: DocxViewModel.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel", f = "DocxViewModel.kt", l = {144, 146, 150, 151}, m = "insertRecentItemToDB")
public final class InsertRecentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DocxViewModel savedViewModel;
    public RecentFileEntity savedRecent;
    public Object result;
    public int label;
    public final DocxViewModel owner;

    public InsertRecentContinuation(DocxViewModel docxViewModel, kotlin.coroutines.Continuation<? super InsertRecentContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = docxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return DocxViewModel.addToRecent(this.owner, null, this);
    }
}
