/*
 * Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (the Play Store's
 * billing service cannot be had here). It answers unpaid: setup and queries answer OK, the owned
 * purchases are none, the billing flow answers BILLING_UNAVAILABLE. Only a test's own call to
 * StandInBilling may add a purchase or change the products offered.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, and build() never checks for it; the real Builder's build()
         * throws IllegalArgumentException unless enablePendingPurchases() was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    /** The stand-in client: answers on the main thread, as the real client does. */
    private static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean ready;

        StandInClient(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Ready at once with no service behind it, and onBillingServiceDisconnected is never
            // called here; the real client calls it when its Play service connection drops.
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(StandInBilling.result(BillingResponseCode.OK)));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Any feature name gets OK once connected, unlike the real client, which answers per
            // feature and can give FEATURE_NOT_SUPPORTED.
            return StandInBilling.result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            // skuType is ignored and every owned purchase is reported, while the real client lists
            // only purchases of the asked type, INAPP or SUBS.
            List<Purchase> owned = StandInBilling.ownedPurchases();
            main.post(() -> listener.onQueryPurchasesResponse(StandInBilling.result(BillingResponseCode.OK), owned));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> found = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                SkuDetails details = StandInBilling.product(sku, params.getSkuType());
                if (details != null) {
                    found.add(details);
                }
            }
            main.post(() -> listener.onSkuDetailsResponse(StandInBilling.result(BillingResponseCode.OK), found));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            StandInBilling.recordFlow(params);
            BillingResult unavailable = StandInBilling.result(BillingResponseCode.BILLING_UNAVAILABLE);
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
            return unavailable;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Any token is answered OK without a check, while the real client checks it with
            // Google Play and can answer with an error code.
            StandInBilling.recordAcknowledged(params.getPurchaseToken());
            main.post(() -> listener.onAcknowledgePurchaseResponse(StandInBilling.result(BillingResponseCode.OK)));
        }
    }
}
