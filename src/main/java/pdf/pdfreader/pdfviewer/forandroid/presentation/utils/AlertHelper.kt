/*
 * Builds AlertDialogs from custom inflated layouts, either with one optional positive button or
 * with positive and negative buttons, and shows them with the app's dialog theme and animation.
 * Each show call stores its dialog in the shared dialog field and replaces any earlier one.
 * dismissAlert closes only that stored dialog. Button callbacks receive the stored dialog, and a
 * null button text hides that button.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import pdf.pdfreader.pdfviewer.forandroid.R

class AlertHelper(private val context: Context) {

    /**
     * Holds only the latest dialog, so an alert shown earlier and never dismissed can no longer be
     * reached by dismissAlert.
     */
    private var dialog: Dialog? = null

    // Method to show the alert
    fun showAlert(
        title: String,
        message: String,
        positiveButtonText: String?,
        isCancelable: Boolean = true,
        positiveBtnEvent: (Dialog) -> Unit
    ) {

        // Inflated with a null parent because the dialog, not a view group, hosts this view.
        val itemView = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null, false)
        // Each lookup throws a NullPointerException naming the resource ID, so a layout that lacks
        // one of these views fails at once instead of at click time.
        val messageView = itemView.findViewById<TextView>(R.id.alert_message)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.alert_message)))
        val titleView = itemView.findViewById<TextView>(R.id.alert_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.alert_title)))
        val positiveButton = itemView.findViewById<Button>(R.id.positive_button)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.positive_button)))

        titleView.text = title
        messageView.text = message
        // Null text hides the button; for example, a null positiveButtonText yields a dialog with
        // no buttons, which can be closed only if it is cancelable or through dismissAlert.
        positiveButtonText?.let { positiveButton.text = it } ?: positiveButton.run {
            visibility = View.GONE
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setView(itemView)
        builder.setCancelable(isCancelable)
        // The field must be set before any click, since the listeners read it instead of a local
        // reference.
        dialog = builder.create()

        // The positive click does not dismiss; the callback receives the dialog and decides
        // whether to close it.
        positiveButton.setOnClickListener {
            onPositiveClicked(this, positiveBtnEvent, it)
        }

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.show()
    }

    // Method to show the confirm alert
    fun showConfirmAlert(
        title: String,
        message: String,
        positiveButtonText: String?,
        negativeButtonText: String?,
        isCancelable: Boolean = true,
        cancelBtnEvent: (Dialog) -> Unit = {},
        positiveBtnEvent: (Dialog) -> Unit
    ) {

        val itemView = LayoutInflater.from(context).inflate(R.layout.alert_confirm_dialog, null, false)

        val messageView = itemView.findViewById<TextView>(R.id.alert_message)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.alert_message)))
        val titleView = itemView.findViewById<TextView>(R.id.alert_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.alert_title)))
        val negativeButton = itemView.findViewById<Button>(R.id.negative_button)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.negative_button)))
        val positiveButton = itemView.findViewById<Button>(R.id.positive_button)
            ?: throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(R.id.positive_button)))

        titleView.text = title
        messageView.text = message
        positiveButtonText?.let { positiveButton.text = it } ?: positiveButton.run {
            visibility = View.GONE
        }
        // Hidden under the same null-text rule as the positive button.
        negativeButtonText?.let { negativeButton.text = it } ?: negativeButton.run {
            visibility = View.GONE
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setView(itemView)
        builder.setCancelable(isCancelable)
        dialog = builder.create()

        // As in showAlert, the positive click leaves the dialog open and passes it to the
        // callback.
        positiveButton.setOnClickListener {
            dialog?.let { it1 -> positiveBtnEvent.invoke(it1) }
        }

        // Unlike the positive button, the negative click closes the dialog before calling
        // cancelBtnEvent, which by default does nothing.
        negativeButton.setOnClickListener {
            onCancelClicked(this, cancelBtnEvent, it)
        }

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.show()
    }

    // Click listener for the positive button
    private fun onPositiveClicked(
        alertHelper: AlertHelper,
        positiveBtnEvent: (dialog: Dialog)-> Unit,
        view: View
        ) {
        // The field is read at click time, so if another alert was shown in the meantime, the
        // callback receives that newer dialog.
        alertHelper.dialog?.let {
            positiveBtnEvent.invoke(it)
        }
    }

    // Click listener for the cancel button
    private fun onCancelClicked(
        alertHelper: AlertHelper,
        cancelBtnEvent: (dialog: Dialog) -> Unit,
        view: View
    ) {
        // Dismiss runs first, so the callback always gets a dialog that is already closed.
        alertHelper.dialog?.let {
            it.dismiss()

            cancelBtnEvent.invoke(it)
        }
    }

    // Method to dismiss the alert
    fun dismissAlert() {
        // Does nothing if no alert has been shown yet.
        dialog?.dismiss()
    }
}
