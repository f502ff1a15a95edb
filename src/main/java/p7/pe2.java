package p7;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for dialog_premium_feature_pdf_tools (the converter's premium gate), under the name
 * its callers use: b = animationView, c = pbRewardAd, d = relClose, e = relPremiumOpen,
 * f = relRewardAdOpen.
 */
public final class pe2 {
    public final LinearLayout a;

    public final LottieAnimationView b;

    public final ProgressBar c;

    public final RelativeLayout d;

    public final RelativeLayout e;

    public final RelativeLayout f;

    public pe2(LinearLayout rootView, LottieAnimationView animationView, ProgressBar pbRewardAd,
               RelativeLayout relClose, RelativeLayout relPremiumOpen, RelativeLayout relRewardAdOpen) {
        this.a = rootView;
        this.b = animationView;
        this.c = pbRewardAd;
        this.d = relClose;
        this.e = relPremiumOpen;
        this.f = relRewardAdOpen;
    }
}
