/*
 * Holds a language's display name, its code, and whether its tick shows.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.model

data class Language(val name: String,var isShowTic : Boolean = false,var langCode : String)
