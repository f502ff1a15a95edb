package xls

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel

/**
 * Expects the flag already flipped by the caller; this only delegates the save to the view model.
 */
suspend fun AddFavItemCoroutine(viewModel: XLViewModel, file: FileEntity) {
   viewModel.toggleFavourite(file)
}
