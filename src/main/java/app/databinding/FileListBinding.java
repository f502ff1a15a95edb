/*
 * Binds R.layout.fragment_pdf. inflate builds the view tree and hands it to bind, which finds the
 * empty-state include, the RecyclerView and the floating button by ID. bind wraps the include in
 * its own binding. Because bind throws on the first missing view, a returned binding holds
 * non-null views, and the root must be a FrameLayout for the cast to succeed.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.pdfreader.pdfviewer.forandroid.R;

public class FileListBinding {
    public final FrameLayout root;

    public final v3.EmptyFileLayoutBinding emptyFileLayout;

    public final RecyclerView rvFileRecyclerview;

    public final FloatingActionButton sortFab;

    public FileListBinding(FrameLayout rootView,
                           v3.EmptyFileLayoutBinding vEmptyIncludeBinding, RecyclerView recyclerView,
                           FloatingActionButton fab) {
        this.root = rootView;
        this.emptyFileLayout = vEmptyIncludeBinding;
        this.rvFileRecyclerview = recyclerView;
        this.sortFab = fab;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws.
     */
    public static FileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent still supplies layout params from XML, and
        // the view is added afterwards only when the caller asks.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FileListBinding bind(View rootView) {
        // id is reassigned before each lookup so the final exception names the view that failed.
        // For example, if only the RecyclerView is absent, id holds R.id.rvFileRecyclerview.
        int id = R.id.emptyFileLayout;
        View emptyFileLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyFileLayout != null) {
            id = R.id.rvFileRecyclerview;
            RecyclerView rvFileRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFileRecyclerview != null) {
                id = R.id.sortFab;
                FloatingActionButton sortFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (sortFab != null) {
                    return new FileListBinding((FrameLayout) rootView, v3.EmptyFileLayoutBinding.bind(emptyFileLayout),
                            rvFileRecyclerview, sortFab);
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the int ID into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
