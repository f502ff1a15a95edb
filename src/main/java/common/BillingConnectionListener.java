/*
 * Reacts to the BillingClient connection result. On success it asks for the owned subscriptions
 * and passes the answer to the activity's purchaseListener; on failure it shows a toast and logs
 * the debug message.
 */
package common;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/**
 * Connection listener of the purchase screen: once connected, restores the owned subscriptions
 * (CallbackAdapter handles them, or queries the plans when there are none).
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final PurchaseActivity activity;

    public BillingConnectionListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only the OK response code leads to a query; every other code, including a retryable one,
        // goes to the toast branch, and nothing retries.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Asks only for subscriptions (SkuType.SUBS), so one-time purchases are not queried
            // here.
            activity.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, activity.purchaseListener);
        } else {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_LONG).show();
            Log.e("Purchase", "Billing setup failed: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A dropped connection is only logged; nothing here reconnects.
        Log.e("Purchase", "Billing service disconnected");
    }
}
