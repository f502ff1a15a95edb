package textfiles

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel

suspend fun addRecentFileItemCoroutine(
    viewModel: TextFilesViewModel,
    fileItem: FileEntity
) {
    // Suspends until the view model's recent-item insert returns.
    viewModel.insertRecentItemToDB(fileItem)
}
