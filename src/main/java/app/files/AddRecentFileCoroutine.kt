/*
 * Suspends while the view model inserts the given file entity into the database as a recent file.
 */
package app.files

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel

suspend fun addRecentFileCoroutine(pdfViewModel: PdfViewModel, item: FileEntity) {
    pdfViewModel.insertRecentItemToDB(item)
}
