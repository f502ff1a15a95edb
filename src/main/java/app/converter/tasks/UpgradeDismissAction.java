/*
 * One-argument callback, kept by PremiumFeatureDialog as onUpgradeClick, that dismisses the dialog
 * it receives and opens PurchaseActivity from the converter tools fragment's activity.
 */
package app.converter.tasks;

import android.app.Dialog;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

public final class UpgradeDismissAction extends Lambda implements Function1 {
    public final ConverterToolsFragment fragment;

    public UpgradeDismissAction(ConverterToolsFragment converterToolsFragment) {
        super(1);
        this.fragment = converterToolsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Dialog dialog = (Dialog) object;
        Intrinsics.checkNotNullParameter(dialog, "it");
        // The dialog is closed before the purchase screen opens. requireActivity throws if the
        // fragment is detached.
        dialog.dismiss();
        ConverterToolsFragment converterToolsFragment = this.fragment;
        converterToolsFragment.startActivity(new Intent(converterToolsFragment.requireActivity(), PurchaseActivity.class));
        return Unit.INSTANCE;
    }
}
