/*
 * No-argument callback for when no rewarded video is available. It hides the dialog's ad spinner
 * and shows a long toast that points to the premium plan.
 */
package app.converter.tasks;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.DialogPremiumFeaturePdfToolsBinding;

public final class ShowNoAdsToastAction extends Lambda implements Function0 {
    public final PremiumFeatureDialog fragment;

    public ShowNoAdsToastAction(PremiumFeatureDialog premiumFeatureDialog) {
        super(0);
        this.fragment = premiumFeatureDialog;
    }

    @Override
    public final Object invoke() {
        DialogPremiumFeaturePdfToolsBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.pbRewardAd.setVisibility(View.GONE);
        // requireActivity throws IllegalStateException if the dialog is no longer attached, and
        // the binding check fails once the view is destroyed.
        Toast.makeText(this.fragment.requireActivity(), "Sorry! Currently no video ads available.Please try the premium plan to use this feature", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
