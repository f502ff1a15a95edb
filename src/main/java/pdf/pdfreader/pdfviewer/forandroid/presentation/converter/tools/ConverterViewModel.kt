/*
 * Connects the converter screen to the file converter repository through three LiveData fields,
 * one for each repository call. Each private helper awaits its repository call on the caller's
 * dispatcher, then switches to Main to publish the Resource. makeTaskInfo launches its own
 * coroutine. Uploads and conversions run in whatever coroutine their caller supplies, through the
 * public wrappers or the Java-facing companion functions. getConverterKey reads an encrypted key
 * from preferences and decrypts it.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.ConversionTaskResponse
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.TaskInfoResponse
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepository
import pdf.pdfreader.pdfviewer.forandroid.data.util.EncryptionManager
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource
import java.io.File

class ConverterViewModel (val fileConverterRepository: FileConverterRepository,
val dataStorePreferencesRepository: DataStorePreferencesRepository,
val encryptionManager: EncryptionManager)
:ViewModel(){
    /**
     * Receives only the result of uploadFile; no Loading value is posted here before the upload
     * starts.
     */
    @JvmField val fileUploadLiveData = MutableLiveData<Resource<FileUploadTaskResponse>>()
    @JvmField val conversionLiveData = MutableLiveData<Resource<ConversionTaskResponse>>()
    @JvmField val taskInfoLiveData = MutableLiveData<Resource<TaskInfoResponse>>()

    private suspend fun uploadFile(token: String, file:File, fileName:String){
        val result = fileConverterRepository.uploadFile(token, file, fileName)

        // LiveData is published on the main thread
        withContext(Dispatchers.Main){fileUploadLiveData.value = result}
    }

    private suspend fun convertFile(token: String,fileId:String, format:String){
        val result = fileConverterRepository.fileConversionTask(token,fileId,format)

        withContext(Dispatchers.Main){conversionLiveData.value = result}

    }

    private suspend fun taskInfo(token: String,taskId:String){
        val result = fileConverterRepository.fileTaskInfo(token,taskId)

        withContext(Dispatchers.Main){taskInfoLiveData.value = result}

    }

    fun makeTaskInfo(token: String,taskId: String) {
        // Setting value directly requires the main thread, so makeTaskInfo must be called from it;
        // observers see Loading before any network work begins.
        taskInfoLiveData.value = Resource.Loading()
        // Runs on IO and is cancelled with the ViewModel; taskInfo then hops back to Main to
        // publish.
        viewModelScope.launch(Dispatchers.IO) {
            taskInfo(token,taskId)
        }
    }

    /** Starts the upload of the picked file (FileUploadCoroutine); the result goes to fileUploadLiveData. */
    suspend fun startFileUpload(fileName: String, file: File, token: String) = uploadFile(token, file, fileName)

    /** Starts the conversion task of an uploaded file (FileConversionCoroutine); the result goes to conversionLiveData. */
    suspend fun startConversion(token: String, fileId: String, format: String) = convertFile(token, fileId, format)

    /**
     * These static entry points let Java code reach the private helpers by passing the ViewModel
     * explicitly; being suspend functions, they still need a coroutine or continuation from the
     * caller.
     */
    companion object {
        @JvmStatic
        suspend fun uploadSelectedFile(viewModel: ConverterViewModel, token: String, file: File, fileName: String) =
            viewModel.uploadFile(token, file, fileName)

        @JvmStatic
        suspend fun fileConversionTaskCall(viewModel: ConverterViewModel, token: String, fileId: String, format: String) =
            viewModel.convertFile(token, fileId, format)

        @JvmStatic
        suspend fun fileConversionTaskInfoCall(viewModel: ConverterViewModel, token: String, taskId: String) =
            viewModel.taskInfo(token, taskId)
    }

    /**
     * Blocks the calling thread until the preference read finishes. It returns null when the
     * stored value is missing or empty, and otherwise returns whatever decrypt returns.
     */
    fun getConverterKey(): String? {
        val encryptedValue = runBlocking {
            dataStorePreferencesRepository.getString("CONVERTER_KEY")
        }
        return if (!encryptedValue.isNullOrEmpty()) encryptionManager.decrypt(encryptedValue) else null
    }
}
