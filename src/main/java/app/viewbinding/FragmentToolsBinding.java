/*
 * Holder of the tools screen's two views, both stored as given. getRoot returns the FrameLayout to
 * use as the screen's view.
 */
package app.viewbinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for fragment_tools: the converter tools list. The first constructor argument is not
 * kept (callers pass a fixed number).
 */
public final class FragmentToolsBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public FragmentToolsBinding(int kind, FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
