/*
 * Binding type for fragment_text_files that reuses FileListBinding's fields and lookups unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_text_files, the same views as FileListBinding's. */
public final class FragmentTextFilesBinding extends FileListBinding {
    /**
     * Passes the four views straight to FileListBinding, which holds them.
     */
    public FragmentTextFilesBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        super(rootView, emptyFileLayout, rvFileRecyclerview, sortFab);
    }

    public static FragmentTextFilesBinding bind(View rootView) {
        // All lookups and any missing-view exception come from FileListBinding.bind. This method
        // only rewraps its root, emptyFileLayout, rvFileRecyclerview and sortFab in the subclass.
        FileListBinding views = FileListBinding.bind(rootView);
        return new FragmentTextFilesBinding(views.root, views.emptyFileLayout, views.rvFileRecyclerview, views.sortFab);
    }
}
