/*
 * Retrofit description of the conversion service's three HTTP calls: upload a file, create a
 * conversion task, and read a task's status. Each method is a Kotlin suspend function as seen from
 * Java, so it takes a Continuation and returns Object. The caller receives a Response wrapper and
 * must check its status code and body itself. Every call sends the Authorization value that the
 * caller passes in.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import pdf.pdfreader.pdfviewer.forandroid.data.model.request.ConverstionTaskRequest;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.ConversionTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.TaskInfoResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIService {

    @POST("tasks")
    Object createConversionTask(
            @Header("Authorization") String authorization,
            @Body ConverstionTaskRequest requestBody,
            Continuation<? super Response<ConversionTaskResponse>> continuation);

    /**
     * Retrofit substitutes taskId into the path, URL-encoded.
     */
    @GET("tasks/{task_id}")
    Object getTaskInfo(
            @Header("Authorization") String authorization,
            @Path("task_id") String taskId,
            Continuation<? super Response<TaskInfoResponse>> continuation);

    @Multipart
    @POST("files")
    Object fileUploadTask(
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part requestBody,
            Continuation<? super Response<FileUploadTaskResponse>> continuation);

}
