/*
 * Suspension state for FavouriteViewModel.insertFavouriteItemToDB. It keeps the view model, item
 * and file entity that must survive a suspension, along with the latest result and the resume
 * label. On resume, invokeSuspend stores the result and calls insertFavouriteItemToDB again with
 * this object, so the function carries on from the saved label.
 */
package favourite;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel", f = "FavouriteViewModel.kt", l = {60,
        61, 62, 65, 66, 72, 73, 74, 77, 78}, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends ContinuationImpl {
    public FavouriteViewModel viewModel;
    public Serializable item;
    public FileEntity fileEntity;
    public Object result;
    public int label;
    public final FavouriteViewModel model;

    public InsertFavouriteContinuation(FavouriteViewModel favouriteViewModel, Continuation<? super InsertFavouriteContinuation> continuation) {
        super((Continuation) continuation);
        this.model = favouriteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resume, so the function reuses this state
        // instead of wrapping it in a new continuation. The null item argument is passed because
        // the state is held in these fields.
        this.label |= Integer.MIN_VALUE;
        return FavouriteViewModel.insertFavouriteItemToDB(this.model, null, this);
    }
}
