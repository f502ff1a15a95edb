/*
 * One object adapts four unrelated callback interfaces, each of which reads the single target
 * field under a different cast. Billing purchase queries and acknowledgements expect a purchase
 * activity, keyboard-inserted content expects a View, and task continuation expects a
 * TaskCompletionSource. Each instance is therefore usable only for the callbacks that match the
 * object passed to the constructor. The purchase-query path either hands existing purchases to the
 * activity or, when there are none, looks up the three subscription products. The acknowledgement
 * path marks the user as premium.
 */
package com.galsator.alldocumentreader.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;

import app.billing.SkuDetailsListener;
import app.purchase.ActionRunnable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseViewModel;

public final class CallbackAdapter implements Continuation, PurchasesResponseListener, InputConnectionCompat.OnCommitContentListener, AcknowledgePurchaseResponseListener {
   /**
    * Holds the context for whichever callback fires. Its runtime type must match that callback,
    * because each method casts it without checking.
    */
   public final Object target;

   @Override
   public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
      PurchaseActivity activity = (PurchaseActivity) this.target;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(list, "purchases");
      // Each existing purchase goes to handlePurchase one at a time. Only an empty list leads to
      // the product lookup, so a user who already has purchases does not trigger the SKU query.
      if (list.size() > 0) {
         for (Purchase purchase : (List<Purchase>) list) {
            Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
            int state = PurchaseActivity.DEFAULT_STATE;
            activity.handlePurchase(purchase);
         }
      } else {
         // A null billingClient throws a NullPointerException in checkNotNull rather than reaching
         // the not-ready branch.
         BillingClient client = activity.billingClient;
         Intrinsics.checkNotNull(client);
         if (client.isReady()) {
            // The week, month and year product ids come from string resources in that order. They
            // are copied into a modifiable ArrayList for the SKU query.
            String[] productIds = new String[3];
            productIds[0] = activity.getString(R.string.in_app_bundle_week);
            productIds[1] = activity.getString(R.string.in_app_bundle_month);
            String yearId = activity.getString(R.string.in_app_bundle_year);
            productIds[2] = yearId;
            List productIdList = Arrays.asList(productIds);
            ArrayList productIdCopy = new ArrayList<>(productIdList);
            BillingClient featureClient = activity.billingClient;
            Intrinsics.checkNotNull(featureClient);
            // Subscription support check
            BillingResult featureResult = featureClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            // Zero is the Billing library's OK code. On success, the detail query is sent with
            // type "subs", and its results arrive asynchronously in a SkuDetailsListener bound to
            // the activity.
            if (featureResult.getResponseCode() == 0) {
               BillingClient queryClient = activity.billingClient;
               Intrinsics.checkNotNull(queryClient);
               SkuDetailsListener listener = new SkuDetailsListener(activity);
               queryClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(productIdCopy).setType("subs").build(), listener);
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
   public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
      View view = (View) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      boolean handled = false;
      // The first step runs only on API 25 and above, and only when flags grant read access.
      if (sdkInt >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
         try {
            contentInfo.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            // If requestPermission throws, nothing is inserted and false is
            // returned.
            return handled;
         }
         // The caller's bundle is copied before the platform InputContentInfo is added, so the
         // opts passed in is left unchanged. A null bundle becomes a new empty one.
         InputContentInfo info = (InputContentInfo) contentInfo.unwrap();
         if (opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }
         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }
      // The content URI becomes a single-item ClipData labelled with the content's description.
      // The link URI and the extras are carried on the built ContentInfoCompat.
      ClipData data = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
      ContentInfoCompat.Builder builder;
      // (ContentInfoCompat.Builder itself chooses the API 31 or the older implementation.)
      if (sdkInt >= 31) {
         builder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
      } else {
         builder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
      }
      builder.setLinkUri(contentInfo.getLinkUri());
      builder.setExtras(opts);
      // Reported as handled only when performReceiveContent returns null.
      if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
         handled = true;
      }
      return handled;
   }

   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      PurchaseActivity activity = (PurchaseActivity) this.target;
      int state = PurchaseActivity.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Only code 0 stores premium. The follow-up action is posted with runOnUiThread so
      // it runs on the main thread whatever thread delivers this callback.
      if (billingResult.getResponseCode() == 0) {
         // The premium flag is set through the view model before the follow-up action is posted.
         activity.getViewModel().setPremium(true);
         activity.runOnUiThread(new ActionRunnable(1, activity));
      }
   }

   public CallbackAdapter(Object target) {
      this.target = target;
   }

   /**
    * Relays a finished task's outcome into the target TaskCompletionSource: the result on success,
    * or the exception on failure.
    */
   @Override
   public Object then(Task task) {
      TaskCompletionSource source = (TaskCompletionSource) this.target;
      // A failed task without an exception is not forwarded to source at all. The method always
      // returns null.
      if (task.isSuccessful()) {
         source.setResult(task.getResult());
      } else if (task.getException() != null) {
         source.setException(task.getException());
      }
      return null;
   }
}
