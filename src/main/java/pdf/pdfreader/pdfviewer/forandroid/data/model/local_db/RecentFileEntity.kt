/*
 * Holds one recent file's id, path, optional uri, name, time, mime type and size, with Gson key
 * names set through SerializedName.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model.local_db

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Here bookmarked has no default and cannot change, and a required time field is added.
 */
data class RecentFileEntity(

    @SerializedName("id")
    val id: Long,

    @SerializedName("path") val path: String,

    @SerializedName("uri") val uri: String?,

    @SerializedName("name") val name: String?,

    @SerializedName("dateTime") val dateTime: Long?,

    @SerializedName("mimeType") val mimeType: String?,

    @SerializedName("size") val size: Long?,

    @SerializedName("bookmarked") val bookmarked: Boolean,

    @SerializedName("time") val time: Long

    ) : Serializable
