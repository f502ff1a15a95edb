/*
 * Starts the real MainActivity under Robolectric with the intro flag set, so the nav host opens on
 * HomeFragment, and checks what that screen shows and does. Every test reuses the activity,
 * navController and home from setup. The idle helper advances two seconds of main-looper time
 * after each action so fragment transactions and posted work finish before the asserts. The
 * first-start test reads state that setup itself left, the tab test drives the TabLayout and
 * ViewPager from both sides, and the toolbar test navigates away and back.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** The home screen, reached through the app's start with the intro done. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var activity: MainActivity
    private lateinit var navController: NavController
    private lateinit var home: HomeFragment

    /**
     * idleFor also runs messages posted with a delay of up to two seconds, which a plain idle()
     * would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Before
    fun startAtHome() {
        // what the manifest's FirebaseInitProvider does at process start (Robolectric starts no providers)
        com.google.firebase.FirebaseApp.initializeApp(app)
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost.navController
        // The start destination is HomeFragment; the cast fails if the start went elsewhere.
        home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    @Test
    fun firstStartScansBehindTheLoadingDialogAndStoresTheSyncFlag() {
        // By the end of setup the first scan has run, its loading dialog is closed again, and the
        // FIRST_TIME_SYNC flag is already stored.
        assertFalse(home.loadingDialog!!.dialog.isShowing)
        assertTrue(runBlocking { app.preferencesRepository.getBoolean("FIRST_TIME_SYNC") })
    }

    @Test
    fun sixTabsFollowThePagerBothWays() {
        val tabs = home.binding.tabLayout
        assertEquals(listOf("All", "PDF", "DOCX", "XLS", "PPT", "TXT"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Tab 2 is DOCX: selecting it must move the pager to page 2 and retitle the toolbar.
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals("DOCX Reader", home.toolBarBinding.titleText.text.toString())

        // Moving the pager without smooth scroll must select tab 4, PPT, and retitle the toolbar.
        home.binding.viewPager.setCurrentItem(4, false)
        idle()
        assertEquals(4, tabs.selectedTabPosition)
        assertEquals("PPT Reader", home.toolBarBinding.titleText.text.toString())
    }

    @Test
    fun pullToRefreshRescansAndStopsTheSpinner() {
        val refresh = home.binding.refreshLayout
        refresh.isRefreshing = true
        // SwipeRefreshLayout has no getter for its listener, so the private field is read to call
        // onRefresh as a pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // the rescan runs on the IO dispatcher; the spinner stops back on the main thread
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the looper so the spinner stop can run.
        while (refresh.isRefreshing && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }

        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun toolbarOpensSearchAndSettings() {
        home.toolBarBinding.searchIcon.performClick()
        idle()
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)

        navController.popBackStack()
        idle()
        // Looked up again after the pop so the click reaches the HomeFragment now shown, not the
        // reference kept from setup.
        home = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        home.toolBarBinding.settingsIcon.performClick()
        idle()
        assertEquals(R.id.settingsFragment, navController.currentDestination?.id)
    }
}
