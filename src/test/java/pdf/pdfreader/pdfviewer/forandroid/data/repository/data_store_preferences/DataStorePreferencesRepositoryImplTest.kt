/*
 * Builds a DataStorePreferencesRepositoryImpl over a DataStore whose file lives in a temporary
 * folder, checks what each getter returns for keys never written, then writes two keys and reads
 * them back.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStorePreferencesRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The DataStore runs in this scope; cancelling it after the test stops the store, and
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun absentKeysReadAsDefaultsAndStoredOnesAsStored() = runBlocking {
        // newFile reserves a fresh path in the folder and delete removes the file, so the store
        // starts with no file and every key absent.
        val store = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("test.preferences_pb").also { it.delete() } }
        val repository = DataStorePreferencesRepositoryImpl(store)

        assertEquals(false, repository.getBoolean("PREMIUM_USER_KEY"))
        assertEquals(0, repository.getInt("AD_COUNT_KEY"))
        // For an absent key this getter returns 5, not 0.
        assertEquals(5, repository.getInitFreeAttemptCount("USER_CURRENT_REWARD_COUNT_KEY"))
        assertEquals("", repository.getString("CONVERTER_KEY"))

        repository.putBoolean("PREMIUM_USER_KEY", true)
        repository.putInt("USER_CURRENT_REWARD_COUNT_KEY", 2)
        assertEquals(true, repository.getBoolean("PREMIUM_USER_KEY"))
        assertEquals(2, repository.getInitFreeAttemptCount("USER_CURRENT_REWARD_COUNT_KEY"))
    }
}
