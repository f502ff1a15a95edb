/*
 * Dialog that gates a premium converter tool, offering an upgrade or a rewarded ad. onCreateView
 * inflates the layout and binds five children into binding. onViewCreated makes the window
 * transparent and non-cancelable and wires the close, premium and reward buttons. onStart sizes
 * and centers the window. binding lives from onCreateView to onDestroyView; ShowProgressAction,
 * ShowNoAdsToastAction and ShowRewardedAdAction read it and fail its not-null check outside that
 * span.
 */
package app.converter.tasks;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import actions.DialogClickHandler;
import handlers.PremiumClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.DialogPremiumFeaturePdfToolsBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.MyRewardedAdHelper;

public final class PremiumFeatureDialog extends DialogFragment {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public DialogPremiumFeaturePdfToolsBinding binding;
    /**
     * Must be set before ShowRewardedAdAction runs, which otherwise throws an
     * uninitialized-property exception.
     */
    public MyRewardedAdHelper rewardedAdHelper;
    public final Function1<Dialog, Unit> onUpgradeClick;
    public final Function1<Dialog, Unit> onRewardGranted;

    /**
     * Parameter order fixes the roles: the first becomes onUpgradeClick and the second becomes
     * onRewardGranted.
     */
    public PremiumFeatureDialog(UpgradeDismissAction upgradeDismissAction, ConvertAfterDismissAction convertAfterDismissAction) {
        this.onUpgradeClick = upgradeDismissAction;
        this.onRewardGranted = convertAfterDismissAction;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog does not keep the destroyed view hierarchy once the view goes
        // away.
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_premium_feature_pdf_tools, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that was not found. For example, a layout without relClose fails with relClose's
        // resource name after the two earlier lookups succeed.
        int missingId = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (lottieAnimationView != null) {
            missingId = R.id.pbRewardAd;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbRewardAd);
            if (progressBar != null) {
                missingId = R.id.relClose;
                RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relClose);
                if (closeLayout != null) {
                    missingId = R.id.relPremiumOpen;
                    RelativeLayout premiumLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relPremiumOpen);
                    if (premiumLayout != null) {
                        missingId = R.id.relRewardAdOpen;
                        RelativeLayout rewardAdLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relRewardAdOpen);
                        if (rewardAdLayout != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new DialogPremiumFeaturePdfToolsBinding(root, lottieAnimationView, progressBar, closeLayout, premiumLayout, rewardAdLayout);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sizes the window to its content and centers it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window1 = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window1 != null) {
                attributes = window1.getAttributes();
            } else {
                attributes = null;
            }
            if (attributes != null) {
                attributes.gravity = Gravity.CENTER;
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // The attributes object was changed in place, and writing it back through
                // setAttributes is what makes the new gravity take effect.
                window2.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            // When the dialog is non-cancelable, back presses and outside touches do not close it,
            // so it closes through its own buttons or callbacks.
            dialog1.setCancelable(false);
        }
        // onCreateView has already run, so binding is set; these checks fail only if it has been
        // cleared.
        DialogPremiumFeaturePdfToolsBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        closeBinding.relClose.setOnClickListener(new DialogClickHandler(1, this));
        DialogPremiumFeaturePdfToolsBinding premiumBinding = this.binding;
        Intrinsics.checkNotNull(premiumBinding);
        premiumBinding.relPremiumOpen.setOnClickListener(new PremiumClickHandler(1, this));
        DialogPremiumFeaturePdfToolsBinding rewardAdBinding = this.binding;
        Intrinsics.checkNotNull(rewardAdBinding);
        rewardAdBinding.relRewardAdOpen.setOnClickListener(new ClickHandler(0, this));
    }
}
