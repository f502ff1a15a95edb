package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.pdfreader.pdfviewer.forandroid.R;
import v3.EmptyFileLayoutBinding;

/** Views of the file-list tab layout fragment_all_files: empty-state include, list and sort button. */
public final class FragmentAllFilesBinding {
    public final FrameLayout rootView;

    public final EmptyFileLayoutBinding emptyFileLayout;

    public final RecyclerView rvFileRecyclerview;

    public final FloatingActionButton sortFab;

    public FragmentAllFilesBinding(FrameLayout rootView, EmptyFileLayoutBinding emptyFileLayout,
            RecyclerView rvFileRecyclerview, FloatingActionButton sortFab) {
        this.rootView = rootView;
        this.emptyFileLayout = emptyFileLayout;
        this.rvFileRecyclerview = rvFileRecyclerview;
        this.sortFab = sortFab;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAllFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllFilesBinding bind(View rootView) {
        int id = R.id.emptyFileLayout;
        View emptyFileLayout = f0_2.f(id, rootView);
        if (emptyFileLayout != null) {
            id = R.id.rvFileRecyclerview;
            RecyclerView rvFileRecyclerview = (RecyclerView) f0_2.f(id, rootView);
            if (rvFileRecyclerview != null) {
                id = R.id.sortFab;
                FloatingActionButton sortFab = (FloatingActionButton) f0_2.f(id, rootView);
                if (sortFab != null) {
                    return new FragmentAllFilesBinding((FrameLayout) rootView, EmptyFileLayoutBinding.bind(emptyFileLayout),
                            rvFileRecyclerview, sortFab);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
