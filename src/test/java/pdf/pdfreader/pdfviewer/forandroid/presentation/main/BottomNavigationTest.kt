/*
 * Checks that a returning user's bottom bar switches between the four main screens and hides on
 * the search screen. INTRO_OPEN_KEY is stored before MainActivity is built, so startup goes past
 * the intro to home with the bar shown. Each tab's item view is clicked in turn. After each click
 * the nav host's primary child fragment must have the expected class and the bar must stay
 * VISIBLE.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.main

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment

/** A returning user's bottom navigation: each of the four tabs shows its screen; other screens hide the bar. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @Test
    fun eachTabOpensItsScreenAndTheBarHidesElsewhere() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Must come before buildActivity, so the stored flag is already in place when startup
        // decides where to go.
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds of looper time after each click lets the navigation transactions and any
        // delayed work finish.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val bar = activity.findViewById<View>(R.id.bottomNavigation)
        // homeFragment is last, so the loop ends with a real navigation back from another tab
        // instead of re-selecting the start screen.
        val tabs = listOf(R.id.recentFragment to RecentFragment::class.java, R.id.favouriteFragment to FavouriteFragment::class.java,
            R.id.converterFragment to ConverterFragment::class.java, R.id.homeFragment to HomeFragment::class.java)
        for ((item, screen) in tabs) {
            // BottomNavigationView gives each item view its menu item id, so findViewById finds
            // the tab to click.
            activity.findViewById<View>(item).performClick()
            idle()
            // primaryNavigationFragment is the fragment the NavController currently shows.
            assertEquals(screen, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)
            assertEquals(View.VISIBLE, bar.visibility)
        }
        // ivSearch is not in the bar; opening search must hide the bar with GONE.
        activity.findViewById<View>(R.id.ivSearch).performClick()
        idle()
        assertEquals(SearchFragment::class.java, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)
        assertEquals(View.GONE, bar.visibility)
    }
}
