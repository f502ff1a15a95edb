package app.files;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.o0_2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;

/**
 * On a file click, starts FileItemClickJob in the view model's scope, then shows an ad that opens
 * the file.
 */
public final class OnFileItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PdfFragment fragment;

    public OnFileItemClick(PdfFragment pdfFragment) {
        super(1);
        this.fragment = pdfFragment;
    }

    @Override
    public final Object invoke(Object item) {
        FileEntity file = (FileEntity)item;
        ad.l_2.f(file, "item");
        PdfFragment fragment = this.fragment;
        PdfViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The job is launched, not awaited, so the ad and the opening do not wait for it.
        id.e_2.a(ViewModelKt.getViewModelScope(viewModel), o0_2.b, new FileItemClickJob(viewModel, file, null), 2);
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, file));
        return oc.i_2.a;
    }
}
