/*
 * Checks that tapping a row in the Recent tab opens that file in PDFReaderActivity with the right
 * entity. The intro flag is stored so MainActivity starts past the intro; then setting the bottom
 * bar's selectedItemId switches to recentFragment. A recent file is saved through the fragment's
 * view model repository, and the test polls until the list binds that row. It then clicks the row
 * and checks the recorded intent, which is never launched.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.recent

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity
import unnamed.RecentFilesAdapter

/** The Recent tab of the bottom navigation, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RecentFragmentTest {
    @Test
    fun aRowOpensItsFile() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        // Initialises Firebase directly instead of through its content provider.
        com.google.firebase.FirebaseApp.initializeApp(app)
        runBlocking { app.preferencesRepository.putBoolean("INTRO_OPEN_KEY", true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Setting selectedItemId acts like tapping the tab and navigates to the Recent screen.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recentFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val recent = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RecentFragment
        // Its path is never opened here; the test only follows its id, 3, into the started intent.
        val file = RecentFileEntity(3, "/docs/c.pdf", null, "c.pdf", 30L, "application/pdf", 300L, false, 3_000L)
        // viewModel is read through .value; the row is saved after the screen is showing, so the
        // list has to pick it up from storage.
        runBlocking { recent.viewModel.value.repository.saveRecentFilesToDB(file) }

        val list = recent.requireView().findViewById<RecyclerView>(R.id.rvFileRecyclerview)
        // Polls up to 200 times, 25 ms apart, idling and laying out the list again until row 0 has
        // a view holder.
        repeat(200) {
            if (list.findViewHolderForAdapterPosition(0) == null) {
                Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 480, 2000)
            }
        }
        (list.findViewHolderForAdapterPosition(0) as RecentFilesAdapter.RecentViewHolder).binding.wrapper.performClick()
        // The reader is not built; the recorded intent alone carries the target class and the
        // entity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PDFReaderActivity::class.java.name, started.component!!.className)
        // The extra is read back as a FileEntity and must keep the saved row's id.
        assertEquals(file.id, (started.getSerializableExtra("file_entity") as FileEntity).id)
    }
}
