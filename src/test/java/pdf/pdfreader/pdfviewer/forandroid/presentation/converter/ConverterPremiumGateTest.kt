/*
 * Drives the real MainActivity under Robolectric to the Converter tab and checks the gate on the
 * PDF-to-text item. A premium user reaches ConvertDocumentFileActivity at once, while an unpaid
 * user first gets PremiumFeatureDialog and reaches the conversion through its rewarded-ad option.
 * Setup must run in this order: Firebase, the preference write, the activity build, looper idling,
 * then the tab switch, before the tools fragment can be found two levels down in child fragment
 * managers. Both tests hand the same pdfToText item to a new ConverterItemClickHandler and end in
 * assertConversionStarted, which consumes the started intent.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.converter.tasks.ConverterItemClickHandler
import app.converter.tasks.ConverterToolsFragment
import app.converter.tasks.PremiumFeatureDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** Tapping a conversion on the Converter tab: the premium gate. */
@RunWith(RobolectricTestRunner::class)
class ConverterPremiumGateTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var activity: MainActivity
    private lateinit var tools: ConverterToolsFragment
    /**
     * Read from the tools fragment's own list on each use, so the intent extra is compared with
     * the very item that was clicked; first throws if no item has that type.
     */
    private val pdfToText get() = tools.converterItems.first { it.convertFileType == "convert.pdf_to_text" }

    @Before
    fun openTheConverterTab() {
        com.google.firebase.FirebaseApp.initializeApp(app)
        // Stored before the activity is built so the start skips the intro; runBlocking makes the
        // write finish first.
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.converterFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cast fails, and setup with it, if navigation did not reach the Converter
        // destination.
        val converter = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ConverterFragment
        tools = converter.childFragmentManager.fragments.filterIsInstance<ConverterToolsFragment>().single()
    }

    private fun assertConversionStarted() {
        // Pops the intent from the shadow's queue, so a second call would see a later start or
        // null.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConvertDocumentFileActivity::class.java.name, started.component!!.className)
        assertEquals(pdfToText, started.getSerializableExtra("file_converter_data"))
        activity.packageManager.getActivityInfo(started.component!!, 0) // declared, or a device cannot start it
    }

    @Test
    fun aPremiumUserGoesStraightToTheConversion() {
        // Only this test sets the flag; the other test leaves it unset, which is the unpaid case.
        runBlocking { app.preferencesRepository.putBoolean("PREMIUM_USER_KEY", true) }
        ConverterItemClickHandler(tools).invoke(pdfToText)
        assertConversionStarted()
    }

    @Test
    fun anUnpaidUserGetsThePremiumDialogAndGoesOnThroughTheRewardedAd() {
        ConverterItemClickHandler(tools).invoke(pdfToText)
        // Lets the dialog's show transaction commit so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tools.childFragmentManager.findFragmentByTag("PremiumFeatureDialog") as PremiumFeatureDialog
        // Null means nothing started before the user picked an option in the dialog.
        assertNull(shadowOf(activity).nextStartedActivity)

        dialog.requireView().findViewById<android.view.View>(R.id.relRewardAdOpen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertConversionStarted()
    }
}
