/*
 * Gives the fragment_docx views their own binding type while reusing FileListBinding's fields and
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_docx, the same views as FileListBinding's. */
public final class FragmentDocxBinding extends FileListBinding {
    /**
     * Forwards the four views unchanged to FileListBinding.
     */
    public FragmentDocxBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        super(rootView, emptyFileLayout, rvFileRecyclerview, sortFab);
    }

    public static FragmentDocxBinding bind(View rootView) {
        // FileListBinding.bind does every lookup and raises any missing-view failure. This method
        // only copies its four fields into the narrower type.
        FileListBinding views = FileListBinding.bind(rootView);
        return new FragmentDocxBinding(views.root, views.emptyFileLayout, views.rvFileRecyclerview, views.sortFab);
    }
}
