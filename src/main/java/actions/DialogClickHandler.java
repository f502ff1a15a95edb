/*
 * Holds a kind number and the dialog it acts on, and handles each click according to that kind.
 */
package actions;

import android.view.View;

import app.converter.tasks.PremiumFeatureDialog;

/**
 * Click listener of the premium gate dialog. Kind 1 (its close button) dismisses the dialog.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final PremiumFeatureDialog dialog;

    public DialogClickHandler(int kind, PremiumFeatureDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 makes the click do nothing and leaves the dialog open.
        if (kind == 1) {
            dialog.dismiss();
        }
    }
}
