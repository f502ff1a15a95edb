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
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.d_2
import com.onesignal.k3_2

import common.BaseActivity
import common.BillingConnectionListener

import databinding.ActivityPurchaseBinding

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import l4.e_2
import l4.h_2
import l4.w_2

import app.files.ActionClickListener

import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.BillingClientSetup
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FirebaseAnalyticsHelper
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.RootChecker
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Security

import x7.v_2

/**
 * Purchase screen. It receives billing purchase updates through c, opens the billing connection in
 * onCreate when online and closes it in onDestroy.
 */
class PurchaseActivity : BaseActivity(), h_2, View.OnClickListener {
    private var billingClient: e_2? = null
    private lateinit var binding: ActivityPurchaseBinding
    private var purchaseListener: CallbackAdapter? = null
    val viewModel: PurchaseViewModel by viewModels()
    lateinit var analyticsHelper: FirebaseAnalyticsHelper
    var weeklySku: SkuDetails? = null
    var monthlySku: SkuDetails? = null
    var yearlySku: SkuDetails? = null
    private lateinit var alertHelper: AlertHelper

    /**
     * Purchase update callback. Code 0 with a non-null list handles every purchase in order. Code
     * 1 is logged as a user cancel and ignored. Any other code, or 0 with a null list, is only
     * logged.
     */
    override fun c(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.a == DEFAULT_STATE && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            if (billingResult.a == 1) {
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


        binding.ivClose.setOnClickListener(ActionClickListener(1, this))


        // If any of the three checks reports root, a dialog whose button restarts the app is
        // shown. An exception from a check is printed and the screen continues. Setup below runs
        // either way.
        try {
            // Check for root using multiple methods
            val isRootDetected1 = RootChecker.checkRootMethodOne()
            val isRootDetected2 = RootChecker.checkRootMethodTwo()
            val isRootDetected3 = RootChecker.checkRootMethodThree()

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
            val networkInfo = connectivityManager.activeNetworkInfo
            // A network that is still connecting counts as available. Any exception while querying
            // is treated as offline.
            isInternetAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            isInternetAvailable = false

        }

        // compareTo(true) returns DEFAULT_STATE (0) only when isInternetAvailable is true, so the
        // billing client is created only when a network is reported. Otherwise the alert's button
        // finishes the activity. Both purchaseListener and billingClient stay null offline, and
        // handlePurchase and launchPurchaseFlow dereference them with !!.
        if (DEFAULT_STATE == isInternetAvailable.compareTo(true)) {
            purchaseListener = CallbackAdapter(this)
            billingClient = BillingClientSetup.getInstance(this, this)
            billingClient!!.d(BillingConnectionListener(this))
        } else {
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
     * Ends the billing connection directly on the implementation. The cast expects
     * BillingClientSetup to return a BillingClientImpl, and it sits outside the try block.
     */
    override fun onDestroy() {
        super.onDestroy()
        val client = billingClient
        if (client != null) {
            // Ends the billing service connection
            val billingClientImpl = client as BillingClientImpl
            billingClientImpl.f.c(k3_2.q(12))
            try {
                billingClientImpl.d.c()
                if (billingClientImpl.h != null) {
                    val serviceConnection = billingClientImpl.h
                    // Cleared under the lock on serviceConnection.a so a concurrent callback sees
                    // both fields change together.
                    synchronized(serviceConnection.a) {
                        serviceConnection.c = null
                        serviceConnection.b = true
                    }
                }
                // Unbinds only when both h and g are set. Clearing h afterwards stops a second
                // pass from unbinding again.
                if (billingClientImpl.h != null && billingClientImpl.g != null) {
                    v_2.d("BillingClient", "Unbinding from service.")
                    billingClientImpl.e.unbindService(billingClientImpl.h)
                    billingClientImpl.h = null
                }
                billingClientImpl.g = null
                val executorService: ExecutorService? = billingClientImpl.t
                if (executorService != null) {
                    // shutdownNow interrupts queued and running billing tasks. t is nulled so they
                    // are not reused.
                    executorService.shutdownNow()
                    billingClientImpl.t = null
                }
            } catch (e: Exception) {
                v_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                // Written in finally, so the state is set even when teardown threw.
                billingClientImpl.a = 3
            }
        }
        // onDestroy can run before onCreate reaches AlertHelper(this), so this is guarded.
        if (::alertHelper.isInitialized) {
            alertHelper.dismissAlert()
        }
    }

    /**
     * Branches on purchase state: 1 verifies, then acknowledges or grants premium; 2 only shows a
     * pending toast; 0 revokes premium. Other values do nothing.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.a() == 1) {
            val signedData: String = purchase.a
            val signature: String = purchase.b

            val key: String = getString(R.string.in_app_purchase_key)
            var isPurchaseValid: Boolean
            try {
                isPurchaseValid = Security.verifyPurchase(key, signedData, signature)
            } catch (e: IOException) {
                isPurchaseValid = false
            }
            // An invalid signature, or an IOException during verification, stops here. Nothing is
            // acknowledged and premium is left unchanged.
            if (!isPurchaseValid) {
                Toast.makeText(this, getString(R.string.invalid_purchase),Toast.LENGTH_SHORT).show()
                return
            }
            // optBoolean defaults to true, so a purchase JSON with no "acknowledged" field goes to
            // the premium branch, not the acknowledge branch.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                l4.a_2.a_3()
                // Reads "token" first and falls back to "purchaseToken" when "token" is absent.
                val purchaseToken = purchase.c.optString(
                    "token",
                    purchase.c.optString("purchaseToken")
                ) ?: throw IllegalArgumentException("Purchase token must be set")
                val acknowledgePurchaseParams = l4.a_2()
                acknowledgePurchaseParams.a = purchaseToken

                // The acknowledge result is delivered to purchaseListener. Premium is not set on
                // this path.
                billingClient!!.a(acknowledgePurchaseParams, purchaseListener!!)
            } else {
                viewModel.setPremium(true)
                // The restart is posted to the main thread whichever thread delivers the purchase
                // update.
                runOnUiThread {
                    restartApp(this)
                }
            }
        } else if (purchase.a() == 2) {
            Toast.makeText(this, getString(R.string.purchase_is_pending),Toast.LENGTH_SHORT).show()
        } else if (purchase.a() == 0) {
            // An unknown purchase state clears premium.
            viewModel.setPremium(false)
            Toast.makeText(this, getString(R.string.purchase_status_unknown),Toast.LENGTH_SHORT).show()
            Log.e("Purchase", "Purchase Status Unknown")
        }
    }

    /**
     * Wraps the one SKU in a list, validates it, builds BillingFlowParams, and starts the buy
     * intent through the client implementation.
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
        if (productDetailsParamsList.size > 1) {
            val firstSkuDetails = productDetailsParamsList[0]!!
            val firstSkuType = firstSkuDetails.a()
            for (index in 0 until productDetailsParamsList.size) {
                val details = productDetailsParamsList[index]!!
                // play_pass_subs SKUs are exempt from both the same-type rule and the same-package
                // rule.
                if (firstSkuType != "play_pass_subs" && details.a() != "play_pass_subs" && firstSkuType != details.a()) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val firstPackageName = firstSkuDetails.b.optString("packageName")
            for (index in 0 until productDetailsParamsList.size) {
                val details = productDetailsParamsList[index]!!
                if (firstSkuType != "play_pass_subs" && details.a() != "play_pass_subs"
                    && firstPackageName != details.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }
        val params = BillingFlowParams()
        // True when the first SKU carries a packageName. This counts as an extra buy-intent param
        // below.
        params.a = hasProducts && !productDetailsParamsList[0]!!.b.optString("packageName").isEmpty()
        params.b = null
        params.c = null
        // Both arguments are null, so TextUtils.isEmpty returns true for each and this is false.
        val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldSkuInfo && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams()
        subscriptionUpdateParams.a = null
        subscriptionUpdateParams.c = 0
        subscriptionUpdateParams.d = 0
        subscriptionUpdateParams.b = null
        params.d = subscriptionUpdateParams
        params.f = ArrayList(productDetailsParamsList)
        params.g = false
        params.e = x7.b_2.n

        // Launches the billing flow and reports the outcome
        val billingClientImpl = billingClient!! as BillingClientImpl
        // Every failure path reports through f.a(...), passes the result to f(result) and returns
        // it from the block. Only a started purchase flow reaches d_2.j.
        val billingResult: BillingResult = run launch@{
            if (!billingClientImpl.b()) {
                val result = d_2.k
                billingClientImpl.f.a(k3_2.p(2, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            val skuList = ArrayList<SkuDetails>()
            skuList.addAll(params.f)
            val productDetailsList = params.e
            val skuIterator = skuList.iterator()
            val firstSku: SkuDetails? = if (skuIterator.hasNext()) skuIterator.next() else null
            val productIterator = productDetailsList.iterator()
            val firstProduct = (if (productIterator.hasNext()) productIterator.next() else null)
                    as BillingFlowParams.ProductDetailsParams?
            if (firstSku == null) {
                throw NullPointerException()
            }
            val skuId = firstSku.b.optString("productId")
            val skuType = firstSku.a()
            // Subscription SKUs need the client's subscription flag i.
            if (skuType == "subs" && !billingClientImpl.i) {
                v_2.e("BillingClient", "Current client doesn't support subscriptions.")
                val result = d_2.m
                billingClientImpl.f.a(k3_2.p(9, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            val updateParams = params.d
            // True when any optional buy-intent field is set. From launchPurchaseFlow's params
            // only params.a can make it true. Example: a first SKU with packageName "p" sets a =
            // true, so the client then needs k.
            val hasExtraParams = !(params.b == null && params.c == null && updateParams.b == null
                    && updateParams.c == 0 && updateParams.d == 0 && !params.a && !params.g)
            if (hasExtraParams && !billingClientImpl.k) {
                v_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                val result = d_2.g
                billingClientImpl.f.a(k3_2.p(18, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            if (skuList.size > 1 && !billingClientImpl.p) {
                v_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                val result = d_2.n
                billingClientImpl.f.a(k3_2.p(19, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            if (!productDetailsList.isEmpty() && !billingClientImpl.q) {
                v_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val result = d_2.p
                billingClientImpl.f.a(k3_2.p(20, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            val buyIntentCallable: Callable<*>
            // k selects the bundle-based buy intent. Without it only the SKU id and type are sent
            // through w_2.
            if (billingClientImpl.k) {
                val enablePendingPurchases = billingClientImpl.l
                val enableAlternativeBilling = billingClientImpl.s
                val libraryVersion = billingClientImpl.b
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", libraryVersion)
                val subscriptionParams = params.d
                val replacementMode = subscriptionParams.d
                // A non-zero d takes precedence over c. Both are written under the same
                // "prorationMode" key.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode)
                } else {
                    val prorationMode = subscriptionParams.c
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    }
                }
                if (!TextUtils.isEmpty(params.b)) {
                    bundle.putString("accountId", params.b)
                }
                if (!TextUtils.isEmpty(params.c)) {
                    bundle.putString("obfuscatedProfileId", params.c)
                }
                if (params.g) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList(
                        "skusToReplace",
                        ArrayList<String?>(Arrays.asList(*arrayOf<String?>(null)))
                    )
                }
                if (!TextUtils.isEmpty(params.d.a)) {
                    bundle.putString("oldSkuPurchaseToken", params.d.a)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(params.d.b)) {
                    bundle.putString("originalExternalTransactionId", params.d.b)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (enablePendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (enableAlternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val offerIds = ArrayList<String>()
                    val offerTypes = ArrayList<Int>()
                    val serializedDocIds = ArrayList<String>()
                    var hasOfferIdToken = false
                    var hasOfferId = false
                    var hasOfferType = false
                    var hasSerializedDocId = false
                    for (details in skuList) {
                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"))
                        }
                        // Falls back to the snake_case key when "offerIdToken" is empty.
                        var offerIdToken = details.b.optString("offerIdToken")
                        if (offerIdToken.isEmpty()) {
                            offerIdToken = details.b.optString("offer_id_token")
                        }
                        val offerId = details.b.optString("offer_id")
                        val offerType = details.b.optInt("offer_type")
                        val serializedDocId = details.b.optString("serializedDocid")
                        // Every SKU appends to each list, even with empty values, so positions
                        // match skuList. A list is put in the bundle only if some entry is
                        // non-empty or non-zero. Example: two SKUs where only the second has
                        // offer_id "o" gives SKU_OFFER_ID_LIST ["", "o"].
                        offerIdTokens.add(offerIdToken)
                        hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                        offerIds.add(offerId)
                        hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                        offerTypes.add(offerType)
                        hasOfferType = hasOfferType or (offerType != 0)
                        hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                        serializedDocIds.add(serializedDocId)
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (hasOfferIdToken) {
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                    }
                    if (hasOfferType) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                    }
                    if (hasSerializedDocId) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    // The first SKU travels as skuId. additionalSkus and additionalSkuTypes hold
                    // indices 1 to size-1 in matching order.
                    if (skuList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                        for (index in 1 until skuList.size) {
                            additionalSkus.add(skuList[index].b.optString("productId"))
                            additionalSkuTypes.add(skuList[index].a())
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String>(productDetailsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    if (productDetailsList.size > 0) {
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // Checked after the bundle is built, because only then is it known whether offer
                // id tokens are being sent.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.n) {
                    val result = d_2.o
                    billingClientImpl.f.a(k3_2.p(21, 2, result))
                    billingClientImpl.f(result)
                    return@launch result
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstSku.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    if (firstProduct != null) {
                        throw NullPointerException()
                    }
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // This is the activity's own intent. A PROXY_PACKAGE extra is forwarded along with
                // that package's version name, or "package not found".
                val activityIntent = intent
                if (activityIntent == null) {
                    v_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClientImpl.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Picks the highest API version the client flags allow: 17 for product details, 15
                // when o is set and a package name was sent, 9 when l is set, otherwise 6.
                val apiVersion = if (billingClientImpl.q && !productDetailsList.isEmpty()) 17
                else if (billingClientImpl.o && hasSkuPackageName) 15
                else if (billingClientImpl.l) 9
                else 6
                buyIntentCallable = l4.v_2(billingClientImpl, apiVersion, skuId, skuType, params, bundle)
            } else {
                buyIntentCallable = w_2(billingClientImpl, skuId, skuType)
            }
            // The same 5000 ms limit applies to the task and to get(). Timeout and cancellation
            // map to d_2.l. Any other exception maps to d_2.k.
            val future = billingClientImpl.i(buyIntentCallable, 5000L, null, billingClientImpl.c)
            try {
                val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                val responseCode = v_2.a(buyIntentBundle, "BillingClient")
                val debugMessage = v_2.c(buyIntentBundle, "BillingClient")
                // A non-zero code from the buy-intent bundle is returned with that bundle's debug
                // message.
                if (responseCode != 0) {
                    v_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val result = BillingResult()
                    result.a = responseCode
                    result.b = debugMessage
                    billingClientImpl.f.a(k3_2.p(3, 2, result))
                    billingClientImpl.f(result)
                    return@launch result
                }
                // Only starts the purchase UI. The outcome arrives later through c, not as this
                // block's return value.
                val proxyIntent = Intent(this, ProxyBillingActivity::class.java)
                proxyIntent.putExtra("BUY_INTENT", buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT"))
                startActivity(proxyIntent)
            } catch (e: TimeoutException) {
                v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = d_2.l
                billingClientImpl.f.a(k3_2.p(4, 2, result))
                billingClientImpl.f(result)
                return@launch result
            } catch (e: CancellationException) {
                v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = d_2.l
                billingClientImpl.f.a(k3_2.p(4, 2, result))
                billingClientImpl.f(result)
                return@launch result
            } catch (e: Exception) {
                v_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val result = d_2.k
                billingClientImpl.f.a(k3_2.p(5, 2, result))
                billingClientImpl.f(result)
                return@launch result
            }
            d_2.j
        }

        // Only these codes show a toast. 0, the user-cancel code 1 and every unlisted code return
        // silently.
        val errorName = when (billingResult.a) {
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
     * Each row launches its SKU's flow. A SKU that is not loaded yet throws at !!, which is caught
     * and printed, so the click does nothing. The analytics event is logged only when
     * launchPurchaseFlow returns without throwing.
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
         * Used both as the success code for billing results and as the compareTo result meaning
         * equal.
         */
        private const val DEFAULT_STATE = 0
    }
}
