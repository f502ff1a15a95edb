package search;

import app.runtime.Checks;
import app.runtime.LambdaBase;

import android.content.Context;
import android.view.View;

import functions.SegmentFactory;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

import results.EmptyResult;

/**
 * Opens the options dialog anchored at the tapped view. The chosen option goes to a
 * FileActionHandler bound to that file, and the other callback is the no-op EmptyAction.
 */
public final class MoreInfoHandler extends LambdaBase implements SegmentFactory {
    public final SearchFragment fragment;

    public MoreInfoHandler(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object item, Object anchor) {
        FileEntity fileEntity = (FileEntity) item;
        View view = (View) anchor;
        Checks.checkNotNullParameter(fileEntity, "item");
        Checks.checkNotNullParameter(view, "view");
        SearchFragment searchFragment = this.fragment;
        // requireContext throws if the fragment is not attached.
        Context context = searchFragment.requireContext();
        ConvertersKt.showMoreInfoDialog(context, searchFragment.getViewLifecycleOwner(), view, new FileActionHandler(searchFragment, fileEntity), EmptyAction.INSTANCE);
        return EmptyResult.INSTANCE;
    }
}
