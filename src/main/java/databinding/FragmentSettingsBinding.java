/*
 * Turns the settings layout into typed fields: inflate builds the view tree, bind looks up each
 * required child by id, and the constructor stores the results. Every id is required, and a
 * missing one stops binding with an exception that names it, so the layout and this binding must
 * change together.
 */
package databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import app.databinding.ToolbarBinding;

import pdf.pdfreader.pdfviewer.forandroid.R;

/** Views of the settings layout fragment_settings: the toolbar include and one container per row. */
public final class FragmentSettingsBinding {
    public final FrameLayout rootView;

    public final LinearLayout SyncDbContainer;

    public final ToolbarBinding homeToolbarView;

    public final LinearLayout languageContainer;

    public final LinearLayout manageSubsContainer;

    public final LinearLayout privacyContainer;

    public final LinearLayout purchaseDetailsContainer;

    public final LinearLayout rateContainer;

    public final LinearLayout shareContainer;

    public FragmentSettingsBinding(FrameLayout rootView, LinearLayout SyncDbContainer, ToolbarBinding homeToolbarView,
            LinearLayout languageContainer, LinearLayout manageSubsContainer, LinearLayout privacyContainer,
            LinearLayout purchaseDetailsContainer, LinearLayout rateContainer, LinearLayout shareContainer) {
        this.rootView = rootView;
        this.SyncDbContainer = SyncDbContainer;
        this.homeToolbarView = homeToolbarView;
        this.languageContainer = languageContainer;
        this.manageSubsContainer = manageSubsContainer;
        this.privacyContainer = privacyContainer;
        this.purchaseDetailsContainer = purchaseDetailsContainer;
        this.rateContainer = rateContainer;
        this.shareContainer = shareContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand makes inflate return the
        // layout root itself, which bind needs; with true, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // Order matters, because index i here is the position read in the constructor call:
        // views[1] is home_toolbar_view and views[7] is shareContainer.
        int[] ids = {R.id.SyncDbContainer, R.id.home_toolbar_view, R.id.languageContainer, R.id.manageSubsContainer,
                R.id.privacyContainer, R.id.purchaseDetailsContainer, R.id.rateContainer, R.id.shareContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only among rootView's descendants, never rootView itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout's types: the root must be a FrameLayout and each container a
        // LinearLayout, or a ClassCastException follows; the included toolbar is wrapped by
        // ToolbarBinding.bind.
        return new FragmentSettingsBinding((FrameLayout) rootView, (LinearLayout) views[0], ToolbarBinding.bind(views[1]),
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (LinearLayout) views[5],
                (LinearLayout) views[6], (LinearLayout) views[7]);
    }
}
