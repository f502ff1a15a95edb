/*
 * Applies each color frame of a ValueAnimator to the converter fragment's toolbar, its tab layout
 * and the window's status bar, so all three change color together.
 */
package app.converter.tasks

import android.animation.ValueAnimator
import android.view.Window
import android.view.WindowManager
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment

class ToolbarColorAnimator(val fragment: ConverterFragment, val window: Window) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    try {
      // Animated values must be Int colors; any failure, including a null binding, is printed and
      // that frame is skipped.
      val mColorValue = animation.animatedValue as Int
      fragment.toolBarBinding.root.setBackgroundColor(mColorValue)
      fragment.binding!!.tabLayout.setBackgroundColor(mColorValue)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = mColorValue

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
