/*
 * Runs one of two actions chosen by type. Type 0 clears a StateHolder through update(false); any
 * other value treats target as a PurchaseActivity and shows a purchase-success alert.
 */
package app.purchase

import app.callbacks.PurchaseSuccessCallback
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper

class ActionRunnable(val type: Int, val target: Any) : Runnable{
    override fun run() {
        when (type) {
            0 -> (target as StateHolder).update(false)
            else -> with(target as PurchaseActivity) {
                val helper = AlertHelper(this)
                alertHelper = helper
                helper.showAlert(
                    getString(R.string.tv_wow),
                    getString(R.string.subscription_is_successful),
                    getString(R.string.tv_ok),
                    positiveBtnEvent = PurchaseSuccessCallback(this)
                )
                analyticsHelper.logEvent("payment_selected_event", null)
            }
        }
    }
}
