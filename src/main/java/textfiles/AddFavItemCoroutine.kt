package textfiles

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel

suspend fun addFavItemCoroutine(
    viewModel: TextFilesViewModel,
    fileItem: FileEntity
) {

    // Suspends until the view model's favourite insert returns.
    viewModel.insertFavouriteItemToDB(fileItem)
}
