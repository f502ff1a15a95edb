/*
 * Handles opening a file. It records the file as recent in the view model's scope on the IO
 * dispatcher, then shows an ad whose follow-up action opens the file.
 */
package app.ppt.home;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;

public final class OpenFileHandler extends Lambda implements Function1 {
    public final PptFragment fragment;

    public OpenFileHandler(PptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object entity) {
        FileEntity item = (FileEntity) entity;
        Intrinsics.checkNotNullParameter(item, "item");

        PPTViewModel viewModel = this.fragment.getPptViewModel();
        // getClass throws NullPointerException if getPptViewModel returned null, before any
        // coroutine starts.
        viewModel.getClass();
        // launch returns at once, so the database insert and the ad run concurrently and neither
        // waits for the other. The job is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertRecentBlock(viewModel, item, null));

        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, item));
        return Unit.INSTANCE;
    }
}
