/*
 * Two chained 80 ms animations: the view scales to 95% and, in that animation's end action, back
 * to full size, whose own end action runs the caller's action, so the action starts about 160 ms
 * after the call.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils

import android.view.View

/** Click feedback of the settings rows: the row shrinks and springs back, then its action runs. */
class ViewAnimator {
    companion object {
        fun animate(view: View, action: () -> Unit) {
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(DURATION).withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).withEndAction { action() }.start()
            }.start()
        }

        private const val DURATION = 80L
    }
}
