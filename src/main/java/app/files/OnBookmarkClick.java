package app.files;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.o0_2;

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
        ad.l_2.f(file, "it");
        PdfFragment fragment = this.fragment;
        PdfViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        id.e_2.a(ViewModelKt.getViewModelScope(viewModel), o0_2.b, new FileSelectedJob(viewModel, file, null), 2);
        this.fragment.shouldShowAd = false;
        return oc.i_2.a;
    }
}
