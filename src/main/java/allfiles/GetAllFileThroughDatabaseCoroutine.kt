/*
 * Two reads of the repository's saved-files flow. The suspend function waits for the first list
 * and returns it, while the extension turns the whole flow into a LiveData that emits every list
 * the flow produces.
 */
package allfiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.first
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel

/** The saved files of file_entity, once. */
suspend fun GetAllFileThroughDatabaseCoroutine(viewModel: AllFilesViewModel): List<FileEntity> =
    viewModel.fileDataRepository.getSavedFiles().first()

/** Re-emits every list of saved files from the repository into the LiveData. */
fun AllFilesViewModel.getAllFileThroughDatabase(): LiveData<List<FileEntity>> = liveData {
    fileDataRepository.getSavedFiles().collect { emit(it) }
}
