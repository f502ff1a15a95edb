/*
 * Callback for a file row's more button: given the entity and the tapped view, it opens the
 * more-info dialog anchored to that view, with a FileActionHandler bound to the entity for the
 * chosen option and EmptyAction as the other callback.
 */
package xls;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class ShowMoreInfoHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final XlsFragment fragment;

    public ShowMoreInfoHandler(XlsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clicked, Object anchor) {
        FileEntity item = (FileEntity) clicked;
        View view = (View) anchor;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        XlsFragment fragment = this.fragment;
        // requireActivity throws if the fragment is no longer attached.
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new FileActionHandler(fragment, item), EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
