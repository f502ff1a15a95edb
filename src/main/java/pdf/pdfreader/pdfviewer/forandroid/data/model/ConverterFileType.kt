/*
 * Describes one converter option with a title, list item type, optional Int and label fields, and
 * optional source and target mime type arrays. It is Serializable, and its overridden equals and
 * hashCode keep to the same fields.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model

import java.io.Serializable

data class ConverterFileType(
    val firstFileImage: Int? = null,
    val secondFileType: Int? = null,
    val titleName: String,
    val convertFileType: String? = null,
    val listItemType: Int,
    val fromMimeType: Array<String>? = null,
    val toMimeType: Array<String>? = null

) : Serializable {
    // Equality and hash only consider the mime type arrays, compared by content
    override fun equals(other: Any?): Boolean {
        // The same reference is equal, and any other runtime class or null is not.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConverterFileType

        // A null array matches only null, so two options holding ["a"] and ["a"] are equal even
        // when their titleName values differ.
        if (fromMimeType != null) {
            if (other.fromMimeType == null) return false
            if (!fromMimeType.contentEquals(other.fromMimeType)) return false
        } else if (other.fromMimeType != null) return false
        if (toMimeType != null) {
            if (other.toMimeType == null) return false
            if (!toMimeType.contentEquals(other.toMimeType)) return false
        } else if (other.toMimeType != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array counts as 0, so two options with both arrays null hash to 0, matching
        // equals.
        var result = fromMimeType?.contentHashCode() ?: 0
        result = 31 * result + (toMimeType?.contentHashCode() ?: 0)
        return result
    }
}
