/*
 * Suspends on the view model's startFileUpload, passing the file, its name and the token
 * unchanged.
 */
package app.converter.tasks

import java.io.File
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel

suspend fun fileUploadCoroutine(viewModel: ConverterViewModel, fileName: String, file: File, token:String){
    viewModel.startFileUpload(fileName, file, token)
}
