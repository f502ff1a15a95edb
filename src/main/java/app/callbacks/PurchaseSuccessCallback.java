/*
 * Called with the success dialog: it dismisses that dialog first, then calls
 * PurchaseActivity.restartApp with the stored activity, and returns Unit as Kotlin callers of a
 * Function1 expect.
 */
package app.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/** OK of the subscription-success alert: closes it and restarts the app, now premium. */
public final class PurchaseSuccessCallback implements Function1<Dialog, Unit> {
    public final PurchaseActivity activity;

    public PurchaseSuccessCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        PurchaseActivity.restartApp(activity);
        return Unit.INSTANCE;
    }
}
