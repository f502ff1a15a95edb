/*
 * Suspends while the view model inserts the given file entity as a favourite in the database.
 */
package app.files

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel

suspend fun addFavItemCoroutine(pdfViewModel: PdfViewModel, item: FileEntity) {
    pdfViewModel.insertFavouriteItemToDB(item)
}
