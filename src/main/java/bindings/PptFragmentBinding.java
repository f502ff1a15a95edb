/*
 * Inflates fragment_ppt and binds it by delegating view lookup to FileListBinding.bind, then
 * copies the found views into a PptFragmentBinding. inflate and bind are the two entry points, and
 * inflate calls bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.FileListBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;
import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_ppt, the same views as FileListBinding's. */
public final class PptFragmentBinding extends FileListBinding {
    public PptFragmentBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        super(rootView, emptyFileLayout, rvFileRecyclerview, sortFab);
    }

    public static PptFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root is returned rather than the parent,
        // while layout params are still taken from parent.
        View root = inflater.inflate(R.layout.fragment_ppt, parent, false);
        // Attaching by hand afterwards matches inflating with attach true, and parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PptFragmentBinding bind(View rootView) {
        // The intermediate FileListBinding is discarded; only its views are kept.
        FileListBinding views = FileListBinding.bind(rootView);
        return new PptFragmentBinding(views.root, views.emptyFileLayout, views.rvFileRecyclerview, views.sortFab);
    }
}
