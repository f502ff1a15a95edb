/*
 * Wraps a view tree that is already inflated, with a FrameLayout root, an empty-state include, a
 * RecyclerView and a SwipeRefreshLayout. bind finds the three children by ID in that order and
 * wraps the include in its own binding. It throws NullPointerException naming the first ID not
 * found; since the class has no inflate method, the caller must inflate first.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pdf.pdfreader.pdfviewer.forandroid.R;

public final class PdfListBinding {
    public final FrameLayout root;

    public final v3.EmptyFileLayoutBinding emptyFileLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public PdfListBinding(FrameLayout rootView,
                          v3.EmptyFileLayoutBinding vEmptyIncludeBinding, RecyclerView recyclerView,
                          SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.emptyFileLayout = vEmptyIncludeBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /** Binds fragment_converted_files, inflated by its fragment. */
    public static PdfListBinding bind(View rootView) {
        // id tracks the current lookup so the error reports the one that failed; for example,
        // R.id.swipeRefresh when only that view is absent.
        int id = R.id.emptyFileLayout;
        View emptyFileLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyFileLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    // rootView must be a FrameLayout or this cast throws ClassCastException after
                    // all three lookups have passed.
                    return new PdfListBinding((FrameLayout) rootView, v3.EmptyFileLayoutBinding.bind(emptyFileLayout),
                            recyclerView, swipeRefresh);
                }
            }
        }
        // getResourceName resolves the int ID to its full package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
