/*
 * On each click, wraps the fragment in a new OpenSubscriptionsAction and gives it to ViewAnimator,
 * so the subscriptions page opens only after the row's press animation ends; every click starts
 * its own animation and its own action.
 */
package subs;

import android.view.View;

import app.rating.OpenSubscriptionsAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

/** The settings subscriptions row (kind 3): animates the row, then opens the store's subscriptions page. */
public final class ManageSubsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public ManageSubsClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewAnimator.Companion.animate(view, new OpenSubscriptionsAction(fragment));
    }
}
