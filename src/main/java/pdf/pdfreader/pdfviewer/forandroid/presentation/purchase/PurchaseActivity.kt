/*
 * Runs the subscription purchase screen on the Play Billing library. On creation it shows its
 * layout and runs three root checks. Only when a network is available does it build a
 * BillingClient through BillingClientSetup and start its connection with a
 * BillingConnectionListener. Tapping the weekly, monthly or yearly row passes the matching
 * SkuDetails field to launchPurchaseFlow, and Play reports results to onPurchasesUpdated, which
 * sends each purchase to handlePurchase. The billingClient and purchaseListener fields are shared
 * by these steps and must be set in onCreate before any tap or update reaches them; onDestroy ends
 * the connection.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.purchase

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.galsator.alldocumentreader.activity.CallbackAdapter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

import common.BaseActivity
import common.BillingConnectionListener

import databinding.PurchaseActivityBinding as ActivityPurchaseBinding

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONObject


import app.files.ActionClickListener

import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.BillingClientSetup
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FirebaseAnalyticsHelper
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.RootChecker
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Security


/**
 * Purchase screen. It receives billing purchase updates through onPurchasesUpdated, opens the billing connection in
 * onCreate when online and closes it in onDestroy.
 */
class PurchaseActivity : BaseActivity(), PurchasesUpdatedListener, View.OnClickListener {
    /**
     * Set only when onCreate finds a network and null otherwise, in which case the !! uses in
     * handlePurchase and launchPurchaseFlow throw NullPointerException.
     */
    @JvmField var billingClient: BillingClient? = null
    lateinit var binding: ActivityPurchaseBinding
    /**
     * Passed as the result listener to acknowledgePurchase; it is created together with
     * billingClient, so it is also null when offline.
     */
    @JvmField var purchaseListener: CallbackAdapter? = null
    val viewModel: PurchaseViewModel by viewModels()
    lateinit var analyticsHelper: FirebaseAnalyticsHelper
    /**
     * Null until assigned; onClick dereferences these with !!, and the resulting
     * NullPointerException is caught and printed there, so a tap on a plan with no details does
     * nothing visible.
     */
    @JvmField var weeklySku: SkuDetails? = null
    @JvmField var monthlySku: SkuDetails? = null
    @JvmField var yearlySku: SkuDetails? = null
    lateinit var alertHelper: AlertHelper

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Response code 0 (DEFAULT_STATE) is the billing OK code; an OK result with a null list
        // falls to the else branch and is logged as an error.
        if (billingResult.responseCode == DEFAULT_STATE && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            // Code 1 is the user cancelling the flow and is logged and ignored; every other non-OK
            // code is only logged, with no message to the user.
            if (billingResult.responseCode == 1) {
                Log.e("Purchase", "User has been cancelled")
                return
            } else {
                Log.e(
                    "Purchase", "onPurchasesUpdated Error"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this, R.color.bg_dark_yellow
        )
        alertHelper = AlertHelper(this)


        // The close icon uses an ActionClickListener built with this activity, while the three
        // plan rows are routed to onClick.
        binding.ivClose.setOnClickListener(ActionClickListener(1, this))
        binding.rlWeekly.setOnClickListener(this)
        binding.rlMonthly.setOnClickListener(this)
        binding.rlYearly.setOnClickListener(this)


        // Any exception from the root checks is swallowed, so a failing check counts as no root
        // and setup continues.
        try {
            // Check for root using multiple methods
            val isRootDetected1 = RootChecker.checkRootMethodOne()
            val isRootDetected2 = RootChecker.checkRootMethodTwo()
            val isRootDetected3 = RootChecker.checkRootMethodThree()

            // One positive method is enough to show the alert. Its only button dismisses it and
            // restarts the app through restartApp, and the setup below still runs while the alert
            // is shown.
            if (isRootDetected1 || isRootDetected2 || isRootDetected3) {
                // Root detected using one or more methods
                alertHelper.showAlert(
                    "Root Detected!",
                    "You can't run this function on your device because your device detected as rooted device.",
                    "Close",
                    false,
                    { dialog: Dialog ->
                        dialog.dismiss()
                        restartApp(this)
                    },
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var isInternetAvailable: Boolean

        try {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, and a network that is
            // still connecting counts as available. Any exception, such as a missing permission,
            // is read as offline.
            val networkInfo = connectivityManager.activeNetworkInfo
            isInternetAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            isInternetAvailable = false

        }

        // Boolean.compareTo(true) gives 0 for true and -1 for false, so this branch runs only when
        // online: true.compareTo(true) = 0 equals DEFAULT_STATE.
        if (DEFAULT_STATE == isInternetAvailable.compareTo(true)) {
            purchaseListener = CallbackAdapter(this)
            // startConnection is asynchronous, so the setup result goes to
            // BillingConnectionListener rather than back to this method.
            billingClient = BillingClientSetup.INSTANCE.getInstance(this, this)
            billingClient!!.startConnection(BillingConnectionListener(this))
        } else {
            // When offline, the alert's button dismisses it and closes the screen, leaving
            // billingClient and purchaseListener null.
            alertHelper.showAlert(
                getString(R.string.tv_opps),
                getString(R.string.no_internet_msg),
                getString(R.string.tv_ok),
                false
            ) { dialog: Dialog ->
                dialog.dismiss()
                finish()
            }
        }

    }

    /**
     * Ends the billing connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        val client = billingClient
        if (client != null) {
            // Ends the billing service connection
            client.endConnection()
        }
        // alertHelper is lateinit; this guard avoids UninitializedPropertyAccessException if
        // onCreate ended before assigning it.
        if (::alertHelper.isInitialized) {
            alertHelper.dismissAlert()
        }
    }

    /**
     * Acts on one purchase by its state: 1 (purchased) is verified and then acknowledged or turned
     * into premium, 2 (pending) only shows a toast, and 0 (unspecified) clears premium. Any other
     * state is ignored.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == 1) {
            val signedData: String = purchase.originalJson
            val signature: String = purchase.signature

            // The key from the in_app_purchase_key string resource is checked against the
            // purchase's original JSON and signature. An IOException during the check counts as
            // invalid, which stops processing with a toast.
            val key: String = getString(R.string.in_app_purchase_key)
            var isPurchaseValid: Boolean
            try {
                isPurchaseValid = Security.verifyPurchase(key, signedData, signature)
            } catch (e: IOException) {
                isPurchaseValid = false
            }
            if (!isPurchaseValid) {
                Toast.makeText(this, getString(R.string.invalid_purchase),Toast.LENGTH_SHORT).show()
                return
            }
            // An unacknowledged purchase is only acknowledged here, with purchaseListener
            // receiving the result, and premium is not set in this branch. Both billingClient and
            // purchaseListener must be non-null or !! throws.
            if (!purchase.isAcknowledged) {
                val purchaseToken = purchase.purchaseToken
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

                billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener!!)
            } else {
                // For an already acknowledged purchase, premium is stored and then the app
                // restarts. runOnUiThread runs the restart at once on the main thread, or posts it
                // there from any other thread.
                viewModel.setPremium(true)
                runOnUiThread {
                    restartApp(this)
                }
            }
        } else if (purchase.purchaseState == 2) {
            Toast.makeText(this, getString(R.string.purchase_is_pending),Toast.LENGTH_SHORT).show()
        } else if (purchase.purchaseState == 0) {
            viewModel.setPremium(false)
            Toast.makeText(this, getString(R.string.purchase_status_unknown),Toast.LENGTH_SHORT).show()
            Log.e("Purchase", "Purchase Status Unknown")
        }
    }

    /**
     * Wraps the one SKU in a list, validates it, builds BillingFlowParams, and starts the buy
     * flow through the billing client.
     */
    private fun launchPurchaseFlow(skuDetails: SkuDetails) {
        val productDetailsParamsList = ArrayList<SkuDetails?>().apply {
            add(skuDetails)
        }
        // Builds the billing flow parameters for the selected SKU
        val hasProducts = !productDetailsParamsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        if (productDetailsParamsList.contains(null)) {
            throw IllegalArgumentException("SKU cannot be null.")
        }
        // Type and package rules apply only to lists of two or more entries: each entry must share
        // the first entry's type and the packageName in its JSON. Entries of type play_pass_subs
        // are exempt from both comparisons.
        if (productDetailsParamsList.size > 1) {
            val firstSkuDetails = productDetailsParamsList[0]!!
            val firstSkuType = firstSkuDetails.type
            for (index in 0 until productDetailsParamsList.size) {
                val details = productDetailsParamsList[index]!!
                if (firstSkuType != "play_pass_subs" && details.type != "play_pass_subs" && firstSkuType != details.type) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val firstPackageName = JSONObject(firstSkuDetails.originalJson).optString("packageName")
            for (index in 0 until productDetailsParamsList.size) {
                val details = productDetailsParamsList[index]!!
                if (firstSkuType != "play_pass_subs" && details.type != "play_pass_subs"
                    && firstPackageName != JSONObject(details.originalJson).optString("packageName")
                ) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }

        // Launches the billing flow and reports the outcome
        val billingResult: BillingResult = billingClient!!.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())

        // Maps failure codes to names for the log, and any code not listed, such as 0 (OK) or 1
        // (user cancel), returns without a toast. For example, code 7 shows the retry toast and
        // logs ITEM_ALREADY_OWNED.
        val errorName = when (billingResult.responseCode) {
            -3 -> "SERVICE_TIMEOUT"
            -2 -> "FEATURE_NOT_SUPPORTED"
            -1 -> "SERVICE_DISCONNECTED"
            3 -> "BILLING_UNAVAILABLE"
            4 -> "ITEM_UNAVAILABLE"
            5 -> "DEVELOPER_ERROR"
            7 -> "ITEM_ALREADY_OWNED"
            else -> return
        }
        Toast.makeText(this, getString(R.string.something_went_wrong_try_again), Toast.LENGTH_LONG).show()
        Log.e("Purchase", errorName)
    }


    /**
     * Each view is checked independently. A tap starts the flow for the matching plan and logs an
     * analytics event only if launchPurchaseFlow returns without throwing. Exceptions from
     * validation, the flow or a null SKU are caught and printed.
     */
    override fun onClick(view: View) {
        if (view == binding.ivClose) finish()
        if (view == binding.rlWeekly) {
            try {
                launchPurchaseFlow(weeklySku!!)
                analyticsHelper.logEvent("payment_event_weekly", null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (view == binding.rlMonthly) {
            try {
                launchPurchaseFlow(monthlySku!!)
                analyticsHelper.logEvent("payment_event_monthly", null)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (view == binding.rlYearly) {
            try {
                launchPurchaseFlow(yearlySku!!)
                analyticsHelper.logEvent("payment_event_yearly", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        fun restartApp(act: PurchaseActivity) {
            // Looks up the app's launcher intent and restarts from it; makeRestartActivityTask
            // clears the current task and starts that activity as its new root. Without a launcher
            // intent nothing happens, and exceptions are only printed.
            try {
                val pm: PackageManager = act.packageManager
                val intent: Intent? = pm.getLaunchIntentForPackage(act.packageName)
                if (intent != null) {
                    val mainIntent: Intent = Intent.makeRestartActivityTask(intent.component)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    act.startActivity(mainIntent)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Used as the billing OK response code in onPurchasesUpdated and as the expected compareTo
         * result in onCreate.
         */
        const val DEFAULT_STATE = 0
    }
}
