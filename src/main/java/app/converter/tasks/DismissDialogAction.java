/*
 * No-argument callback that passes the PremiumFeatureDialog's Dialog to its onRewardGranted
 * callback and then dismisses it. ShowRewardedAdAction passes it first to
 * showRewardedAdAndHandleReward.
 */
package app.converter.tasks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final PremiumFeatureDialog fragment;

    public DismissDialogAction(PremiumFeatureDialog premiumFeatureDialog) {
        super(0);
        this.fragment = premiumFeatureDialog;
    }

    @Override
    public final Object invoke() {
        PremiumFeatureDialog premiumFeatureDialog = this.fragment;
        Dialog dialog = premiumFeatureDialog.getDialog();
        // With no dialog, onRewardGranted is skipped too, so the converter item is not opened.
        if (dialog != null) {
            premiumFeatureDialog.onRewardGranted.invoke(dialog);
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
