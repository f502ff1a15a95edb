/*
 * Handles the result of connecting the activity's billing client. On success it queries
 * subscription purchases. On a connection error or a later disconnect it logs and falls back to
 * MainActivity.refreshData, so the screen still gets refreshed.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

public final class BillingListener implements com.android.billingclient.api.BillingClientStateListener {
    public final MainActivity activity;

    public BillingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK result, and every other code takes the error
        // path.
        if (billingResult.getResponseCode() != 0) {
            Log.e("Purchase", "BillingClient Connect Error");
            MainActivity.refreshData(this.activity);
            return;
        }
        com.android.billingclient.api.BillingClient billingClient = this.activity.billingClient;
        // Throws if the activity has not created its billingClient before the connection finished.
        Intrinsics.checkNotNull(billingClient);
        MainActivity mainActivity = this.activity;
        // "subs" restricts the query to subscription purchases, and the results go to a
        // DispatchCallback that holds the activity.
        billingClient.queryPurchasesAsync("subs", new app.converter.tasks.DispatchCallback(2, mainActivity));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("Purchase", "BillingClient Disconnect");
        MainActivity.refreshData(this.activity);
    }
}
