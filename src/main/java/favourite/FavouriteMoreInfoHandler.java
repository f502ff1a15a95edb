/*
 * Callback for a row's more-info button. Given the favourite and the tapped view, it opens the
 * more-info dialog anchored to that view. The choice handler is a new FavouriteItemActions bound
 * to this fragment and item, and NoOpCallback fills the final callback slot, so that slot does
 * nothing.
 */
package favourite;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class FavouriteMoreInfoHandler extends Lambda implements Function2 {
    public final FavouriteFragment fragment;

    public FavouriteMoreInfoHandler(FavouriteFragment favouriteFragment) {
        super(2);
        this.fragment = favouriteFragment;
    }

    @Override
    final public Object invoke(Object item, Object anchor) {
        FavouriteFileEntity favouriteFileEntity = (FavouriteFileEntity) item;
        View view = (View) anchor;
        Intrinsics.checkNotNullParameter(favouriteFileEntity, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        FavouriteFragment favouriteFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        ConvertersKt.showMoreInfoDialog(favouriteFragment.requireActivity(), favouriteFragment.getViewLifecycleOwner(), view, new FavouriteItemActions(favouriteFragment, favouriteFileEntity), NoOpCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
