package zz_walkb

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkB {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var activity: MainActivity
    private fun idle(s: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    private fun settle() { repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }; idle(1) }
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    private val current get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun dump(step: String, root: View = activity.window.decorView.rootView) {
        println("===== $step  dest=${nav.currentDestination?.label} frag=${current?.javaClass?.simpleName}")
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        printViews(root, 0)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val f = File("/tmp/walkb/$step.png"); f.parentFile.mkdirs()
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printViews(view: View, depth: Int) {
        if (!view.isShown) return
        val idName = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.toString()?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (idName.isEmpty()) "" else " #$idName") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }

    private fun click(id: Int) { activity.findViewById<View>(id).performClick(); settle() }

    @Test
    fun walk() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        ShadowEnvironment.addExternalDir("storage")
        for (uid in setOf(Process.myUid(), app.applicationInfo.uid)) {
            shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Download").mkdirs()
        listOf("Report.pdf", "letter.docx", "sheet.xlsx", "notes.txt").forEach { File(storage, "Download/$it").writeText("hello") }

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(resolved.packageName, resolved.name)
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        idle(3); settle()
        dump("01-home")
    }
}
