/*
 * Handles a tap on a file in the list. It starts FileItemClickJob for that file in the view model,
 * then asks the ad helper to show an ad, handing it an OpenFileAfterAdAction that carries the
 * fragment and the file.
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

public final class OnFileItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PdfFragment fragment;

    public OnFileItemClick(PdfFragment pdfFragment) {
        super(1);
        this.fragment = pdfFragment;
    }

    @Override
    public final Object invoke(Object item) {
        FileEntity file = (FileEntity)item;
        Intrinsics.checkNotNullParameter(file, "item");
        PdfFragment fragment = this.fragment;
        PdfViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The job runs on the IO dispatcher in viewModelScope and is not awaited, so showAd is
        // called without waiting for it, and the job is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileItemClickJob(viewModel, file, null));
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, file));
        return Unit.INSTANCE;
    }
}
