/*
 * Subclass that adds no members. It passes the four views straight to FileListBinding, so code
 * written against FileListBinding can use this layout's binding unchanged.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.FileListBinding;
import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_x_l, the same views as FileListBinding's. */
public final class FragmentXlBinding extends FileListBinding {
    public FragmentXlBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        super(rootView, emptyFileLayout, rvFileRecyclerview, sortFab);
    }
}
