/*
 * Gson-mapped request body pairing a conversion type string with its Options under JSON keys
 * "options" and "type".
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.request

import com.google.gson.annotations.SerializedName

data class ConverstionTaskRequest(
    @SerializedName("options")
    val options: Options,
    @SerializedName("type")
    val type: String
)
