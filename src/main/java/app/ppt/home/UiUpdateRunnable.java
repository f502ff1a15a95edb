/*
 * Runs one of two UI updates chosen by kind, with target and argument typed to match that kind.
 * Kind 0 is the FAB hide step queued by FabScrollListener. Any other value fills
 * PurchaseActivity's plan prices from a SkuDetails list. The price branch writes each recognised
 * SKU's price into its text view, keeps that SkuDetails on the activity, and then swaps the
 * loading view for the plan, purchase and restore layouts.
 */
package app.ppt.home;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import databinding.PurchaseActivityBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

public final class UiUpdateRunnable implements Runnable {
    /**
     * Selects the branch in run; callers must pair it with matching target and argument types, or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Here target is the button and argument is the fragment that owns it.
                FloatingActionButton fab = (FloatingActionButton) target;
                PptFragment fragment = (PptFragment) argument;
                Intrinsics.checkNotNullParameter(fab, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Runs as the hide animation's end action. Clearing fabShown lets an upward
                // scroll show the FAB again.
                fab.setVisibility(View.INVISIBLE);
                fragment.fabShown = false;
                return;
            }
            default: {
                // For the price branch, target is the SkuDetails list and argument is the
                // activity.
                List<SkuDetails> prices = (List<SkuDetails>) target;
                PurchaseActivity activity = (PurchaseActivity) argument;
                int unusedInt = PurchaseActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");


                Log.d("UI thread", "I am the UI thread");
                // Throws if the list is null. An empty list skips everything below, so the loading
                // view stays visible and no plan is shown.
                Intrinsics.checkNotNull(prices);
                if (!prices.isEmpty()) {
                    for (SkuDetails p0 : prices) {


                        // SKUs are compared to the string resources ignoring case. A SKU that
                        // matches none of the three is skipped, and if two match the same
                        // resource, the later one overwrites the text and the stored SkuDetails.
                        if (StringsKt.equals(p0.getSku(), activity.getString(R.string.in_app_bundle_week), true)) {
                            PurchaseActivityBinding binding = activity.binding;
                            if (binding != null) {
                                binding.weekPrice.setText(p0.getPrice());
                                // A plan missing from the list leaves its text view and SkuDetails
                                // field untouched.
                                activity.weeklySku = p0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                        } else if (StringsKt.equals(p0.getSku(), activity.getString(R.string.in_app_bundle_month), true)) {
                            PurchaseActivityBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.monthPrice.setText(p0.getPrice());
                                activity.monthlySku = p0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                        } else if (StringsKt.equals(p0.getSku(), activity.getString(R.string.in_app_bundle_year), true)) {
                            PurchaseActivityBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                binding3.yearPrice.setText(p0.getPrice());
                                activity.yearlySku = p0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                        }
                    }
                    // Visibility switches only after the loop, so the plans appear once all
                    // delivered prices are set; a null binding at any step throws
                    // UninitializedPropertyAccessException.
                    PurchaseActivityBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.loadingView.setVisibility(View.GONE);
                        PurchaseActivityBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            binding5.plansLayout.setVisibility(View.VISIBLE);
                            PurchaseActivityBinding binding6 = activity.binding;
                            if (binding6 != null) {
                                binding6.purchaseLayout.setVisibility(View.VISIBLE);
                                PurchaseActivityBinding binding7 = activity.binding;
                                if (binding7 != null) {
                                    binding7.restoreLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }

        }
    }

    /**
     * Stores the three values as given; nothing is checked until run.
     */
    public UiUpdateRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
