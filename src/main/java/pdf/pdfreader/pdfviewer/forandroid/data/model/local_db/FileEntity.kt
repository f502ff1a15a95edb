/*
 * Holds one file's id, path, optional uri, name, time, mime type and size, with Gson key names set
 * through SerializedName.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.local_db

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only bookmarked can change, and it is false unless the caller passes it.
 */
data class FileEntity(

    @SerializedName("id")
    val id: Long,

    @SerializedName("path") val path: String,

    @SerializedName("uri") val uri: String?,

    @SerializedName("name") val name: String?,

    @SerializedName("dateTime") val dateTime: Long?,

    @SerializedName("mimeType") val mimeType: String?,

    @SerializedName("size") val size: Long?,

    @SerializedName("bookmarked") var bookmarked: Boolean = false

    ) : Serializable
