/*
 * Applies each animated colour from a ValueAnimator to the home fragment's toolbar, its tab layout
 * and the window's status bar, so all three change colour together. The animator must produce Int
 * values. Any exception, including a failed cast, is printed, and that frame is skipped.
 */
package app.home.handlers

import android.animation.ValueAnimator
import android.view.Window
import android.view.WindowManager
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment

class StatusBarColorListener(private val homeFragment: HomeFragment, private val window: Window) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        try {
            val animatedValue = animator.animatedValue as Int
            homeFragment.toolBarBinding.root.setBackgroundColor(animatedValue)
            homeFragment.binding.tabLayout.setBackgroundColor(animatedValue)

            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = animatedValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
