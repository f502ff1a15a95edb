/*
 * Written as a Kotlin Function1, so Kotlin code can take it wherever a (Dialog) -> Unit lambda is
 * expected; it keeps the fragment so it can reach that fragment's activity.
 */
package common;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.PrivacyWebViewFragment;

/** OK of the privacy page's no-internet alert: closes the alert and goes back, as the toolbar's back does. */
public final class AlertCallback implements Function1<Dialog, Unit> {
    public final PrivacyWebViewFragment fragment;

    public AlertCallback(PrivacyWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // OK is tapped.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
