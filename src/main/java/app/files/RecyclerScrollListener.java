/*
 * Scroll listener for the file list that animates the sort button out of view and back. It only
 * reads the fragment's fabShown flag and never writes it. The button and the fragment are passed
 * to the animations' start and end actions.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationEndAction;
import app.databinding.FileListBinding;
import app.room.flow.AnimationStartAction;

/**
 * Moves the fab off screen on downward scroll and back on upward scroll. Each direction acts only
 * for one fabShown value.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final PdfFragment fragment;

    public RecyclerScrollListener(PdfFragment pdfFragment) {
        super();
        this.fragment = pdfFragment;
    }

    // Slides the button out while scrolling down and back in while scrolling up.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Positive dy is a downward scroll; every such callback while fabShown is still true
        // starts the hide animation again.
        if(dy > 0 && this.fragment.fabShown) {
            PdfFragment fragment = this.fragment;
            FileListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View fab = binding.sortFab;
            float width = (float)fab.getWidth();
            ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
            int marginEnd = 0;
            if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginEnd = androidx.core.view.MarginLayoutParamsCompat.getMarginEnd(((ViewGroup.MarginLayoutParams)layoutParams));
            }

            // Moving by the width plus the end margin carries the button past its edge: a
            // 168-pixel button with a 48-pixel end margin moves 216 pixels.
            float translationX = width + ((float)marginEnd);
            ViewPropertyAnimator animator = fab.animate();
            float height = (float)fab.getHeight();
            ViewGroup.LayoutParams layoutParams1 = fab.getLayoutParams();
            // The vertical offset is the height plus the bottom margin, or the height alone when
            // the params carry no margins.
            ViewGroup.MarginLayoutParams marginParams = layoutParams1 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams1) : null;
            animator.translationY(height + ((float)(marginParams != null ? marginParams.bottomMargin : 0))).translationX(translationX).withEndAction(new AnimationEndAction(1, fab, fragment)).start();
        }
        else if(dy < 0 && !this.fragment.fabShown) {
            PdfFragment fragment = this.fragment;
            FileListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View fab = binding.sortFab;
            // Zero translations put the button back at its laid-out position.
            fab.animate().translationY(0.0f).translationX(0.0f).withStartAction(new AnimationStartAction(2, fab, fragment)).start();
        }
    }
}
