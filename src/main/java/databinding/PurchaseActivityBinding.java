/*
 * Maps the purchase layout to typed fields for the plan rows, price texts, loading spinner, and
 * close and restore controls. inflate builds the view tree, and bind fetches each of eleven
 * required ids, throwing with the resource name of the first one that is missing.
 */
package databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import pdf.pdfreader.pdfviewer.forandroid.R;

/** View binding of the purchase screen, R.layout.activity_purchase. */
public final class PurchaseActivityBinding {
    public final FrameLayout rootView;

    public final ImageView ivClose;

    public final ProgressBar loadingView;

    public final TextView monthPrice;

    public final LinearLayout plansLayout;

    public final LinearLayout purchaseLayout;

    public final TextView restoreLayout;

    public final RelativeLayout rlMonthly;

    public final RelativeLayout rlWeekly;

    public final RelativeLayout rlYearly;

    public final TextView weekPrice;

    public final TextView yearPrice;

    public PurchaseActivityBinding(FrameLayout rootView, ImageView ivClose, ProgressBar loadingView, TextView monthPrice,
            LinearLayout plansLayout, LinearLayout purchaseLayout, TextView restoreLayout, RelativeLayout rlMonthly,
            RelativeLayout rlWeekly, RelativeLayout rlYearly, TextView weekPrice, TextView yearPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.loadingView = loadingView;
        this.monthPrice = monthPrice;
        this.plansLayout = plansLayout;
        this.purchaseLayout = purchaseLayout;
        this.restoreLayout = restoreLayout;
        this.rlMonthly = rlMonthly;
        this.rlWeekly = rlWeekly;
        this.rlYearly = rlYearly;
        this.weekPrice = weekPrice;
        this.yearPrice = yearPrice;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PurchaseActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, addView is never reached, so no parent is
        // needed.
        return inflate(inflater, null, false);
    }

    public static PurchaseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view stays the layout root, which bind casts to
        // FrameLayout; adding it to the parent is done by hand.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseActivityBinding bind(View rootView) {
        // Index order is tied to the constructor call: restoreLayout, at position 5, is cast to
        // TextView, and the three plan rows sit at positions 6 to 8.
        int[] ids = {R.id.ivClose, R.id.loadingView, R.id.monthPrice, R.id.plansLayout, R.id.purchaseLayout,
                R.id.restoreLayout, R.id.rlMonthly, R.id.rlWeekly, R.id.rlYearly, R.id.weekPrice, R.id.yearPrice};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first missing id stops binding; the ids after it are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is never searched, only cast, so it must be the FrameLayout of
        // activity_purchase.
        return new PurchaseActivityBinding((FrameLayout) rootView, (ImageView) views[0], (ProgressBar) views[1],
                (TextView) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (TextView) views[5],
                (RelativeLayout) views[6], (RelativeLayout) views[7], (RelativeLayout) views[8], (TextView) views[9],
                (TextView) views[10]);
    }
}
