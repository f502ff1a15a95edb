/*
 * Sends files to a remote conversion service through APIService in three steps: uploading a file,
 * creating a conversion task for an uploaded file id, and reading a task's status. Every method
 * turns the HTTP outcome into a Resource and never throws. A 2xx reply with a body becomes
 * Success, or Error when the body's own error field is set (conversion and task info only). A
 * non-2xx reply with a body becomes Error carrying that body. A missing body becomes Error with a
 * fixed message, and any exception becomes Error with its message.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pdf.pdfreader.pdfviewer.forandroid.data.api.APIService
import pdf.pdfreader.pdfviewer.forandroid.data.model.request.ConverstionTaskRequest
import pdf.pdfreader.pdfviewer.forandroid.data.model.request.Options
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.ConversionTaskResponse
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.TaskInfoResponse
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource
import java.io.File

/**
 * Keeps no state of its own beyond apiService, so the three calls share nothing but the injected
 * client.
 */
class FileConverterRepositoryImpl(private val apiService: APIService) : FileConverterRepository {
    override suspend fun uploadFile(token: String, file: File, fileName: String): Resource<FileUploadTaskResponse> {
        return try {
            Resource.Loading<FileUploadTaskResponse>("File added..", null)
            // The file is sent as raw bytes with a generic binary media type whatever its real
            // content, and okhttp reads it from disk only when the request is written.
            val requestFile = file.asRequestBody("application/octet-stream".toMediaType())
            // The form field is named after the file on disk, and the null filename argument
            // leaves the part without a filename attribute.
            val body = MultipartBody.Part.createFormData(file.name, null, requestFile)
            val response = apiService.fileUploadTask(token, body)
            if (response.isSuccessful) {
                // Unlike the other two methods, a 2xx upload reply is taken as success without
                // looking at the body's error field.
                response.body()?.run {
                    Resource.Success(this)
                } ?: Resource.Error("Response Body is Empty. Please try again later!")
            }else
                response.body()?.run {
                Resource.Error(error, this)
            } ?: Resource.Error("Error Response Body is Empty. Please try again later!")
        } catch (e: Exception) {
            // Network, I/O and parsing exceptions all end here; a null exception message falls
            // back to the generic text.
            Resource.Error(e.message ?: "Unknown error occurred")
        }
    }

    override suspend fun fileConversionTask(token: String, fileId: String, targetFormat: String): Resource<ConversionTaskResponse> {
        return try {
            Resource.Loading<ConversionTaskResponse>("File converting please wait..", null)
            // The file id travels nested inside Options, while the target format is sent as the
            // request's type.
            val options = Options(fileId = fileId)
            val conversionRequest = ConverstionTaskRequest(options = options, type = targetFormat)
            val response = apiService.createConversionTask(token, conversionRequest)
            if (response.isSuccessful) {
                response.body()?.run {
                    // A 2xx reply can still report failure in its body; for example error "x"
                    // gives the message "Error in conversion -x" with the body attached.
                    if (error == null) {
                        Resource.Success(this)
                    } else {
                        Resource.Error("Error in conversion -" + this.error, this)
                    }
                } ?: Resource.Error("Response Body is Empty. Please try again later!")
            }else
                response.body()?.run {
                    Resource.Error(this.error, this)
                } ?: Resource.Error("Error Response Body is Empty. Please try again later!")

        } catch (e: Exception) {
            Resource.Error(e.message ?: "Unknown error occurred")
        }
    }

    /**
     * Maps replies exactly as fileConversionTask does, including the "Error in conversion -"
     * prefix on errors.
     */
    override suspend fun fileTaskInfo(token: String, taskId: String): Resource<TaskInfoResponse> {
        return try {
            Resource.Loading<TaskInfoResponse>("Checking the file status..", null)
            val response = apiService.getTaskInfo(token, taskId)
            if (response.isSuccessful) {
                response.body()?.run {
                    if (error == null) {
                        Resource.Success(this)
                    } else {
                        Resource.Error("Error in conversion -" + this.error, this)
                    }
                } ?: Resource.Error("Response Body is Empty. Please try again later!")
            }else
                response.body()?.run {
                    Resource.Error(this.error, this)
                } ?: Resource.Error("Error Response Body is Empty. Please try again later!")

        } catch (e: Exception) {
            Resource.Error(e.message ?: "Unknown error occurred")
        }
    }

}
