/*
 * Shows a confirm dialog explaining why a permission is needed. Its OK button dismisses the dialog
 * and opens this app's page in the system settings.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper

class PermissionRationale(
    val fragment: FragmentActivity,
    val message: String,
    @JvmField val onConfirm: () -> Unit,
    val onDismiss: () -> Unit
) {

    @JvmField val enabled = true



    fun show() {
        AlertHelper(fragment).showConfirmAlert(
            title = fragment.getString(R.string.tv_android_permission_request_msg),
            message = message,
            positiveButtonText = fragment.getString(R.string.confirmation_dialog_ok),
            negativeButtonText = fragment.getString(R.string.confirmation_dialog_cancel),
            false,
            positiveBtnEvent = {
                it.dismiss()
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package-scheme Uri built from this app's package name points the settings
                    // screen at this app's details.
                    data = Uri.fromParts("package", fragment.packageName, null)
                    fragment.startActivity(this)
                }
            }
        )
    }
}
