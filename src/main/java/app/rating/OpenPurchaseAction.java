/*
 * No-argument callback that starts PurchaseActivity from the settings fragment with an explicit
 * intent.
 */
package app.rating;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

public final class OpenPurchaseAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        Fragment settingsFragment = this.fragment;
        settingsFragment.getClass();
        // requireContext throws IllegalStateException unless the fragment is attached, so this
        // must run while it is attached to its host.
        settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), PurchaseActivity.class));
        return Unit.INSTANCE;
    }

    public OpenPurchaseAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
