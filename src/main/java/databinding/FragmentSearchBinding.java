/*
 * Holds the search screen's views as final fields passed in through the constructor. Unlike the
 * other bindings it has no inflate or bind helper, so the caller finds each view and builds the
 * nested toolbar and empty-state bindings itself.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarBinding;
import v3.EmptyFileLayoutBinding;

/**
 * View binding for fragment_search, bound by SearchFragment itself.
 */
public final class FragmentSearchBinding {
    public final FrameLayout root;

    public final EmptyFileLayoutBinding emptyFileLayout;

    public final AppCompatEditText etSearch;

    public final ToolbarBinding homeToolbarView;

    public final RecyclerView rvFileRecyclerview;

    public FragmentSearchBinding(FrameLayout root, EmptyFileLayoutBinding emptyFileLayout, AppCompatEditText etSearch,
                                 ToolbarBinding homeToolbarView, RecyclerView rvFileRecyclerview) {
        this.root = root;
        this.emptyFileLayout = emptyFileLayout;
        this.etSearch = etSearch;
        this.homeToolbarView = homeToolbarView;
        this.rvFileRecyclerview = rvFileRecyclerview;
    }

    /**
     * Returns the root that was passed to the constructor.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
