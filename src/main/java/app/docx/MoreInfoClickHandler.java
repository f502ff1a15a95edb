package app.docx;

import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class MoreInfoClickHandler extends ad.m_2 implements zc.p_2 {
    public final DocxFragment fragment;

    public MoreInfoClickHandler(DocxFragment docxFragment) {
        super(2);
        this.fragment = docxFragment;
    }

    @Override // zc.p_2
    public final Object invoke(Object clicked, Object anchor) {
        FileEntity item = (FileEntity) clicked;
        View view = (View) anchor;
        ad.l_2.f(item, "item");
        ad.l_2.f(view, "view");
        DocxFragment fragment = this.fragment;
        // Shows the more-info dialog for the tapped view. Picks go to MoreOptionsCallback for this
        // item, and the second action does nothing.
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new MoreOptionsCallback(fragment, item), NoOpAction.INSTANCE);
        return oc.i_2.a;
    }
}
