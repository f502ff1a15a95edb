/*
 * Handler invoked with the update dialog. It returns Unit so it can be passed wherever a Kotlin
 * (Dialog) -> Unit function is expected.
 */
package app.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

/**
 * The update alert's button: closes the alert and opens the app's store listing (the web listing
 * when no store app handles market: links).
 */
public final class UpdateAlertCallback implements Function1<Dialog, Unit> {
    public final MainActivity activity;

    public UpdateAlertCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        // Dismissed first, so the dialog is gone whether or not a store link can be opened.
        dialog.dismiss();
        String packageName = activity.getPackageName();
        try {
            // A market: URI resolves only if a store app can handle it; without one, startActivity
            // throws ActivityNotFoundException, which is caught below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The https fallback opens in a browser; if that has no handler either, the exception
            // is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        return Unit.INSTANCE;
    }
}
