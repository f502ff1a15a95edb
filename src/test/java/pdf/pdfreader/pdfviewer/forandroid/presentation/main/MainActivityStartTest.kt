/*
 * Checks the first launch with nothing stored: the application class is MyApp, the premium flag
 * starts false, and navigation opens on the language screen with the bottom bar hidden. The
 * language list must hold eleven entries with only English ticked. Firebase's provider is set up
 * before the activity, and two seconds of looper time let start-up work finish before anything is
 * asserted.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R

/** The app's start on a fresh install: MyApp, then MainActivity with the intro's language list. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun freshStartReleasesSplashAndListsLanguagesWithTheCurrentOneTicked() {
        // Confirms that the manifest's application class was used, so MyApp's own setup ran before
        // the activity.
        assertEquals(MyApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The value must be false, not null, so the premium status was already published during
        // startup.
        assertEquals(false, activity.mainViewModel.premiumStatusView.value)
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        assertEquals(R.id.languageFragment, navController.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigation).visibility)

        val list = activity.findViewById<RecyclerView>(R.id.rvLangRecyclerview)
        // Laying out at 480x4000 binds every row, so childCount covers the whole list.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        assertEquals(11, list.adapter!!.itemCount)
        val ticked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tvTic).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tvLangName).text.toString() }
        // With the test's default English locale, English is the current language and must be the
        // only ticked row.
        assertEquals(listOf("English"), ticked)
    }
}
