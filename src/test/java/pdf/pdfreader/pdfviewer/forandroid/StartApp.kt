/*
 * Runs as a JUnit test: it starts a ConverterApiServer and FirebaseInitProvider first, resolves
 * the launcher activity through the package manager instead of naming it, drives it through setup,
 * and renders the decor view into a bitmap saved as a PNG. The server is stopped only after the
 * screenshot is written.
 */
package pdf.pdfreader.pdfviewer.forandroid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import io.conversiontools.ConverterApiServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.firebase.provider.FirebaseInitProvider

/**
 * The README's start of the app (not part of the test suite): launches the activity that the
 * manifest's launcher intent resolves to, lets the main looper run, prints every visible view
 * (class, id name, text) and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // the converter's web API: its stand-in server runs beside the app, at converter_base_url
        PDFBoxResourceLoader.init(app)
        // Started before the activity, so requests made during startup find it listening.
        val converterServer = ConverterApiServer(ConverterApiServer.KEY).start(ConverterApiServer.DEFAULT_PORT)
        // Robolectric does not install the manifest's content providers: set up FirebaseApp's one.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException when no activity in the package declares the
        // launcher filter.
        val resolved = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(resolved.packageName, resolved.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(resolved.name) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        // Three seconds of looper time let delayed startup work run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val root = activity.window.decorView.rootView
        println("Started ${resolved.name}")
        printViews(root, 0)

        // coerceAtLeast(1) keeps createBitmap, which rejects a zero size, working even if the root
        // was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory; mkdirs creates target there if missing.
        val file = File("target", "start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        converterServer.stop()
    }

    private fun printViews(view: View, depth: Int) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!view.isShown) return
        // getResourceEntryName throws for ids with no resource entry, such as generated ones;
        // runCatching turns that into an empty name.
        val idName = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.toString()?.let { " \"$it\"" } ?: ""
        // Two spaces of indent per depth; the #id and the quoted text appear only when present.
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (idName.isEmpty()) "" else " #$idName") + text)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
        }
    }
}
