/*
 * Single-method contract. An implementation writes the activity's injected members, so it must run
 * before they are read.
 */
package app.purchase;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/**
 * The activity component casts to this to inject PurchaseActivity (its analyticsHelper) when the
 * activity's context becomes available; see common.BaseActivity.
 */
public interface PurchaseActivityInjector {
    void injectPurchaseActivity(PurchaseActivity purchaseActivity);
}
