/*
 * Slides the fragment's sort FAB right and down by its own size plus margins on downward scrolls
 * and back on upward ones, with fragment.fabShown as the state both branches read and the
 * animation callbacks write. The flag flips only when a hide ends or a show starts, so downward
 * scrolls during a hide issue the same hide animation again.
 */
package xls;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import bindings.FragmentXlBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Moves the FAB out of view while scrolling down and back while scrolling up.
public final class ScrollFabListener extends RecyclerView.OnScrollListener {
    public final XlsFragment fragment;

    public ScrollFabListener(XlsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only scroll direction and fabShown pick the branch: hide on a downward scroll while
        // true, restore on an upward scroll while false.
        if (dy > 0 && fragment.fabShown) {
            // checkNotNull throws if the fragment's view binding has already been cleared.
            FragmentXlBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            FloatingActionButton fab = (FloatingActionButton) binding.sortFab;
            float fabWidth = fab.getWidth();
            ViewGroup.LayoutParams fabLp = fab.getLayoutParams();
            // MarginLayoutParamsCompat reads the end margin for the current layout direction;
            // without margin params the margin counts as 0.
            float fabEndMargin = (fabLp instanceof ViewGroup.MarginLayoutParams)
                    ? androidx.core.view.MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) fabLp)
                    : 0;
            // For example, a FAB 56 pixels wide with a 16-pixel end margin moves 72 pixels right.
            float translationX = fabWidth + fabEndMargin;
            float fabHeight = fab.getHeight();
            ViewGroup.LayoutParams fabLp2 = fab.getLayoutParams();
            float fabBottomMargin = (fabLp2 instanceof ViewGroup.MarginLayoutParams)
                    ? ((ViewGroup.MarginLayoutParams) fabLp2).bottomMargin
                    : 0;
            float translationY = fabHeight + fabBottomMargin;
            ViewPropertyAnimator animation = fab.animate();
            // The view becomes INVISIBLE only after the slide ends, so the movement stays visible.
            animation.translationY(translationY).translationX(translationX)
                    .withEndAction(() -> { fab.setVisibility(View.INVISIBLE); fragment.fabShown = false; }).start();
        } else if (dy < 0 && !fragment.fabShown) {
            FragmentXlBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            FloatingActionButton fab2 = (FloatingActionButton) binding.sortFab;
            ViewPropertyAnimator animation = fab2.animate();
            // Visibility and the flag are restored before the slide starts, so the FAB is seen
            // moving in and later upward scrolls skip this branch.
            animation.translationY(0.0f).translationX(0.0f)
                    .withStartAction(() -> { fab2.setVisibility(View.VISIBLE); fragment.fabShown = true; }).start();
        }
    }
}
