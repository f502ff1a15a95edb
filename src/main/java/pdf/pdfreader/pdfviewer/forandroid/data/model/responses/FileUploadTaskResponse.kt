/*
 * Gson-mapped upload reply; unlike the other responses, both "error" and "file_id" are declared
 * non-null.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.responses

import com.google.gson.annotations.SerializedName

data class FileUploadTaskResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("file_id")
    val fileId: String
)
