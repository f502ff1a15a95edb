package xls

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel

/**
 * Delegates to the view model's addToRecent and must be called from a coroutine.
 */
suspend fun AddRecentFileCoroutine(viewModel: XLViewModel, file: FileEntity) {
   viewModel.addToRecent(file)
}
