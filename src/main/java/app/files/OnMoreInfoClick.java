/*
 * Opens the more-actions menu for a list item, anchored to the tapped view. Its choices go to a
 * MoreActionHandler bound to that item, and NoOpCallback is passed as the other callback.
 */
package app.files;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class OnMoreInfoClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PdfFragment fragment;

    public OnMoreInfoClick(PdfFragment pdfFragment) {
        super(2);
        this.fragment = pdfFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FileEntity item = (FileEntity)first;
        View view = (View)second;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        PdfFragment fragment = this.fragment;
        // requireActivity and getViewLifecycleOwner both throw when the fragment is detached or
        // has no view, so this must run while the list is showing.
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new MoreActionHandler(fragment, item), NoOpCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
