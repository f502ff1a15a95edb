/*
 * Builds the folder path under the shared public Downloads directory and returns only the regular
 * files inside it, skipping subfolders.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * Lists the converted files: the downloads of the converter (ConversionStatusHandler), kept in
 * Downloads/pdfConverterApp. A missing folder gives an empty list.
 */
class ConvertedFilesViewModel : ViewModel() {

    fun getConvertedFiles(activity: FragmentActivity): List<File> {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "pdfConverterApp"
        )
        // listFiles() returns null when the path is not a readable directory, which the elvis
        // turns into an empty list; entries come in no guaranteed order.
        return dir.listFiles()?.filter { it.isFile } ?: emptyList()
    }
}
