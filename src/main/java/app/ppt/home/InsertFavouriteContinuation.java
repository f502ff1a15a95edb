/*
 * Holds the resume state for PPTViewModel.insertFavouriteItemToDB across suspensions. It provides
 * slots for a view model, a file entity and a favourite entity. On resumption, invokeSuspend
 * stores the result, flags the state and re-enters the method with itself and a null first
 * argument. DebugMetadata names that method so stack traces point to it.
 */
package app.ppt.home;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel", f = "PPTViewModel.kt", l = {98, 99, 100, 104, 105, 111, 112, 113, 117, 118}, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends ContinuationImpl {
    public Object result;
    public final PPTViewModel outerModel;
    public int state;
    public PPTViewModel viewModel;
    public FileEntity entity;
    public FavouriteFileEntity favouriteEntity;

    public InsertFavouriteContinuation(PPTViewModel model, Continuation<? super InsertFavouriteContinuation> completion) {
        super((Continuation) completion);
        this.outerModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes -2147483646
        // while its low bits stay readable.
        this.state |= Integer.MIN_VALUE;
        return this.outerModel.insertFavouriteItemToDB(null, this);
    }
}
