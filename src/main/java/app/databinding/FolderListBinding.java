/*
 * Holds a FrameLayout root, the binding of an empty-state include, a RecyclerView and a floating
 * action button, all stored exactly as passed to the constructor; nothing here looks views up.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FolderListBinding {
    public final FrameLayout root;

    public final v3.EmptyFileLayoutBinding contentBinding;

    public final RecyclerView recyclerView;

    public final FloatingActionButton fab;

    public FolderListBinding(FrameLayout rootView,
                             v3.EmptyFileLayoutBinding vEmptyIncludeBinding, RecyclerView recyclerView,
                             FloatingActionButton fab) {
        this.root = rootView;
        this.contentBinding = vEmptyIncludeBinding;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }
}
