package app.docx;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.e_2;
import app.coroutines.o0_2;
import zc.l_2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;

public final class FileOpenHandler extends ad.m_2 implements l_2 {
    public final DocxFragment fragment;

    public FileOpenHandler(DocxFragment docxFragment) {
        super(1);
        this.fragment = docxFragment;
    }

    @Override // zc.l_2
    public final Object invoke(Object value) {
        FileEntity item = (FileEntity) value;
        ad.l_2.f(item, "item");
        DocxFragment fragment = this.fragment;
        DocxViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The recent entry is written on the view model's scope without waiting, so opening the
        // file below does not wait for the database write.
        e_2.a(ViewModelKt.getViewModelScope(viewModel), o0_2.b, new AddRecentFileItemCoroutine(viewModel, item, null), 2);
        // the file is opened once the ad has been handled
        fragment.getAdHelper().showAd(new OpenFileAfterAdAction(fragment, item));
        return oc.i_2.a;
    }
}
