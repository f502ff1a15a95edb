/*
 * Billing acknowledgement listener. Only an OK response marks the user premium; any other code,
 * including a failed acknowledgement, changes nothing and is not retried here.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

/** After MainActivity acknowledges a verified purchase: on OK the user is stored as premium. */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final MainActivity activity;

    public AcknowledgeCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The view model is fetched from the activity when the response arrives, so the
            // activity's current view model is used.
            activity.getMainViewModel().savePurchaseEvent(true);
        }
    }
}
