/*
 * No-argument callback that dismisses the PremiumFeatureDialog's underlying Dialog.
 * ShowRewardedAdAction passes it as the second callback to showRewardedAdAndHandleReward.
 */
package app.converter.tasks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda implements Function0 {
    public final PremiumFeatureDialog fragment;

    public CloseDialogAction(PremiumFeatureDialog premiumFeatureDialog) {
        super(0);
        this.fragment = premiumFeatureDialog;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.fragment.getDialog();
        // getDialog() can return null when the fragment has no dialog, and then nothing happens.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
