/*
 * One click listener serves four screens and picks the action from kind. 0 loads a rewarded ad for
 * a PremiumFeatureDialog, 1 opens the purchase screen from FavouriteFragment, and 2 asks for
 * storage permission from PermissionFragment. Any other value animates the clicked view in
 * SettingsFragment and then hands off to NavigateToPrivacyAction. The target is cast to the type
 * its kind expects, so a mismatched pair fails with ClassCastException on the first click. The
 * kind and target come from the constructor and never change.
 */
package app.converter.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.rating.NavigateToPrivacyAction;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.MyRewardedAdHelper;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ReadExternalStoragePermission;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all fall to the settings branch, so a typo in kind silently
     * picks that branch.
     */
    public final int kind;
    public final Fragment target;

    public ClickHandler(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PremiumFeatureDialog dialog = (PremiumFeatureDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Each click builds a fresh helper bound to the dialog's activity and replaces the
                // one stored before, then starts loading through it.
                dialog.rewardedAdHelper = new MyRewardedAdHelper(
                        dialog.requireActivity(),
                        new ShowProgressAction(dialog),
                        new ShowNoAdsToastAction(dialog),
                        new ShowRewardedAdAction(dialog)
                );
                dialog.rewardedAdHelper.loadRewardedAd();
                break;
            case 1:
                FavouriteFragment fav = (FavouriteFragment) this.target;
                Intrinsics.checkNotNullParameter(fav, "this$0");
                fav.startActivity(new Intent(fav.requireActivity(), PurchaseActivity.class));
                break;
            case 2:
                PermissionFragment perm = (PermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(perm, "this$0");
                try {
                    ReadExternalStoragePermission permission = perm.storagePermission;
                    if (permission != null) {
                        permission.requestExternalStoragePermission();
                    } else {
                        // An unset permission helper raises UninitializedPropertyAccessException.
                        // The catch below handles it like any other exception and only prints it,
                        // so the click does not throw.
                        Intrinsics.throwUninitializedPropertyAccessException("readPermission");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                SettingsFragment settings = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ViewAnimator.Companion companion = ViewAnimator.Companion;
                // The clicked view must be non-null because it is the view that gets animated.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                companion.animate(view, new NavigateToPrivacyAction(settings));
                break;
        }
    }
}
