/*
 * Part of the Play Billing stand-in (see BillingClient): what the stand-in offers and owns. By
 * default no purchase is owned and the three subscriptions in_app_bundle_week / _month / _year are
 * offered. Only tests call the setters here; the app never does.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInBilling {
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Map<String, String> prices = new LinkedHashMap<>();
    private static final List<String> acknowledged = new ArrayList<>();
    private static BillingFlowParams lastFlow;

    static {
        reset();
    }

    private StandInBilling() {
    }

    /** Back to the defaults: nothing owned, the three stand-in subscriptions offered. */
    public static synchronized void reset() {
        owned.clear();
        acknowledged.clear();
        lastFlow = null;
        prices.clear();
        prices.put("in_app_bundle_week", "$1.99");
        prices.put("in_app_bundle_month", "$4.99");
        prices.put("in_app_bundle_year", "$29.99");
    }

    /** For tests only: a purchase that queryPurchasesAsync will report as owned. */
    public static synchronized void addOwnedPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    /** The purchase tokens acknowledged so far. */
    public static synchronized List<String> acknowledgedTokens() {
        return new ArrayList<>(acknowledged);
    }

    /** The parameters of the last launchBillingFlow call, or null. */
    public static synchronized BillingFlowParams lastBillingFlow() {
        return lastFlow;
    }

    static synchronized void recordFlow(BillingFlowParams params) {
        lastFlow = params;
    }

    static synchronized void recordAcknowledged(String purchaseToken) {
        acknowledged.add(purchaseToken);
    }

    static synchronized List<Purchase> ownedPurchases() {
        return Collections.unmodifiableList(new ArrayList<>(owned));
    }

    static synchronized SkuDetails product(String sku, String type) {
        String price = prices.get(sku);
        if (price == null) {
            return null;
        }
        try {
            // Title and description are just the SKU and the price is a fixed string, while real
            // SKU details carry the title, description and localized price set up for the product
            // in Google Play.
            return new SkuDetails(new JSONObject()
                    .put("productId", sku)
                    .put("type", type == null ? BillingClient.SkuType.SUBS : type)
                    .put("price", price)
                    .put("title", sku)
                    .put("description", sku)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
