package zz_walk

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

/** Throwaway walk: fresh install -> intro -> grant -> home scan -> tabs -> PDF -> DOCX. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunWalk {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private fun idle(s: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    private fun log(s: String) = println("WALK: $s")

    /** A MediaStore stand-in: answers the Files query with the given files, filtered by the MIME args. */
    class FakeMedia(val files: List<Pair<File, String>>) : ContentProvider() {
        var queries = 0
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            queries++
            println("WALK: media query $uri sel=$selection args=${args?.toList()}")
            val cols = projection ?: arrayOf("_id")
            val c = MatrixCursor(cols)
            files.forEachIndexed { i, (f, mime) ->
                if (args == null || mime in args) c.addRow(cols.map { col ->
                    when (col) {
                        MediaStore.Files.FileColumns._ID -> (i + 1).toLong()
                        MediaStore.Files.FileColumns.DATA -> f.absolutePath
                        MediaStore.Files.FileColumns.DISPLAY_NAME -> f.name
                        MediaStore.Files.FileColumns.DATE_MODIFIED -> f.lastModified() / 1000
                        MediaStore.Files.FileColumns.MIME_TYPE -> mime
                        MediaStore.Files.FileColumns.SIZE -> f.length()
                        else -> null
                    }
                }.toTypedArray())
            }
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun makeFiles(): List<Pair<File, String>> {
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        PDFBoxResourceLoader.init(app)
        val pdf = File(dir, "walk.pdf")
        PDDocument().use { doc ->
            repeat(3) { n ->
                val page = PDPage(PDRectangle.A6); doc.addPage(page)
                PDPageContentStream(doc, page).use { cs ->
                    cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 24f); cs.newLineAtOffset(40f, 200f)
                    cs.showText("Page ${n + 1}"); cs.endText()
                }
            }
            doc.save(pdf)
        }
        val docx = File(dir, "letter.docx")
        XWPFDocument().use { d -> d.createParagraph().createRun().setText("Hello from the docx"); docx.outputStream().use { d.write(it) } }
        val xlsx = File(dir, "sheet.xlsx")
        XSSFWorkbook().use { w -> w.createSheet("S").createRow(0).createCell(0).setCellValue("cell A1"); xlsx.outputStream().use { w.write(it) } }
        val pptx = File(dir, "slides.pptx")
        XMLSlideShow().use { s -> s.createSlide().createTextBox().setText("slide text"); pptx.outputStream().use { s.write(it) } }
        val txt = File(dir, "notes.txt").apply { writeText("plain notes") }
        val png = File(dir, "photo.png").apply { writeText("x") }
        return listOf(pdf to "application/pdf",
            docx to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            xlsx to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            pptx to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            txt to "text/plain", png to "image/png")
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("/work/walk/shots").mkdirs()
        File("/work/walk/shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun firstClickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstClickable(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(200) { if (done()) return true; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        return done()
    }

    @Test
    fun walk() {
        val useMedia = System.getProperty("walk.media", "true") == "true"
        val files = makeFiles()
        log("external storage = ${Environment.getExternalStorageDirectory()}")
        val media = FakeMedia(files)
        if (useMedia) ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)

        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        log("step1 destination=${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
        log("step1 texts=${texts(activity.window.decorView).take(20)}")
        shot(activity, "1-language")

        activity.findViewById<View>(R.id.lagButton).performClick(); idle()
        log("step2 destination=${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
        log("step2 texts=${texts(activity.window.decorView)}")
        shot(activity, "2-permission")

        ShadowEnvironment.addExternalDir("storage")
        for (uid in setOf(Process.myUid(), app.applicationInfo.uid)) {
            shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
        activity.findViewById<View>(R.id.addPermissionBtn).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        log("step3 settings intent=${settings?.intent}")
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        log("step3 toast=${ShadowToast.getTextOfLatestToast()}")
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        log("step3 destination=${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")

        val home = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val repo = home.getViewModel().fileDataRepository
        val saved = { runBlocking { repo.getSavedFiles().first() } }
        waitUntil { saved().size >= 5 }
        idle(3)
        log("step4 media queries=${media.queries} saved=${saved().map { it.name + "|" + it.mimeType + "|" + it.uri }}")
        log("step4 dialog showing=${home.loadingDialog?.dialog?.isShowing}")
        log("step4 texts=${texts(activity.window.decorView)}")
        shot(activity, "4-home")

        for (pos in 0 until 6) {
            home.binding.tabLayout.getTabAt(pos)!!.select(); idle(1)
            val list = home.view!!.let { v ->
                val frags = home.childFragmentManager.fragments.filter { it.isResumed }
                frags.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvFileRecyclerview) }.firstOrNull()
            }
            waitUntil { (list?.adapter?.itemCount ?: 0) > 0 }
            list?.apply { measure(0, 0); layout(0, 0, 480, 4000) }
            log("step5 tab $pos title=${home.binding.tabLayout.getTabAt(pos)!!.text} toolbar=${texts(home.toolBarBinding.root)} items=${list?.adapter?.itemCount} rows=${list?.let { texts(it) }}")
            shot(activity, "5-tab$pos")
        }

        fun tapFirstRow(pos: Int): Intent? {
            home.binding.tabLayout.getTabAt(pos)!!.select(); idle(1)
            val frag = home.childFragmentManager.fragments.first { it.isResumed && it.view?.findViewById<View>(R.id.rvFileRecyclerview) != null }
            val list = frag.view!!.findViewById<RecyclerView>(R.id.rvFileRecyclerview)
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0); list.layout(0, 0, 480, 4000)
            val row = list.findViewHolderForAdapterPosition(0)?.itemView ?: return null
            val target = firstClickable(row)
            log("tap tab $pos: row texts=${texts(row)} clicking ${target?.javaClass?.simpleName} #${target?.id?.let { runCatching { activity.resources.getResourceEntryName(it) }.getOrNull() }}")
            target?.performClick(); idle()
            return shadowOf(activity).nextStartedActivity
        }

        val pdfIntent = tapFirstRow(1)
        log("step6 started=${pdfIntent?.component?.className} extras=${pdfIntent?.extras?.keySet()}")
        if (pdfIntent != null) {
            val ctl = Robolectric.buildActivity(Class.forName(pdfIntent.component!!.className) as Class<Activity>, pdfIntent).setup()
            idle(2)
            val reader = ctl.get()
            log("step6 reader texts=${texts(reader.window.decorView)}")
            shot(reader, "6-pdf")
            reader.onBackPressedDispatcher.onBackPressed(); idle()
            log("step6 back finishing=${reader.isFinishing}")
            ctl.pause().stop().destroy()
        }

        val docxIntent = tapFirstRow(2)
        log("step7 started=${docxIntent?.component?.className} extras=${docxIntent?.extras?.let { b -> b.keySet().associateWith { b.get(it) } }}")
        if (docxIntent != null) {
            val ctl = Robolectric.buildActivity(Class.forName(docxIntent.component!!.className) as Class<Activity>, docxIntent).setup()
            waitUntil { texts(ctl.get().window.decorView).any { it.contains("Hello") } }
            val viewer = ctl.get()
            log("step7 viewer texts=${texts(viewer.window.decorView)}")
            shot(viewer, "7-docx")
            viewer.onBackPressedDispatcher.onBackPressed(); idle()
            log("step7 back finishing=${viewer.isFinishing}")
        }
        log("end destination=${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
    }
}
