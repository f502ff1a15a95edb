package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of a PDF list screen: root frame, empty-state layout, list and swipe-to-refresh.
 * All fields are final.
 */
public final class PdfListBinding {
    public final FrameLayout root;

    public final v3.EmptyFileLayoutBinding contentBinding;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public PdfListBinding(FrameLayout rootView,
                          v3.EmptyFileLayoutBinding vEmptyIncludeBinding, RecyclerView recyclerView,
                          SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.contentBinding = vEmptyIncludeBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
