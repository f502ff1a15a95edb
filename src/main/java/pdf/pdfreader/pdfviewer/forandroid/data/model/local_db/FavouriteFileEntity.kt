package pdf.pdfreader.pdfviewer.forandroid.data.model.local_db

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only bookmarked is mutable, and changing it changes this entity's equals and hashCode.
 */
data class FavouriteFileEntity(

    @b_2("id")
    val id: Long,

    @b_2("path") val path: String,

    @b_2("uri") val uri: String?,

    @b_2("name") val name: String?,

    @b_2("dateTime") val dateTime: Long?,

    @b_2("mimeType") val mimeType: String?,

    @b_2("size") val size: Long?,

    @b_2("bookmarked") var bookmarked: Boolean = false

) : Serializable
