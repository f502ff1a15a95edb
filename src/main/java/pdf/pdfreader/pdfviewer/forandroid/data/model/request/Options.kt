/*
 * Nested options object sending the file id as "file_id"; wordFormat is optional and defaults to
 * null.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.request

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("file_id")
    val fileId: String,
    @SerializedName("word_format")
    val wordFormat: String? = null
)
