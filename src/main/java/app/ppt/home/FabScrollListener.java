/*
 * Hides the sort FAB while the list scrolls down and brings it back when it scrolls up. The
 * fragment's fabShown flag is the state shared with the two animation callbacks. Hiding clears the
 * flag only when the animation ends, in UiUpdateRunnable. Showing sets it when the animation
 * starts, in ShowFabRunnable.
 */
package app.ppt.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindings.PptFragmentBinding;
import androidx.core.view.MarginLayoutParamsCompat;


public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final PptFragment fragment;

    public FabScrollListener(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        View view;
        // fabShown stays true until the hide animation ends, so more downward events in the
        // meantime restart the same animation instead of being skipped.
        if (dy > 0 && this.fragment.fabShown) {
            PptFragmentBinding binding = this.fragment._binding;
            Intrinsics.checkNotNull(binding);

            view = binding.sortFab;
            // Horizontal offset is the width plus the end margin: a 56 px button with a 16 px end
            // margin moves 72 px.
            float fabWidth = view.getWidth();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                fabWidth += MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams);
            }

            // Vertical offset is the height plus the bottom margin, or only the height when the
            // layout params have no margins.
            view.animate().translationY(view.getHeight() + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0)).translationX(fabWidth).withEndAction(new UiUpdateRunnable(0, view, this.fragment)).start();
            return;
        }

        if (dy < 0 && !this.fragment.fabShown) {
            PptFragment fragment = this.fragment;
            PptFragmentBinding binding2 = fragment._binding;
            Intrinsics.checkNotNull(binding2);

            FloatingActionButton fab = binding2.sortFab;
            // fabShown turns true at the start of this animation, so later upward events skip this
            // branch.
            fab.animate().translationY(0.0f).translationX(0.0f).withStartAction(new ShowFabRunnable(fab, fragment)).start();
        }
    }
}
