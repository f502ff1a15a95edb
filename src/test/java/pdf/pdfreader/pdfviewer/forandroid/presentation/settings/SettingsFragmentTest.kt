/*
 * Checks what each settings row does in a MainActivity built by Robolectric and reached through
 * openSettings. That helper initialises Firebase, presets the intro and first-sync flags, starts
 * the activity, then sets the premium flag and navigates to settingsFragment. It idles the main
 * looper after each step because clicks and navigation post their work. Tests then read the next
 * started intent, the nav controller's destination, the shown dialog or the stored preference.
 * awaitFirstTimeSync follows the FIRST_TIME_SYNC flag, which changes after the click and so needs
 * polling.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity
import java.time.Duration

/** The settings rows, from the app's start with the intro already seen. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * idleFor runs every main-looper task due within 2 s of simulated time, delayed ones included,
     * so posted navigation and dialogs have appeared.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun openSettings(premium: Boolean = false): MainActivity {
        // what the manifest's FirebaseInitProvider does at process start (Robolectric starts no providers)
        com.google.firebase.FirebaseApp.initializeApp(app)
        // Written before the activity is built, so the flags are in place from its start. The sync
        // test needs FIRST_TIME_SYNC to begin true so that its switch to false can be seen.
        runBlocking {
            app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true)
            app.preferencesRepository.putBoolean("FIRST_TIME_SYNC", true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // after the launch-time purchase restore, which stores the stand-in's answer (not premium)
        runBlocking { app.preferencesRepository.putBoolean("PREMIUM_USER_KEY", premium) }
        // Goes to settings straight through the nav controller rather than through the home
        // screen's views.
        navController(activity).navigate(R.id.settingsFragment)
        idle()
        return activity
    }

    /**
     * Reads the flag up to 100 times, 20 ms apart, stopping at the expected value. It returns the
     * last value read, which may differ, and leaves the check to the caller. With idleMain false
     * the main looper is not run between reads, so work posted there cannot change the flag while
     * it is watched.
     */
    private fun awaitFirstTimeSync(expected: Boolean, idleMain: Boolean): Boolean? {
        var flag: Boolean? = null
        for (i in 0 until 100) {
            if (idleMain) shadowOf(Looper.getMainLooper()).idle()
            flag = runBlocking { app.preferencesRepository.getBoolean("FIRST_TIME_SYNC") } as Boolean?
            if (flag == expected) break
            Thread.sleep(20)
        }
        return flag
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /**
     * Clicks the view with this id anywhere in the activity's hierarchy and idles, so started
     * intents and navigation are recorded before the test looks.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun shareRowStartsTheShareChooser() {
        val activity = openSettings()
        click(activity, R.id.shareContainer)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent as EXTRA_INTENT; the !! fails if it is missing.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.tv_share_description), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun subscriptionsRowOpensTheStoreSubscriptionsPage() {
        val activity = openSettings()
        click(activity, R.id.manageSubsContainer)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the action and the full URI string are compared.
        assertEquals("https://play.google.com/store/account/subscriptions", intent.dataString)
    }

    @Test
    fun privacyRowLoadsThePolicyWithJavaScript() {
        val activity = openSettings()
        click(activity, R.id.privacyContainer)
        assertEquals(R.id.privacyWebViewFragment, navController(activity).currentDestination!!.id)
        val webView = activity.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView loads nothing; its shadow only records the URL handed to loadUrl.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun rateRowShowsTheRatingDialog() {
        val activity = openSettings()
        click(activity, R.id.rateContainer)
        // Looked up in the activity's fragment manager, so the dialog must be shown through that
        // manager under the tag RatingDialog; a null fails assertNotNull.
        val dialog = activity.supportFragmentManager.findFragmentByTag("RatingDialog") as DialogFragment?
        assertNotNull(dialog)
        assertTrue(dialog!!.dialog!!.isShowing)
    }

    @Test
    fun purchaseRowOpensThePurchaseScreen() {
        val activity = openSettings()
        click(activity, R.id.purchaseDetailsContainer)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseRowIsHiddenForAPremiumUser() {
        val activity = openSettings(premium = true)
        // No click is needed: the row must already be hidden when settings opens with
        // PREMIUM_USER_KEY true.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchaseDetailsContainer).visibility)
    }

    @Test
    fun syncRowOkClearsFirstTimeSyncThenHomeRescans() {
        val activity = openSettings()
        click(activity, R.id.SyncDbContainer)
        // getLatestDialog is the most recently shown dialog, the one the sync row just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        // The main looper is kept still here, so the flag is caught false before the home screen's
        // work, run by the idle below, can set it again.
        assertEquals(false, awaitFirstTimeSync(false, idleMain = false))
        idle()
        // After OK, the nav controller must be back on the home destination.
        assertEquals(R.id.homeFragment, navController(activity).currentDestination!!.id)
        // home scans again and marks the sync done
        assertEquals(true, awaitFirstTimeSync(true, idleMain = true))
    }

    @Test
    fun languageRowOpensTheLanguageListFromSettings() {
        val activity = openSettings()
        click(activity, R.id.languageContainer)
        val entry = navController(activity).currentBackStackEntry!!
        assertEquals(R.id.languageFragment2, entry.destination.id)
        // isFromSettings must arrive true in the language destination's arguments.
        assertEquals(true, entry.arguments!!.getBoolean("isFromSettings"))
    }
}
