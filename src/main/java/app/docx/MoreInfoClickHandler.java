/*
 * Given a tapped file item and its view, opens the more-info dialog anchored to that view, using
 * the fragment's activity and view lifecycle owner. Choices made in the dialog go to a
 * MoreOptionsCallback bound to the fragment and the item, while NoOpAction fills the remaining
 * callback slot so that it does nothing.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class MoreInfoClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DocxFragment fragment;

    public MoreInfoClickHandler(DocxFragment docxFragment) {
        super(2);
        this.fragment = docxFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object clicked, Object anchor) {
        FileEntity item = (FileEntity) clicked;
        View view = (View) anchor;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        DocxFragment fragment = this.fragment;
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new MoreOptionsCallback(fragment, item), NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
