/*
 * Runs MainActivity's intro in Robolectric: the language list first, then the permission screen
 * that sends the user to the all-files access settings page. start registers Firebase's init
 * provider before it builds the activity, then idles so navigation and delayed work settle.
 * askStorageAccess reaches the permission destination and sets the MANAGE_EXTERNAL_STORAGE app-op
 * as the settings page would leave it. It then taps the button and returns a cancelled result, so
 * the outcome depends only on that app-op. INTRO_OPEN_KEY in preferences records whether the intro
 * was completed.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.intro

import android.app.Activity
import android.app.AppOpsManager
import android.app.LocaleManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** The intro: choosing a language, then granting or refusing storage access (API 30+ path). */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    /**
     * Cast to MyApp to reach its preferencesRepository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * idleFor moves the looper clock forward two seconds, which also runs delayed posts, not only
     * pending ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun start(): MainActivity {
        // FirebaseInitProvider's onCreate initialises Firebase, which must happen before
        // MainActivity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    private fun tickedLanguages(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvLangRecyclerview)
        // Measuring, then laying out at 480x4000, gives the list room to bind every row, so
        // childCount covers all languages.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        // A row counts as ticked when its tvTic view is VISIBLE; the result is those rows'
        // language names, in list order.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tvTic).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tvLangName).text.toString() }
    }

    /**
     * Reads the flag synchronously through runBlocking so tests can poll and assert on it.
     */
    private fun introOpen() = runBlocking { app.preferencesRepository.getBoolean("INTRO_OPEN_KEY") }

    /** Goes on from the language list and taps the permission button, answering all-files access. */
    private fun askStorageAccess(activity: MainActivity, allowed: Boolean) {
        activity.findViewById<View>(R.id.lagButton).performClick()
        idle()
        // lagButton must already have navigated to permissionFragment before the permission steps
        // are meaningful.
        assertEquals(R.id.permissionFragment, navController(activity).currentDestination?.id)
        // all-files access as the settings page leaves it (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir("storage")
        // The package and the mode are set for both the test process uid and the app uid, so the
        // app-op check sees the same answer whichever uid it uses.
        for (uid in setOf(Process.myUid(), app.applicationInfo.uid)) {
            shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
        }
        activity.findViewById<View>(R.id.addPermissionBtn).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.intent.action)
        // Both tests deliver RESULT_CANCELED, so "granted" or "refused" must come from the app-op
        // set above, not from the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
    }

    @Test
    fun choosingALanguageTicksOnlyThatRowAndAppliesIt() {
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.rvLangRecyclerview)
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        // Adapter position 2 is the French row; afterwards it must be the only ticked row.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()

        assertEquals(listOf("French"), tickedLanguages(activity))
        // LocaleManager holds the per-app locale, which must now be exactly "fr".
        assertEquals("fr", activity.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
    }

    @Test
    fun grantingStorageAccessStoresTheIntroAsSeenAndTheNextStartSkipsIt() {
        val activity = start()
        askStorageAccess(activity, allowed = true)

        assertEquals("permission granted!", ShadowToast.getTextOfLatestToast())
        // The flag is stored asynchronously, so this polls for up to five seconds and idles
        // between reads.
        val deadline = System.currentTimeMillis() + 5000
        while (!introOpen() && System.currentTimeMillis() < deadline) idle()
        assertTrue(introOpen())
        assertEquals(R.id.homeFragment, navController(activity).currentDestination?.id)

        // A second MainActivity in the same app, with the flag stored, must skip the intro and
        // show homeFragment.
        val next = start()
        assertEquals(R.id.main_nav_graph, navController(next).graph.id)
        assertEquals(R.id.homeFragment, navController(next).currentDestination?.id)
    }

    @Test
    fun refusingStorageAccessStaysOnThePermissionScreen() {
        val activity = start()
        askStorageAccess(activity, allowed = false)

        assertEquals("permission failed", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.permissionFragment, navController(activity).currentDestination?.id)
        // Refusal must leave the intro flag unset, so the next start would show the intro again.
        assertFalse(introOpen())
    }
}
