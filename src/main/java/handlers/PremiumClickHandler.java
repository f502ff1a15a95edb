/*
 * Chooses what to do on a click from the kind fixed at construction, and calls the dialog's
 * onUpgradeClick function directly.
 */
package handlers;

import android.view.View;

import app.converter.tasks.PremiumFeatureDialog;

/**
 * Click listener of the premium gate dialog. Kind 1 (its premium button) hands the dialog to
 * onUpgradeClick, which dismisses it and opens the purchase screen.
 */
public final class PremiumClickHandler implements View.OnClickListener {
    public final int kind;
    public final PremiumFeatureDialog dialog;

    public PremiumClickHandler(int kind, PremiumFeatureDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 ignores the click.
        if (kind == 1) {
            // requireDialog throws IllegalStateException if the dialog fragment has no dialog at
            // that moment.
            dialog.onUpgradeClick.invoke(dialog.requireDialog());
        }
    }
}
