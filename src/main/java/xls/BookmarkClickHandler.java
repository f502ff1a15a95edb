package xls;

import androidx.lifecycle.ViewModelKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;

public final class BookmarkClickHandler extends ad.m_2 implements zc.l_2 {
    public final XlsFragment fragment;

    public BookmarkClickHandler(XlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity it = (FileEntity) value;
        ad.l_2.f(it, "it");
        XlsFragment fragment = this.fragment;
        XLViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        id.e_2.a(ViewModelKt.getViewModelScope(viewModel), id.o0_2.b, new AddFavItemCoroutine(viewModel, it, null), 2);
        // Clearing the flag makes the next list load in XlsFilesLoadedHandler skip its scroll to
        // the top.
        this.fragment.shouldShowAd = false;
        return oc.i_2.a;
    }
}
