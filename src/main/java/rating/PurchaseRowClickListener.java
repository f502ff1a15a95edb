/*
 * Holds the fragment and, on each click, builds a new OpenPurchaseAction for it and passes that to
 * ViewAnimator, so the purchase screen opens only after the row's shrink-and-return animation has
 * ended.
 */
package rating;

import android.view.View;

import app.rating.OpenPurchaseAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

/** The settings purchase row: animates the row, then opens the purchase screen. */
public final class PurchaseRowClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PurchaseRowClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewAnimator.Companion.animate(view, new OpenPurchaseAction(fragment));
    }
}
