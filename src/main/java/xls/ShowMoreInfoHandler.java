package xls;

import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class ShowMoreInfoHandler extends ad.m_2 implements zc.p_2 {
    public final XlsFragment fragment;

    public ShowMoreInfoHandler(XlsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clicked, Object anchor) {
        FileEntity item = (FileEntity) clicked;
        View view = (View) anchor;
        ad.l_2.f(item, "item");
        ad.l_2.f(view, "view");
        XlsFragment fragment = this.fragment;
        // Each dialog gets a FileActionHandler bound to this item, with EmptyAction as the second
        // callback.
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new FileActionHandler(fragment, item), EmptyAction.INSTANCE);
        return oc.i_2.a;
    }
}
