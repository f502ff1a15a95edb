package pdf.pdfreader.pdfviewer.forandroid.presentation.converter

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import io.conversiontools.ConverterApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.api.APIService
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.data.util.EncryptionManager
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The converter's view model against the converter stand-in server on localhost (app's base URL). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConverterFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ConverterApiServer
    private lateinit var viewModel: ConverterViewModel
    private lateinit var encryption: EncryptionManager
    private lateinit var preferences: DataStorePreferencesRepositoryImpl

    @Before
    fun setUp() {
        server = ConverterApiServer(ConverterApiServer.KEY).start(ConverterApiServer.DEFAULT_PORT)
        val api = Retrofit.Builder().baseUrl(app.getString(R.string.converter_base_url))
            .addConverterFactory(GsonConverterFactory.create()).build().create(APIService::class.java)
        preferences = DataStorePreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "test.preferences_pb") })
        encryption = EncryptionManager(app, "ENCRYPTION_KEY_PLACEHOLDER")
        viewModel = ConverterViewModel(FileConverterRepositoryImpl(api), preferences, encryption)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    /** Runs a suspend call off the main thread while the main looper delivers what it posts. */
    private fun <T> await(block: suspend () -> T): T {
        val result = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    private fun <T> poll(read: () -> Resource<T>?): Resource<T> {
        val end = System.currentTimeMillis() + 10_000
        while (read() !is Resource.Success && read() !is Resource.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return read()!!
    }

    private fun docx(text: String): File = File(folder.root, "report.docx").also { file ->
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText(text)
            file.outputStream().use(doc::write)
        }
    }

    @Test
    fun uploadsConvertsPollsAndDownloadsTheText() {
        await { preferences.putString("CONVERTER_KEY", encryption.encrypt(ConverterApiServer.KEY)) }
        val key = viewModel.getConverterKey()!!
        val file = docx("Quarterly report")

        await { viewModel.startFileUpload(file.name, file, key) }
        val fileId = (viewModel.fileUploadLiveData.value as Resource.Success).data!!.fileId
        await { viewModel.startConversion(key, fileId, "convert.word_to_text") }
        val taskId = (viewModel.conversionLiveData.value as Resource.Success).data!!.taskId!!
        viewModel.makeTaskInfo(key, taskId)
        val task = (poll { viewModel.taskInfoLiveData.value } as Resource.Success).data!!
        assertEquals("SUCCESS", task.status)

        val download = Request.Builder().url(app.getString(R.string.converter_base_url) + "files/" + task.fileId)
            .header("Authorization", key).build()
        val text = OkHttpClient().newCall(download).execute().use { it.body!!.string() }
        assertTrue(text, text.contains("Quarterly report"))
    }

    @Test
    fun missingKeyWrongKeyAndServerErrorEndInErrors() {
        assertNull(viewModel.getConverterKey())

        val file = docx("x")
        await { viewModel.startFileUpload(file.name, file, "Bearer wrong") }
        assertTrue(viewModel.fileUploadLiveData.value is Resource.Error)

        val notDocx = File(folder.root, "notes.docx").apply { writeText("not a document") }
        await { viewModel.startFileUpload(notDocx.name, notDocx, ConverterApiServer.KEY) }
        val fileId = (viewModel.fileUploadLiveData.value as Resource.Success).data!!.fileId
        await { viewModel.startConversion(ConverterApiServer.KEY, fileId, "convert.word_to_text") }
        val taskId = (viewModel.conversionLiveData.value as Resource.Success).data!!.taskId!!
        viewModel.makeTaskInfo(ConverterApiServer.KEY, taskId)
        val error = poll { viewModel.taskInfoLiveData.value }
        assertTrue(error.message, error is Resource.Error && error.message!!.contains("Conversion failed"))
    }

    @Test
    fun convertedFilesListsTheDownloadsOfTheConverter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val viewModel = ConvertedFilesViewModel()
        assertEquals(emptyList<File>(), viewModel.getConvertedFiles(activity))
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pdfConverterApp")
        val result = File(dir.apply { mkdirs() }, "abc-1.txt").apply { writeText("converted") }
        assertEquals(listOf(result), viewModel.getConvertedFiles(activity))
    }
}
