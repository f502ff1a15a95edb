/*
 * Three independent checks, each returning true when it finds a sign of root; the caller decides
 * how to combine the three results.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/** The purchase screen's three root checks: test-keys build, an su binary, `which su` answering. */
object RootChecker {
    fun checkRootMethodOne(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null, which counts as not found.
        return buildTags != null && buildTags.contains("test-keys")
    }

    fun checkRootMethodTwo(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"
        )
        return paths.any { File(it).exists() }
    }

    fun checkRootMethodThree(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // Any first line of output counts as found; an exception, e.g. when the binary cannot
            // be run, counts as not found, and the process is destroyed in every case.
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
