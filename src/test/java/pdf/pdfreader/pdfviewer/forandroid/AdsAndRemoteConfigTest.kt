/*
 * Runs MainActivity and PurchaseActivity under Robolectric with FirebaseApp set up through its
 * provider, and checks four behaviours: a remote version_code of 27 shows a non-cancelable update
 * dialog that opens the store listing, app-open ads load on one return to the foreground and show
 * on the next unless PREMIUM_USER_KEY is set, a plan tap logs an analytics event, and
 * NativeAdWidget gains its ad view only for free users.
 */
package pdf.pdfreader.pdfviewer.forandroid

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.StandInRemoteConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads.NativeAdWidget

/** The update prompt (Remote Config stand-in), the app-open and native ads (AdMob stand-in) and analytics. */
@RunWith(RobolectricTestRunner::class)
class AdsAndRemoteConfigTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun startFirebase() { Robolectric.setupContentProvider(FirebaseInitProvider::class.java) }

    // the stand-in's "server" outlives the test: put back the shipped default
    @After
    fun resetRemoteVersion() = StandInRemoteConfig.setRemoteValue("version_code", "26")

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun start(): MainActivity {
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** The process's ON_START, dispatched to MyApp as ProcessLifecycleOwner dispatches it. */
    private fun returnToForeground() {
        // A fresh registry starts at INITIALIZED, so adding MyApp and moving to STARTED delivers
        // ON_CREATE then ON_START to it on every call.
        LifecycleRegistry(ProcessLifecycleOwner.get()).apply { addObserver(app); currentState = Lifecycle.State.STARTED }
        idle()
    }

    @Test
    fun remoteVersion27ShowsABlockingUpdateAlertThatOpensTheStoreListing() {
        // Set before the activity starts, so its Remote Config read already gets 27.
        StandInRemoteConfig.setRemoteValue("version_code", "27")
        val activity = start()
        // earlier tests' activities hear the realtime update too: pick this activity's alert
        val dialog = ShadowDialog.getShownDialogs().single { d -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        assertTrue(dialog.isShowing)
        // Not cancelable: back and outside taps do not dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        val button = dialog.findViewById<Button>(R.id.positive_button)
        assertEquals(activity.getString(R.string.tv_update), button.text.toString())
        button.performClick()
        assertFalse(dialog.isShowing)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), intent.data)
    }

    @Test
    fun premiumUserGetsNoAppOpenAdOnReturnToForeground() {
        start()
        // The premium flag is written after start but before either return, so both foreground
        // events see a premium user and nothing gets loaded.
        runBlocking { app.preferencesRepository.putBoolean("PREMIUM_USER_KEY", true) }
        returnToForeground()
        returnToForeground()
        assertNull(app.appOpenAdManager.loadedAd)
    }

    @Test
    fun freeUserGetsTheAppOpenAdLoadedThenShownOnTheNextReturn() {
        start()
        returnToForeground()
        val loaded = app.appOpenAdManager.loadedAd
        assertNotNull(loaded)
        returnToForeground()
        // shown: the stand-in ran shown + dismissed, the ad was dropped and the next one loaded
        assertTrue(ShadowLog.getLogsForTag("MyApplication").any { it.msg == "Ad showed fullscreen content." })
        assertNotSame(loaded, app.appOpenAdManager.loadedAd)
        assertNotNull(app.appOpenAdManager.loadedAd)
        assertFalse(app.appOpenAdManager.isShowingAd)
    }

    @Test
    fun planTapLogsItsAnalyticsEvent() {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()
        activity.binding.rlYearly.performClick()
        // Only the start of the message is compared, so anything logged after the event name does
        // not matter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("stand-in logEvent payment_event_yearly") })
    }

    @Test
    fun freeUserGetsTheNativeAdInPlaceOfTheShimmer() {
        // Built in code with the started activity as context; idle() lets the posted load work run
        // before the children are counted.
        val widget = NativeAdWidget(start())
        idle()
        assertEquals(1, widget.childCount)
        // The single child is the ad view, found through its R.id.uniform view.
        assertNotNull(widget.findViewById<View>(R.id.uniform))
    }

    @Test
    fun premiumUserGetsNoNativeAd() {
        val activity = start()
        // Premium is set before the widget exists, so it never adds a child.
        runBlocking { app.preferencesRepository.putBoolean("PREMIUM_USER_KEY", true) }
        val widget = NativeAdWidget(activity)
        idle()
        assertEquals(0, widget.childCount)
    }
}
