/*
 * Handles a tap on a row's more button by opening the more-info dialog anchored to the tapped
 * view. Menu choices go to a MoreInfoActionCallback bound to that file, and EmptyCallback fills
 * the remaining callback.
 */
package textfiles;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;
import kotlin.jvm.functions.Function2;

public final class MoreInfoClickCallback extends Lambda implements Function2 {
    public final TextFilesFragment fragment;

    public MoreInfoClickCallback(TextFilesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object anchor) {
        FileEntity entity = (FileEntity) item;
        View view = (View) anchor;
        Intrinsics.checkNotNullParameter(entity, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        TextFilesFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is detached, and
        // getViewLifecycleOwner throws if the fragment's view doesn't exist.
        ConvertersKt.showMoreInfoDialog(fragment.requireActivity(), fragment.getViewLifecycleOwner(), view, new MoreInfoActionCallback(fragment, entity), EmptyCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
