/*
 * Singleton that builds a Play Billing client with pending purchases enabled, after checking that
 * both a context and a purchases listener were given. getInstance falls back to building a new
 * client whenever the instance field is null.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;


public final class BillingClientSetup {
    public static final BillingClientSetup INSTANCE = new BillingClientSetup();
    private static final BillingClient instance = null;

    private BillingClientSetup() {
    }

    private final BillingClient setupBillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        // Both arguments are checked up front, so a null fails with IllegalArgumentException
        // before the builder is used.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
    }

    public final BillingClient getInstance(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        BillingClient billingClient = instance;
        return billingClient == null ? setupBillingClient(context, purchasesUpdatedListener) : billingClient;
    }
}
