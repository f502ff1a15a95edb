/*
 * Declares the remote file-conversion steps: upload a file, start a conversion of an uploaded file
 * to a target format, and query a task. Each takes a token and reports its outcome wrapped in
 * Resource, and each is shaped as a suspend function with a trailing Continuation.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter;

import java.io.File;

import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.ConversionTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.TaskInfoResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource;

import kotlin.coroutines.Continuation;

public interface FileConverterRepository {
    Object uploadFile(String token, File file,String fileName, Continuation<? super Resource<FileUploadTaskResponse>> continuation);
    Object fileConversionTask(String token,String fileId,String targetFormat, Continuation<? super Resource<ConversionTaskResponse>> continuation);
    Object fileTaskInfo(String token,String taskId, Continuation<? super Resource<TaskInfoResponse>> continuation);
}
