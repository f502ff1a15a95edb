package pdf.pdfreader.pdfviewer.forandroid.presentation.converter

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.converter.tasks.ConverterItemClickHandler
import app.converter.tasks.ConverterToolsFragment
import app.converter.tasks.PremiumFeatureDialog
import app.converter.tasks.ToolsFragmentComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity
import java.io.File

/** Tapping a conversion: an unpaid user gets the premium dialog, a premium user the conversion screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConverterPremiumGateTest.HostApp::class)
class ConverterPremiumGateTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    /** Application standing in for the app's Hilt application: only the flag the fragments read. */
    class HostApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Host standing in for the app's Hilt activity: its fragment component injects the preferences. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var preferences: DataStorePreferencesRepositoryImpl

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 1 })
        }

        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent, ToolsFragmentComponent {
                    override fun inject(toolsFragment: ConverterToolsFragment) {
                        toolsFragment.dataStorePreferencesRepository = preferences
                    }
                }
            }
        }
    }

    @Test
    fun unpaidUserGetsThePremiumDialogAndAPremiumUserTheConversion() {
        val preferences = DataStorePreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "test.preferences_pb") })
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().preferences = preferences
        val host = controller.setup().get()
        val tools = ConverterToolsFragment()
        host.supportFragmentManager.beginTransaction().add(1, tools).commitNow()
        val pdfToText: ConverterFileType = tools.converterItems.first { it.convertFileType == "convert.pdf_to_text" }

        ConverterItemClickHandler(tools).invoke(pdfToText)
        tools.childFragmentManager.executePendingTransactions()
        assertTrue(tools.childFragmentManager.findFragmentByTag("PremiumFeatureDialog") is PremiumFeatureDialog)
        assertNull(shadowOf(host).nextStartedActivity)

        runBlocking { preferences.putBoolean("PREMIUM_USER_KEY", true) }
        ConverterItemClickHandler(tools).invoke(pdfToText)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ConvertDocumentFileActivity::class.java.name, started.component!!.className)
        assertEquals(pdfToText, started.getSerializableExtra("file_converter_data"))
    }
}
