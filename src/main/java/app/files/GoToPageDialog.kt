/*
 * Builds a title-less dialog with a transparent window that asks for a page number. On creation it
 * focuses the page input and raises the soft keyboard on it. Cancel only dismisses the dialog. The
 * process button passes the dialog, the confirm listener and the activity to a
 * GoToPageClickListener.
 */
package app.files

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.layouts.DialogGotoPageBinding
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.showKeyboardOnView

class GoToPageDialog(activity: Activity, onConfirm: GoToPageConfirmListener) : Dialog(activity) {

    /**
     * This property initializer runs before the init block, so binding.root already exists when
     * init sets it as content.
     */
    @JvmField val binding = DialogGotoPageBinding.inflate(
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    )

    companion object {
        const val NO_FLAGS = 0
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.apply {
            // The current attributes are set back unchanged
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(0x00000000))
        }
        setContentView(binding.root)

        binding.pageInput.also {
            it.isFocusable = true
            it.requestFocus()
            showKeyboardOnView(activity, it)
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.processBtn.setOnClickListener(GoToPageClickListener(this, onConfirm, activity))
    }
}
