/*
 * Exercises PurchaseActivity against StandInBilling, whose state is shared and reset after every
 * test. open builds the activity and idles one second so the billing connection and product
 * queries finish before assertions. The premium outcome is read from PREMIUM_USER_KEY in
 * preferences. None of these paths may set it: no plan chosen, a billing flow that ends without a
 * purchase, and an owned purchase whose signature does not verify.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.purchase

import android.os.Looper
import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import java.time.Duration

/** The purchase screen on the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * Without the reset, owned purchases and recorded flows would carry over into the next test.
     */
    @After
    fun resetBilling() = StandInBilling.reset()

    private fun open(): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Reads the stored premium flag synchronously through runBlocking.
     */
    private fun storedPremium() = runBlocking { app.preferencesRepository.getBoolean("PREMIUM_USER_KEY") }

    @Test
    fun unpaidUserSeesThePlansAndIsNotPremium() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.plansLayout.visibility)
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        // These prices come from the product details the billing client returns, shown once the
        // plans are loaded.
        assertEquals("$1.99", activity.binding.weekPrice.text.toString())
        assertEquals("$29.99", activity.binding.yearPrice.text.toString())
        assertEquals(false, storedPremium())
    }

    @Test
    fun planTapStartsTheBillingFlowForThatPlan() {
        val activity = open()
        // rlMonthly must launch the flow for the "in_app_bundle_month" product; the flow ends with
        // the error toast and the user stays unpaid.
        activity.binding.rlMonthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("in_app_bundle_month", StandInBilling.lastBillingFlow()!!.skuDetails.sku)
        assertEquals(activity.getString(R.string.something_went_wrong_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(false, storedPremium())
    }

    @Test
    fun unsignedPurchaseIsRefusedByTheSignatureCheck() {
        // The purchase is owned before the activity opens, so it is caught by the check made on
        // startup; its signature string cannot verify.
        StandInBilling.addOwnedPurchase(Purchase(
            """{"productId":"in_app_bundle_week","purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""",
            "not-a-signature"))
        val activity = open()
        assertEquals(activity.getString(R.string.invalid_purchase), ShadowToast.getTextOfLatestToast())
        // No acknowledged token shows the refusal happened before any acknowledgement.
        assertTrue(StandInBilling.acknowledgedTokens().isEmpty())
        assertEquals(false, storedPremium())
    }
}
