/*
 * No-argument callback that shows the rewarded-ad spinner on a PremiumFeatureDialog.
 * ShowRewardedAdAction and ShowNoAdsToastAction hide it again.
 */
package app.converter.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.DialogPremiumFeaturePdfToolsBinding;

public final class ShowProgressAction extends Lambda implements Function0 {
    public final PremiumFeatureDialog fragment;

    public ShowProgressAction(PremiumFeatureDialog premiumFeatureDialog) {
        super(0);
        this.fragment = premiumFeatureDialog;
    }

    @Override
    public final Object invoke() {
        DialogPremiumFeaturePdfToolsBinding binding = this.fragment.binding;
        // Fails if the dialog's view has been destroyed, because binding is then null.
        Intrinsics.checkNotNull(binding);
        binding.pbRewardAd.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
