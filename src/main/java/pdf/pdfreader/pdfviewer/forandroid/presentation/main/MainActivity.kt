/*
 * Hosts the app's navigation host and bottom bar, and receives Google Play Billing purchase
 * updates. onCreate opens the billing connection, chooses the intro or main nav graph from a
 * blocking read of the splash status, and then starts remote config. The remote config callbacks
 * send the encrypted converter key and check for an app update. Purchases arrive through
 * onPurchasesUpdated and go to handlePurchase, which verifies them and then acknowledges them or
 * records them in the view model.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.main

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.main.BaseHiltActivity
import app.main.BillingListener
import app.main.CloseSplashCoroutine
import app.main.NavBackPressedCallback
import app.main.NavDestinationListener
import app.main.PermissionCallback
import app.main.SendConverterKeyCoroutine
import app.main.SplashStatusCoroutine
import app.main.UpdateAlertCallback
import app.room.flow.ReselectListener
import billing.AcknowledgeCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.databinding.ActivityMainBinding
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.BillingClientSetup
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Security
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.helper.RemoteConfigManager

@AndroidEntryPoint
class MainActivity : BaseHiltActivity(), PurchasesUpdatedListener {

    @JvmField var billingClient: BillingClient? = null

    companion object {
        /**
         * These extensions sit in the companion but can still reach the activity's private
         * viewModel and its other members.
         */
        @JvmStatic fun MainActivity.refreshData() = viewModel.closeSplash()

        /**
         * The key is read and encrypted on the calling thread before launch, and only the
         * coroutine body runs on Dispatchers.IO, inside the view model's scope. It needs
         * remoteConfigManager to be assigned first.
         */
        fun MainActivity.sendConverterKey() =
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SendConverterKeyCoroutine(
                    mainViewModel = viewModel,
                    converterKey = viewModel.encryptionManager.encrypt(
                        remoteConfigManager.getConverterKey()
                    )
                )
            )

        fun MainActivity.checkForUpdate() {
            val versionCode = remoteConfigManager.getAppVersionCode()
            Log.e(tag, "onCreate: remote version is $versionCode")
            // prompt for an update when the remote version is newer than 26
            if (26 < versionCode)
                // For example, a remote version of 27 shows the dialog, while 26 or less shows
                // nothing. The dialog is not cancelable, so back presses or outside touches do not
                // dismiss it.
                alertHelper.showAlert(
                    title = getString(R.string.tv_app_update_title),
                    message = getString(R.string.tv_app_update_message),
                    positiveButtonText = getString(R.string.tv_update),
                    isCancelable = false,
                    positiveBtnEvent = UpdateAlertCallback(this)
                )
        }

        const val UNSET = 0
    }

    lateinit var alertHelper: AlertHelper
    /**
     * Assigned late in onCreate, after navigation setup. The companion helpers read it, so calling
     * them any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigManager: RemoteConfigManager
    /**
     * Nullable so onDestroy can drop it. The !! uses in onCreate rely on it being set a few lines
     * earlier.
     */
    @JvmField var binding: ActivityMainBinding? = null
    private val viewModel: MainViewModel by viewModels()
    val mainViewModel: MainViewModel get() = viewModel
    private val tag = "MainActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash stays on screen for as long as PermissionCallback's condition holds.
        installSplashScreen().setKeepOnScreenCondition(PermissionCallback(this))
        // This activity is passed as the PurchasesUpdatedListener, so purchase results come back
        // to onPurchasesUpdated.
        billingClient = BillingClientSetup.INSTANCE.getInstance(this, this)
        billingClient!!.startConnection(BillingListener(this))
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        alertHelper = AlertHelper(this)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        onBackPressedDispatcher.addCallback(this, NavBackPressedCallback(navController, this))
        // getting root nav-graph.
        val introSeen = runBlocking(block = SplashStatusCoroutine(viewModel)) as Boolean
        val navGraphId = if (introSeen) R.navigation.included_nav_graph else R.navigation.intro_nav_graph
        navController.graph = navController.navInflater.inflate(navGraphId)
        if (navGraphId == R.navigation.included_nav_graph) navController.graph.setStartDestination(R.id.homeFragment) else {
            navController.graph.setStartDestination(R.id.languageFragment)
            // In the intro branch the graph is inflated again and set with isFromSettings=false as
            // its start arguments, so the first intro screen can tell it was not opened from
            // settings.
            navController.setGraph(
                navController.navInflater.inflate(navGraphId),
                Bundle().apply { putBoolean("isFromSettings", false) }
            )
        }
        binding!!.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        // Reselecting the current bottom item goes to ReselectListener.
        binding!!.bottomNavigation.setOnItemReselectedListener(ReselectListener(3))
        remoteConfigManager = RemoteConfigManager()
        // remoteConfigManager decides which of the three lambdas runs. Every one of them sends the
        // converter key, and two of them also check for an update.
        remoteConfigManager.run {
            remoteConfigInit()

            remoteConfigDataFetching(
                {
                    sendConverterKey()
                    checkForUpdate()
                },
                {
                    sendConverterKey()
                },
                { checkForUpdate(); sendConverterKey() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the view hierarchy once the activity is gone.
        binding = null
    }

    /**
     * An OK code with a non-null list hands each purchase to handlePurchase. Any other code, or a
     * null list, is only logged, and user cancellation gets its own message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            val msg = if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                "User has been cancelled"
            } else {
                "onPurchasesUpdated Error"
            }
            Log.e("Purchase", msg)
        }
    }

    /**
     * A purchase that is not in the purchased state is logged if pending, records a false purchase
     * event if unspecified, and otherwise returns silently. A purchased one must pass signature
     * verification before it is either acknowledged or recorded as true.
     */
    fun handlePurchase(purchase: Purchase) {
        val consumeCallback = AcknowledgeCallback(this)
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            val msg = if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                "Purchase is Pending"
            } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                viewModel.savePurchaseEvent(false)
                "Purchase is Unknown"
            } else return
            Log.e("Purchase", msg)
        } else {
            var isValid = false
            try {
                // The check runs originalJson and its signature against the key held in string
                // resources.
                isValid = Security.verifyPurchase(getString(R.string.in_app_purchase_key), purchase.originalJson, purchase.signature)
            } catch (e: IOException) {
                // a purchase that can't be verified is treated as invalid
            }
            if (!isValid) {
                Log.e("Purchase", "onPurchasesUpdated Error")
                return
            }
            // Google Play refunds purchases that stay unacknowledged for three days. This branch
            // saves no purchase event and hands the result to AcknowledgeCallback.
            if (!purchase.isAcknowledged) {
                billingClient!!.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build(),
                    consumeCallback
                )
            } else {
                viewModel.savePurchaseEvent(true)
            }
        }
    }
}
