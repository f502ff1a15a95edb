/*
 * Wraps a platform Dialog built once from dialog_loading. show() and dismiss() forward to it, and
 * the dialog itself is exposed for callers that need it directly.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import pdf.pdfreader.pdfviewer.forandroid.R

/**
 * The home screen's loading dialog, shown while the first scan fills the database.
 */
class LoadingDialog(context: Context) {

    val dialog: Dialog = Dialog(context).apply {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false))
        // Neither the back button nor a tap outside closes it, so it stays up until dismiss() is
        // called.
        setCancelable(false)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
