/*
 * Billing callback for a SKU details query. It moves the update to the main thread with
 * runOnUiThread, since view changes must happen there, and passes the list unchanged to
 * UiUpdateRunnable with kind 1, so an empty or null list reaches that runnable as it is.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.ppt.home.UiUpdateRunnable;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/** Answer of the plans query: shows the prices on the purchase screen (UiUpdateRunnable kind 1). */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final PurchaseActivity activity;

    public SkuDetailsListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        activity.runOnUiThread(new UiUpdateRunnable(1, skuDetailsList, activity));
    }
}
