/*
 * Gson-mapped task status reply whose "status" is declared non-null, while "error" and "file_id"
 * may be null.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.responses

import com.google.gson.annotations.SerializedName

data class TaskInfoResponse(
    @SerializedName("error")
    val error: String?,
    @SerializedName("file_id")
    val fileId: String?,
    @SerializedName("status")
    val status: String
)
