package xls;

import androidx.lifecycle.ViewModelKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;

public final class FileItemClickHandler extends ad.m_2 implements zc.l_2 {
    public final XlsFragment fragment;

    public FileItemClickHandler(XlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity item = (FileEntity) value;
        ad.l_2.f(item, "item");
        XlsFragment fragment = this.fragment;
        XLViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The view-model task starts first; the file itself is opened only by OpenFileAfterAdAction,
        // passed to showAd as its callback.
        id.e_2.a(ViewModelKt.getViewModelScope(viewModel), id.o0_2.b, new AddRecentFileCoroutine(viewModel, item, null), 2);
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, item));
        return oc.i_2.a;
    }
}
