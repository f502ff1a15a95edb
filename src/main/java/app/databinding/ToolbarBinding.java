/*
 * Binds a view tree that is already inflated with a RelativeLayout root. bind looks up eight
 * children by ID in a fixed order, keeps five of them plus the root, and throws
 * NullPointerException naming the first ID not found. animationView, ivBack and llToolBarIcons
 * must be present for binding to succeed, but no field keeps them.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;

import pdf.pdfreader.pdfviewer.forandroid.R;

public final class ToolbarBinding {
    /**
     * Bound from R.id.backContainer.
     */
    public final RelativeLayout backContainer;

    /**
     * Bound from R.id.ivPremium, which must be a RelativeLayout in the layout.
     */
    public final RelativeLayout premiumContainer;

    /**
     * Bound from R.id.ivSearch.
     */
    public final ImageView searchIcon;

    /**
     * Bound from R.id.ivSettings.
     */
    public final ImageView settingsIcon;

    /**
     * The root passed to bind, not a looked-up child.
     */
    public final RelativeLayout root;

    /**
     * Bound from R.id.tvTitle.
     */
    public final TextView titleText;

    public ToolbarBinding(RelativeLayout backContainer,
                          RelativeLayout premiumContainer, ImageView searchIcon, ImageView settingsIcon,
                          RelativeLayout root, TextView titleText) {
        this.backContainer = backContainer;
        this.premiumContainer = premiumContainer;
        this.searchIcon = searchIcon;
        this.settingsIcon = settingsIcon;
        this.root = root;
        this.titleText = titleText;
    }

    /**
     * Takes a root that is already inflated; nothing in this class inflates a layout.
     */
    public static ToolbarBinding bind(View root) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below with id set to the ID
        // that was just tried.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.backContainer;
            RelativeLayout backContainer = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (backContainer == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            // Cast to RelativeLayout, so an ivPremium view of any other type throws
            // ClassCastException instead of the missing-view error.
            id = R.id.ivPremium;
            RelativeLayout premiumContainer = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (premiumContainer == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.ivSettings;
            ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (settingsIcon == null) {
                break missingId;
            }
            id = R.id.llToolBarIcons;
            LinearLayout llToolBarIcons = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llToolBarIcons == null) {
                break missingId;
            }

            // The cast runs after seven lookups have passed, so a root that is not a
            // RelativeLayout throws ClassCastException only when all of those views exist.
            RelativeLayout rootView = (RelativeLayout) root;

            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            return new ToolbarBinding(backContainer, premiumContainer, searchIcon, settingsIcon,
                    rootView, titleText);
        }
        // For example, if only R.id.tvTitle is absent, id still holds it and the message ends with
        // its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
