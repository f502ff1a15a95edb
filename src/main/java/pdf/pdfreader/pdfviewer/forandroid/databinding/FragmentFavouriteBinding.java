/*
 * Holds typed references to the views of the favourites layout. inflate() builds the layout
 * without attaching it, adds it to the parent itself when asked, and hands the root to bind().
 * bind() looks up the toolbar include, the empty-state include and the list by id, and wraps the
 * two includes in their own bindings, so callers reach their children through homeToolbarView and
 * emptyFileLayout. A missing child makes bind() throw instead of returning a partial binding.
 */
package pdf.pdfreader.pdfviewer.forandroid.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;
import v3.EmptyFileLayoutBinding;

/**
 * View binding for fragment_favourite (FavouriteFragment): toolbar, empty state and the list.
 */
public final class FragmentFavouriteBinding {
    public final LinearLayout root;

    public final ToolbarBinding homeToolbarView;

    public final EmptyFileLayoutBinding emptyFileLayout;

    public final RecyclerView rvFileRecyclerview;

    public FragmentFavouriteBinding(LinearLayout root, ToolbarBinding homeToolbarView,
                                    EmptyFileLayoutBinding emptyFileLayout, RecyclerView rvFileRecyclerview) {
        this.root = root;
        this.homeToolbarView = homeToolbarView;
        this.emptyFileLayout = emptyFileLayout;
        this.rvFileRecyclerview = rvFileRecyclerview;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentFavouriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the layout's own root, which
        // bind() casts to LinearLayout; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavouriteBinding bind(View root) {
        // id is overwritten before each lookup, so when a lookup fails the exception names the
        // first missing view; for example, a layout without rvFileRecyclerview reports that id.
        int id = R.id.home_toolbar_view;
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.emptyFileLayout;
            View emptyFileLayout = ViewBindings.findChildViewById(root, id);
            if (emptyFileLayout != null) {
                id = R.id.rvFileRecyclerview;
                RecyclerView rvFileRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (rvFileRecyclerview != null) {
                    return new FragmentFavouriteBinding((LinearLayout) root, ToolbarBinding.bind(toolbar),
                            EmptyFileLayoutBinding.bind(emptyFileLayout), rvFileRecyclerview);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
