/*
 * Handles the more-info button on a file row by opening a dialog anchored to the tapped view.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

import kotlin.Unit;

public final class MoreInfoHandler extends Lambda implements Function2 {
    public final SearchFragment fragment;

    public MoreInfoHandler(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object item, Object anchor) {
        FileEntity fileEntity = (FileEntity) item;
        View view = (View) anchor;
        Intrinsics.checkNotNullParameter(fileEntity, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        SearchFragment searchFragment = this.fragment;
        Context context = searchFragment.requireContext();
        // FileActionHandler is bound to this file, so whichever menu index the dialog reports acts
        // on it; EmptyAction goes in as the second callback and does nothing.
        ConvertersKt.showMoreInfoDialog(context, searchFragment.getViewLifecycleOwner(), view, new FileActionHandler(searchFragment, fileEntity), EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
