/*
 * Holds the suspended state of TextFilesViewModel.insertFavouriteItemToDB: the entities and the
 * label kept between suspension points, plus the result delivered on resume. When the awaited work
 * finishes, invokeSuspend records the result and calls that method again with this object so it
 * can carry on from the saved label.
 */
package textfiles;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel", f = "TextFilesViewModel.kt", l = {98, 99, 100, 104, 105, 111, 112, 113, 117, 118}, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends ContinuationImpl {
    public TextFilesViewModel model;
    public FavouriteFileEntity favouriteEntity;
    public FileEntity entity;
    public int label;
    public InsertFavouriteContinuation(TextFilesViewModel textFilesViewModel, Continuation<? super InsertFavouriteContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = textFilesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the re-entry as a resumption while the low bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.insertFavouriteItemToDB(null, this);
    }

    public final TextFilesViewModel viewModel;

    public Object result;
}
