/*
 * Callback for a PDF item's bookmark button. It takes the tapped FileEntity and launches
 * FileSelectedJob on the IO dispatcher in PdfViewModel's scope. It then clears the flag without
 * waiting for the job.
 */
package app.files;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;


import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;

/**
 * Starts FileSelectedJob in the view model's scope and clears shouldShowAd. The next list load
 * then skips the scroll to the top.
 */
public final class OnBookmarkClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PdfFragment fragment;

    public OnBookmarkClick(PdfFragment pdfFragment) {
        super(1);
        this.fragment = pdfFragment;
    }

    @Override
    public final Object invoke(Object item) {
        FileEntity file = (FileEntity)item;
        // A null item throws NullPointerException before the view model is touched.
        Intrinsics.checkNotNullParameter(file, "it");
        PdfFragment fragment = this.fragment;
        PdfViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The job runs in viewModelScope, so it keeps going if the fragment's view goes away and
        // is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileSelectedJob(viewModel, file, null));
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
