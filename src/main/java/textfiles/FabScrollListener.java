/*
 * Scroll listener for the file list that slides the fragment's sort button out on downward scrolls
 * and back in on upward ones, using the shared fragment.fabShown flag to pick the branch. Showing
 * sets the flag when its animation starts, while hiding leaves the flag set until FabHideRunnable
 * clears it at the end.
 */
package textfiles;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentTextFilesBinding;
import android.view.View;
import androidx.core.view.MarginLayoutParamsCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the floating button on a downward scroll while fabShown is set, and brings it back on an
 * upward scroll once fabShown is cleared.
 */
public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final TextFilesFragment fragment;

    public FabScrollListener(TextFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Positive dy means the content moved down. Hiding needs dy > 0 with fabShown true, and
        // showing needs dy < 0 with fabShown false; every other case, including dy of 0, returns
        // without animating.
        if (dy <= 0 || !this.fragment.fabShown) {
            if (dy < 0 && !this.fragment.fabShown) {
                FragmentTextFilesBinding recentListBinding = this.fragment.binding;
                Intrinsics.checkNotNull(recentListBinding);
                FloatingActionButton fab = recentListBinding.sortFab;
                // Translations of 0 return the button to its laid-out spot, and the start action
                // makes it visible before it moves.
                fab.animate().translationY(0.0f).translationX(0.0f).withStartAction(() -> { fab.setVisibility(View.VISIBLE); fragment.fabShown = true; }).start();
                return;
            }
            return;
        }
        // Slides the button out past its end and bottom margins.
        FragmentTextFilesBinding recentListBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(recentListBinding2);
        FloatingActionButton fab2 = recentListBinding2.sortFab;
        float width = (float) fab2.getWidth();
        ViewGroup.LayoutParams layoutParams = fab2.getLayoutParams();
        // Example: a 56-pixel-wide button with a 16-pixel end margin moves 72 pixels along x;
        // without margin layout params, the margin counts as 0.
        float translationX = width + ((float) (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0));
        ViewPropertyAnimator animator = fab2.animate();
        float height = (float) fab2.getHeight();
        ViewGroup.LayoutParams layoutParams2 = fab2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // fabShown is still true until the end action runs, so downward scrolls during the
        // slide-out come back to this branch and aim the animation at the same target.
        animator.translationY(height + ((float) (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)))
                .translationX(translationX)
                .withEndAction(new FabHideRunnable(fab2, this.fragment))
                .start();
    }
}
