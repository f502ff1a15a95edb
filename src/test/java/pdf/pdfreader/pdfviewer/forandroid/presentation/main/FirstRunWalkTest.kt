/*
 * Walks a fresh install from the intro to opening files. It writes a three-page PDF and a
 * one-paragraph DOCX into Download, then registers MediaStoreStandIn under MediaStore's authority
 * so the app's scan finds them. It goes through language, permission and home, with permission
 * granted through the app-op before a cancelled settings result comes back. openFirstRow switches
 * home tabs, waits for the scan to fill the list, taps the first row and builds the activity the
 * tap requested. That is PDFReaderActivity for the PDF and ViewFiles_Activity for the DOCX.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import com.google.firebase.provider.FirebaseInitProvider
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import java.time.Duration
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity

/** A new user's first run: intro, storage access, the first scan, then a PDF and a DOCX opened from the tabs. */
@RunWith(RobolectricTestRunner::class)
class FirstRunWalkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The device's MediaStore (Robolectric has none): answers the scan's query with these files, by MIME type. */
    class MediaStoreStandIn(private val files: List<Pair<File, String>>) : ContentProvider() {
        override fun onCreate() = true
        // Filters rows only by whether their MIME type is among the selection args; uri, selection
        // and sort are ignored. Values are added in a fixed order, so they match only if the app's
        // projection lists its columns in that order. Example: args holding only "application/pdf"
        // yield one row, for guide.pdf.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // Ids count from 1 by list position, and lastModified is divided by 1000 because
                // MediaStore dates are in seconds.
                files.forEachIndexed { i, (file, mime) ->
                    if (mime in args.orEmpty()) addRow(listOf(i + 1L, file.path, file.name, file.lastModified() / 1000, mime, file.length()))
                }
            }
        // Nothing is typed, written or deleted through this provider; these methods return null or
        // 0.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Collects every TextView's text in depth-first child order, so the joined string starts with
     * the first text in the tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the first row of the home screen's tab at the position and starts the activity it asks for. */
    private fun openFirstRow(home: HomeFragment, activity: MainActivity, tab: Int): Activity {
        // Tab position 1 is the PDF list and 2 the DOCX list, as the casts at the call sites
        // require.
        home.binding.tabLayout.getTabAt(tab)!!.select()
        idle()
        // Each tab's content is a child fragment; the single resumed one is the tab now showing.
        val list = home.childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.rvFileRecyclerview)
        // The scan fills the list asynchronously, so this polls up to 200 times, 25 ms apart
        // (about five seconds), idling until rows exist.
        repeat(200) { if (list.adapter!!.itemCount == 0) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        // The click target is the row's pdf_wrapper view, used for DOCX rows as well.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pdf_wrapper).performClick()
        idle()
        // nextStartedActivity only records the intent; the activity it names is then built with
        // that same intent so its extras arrive.
        val started = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
    }

    @Test
    fun introThenGrantThenTheFirstScanListsTheFilesAndOpensThem() {
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val pdf = File(dir, "guide.pdf").also { f -> PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(f) } }
        val docx = File(dir, "letter.docx").also { f ->
            XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("Dear reader"); f.outputStream().use(doc::write) }
        }
        val media = MediaStoreStandIn(listOf(pdf to "application/pdf",
            docx to "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
        // attachInfo gives the provider its context and authority before the resolver routes
        // MediaStore queries to it.
        media.attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        // Firebase must be initialised through its provider before MainActivity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        activity.findViewById<View>(R.id.lagButton).performClick()
        idle()
        ShadowEnvironment.addExternalDir("storage") // Environment.isExternalStorageManager reads the first one
        for (uid in setOf(Process.myUid(), app.applicationInfo.uid)) {
            shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
        activity.findViewById<View>(R.id.addPermissionBtn).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        // The cancelled result makes the app re-check access, which the app-op above grants.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // With access granted on a fresh start, navigation must end on the home screen.
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment

        // The PDF opens with its file name as the title and the counter on "1 / 3" for the three
        // pages.
        val reader = openFirstRow(home, activity, 1) as PDFReaderActivity
        assertEquals(listOf("guide.pdf", "1 / 3"), listOf(reader.binding!!.toolbarLayout.readerTitle.text.toString(), reader.binding!!.pageNumberTxt.text.toString()))
        val viewer = openFirstRow(home, activity, 2) as ViewFiles_Activity
        val shown = { texts(viewer.window.decorView).joinToString("|") }
        // The DOCX viewer shows its text asynchronously; poll for about five seconds until the
        // paragraph appears.
        repeat(200) { if ("Dear reader" !in shown()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        // The first text in the tree must be the file name and the paragraph must appear
        // somewhere; on failure the message prints the whole joined text.
        assertTrue(shown(), shown().startsWith("letter.docx|") && "Dear reader" in shown())
    }
}
