/*
 * Holds the premium gate dialog's views: the root layout, animationView, pbRewardAd and the rows
 * relClose, relPremiumOpen and relRewardAdOpen. It has no getRoot, inflate or bind, so callers
 * read rootView directly and the creator must look up and pass every view.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding for dialog_premium_feature_pdf_tools, the converter's premium gate. */
public final class DialogPremiumFeaturePdfToolsBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView animationView;

    public final ProgressBar pbRewardAd;

    public final RelativeLayout relClose;

    public final RelativeLayout relPremiumOpen;

    public final RelativeLayout relRewardAdOpen;

    /**
     * Each argument is stored as given, and nothing here checks for null.
     */
    public DialogPremiumFeaturePdfToolsBinding(LinearLayout rootView, LottieAnimationView animationView, ProgressBar pbRewardAd,
               RelativeLayout relClose, RelativeLayout relPremiumOpen, RelativeLayout relRewardAdOpen) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.pbRewardAd = pbRewardAd;
        this.relClose = relClose;
        this.relPremiumOpen = relPremiumOpen;
        this.relRewardAdOpen = relRewardAdOpen;
    }
}
