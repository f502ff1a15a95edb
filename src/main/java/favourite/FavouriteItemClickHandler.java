/*
 * Callback for a plain tap on a favourite row. It casts the item to a FavouriteFileEntity, rejects
 * null, opens the file through the fragment's static openFile, and returns Unit as Function1
 * requires.
 */
package favourite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

public final class FavouriteItemClickHandler extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouriteItemClickHandler(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    @Override
    final public Object invoke(Object item) {
        // An item of any other type fails here with ClassCastException, before the null check
        // runs.
        FavouriteFileEntity favouriteFileEntity = (FavouriteFileEntity) item;
        Intrinsics.checkNotNullParameter(favouriteFileEntity, "item");
        FavouriteFragment.openFile(this.fragment, favouriteFileEntity);
        return Unit.INSTANCE;
    }

}
