/*
 * Subclass of FileListBinding that adds only its own type, and its constructor forwards all four
 * views to the superclass. It has no static bind of its own, so it is built from views found
 * elsewhere.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_all_files, the same views as FileListBinding's. */
public final class FragmentAllFilesBinding extends FileListBinding {
    public FragmentAllFilesBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        super(rootView, emptyFileLayout, rvFileRecyclerview, sortFab);
    }
}
