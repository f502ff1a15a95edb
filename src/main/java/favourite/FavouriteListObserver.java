/*
 * Observes the favourites list. Each emitted list replaces all of the adapter's rows. The
 * empty-state container is hidden when files exist and shown when there are none. The fragment's
 * empty-layout binding must be set before the first emission, or an uninitialized-property
 * exception is thrown; the non-empty branch checks the adapter the same way.
 */
package favourite;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import java.util.List;

import adapter.FileItemAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

import v3.EmptyFileLayoutBinding;

public final class FavouriteListObserver extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouriteListObserver(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    @Override
    final public Object invoke(Object files) {
        List list = (List) files;
        // A null emission fails here, before isEmpty is called.
        Intrinsics.checkNotNullExpressionValue(list, "files");
        if (!list.isEmpty()) {
            EmptyFileLayoutBinding emptyFileLayoutBinding = this.fragment.emptyFileBinding;
            if (emptyFileLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
            emptyFileLayoutBinding.container.setVisibility(View.GONE);
            FileItemAdapter fileItemAdapter = this.fragment.fileItemAdapter;
            if (fileItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                throw null;
            }
            // Clearing and then adding everything means rows left out of the new list disappear.
            // notifyDataSetChanged redraws every row because no finer change set is worked out.
            fileItemAdapter.items.clear();
            fileItemAdapter.items.addAll(list);
            fileItemAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // Empty list: show the placeholder and drop the rows the adapter still held.
        Log.e(this.fragment.TAG, "no files in db");
        this.fragment.fileItemAdapter.items.clear();
        this.fragment.fileItemAdapter.notifyDataSetChanged();
        EmptyFileLayoutBinding emptyFileLayoutBinding2 = this.fragment.emptyFileBinding;
        if (emptyFileLayoutBinding2 != null) {
            emptyFileLayoutBinding2.container.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        // Reached only when the empty-layout binding was never set.
        Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
        throw null;
    }
}
