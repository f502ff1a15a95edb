/*
 * Observer for the recent-files list. A non-empty list hides the empty-state container and goes to
 * the fragment's adapter; an empty list shows the container and logs an error. Both bindings are
 * read from the fragment on each call, and a missing one throws
 * UninitializedPropertyAccessException instead of being skipped.
 */
package app.recent;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment;

import kotlin.jvm.internal.Lambda;

import v3.EmptyFileLayoutBinding;

public final class FileListObserver extends Lambda implements Function1 {
    public final RecentFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // Throws if the emitted list is null, before any view is touched.
        List files = (List) value;
        Intrinsics.checkNotNullExpressionValue(files, "files");
        RecentFragment self;
        // Non-empty: hide the empty layout and give the list to the adapter.
        if (!files.isEmpty()) {
            self = this.fragment;
            EmptyFileLayoutBinding emptyLayout = self.emptyFileBinding;
            if (emptyLayout != null) {
                emptyLayout.container.setVisibility(View.GONE);
                ListAdapter adapter = self.fileItemAdapter;
                if (adapter != null) {
                    // submitList lets the ListAdapter diff the new list against the current one
                    // off the main thread and apply only the changes.
                    adapter.submitList(files);
                } else {
                    // Reached when the fragment has not set fileItemAdapter; the empty container
                    // has already been hidden by this point.
                    Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        } else {
            self = this.fragment;
            // Empty: shows the empty layout. The adapter keeps whatever list
            // it held before.
            Log.e(self.TAG, "no files in db");
            EmptyFileLayoutBinding emptyLayout = self.emptyFileBinding;
            if (emptyLayout != null) {
                emptyLayout.container.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public FileListObserver(RecentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
