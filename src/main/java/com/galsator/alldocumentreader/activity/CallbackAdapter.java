package com.galsator.alldocumentreader.activity;

import app.runtime.l_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.activity.result.b_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.onesignal.k3_2;

import app.billing.SkuDetailsListener;
import app.purchase.ActionRunnable;

import g8.i_2;
import g8.j_2;

import ja.n0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import l4.m_2;
import l4.r_2;
import l4.u_2;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseViewModel;

import t0.e0;

import app.room.flow.a0_2;

import x7.f3_2;
import x7.i3_2;
import x7.l3_2;
import x7.o0_2;
import x7.t3_2;
import x7.v_2;

/**
 * One adapter serves many callback interfaces. Each method casts target to its own type, so target
 * must match the interface it is registered for, or the call fails with a ClassCastException.
 */
public final class CallbackAdapter implements b_2, b6.b_2.a_2, g8.a_2, l4.g, w0.e_2, q.a_2, bb.a_2.a_3, l4.b_2 {
   public final Object target;

   @Override
   public void b(com.android.billingclient.api.c_2 billingResult, List list) {
      PurchaseActivity activity = (PurchaseActivity) this.target;
      l_2.f(activity, "this$0");
      l_2.f(billingResult, "billingResult");
      l_2.f(list, "purchases");
      // A non-empty list is handled purchase by purchase. An empty list instead checks readiness
      // and queries the week, month and year products.
      if (list.size() > 0) {
         for (Purchase purchase : (List<Purchase>) list) {
            l_2.e(purchase, "purchase");
            int state = PurchaseActivity.DEFAULT_STATE;
            activity.handlePurchase(purchase);
         }
      } else {
         l4.e_2 client = activity.billingClient;
         l_2.c(client);
         if (client.b()) {
            String[] productIds = new String[3];
            productIds[0] = activity.getString(R.string.in_app_bundle_week);
            productIds[1] = activity.getString(R.string.in_app_bundle_month);
            String yearId = activity.getString(R.string.in_app_bundle_year);
            // Default error code for the not-ready path below; it is replaced only on the
            // empty-type path.
            int errorCode = 2;
            productIds[2] = yearId;
            List productIdList = Arrays.asList(productIds);
            // Copied into an ArrayList so the query gets a standalone list, not the fixed-size
            // view Arrays.asList returns over the array.
            ArrayList productIdCopy = new ArrayList<>(productIdList);
            l4.e_2 featureClient = activity.billingClient;
            l_2.c(featureClient);
            com.android.billingclient.api.a_2 featureImpl = (com.android.billingclient.api.a_2) featureClient;
            com.android.billingclient.api.c_2 featureResult;
            // Subscription support check, logged the same way the billing client does
            if (!featureImpl.b()) {
               featureResult = d_2.k;
               // Response code 0 is success. Only a non-zero result is logged through the error
               // path.
               if (featureResult.a != 0) {
                  featureImpl.f.a(k3_2.p(2, 5, featureResult));
               } else {
                  featureImpl.f.c(k3_2.q(5));
               }
            } else {
               com.android.billingclient.api.c_2 okResult = d_2.a;
               if (featureImpl.i) {
                  featureResult = d_2.j;
               } else {
                  featureResult = d_2.m;
               }
               if (featureResult.a != 0) {
                  m_2 logger = featureImpl.f;
                  o0_2 eventBuilder = f3_2.q();
                  o0_2 resultBuilder = l3_2.p();
                  int responseCode = featureResult.a;
                  resultBuilder.f();
                  l3_2.r((l3_2) resultBuilder.b, responseCode);
                  String debugMessage = featureResult.b;
                  resultBuilder.f();
                  l3_2.s((l3_2) resultBuilder.b, debugMessage);
                  resultBuilder.f();
                  l3_2.t((l3_2) resultBuilder.b, 9);
                  eventBuilder.f();
                  f3_2.t((f3_2) eventBuilder.b, (l3_2) resultBuilder.a());
                  eventBuilder.f();
                  f3_2.p((f3_2) eventBuilder.b, 5);
                  o0_2 detailsBuilder = t3_2.p();
                  detailsBuilder.f();
                  t3_2.r((t3_2) detailsBuilder.b, 2);
                  t3_2 details = (t3_2) detailsBuilder.a();
                  eventBuilder.f();
                  f3_2.u((f3_2) eventBuilder.b, details);
                  logger.a((f3_2) eventBuilder.a());
               } else {
                  m_2 logger = featureImpl.f;
                  o0_2 eventBuilder = i3_2.p();
                  eventBuilder.f();
                  i3_2.s((i3_2) eventBuilder.b, 5);
                  o0_2 detailsBuilder = t3_2.p();
                  detailsBuilder.f();
                  t3_2.r((t3_2) detailsBuilder.b, 2);
                  t3_2 details = (t3_2) detailsBuilder.a();
                  eventBuilder.f();
                  i3_2.r((i3_2) eventBuilder.b, details);
                  logger.c((i3_2) eventBuilder.a());
               }
            }
            // The product query runs only when the subscription check returned code 0. Otherwise
            // the user sees a not-supported toast.
            if (featureResult.a == 0) {
               l4.e_2 queryClient = activity.billingClient;
               l_2.c(queryClient);
               SkuDetailsListener listener = new SkuDetailsListener(activity);
               com.android.billingclient.api.a_2 queryImpl = (com.android.billingclient.api.a_2) queryClient;
               m_2 logger;
               com.android.billingclient.api.c_2 errorResult;
               if (!queryImpl.b()) {
                  logger = queryImpl.f;
                  errorResult = d_2.k;
               } else {
                  if (!TextUtils.isEmpty("subs")) {
                     // Query with a 30000 ms timeout. A null return means the request was not
                     // scheduled, so the failure is logged and passed to the listener with null
                     // details at once.
                     if (queryImpl.i(new r_2(queryImpl, "subs", productIdCopy, listener), 30000L, new u_2(queryImpl, listener), queryImpl.e()) == null) {
                        com.android.billingclient.api.c_2 failure = queryImpl.g();
                        queryImpl.f.a(k3_2.p(25, 8, failure));
                        listener.a(failure, null);
                     }
                     // When scheduled, the listener is answered by the query itself, so the shared
                     // error reporting below is skipped.
                     return;
                  }
                  v_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                  logger = queryImpl.f;
                  errorCode = 49;
                  errorResult = d_2.e;
               }
               // Error paths end here: the listener always gets the error result and null details.
               logger.a(k3_2.p(errorCode, 8, errorResult));
               listener.a(errorResult, null);
            } else {
               Toast.makeText(activity, activity.getString(R.string.subscription_not_supported), 0).show();
            }
         } else {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong_try_again), 1).show();
            Log.e("Purchase", "BillingClient is not ready");
         }
      }
   }

   @Override
   public boolean c(w0.f_2 contentInfo, int flags, Bundle opts) {
      View view = (View) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      boolean handled = false;
      // The first step runs only on API 25 and above, and only when bit 1 of flags is set.
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            contentInfo.a.b();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            // If the first call on contentInfo.a throws, nothing is inserted and false is
            // returned.
            return handled;
         }
         InputContentInfo info = (InputContentInfo) contentInfo.a.e();
         // Extras are copied into a new Bundle, so the caller's bundle is not modified when the
         // content info is added.
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }
         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }
      ClipData data = new ClipData(contentInfo.a.d(), new ClipData.Item(contentInfo.a.a()));
      t0.c_2.b_2 builder;
      if (sdkInt >= 31) {
         builder = new t0.c_2.a_2(data, 2);
      } else {
         builder = new t0.c_2.c_3(data, 2);
      }
      builder.a(contentInfo.a.c());
      builder.setExtras(opts);
      // Reported as handled only when e0.n returns null.
      if (e0.n(view, builder.build()) == null) {
         handled = true;
      }
      return handled;
   }

   @Override
   public void d(com.android.billingclient.api.c_2 billingResult) {
      PurchaseActivity activity = (PurchaseActivity) this.target;
      int state = PurchaseActivity.DEFAULT_STATE;
      l_2.f(activity, "this$0");
      l_2.f(billingResult, "billingResult");
      // Only code 0 marks billing as ready. The follow-up action is posted with runOnUiThread so
      // it runs on the main thread whatever thread delivers this callback.
      if (billingResult.a == 0) {
         ((PurchaseViewModel) activity.viewModel.getValue()).setBillingReady(true);
         activity.runOnUiThread(new ActionRunnable(1, activity));
      }
   }

   @Override
   public Object apply(Object value) {
      return a0_2.b((a0_2) this.target, (z1.b_2) value);
   }

   @Override
   public Object execute() {
      return ((a6.c_2) this.target).h();
   }

   public CallbackAdapter(Object target) {
      this.target = target;
   }

   @Override
   public void a(Object result) {
      BaseActivity.handleActivityResult((BaseActivity) this.target, (androidx.activity.result.a_2) result);
   }

   @Override
   public Object h(i_2 task) {
      j_2 source = (j_2) this.target;
      ExecutorService executor = n0_2.a;
      // A task with n() false and a null i() is not forwarded to source at all. The method always
      // returns null.
      if (task.n()) {
         source.b(task.j());
      } else if (task.i() != null) {
         source.a(task.i());
      }
      return null;
   }

   @Override
   public void e(bb.b_2 provider) {
      ga.c_2 registrar = (ga.c_2) this.target;
      registrar.getClass();
      // The debug message is built only when debug logging (level 3) is enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
      }
      registrar.b.set((ga.a_2) provider.get());
   }
}
