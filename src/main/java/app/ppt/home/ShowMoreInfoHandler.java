/*
 * Opens the more-info menu for a file item, anchored to the tapped view. FileMenuActionHandler is
 * bound to that item, and NoOpAction is passed as the other callback.
 */
package app.ppt.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class ShowMoreInfoHandler extends Lambda implements Function2 {
    public final PptFragment fragment;

    public ShowMoreInfoHandler(PptFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object view) {
        FileEntity entity = (FileEntity) item;
        View view2 = (View) view;
        Intrinsics.checkNotNullParameter(entity, "item");
        Intrinsics.checkNotNullParameter(view2, "view");

        PptFragment fragment2 = this.fragment;
        // requireActivity throws if the fragment is not attached, and getViewLifecycleOwner throws
        // if the fragment currently has no view.
        ConvertersKt.showMoreInfoDialog(fragment2.requireActivity(), fragment2.getViewLifecycleOwner(), view2, new FileMenuActionHandler(fragment2, entity), NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
