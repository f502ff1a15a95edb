/*
 * Resume state for PPTViewModel.insertRecentItemToDB, with slots for a view model and a
 * RecentFileEntity. invokeSuspend records the resumed value and re-enters that method with this
 * object.
 */
package app.ppt.home;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel", f = "PPTViewModel.kt", l = {144, 146, 150, 151}, m = "insertRecentItemToDB")
public final class InsertRecentContinuation extends ContinuationImpl {
    public Object result;
    public final PPTViewModel outerModel;
    public int state;
    public PPTViewModel viewModel;
    public RecentFileEntity entity;

    public InsertRecentContinuation(PPTViewModel model, Continuation<? super InsertRecentContinuation> completion) {
        super((Continuation) completion);
        this.outerModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: a state of 0 becomes Integer.MIN_VALUE itself, and a state of 3
        // becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.outerModel.insertRecentItemToDB(null, this);
    }
}
