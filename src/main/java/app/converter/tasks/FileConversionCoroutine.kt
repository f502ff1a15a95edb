/*
 * Suspends on the converter view model's startConversion with the chosen code, tool name and file
 * type.
 */
package app.converter.tasks

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel

suspend fun fileConversionCoroutine(viewModel: ConverterViewModel, selectedCode: String, toolName: String, fileType: String){
    viewModel.startConversion(selectedCode, toolName, fileType)
}
