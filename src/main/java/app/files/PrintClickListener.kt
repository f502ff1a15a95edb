/*
 * Prints the file behind a FileEntity when the attached view is clicked. The entity's uri string
 * is parsed and given to a PdfPrintAdapter. The system PrintManager then starts a job named after
 * the app, with A4 paper, 300 by 300 dpi and no minimum margins.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.PdfPrintAdapter

class PrintClickListener(val fileEntity: FileEntity, val activity: PDFReaderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        PDFReaderActivity.DEFAULT_INDEX.let {
            // If the uri is null, the click does nothing.
            fileEntity.uri?.let { uriStr ->
                val uri = Uri.parse(uriStr)
                try {
                    // Create a PrintManager object
                    val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val jobName = activity.getString(R.string.app_name)
                    // Create a PrintDocumentAdapter
                    val printAdapter = PdfPrintAdapter(activity, uri)
                    val printAttributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build()
                    // Start the print job
                    printManager.print(jobName, printAdapter, printAttributes)
                } catch (e: Exception) {
                    // Any failure in building or starting the job is only written to the stack
                    // trace, and the user sees no error.
                    e.printStackTrace()
                }
            }
        }
    }
}
