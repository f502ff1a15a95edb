/*
 * Holds the suspended state of PdfViewModel.insertFavouriteItemToDB so that the coroutine can
 * resume. The fields keep values across suspension points. invokeSuspend stores the resumed
 * result, marks the state and then calls the same method again with this object as its
 * continuation.
 */
package app.files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel", f = "PdfViewModel.kt", l = {114, 115, 116, 120, 121, 127, 128, 129, 133, 134}, m = "insertFavouriteItemToDB")
public final class FavouriteInsertContinuation extends ContinuationImpl {
    public FavouriteFileEntity favourite;
    // Passed back as the file argument when invokeSuspend re-enters insertFavouriteItemToDB.
    public FileEntity file;
    public Object result;
    public final PdfViewModel outerModel;
    public int stateFlags;
    public PdfViewModel viewModel;

    public FavouriteInsertContinuation(PdfViewModel pdfViewModel, Continuation<? super FavouriteInsertContinuation> completion) {
        super((Continuation) completion);
        this.outerModel = pdfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the state field. In Kotlin's coroutine pattern this marks a
        // resumption, so the method reuses this object instead of allocating a new one.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outerModel.insertFavouriteItemToDB(this.file, this);
    }
}
