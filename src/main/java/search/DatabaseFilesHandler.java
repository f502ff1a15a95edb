/*
 * Receives the file list from the database and updates SearchFragment with it. It stores the list
 * in the fragment's files field, which the search watcher filters, submits it to the adapter, and
 * shows or hides the empty-state layout. Reaching an unset binding or adapter throws Kotlin's
 * uninitialized-property exception.
 */
package search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import kotlin.Unit;

import v3.EmptyFileLayoutBinding;

public final class DatabaseFilesHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public DatabaseFilesHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list throws here instead of being treated as empty.
        Intrinsics.checkNotNullExpressionValue(list, "files");
        // Non-empty: hide the empty layout, keep the list as the full set for
        // search, and show it.
        if (!list.isEmpty()) {
            EmptyFileLayoutBinding emptyFileBinding = this.fragment.emptyFileBinding;
            if (emptyFileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
            emptyFileBinding.container.setVisibility(View.GONE);
            // Replacing files means the next query typed in the search field filters this new
            // list, not the one shown before.
            this.fragment.files = list;
            SearchFragment searchFragment = this.fragment;
            ListAdapter adapter = searchFragment.fileItemAdapter;
            if (adapter != null) {
                adapter.submitList(list);
                Log.e(this.fragment.TAG, "getDatabaseFiles");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                throw null;
            }
        } else {
            // Empty: show the empty layout and drop the earlier list from the
            // rows and the search.
            Log.e(this.fragment.TAG, "no files in db");
            // Storing the empty list rather than leaving files null keeps the search from
            // reporting that there are no items yet.
            this.fragment.files = list;
            this.fragment.fileItemAdapter.submitList(list);
            EmptyFileLayoutBinding emptyFileBinding2 = this.fragment.emptyFileBinding;
            if (emptyFileBinding2 != null) {
                emptyFileBinding2.container.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
