/*
 * Gson-mapped reply to a conversion request, where "error" and "task_id" may each be absent or
 * null.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.responses

import com.google.gson.annotations.SerializedName

data class ConversionTaskResponse(
    @SerializedName("error")
    val error: String?,
    @SerializedName("task_id")
    val taskId: String?
)
