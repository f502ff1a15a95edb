/*
 * Drives the converter against a ConverterApiServer started for each test, reached through the
 * app's own Retrofit APIService and NetworkConnectionInterceptor. One test runs the whole screen:
 * ConvertDocumentFileActivity picks a PDF through a faked content resolver, uploads it, converts
 * it, polls the task and enqueues a download; another calls ConverterViewModel directly to reach
 * each error result. The rest check ConvertedFilesViewModel and ConvertedFilesFragment against
 * files under Downloads/pdfConverterApp. Network and DataStore work runs on IO, so await and poll
 * keep running the main looper until results arrive.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.recyclerview.widget.RecyclerView
import app.converter.tasks.ConverterToolsFragment
import com.google.firebase.provider.FirebaseInitProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import filelist.ConvertedFilesFragment
import io.conversiontools.ConverterApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import org.robolectric.fakes.BaseCursor
import pdf.pdfreader.pdfviewer.forandroid.MyApp
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.api.APIService
import pdf.pdfreader.pdfviewer.forandroid.data.api.NetworkConnectionInterceptor
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepositoryImpl
import pdf.pdfreader.pdfviewer.forandroid.data.util.EncryptionManager
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayOutputStream
import java.io.File

/** The converter (its screen and view model) against the converter stand-in server on localhost (app's base URL). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConverterFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Shared by the DataStore and by await(); cancelled in tearDown so no coroutine outlives the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ConverterApiServer
    private lateinit var viewModel: ConverterViewModel
    private lateinit var encryption: EncryptionManager
    private lateinit var preferences: DataStorePreferencesRepositoryImpl

    @Before
    fun setUp() {
        // A new server for each test, stopped in tearDown so the next test can start one on the
        // same port.
        server = ConverterApiServer(ConverterApiServer.KEY).start(ConverterApiServer.DEFAULT_PORT)
        // The base URL comes from the app's string resource, so the view model talks to the server
        // just started; the interceptor is what later turns an inactive network into an error.
        val api = Retrofit.Builder().baseUrl(app.getString(R.string.converter_base_url))
            .client(OkHttpClient.Builder().addInterceptor(NetworkConnectionInterceptor(app)).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(APIService::class.java)
        preferences = DataStorePreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "test.preferences_pb") })
        // Encrypts the key stored under CONVERTER_KEY in the full-screen test and is handed to the
        // view model.
        encryption = EncryptionManager(app, "ENCRYPTION_KEY_PLACEHOLDER")
        PDFBoxResourceLoader.init(app) // pdfbox-android (the server's and pdf()) reads its fonts from the assets
        viewModel = ConverterViewModel(FileConverterRepositoryImpl(api), preferences, encryption)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    /** Runs a suspend call off the main thread while the main looper delivers what it posts. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on IO; tasks it posts to the main thread run only when this loop idles
        // the looper, every 5 ms until the block completes.
        val result = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more pass delivers anything posted just before completion; getCompleted then returns
        // the value or rethrows the block's exception.
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    private fun <T> poll(read: () -> Resource<T>?): Resource<T> {
        val end = System.currentTimeMillis() + 10_000
        // Stops on Success or Error or after 10 s; a value still loading is returned as it stands,
        // and a null one fails on !!.
        while (read() !is Resource.Success && read() !is Resource.Error && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return read()!!
    }

    /**
     * Always writes report.docx in the folder root, so a second call overwrites the first.
     */
    private fun docx(text: String): File = File(folder.root, "report.docx").also { file ->
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText(text)
            file.outputStream().use(doc::write)
        }
    }

    private fun pdf(text: String): ByteArray = ByteArrayOutputStream().also { out ->
        PDDocument().use { doc ->
            val page = PDPage().also(doc::addPage)
            PDPageContentStream(doc, page).use {
                // Helvetica 12 pt, placed 50 and 700 points from the page's lower-left corner.
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(50f, 700f); it.showText(text); it.endText()
            }
            doc.save(out)
        }
    }.toByteArray()

    /** An unpaid user past the rewarded ad (ConverterPremiumGateTest) lands here with pdf→text. */
    @Test
    @Config(application = MyApp::class)
    fun pdfToTextUploadsConvertsPollsAndEnqueuesTheDownload() {
        // Only this test runs with MyApp, whose preferences the activity reads; the server key is
        // stored there encrypted as CONVERTER_KEY.
        runBlocking { (app as MyApp).preferencesRepository.putString("CONVERTER_KEY", encryption.encrypt(ConverterApiServer.KEY)) }
        // first throws if ConverterToolsFragment lists no item of this type.
        val pdfToText = ConverterToolsFragment().converterItems.first { it.convertFileType == "convert.pdf_to_text" }
        val activity = Robolectric.buildActivity(ConvertDocumentFileActivity::class.java, Intent(app, ConvertDocumentFileActivity::class.java)
            .putExtra("file_from_converter_fragment", true).putExtra("file_converter_data", pdfToText)).setup().get()
        val picked = Uri.parse("content://picker/1")
        // Every column lookup returns 0 and every string read returns report.pdf, so any name
        // query on the picked Uri yields report.pdf.
        shadowOf(app.contentResolver).setCursor(picked, object : BaseCursor() {
            override fun getColumnIndex(name: String) = 0
            override fun moveToFirst() = true
            override fun getString(column: Int) = "report.pdf"
            override fun close() {}
        })
        // The Uri opens to the bytes of a one-page PDF with the text checked on the server
        // afterwards.
        shadowOf(app.contentResolver).registerInputStream(picked, pdf("Quarterly report").inputStream())
        activity.binding.btnSelectFile.performClick()
        // Hands RESULT_OK with the picked Uri back to the request the button just started, as the
        // picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        activity.binding.btnConvert.performClick()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        // The first download request marks the end of the flow under test; the wait gives up after
        // 10 s and the asserts below then report the state.
        while (downloads.requestCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // single() requires exactly one conversion task on the server.
        val task = server.tasks.values.single()
        assertEquals("SUCCESS", task["status"])
        assertTrue(String(server.files[task["file_id"]]!!).contains("Quarterly report"))
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(app.getString(R.string.converter_base_url) + "files/" + task["file_id"], request.uri.toString())
        // The raw key is the Authorization value, with no Bearer prefix.
        assertTrue(request.requestHeaders.contains(android.util.Pair("Authorization", ConverterApiServer.KEY)))
    }

    @Test
    fun missingKeyWrongKeyServerErrorAndNoNetworkEndInErrors() {
        // Fresh preferences hold no key, so this is null.
        assertNull(viewModel.getConverterKey())

        val file = docx("x")
        // A key the server does not accept makes the upload end in Error.
        await { viewModel.startFileUpload(file.name, file, "Bearer wrong") }
        assertTrue(viewModel.fileUploadLiveData.value is Resource.Error)

        // A .docx name over plain text uploads fine; it fails only when the server converts it.
        val notDocx = File(folder.root, "notes.docx").apply { writeText("not a document") }
        await { viewModel.startFileUpload(notDocx.name, notDocx, ConverterApiServer.KEY) }
        val fileId = (viewModel.fileUploadLiveData.value as Resource.Success).data!!.fileId
        await { viewModel.startConversion(ConverterApiServer.KEY, fileId, "convert.word_to_text") }
        val taskId = (viewModel.conversionLiveData.value as Resource.Success).data!!.taskId!!
        // Not wrapped in await, so poll spins the looper until taskInfoLiveData reaches Success or
        // Error.
        viewModel.makeTaskInfo(ConverterApiServer.KEY, taskId)
        val error = poll { viewModel.taskInfoLiveData.value }
        assertTrue(error.message, error is Resource.Error && error.message!!.contains("Conversion failed"))

        // With the default network inactive, the interceptor's message comes back even with the
        // correct key.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        await { viewModel.startFileUpload(file.name, file, ConverterApiServer.KEY) }
        assertEquals("Make sure you have an active data connection", viewModel.fileUploadLiveData.value!!.message)
    }

    @Test
    fun convertedFilesListsTheDownloadsOfTheConverter() {
        // Only created, never set up: it serves as the Context passed to getConvertedFiles.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val viewModel = ConvertedFilesViewModel()
        // Before the folder is created, the list is empty.
        assertEquals(emptyList<File>(), viewModel.getConvertedFiles(activity))
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pdfConverterApp")
        val result = File(dir.apply { mkdirs() }, "abc-1.txt").apply { writeText("converted") }
        assertEquals(listOf(result), viewModel.getConvertedFiles(activity))
    }

    @Test
    @Config(application = MyApp::class)
    fun theConvertedFilesTabDropsItsRowsOnceTheLastDownloadIsDeleted() {
        // MainActivity under MyApp needs FirebaseApp, which the provider sets up.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = ConvertedFilesFragment()
        // commitNow runs the transaction at once, so requireView below has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pdfConverterApp")
        val result = File(dir.apply { mkdirs() }, "abc-1.txt").apply { writeText("converted") }
        // The rows are refreshed by calling updateList after each change to the folder.
        tab.updateList()
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, rows.adapter!!.itemCount)

        result.delete()
        tab.updateList()
        // A missing adapter counts as zero rows.
        assertEquals(0, rows.adapter?.itemCount ?: 0)
    }
}
