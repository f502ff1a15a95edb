package app.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel

// Re-emits every list of saved files from the repository into the LiveData
fun getAllFileThroughDatabase(pdfViewModel: PdfViewModel): LiveData<List<FileEntity>> = liveData {
    // Collection continues until the liveData block is cancelled.
    pdfViewModel.fileDataRepository.getSavedFiles().collect { emit(it) }
}
