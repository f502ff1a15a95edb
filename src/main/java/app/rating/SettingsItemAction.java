/*
 * Zero-argument Kotlin function that builds a fresh AlertHelper on every call and shows the
 * confirm alert through it. It returns Unit at once, before the user answers.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper;

/**
 * Zero-argument callback of the sync-database row: asks for confirmation; OK runs
 * DismissDialogAction (clears "FIRST_TIME_SYNC"), Cancel only closes the dialog.
 */
public final class SettingsItemAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsItemAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AlertHelper alertHelper = new AlertHelper(fragment.requireContext());
        // Stored on the fragment, replacing any earlier helper, so the fragment keeps a reference
        // to the alert now shown.
        fragment.alertHelper = alertHelper;
        // The true flag and both callbacks are passed straight to showConfirmAlert. The first
        // callback only returns Unit, and DismissDialogAction is handed the fragment.
        alertHelper.showConfirmAlert(fragment.getString(R.string.tv_sync_database),
                fragment.getString(R.string.tv_sync_database_message), fragment.getString(R.string.tv_ok),
                fragment.getString(R.string.tv_cancel), true, dialog -> kotlin.Unit.INSTANCE,
                new DismissDialogAction(fragment));
        return Unit.INSTANCE;
    }
}
