/*
 * No-argument callback that hides the ad spinner and shows a rewarded ad through the dialog's
 * MyRewardedAdHelper. It gives the helper DismissDialogAction and CloseDialogAction as its two
 * callbacks.
 */
package app.converter.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.DialogPremiumFeaturePdfToolsBinding;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.MyRewardedAdHelper;

public final class ShowRewardedAdAction extends Lambda implements Function0 {
    public final PremiumFeatureDialog fragment;

    public ShowRewardedAdAction(PremiumFeatureDialog premiumFeatureDialog) {
        super(0);
        this.fragment = premiumFeatureDialog;
    }

    @Override
    public final Object invoke() {
        DialogPremiumFeaturePdfToolsBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The spinner is hidden before the ad is requested, whatever the helper does next.
        binding.pbRewardAd.setVisibility(View.GONE);
        PremiumFeatureDialog premiumFeatureDialog = this.fragment;
        MyRewardedAdHelper helper = premiumFeatureDialog.rewardedAdHelper;
        // rewardedAdHelper must be set beforehand. When it is null the Kotlin runtime throws here,
        // so the throw null after it is never reached.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedHelper");
            throw null;
        }
        helper.showRewardedAdAndHandleReward(new DismissDialogAction(premiumFeatureDialog), new CloseDialogAction(premiumFeatureDialog));
        return Unit.INSTANCE;
    }
}
