/*
 * On each click, builds a new ShareAppAction for the fragment and hands it to ViewAnimator, so
 * sharing starts only after the row's press animation finishes; onClick uses only the fragment.
 */
package share;

import android.view.View;

import app.rating.ShareAppAction;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ViewAnimator;

/** The settings share row (kind 4): animates the row, then shares the app. */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public ShareClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewAnimator.Companion.animate(view, new ShareAppAction(fragment));
    }
}
