package app.docx;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.e_2;
import app.coroutines.o0_2;
import zc.l_2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;

public final class BookmarkClickHandler extends ad.m_2 implements l_2 {
    public final DocxFragment fragment;

    public BookmarkClickHandler(DocxFragment docxFragment) {
        super(1);
        this.fragment = docxFragment;
    }

    @Override // zc.l_2
    public final Object invoke(Object value) {
        FileEntity it = (FileEntity) value;
        ad.l_2.f(it, "it");
        DocxFragment fragment = this.fragment;
        DocxViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The favourite is added in the background without waiting. shouldShowAd is cleared
        // straight after the launch, not when the write finishes.
        e_2.a(ViewModelKt.getViewModelScope(viewModel), o0_2.b, new AddFavItemCoroutine(viewModel, it, null), 2);
        this.fragment.shouldShowAd = false;
        return oc.i_2.a;
    }
}
