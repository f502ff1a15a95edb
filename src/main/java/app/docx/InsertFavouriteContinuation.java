/*
 * Holds the suspended state of DocxViewModel.toggleFavourite: the view model, file and favourite
 * entity kept across suspension points, the last result, and the label that marks where to resume.
 * On resumption invokeSuspend stores the result, sets the top bit of label and calls
 * toggleFavourite again with a null file and this object as continuation.
 */
package app.docx;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;

/* compiled from: DocxViewModel.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel", f = "DocxViewModel.kt", l = {98, 99, 100, 104, 105, 111, 112, 113, 117, 118}, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DocxViewModel savedViewModel;
    public FileEntity savedFile;
    public FavouriteFileEntity savedFavourite;
    public Object result;
    public int label;
    public final DocxViewModel owner;

    public InsertFavouriteContinuation(DocxViewModel docxViewModel, kotlin.coroutines.Continuation<? super InsertFavouriteContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = docxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit and keeps the lower bits, e.g. label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return DocxViewModel.toggleFavourite(this.owner, null, this);
    }
}
