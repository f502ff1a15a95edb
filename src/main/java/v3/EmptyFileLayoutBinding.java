/*
 * View binding of the empty-state layout: inflate builds the view tree without attaching it, adds
 * it to parent only when asked, and bind wraps the root so that both fields point to the same
 * LinearLayout.
 */
package v3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.forandroid.R;

/** Views of the empty-state layout empty_file_layout, included by the file lists: its root, the container. */
public final class EmptyFileLayoutBinding {
    public final LinearLayout rootView;

    public final LinearLayout container;

    public EmptyFileLayoutBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyFileLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so the returned root is always the
        // layout's own view and never parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_file_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is the container (an include gives it the include's id). */
    public static EmptyFileLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        LinearLayout container = (LinearLayout) rootView;
        return new EmptyFileLayoutBinding(container, container);
    }
}
