/*
 * Watches the scrolling of a DocxFragment's list and slides the fragment's sort FAB off screen
 * when the list moves down, or back to its place when it moves up; a dy of 0 does nothing. The
 * direction check is paired with the fragment's fabShown flag, which the runnables attached to
 * each animation update. Hiding moves the FAB by its size plus its margins so it clears the end
 * and bottom edges, and showing resets both translations to 0.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.galsator.alldocumentreader.widgets.textAnimation.FabHideRunnable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.FragmentDocxBinding;

// Slides the FAB out while scrolling down and back in while scrolling up
public final class ScrollFabAnimator extends RecyclerView.OnScrollListener {
    public final DocxFragment fragment;

    public ScrollFabAnimator(DocxFragment docxFragment) {
        this.fragment = docxFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean hasMarginParams;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Hiding needs fabShown true and showing needs it false. FabShowRunnable sets it true
        // when the show animation starts.
        if (dy > 0 && this.fragment.fabShown) {
            FragmentDocxBinding folderListBinding = this.fragment.binding;
            Intrinsics.checkNotNull(folderListBinding);
            FloatingActionButton fab = folderListBinding.sortFab;
            // The horizontal offset starts at the FAB width, then adds the end margin, e.g. width
            // 56 and marginEnd 16 give 72.
            float ox = (float) fab.getWidth();
            ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
            int marginEnd = 0;
            // Layout params without margins contribute an end margin of 0.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                hasMarginParams = true;
            } else {
                hasMarginParams = false;
            }
            if (hasMarginParams) {
                marginEnd = androidx.core.view.MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams);
            }
            float ox2 = ox + ((float) marginEnd);
            // The vertical offset is the FAB height plus its bottom margin, or the height alone
            // when the params carry no margins; the variable named translationX holds the whole
            // animator.
            ViewPropertyAnimator translationX = fab.animate().translationY(((float) fab.getHeight()) + ((float) ((fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin : 0))).translationX(ox2);
            DocxFragment docxFragment = this.fragment;
            // The end action receives the FAB and the fragment and runs after the slide completes.
            translationX.withEndAction(new FabHideRunnable(2, fab, docxFragment)).start();
        } else if (dy < 0 && !this.fragment.fabShown) {
            FragmentDocxBinding folderListBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(folderListBinding2);
            FloatingActionButton fab = folderListBinding2.sortFab;
            // Translations of 0 return the FAB to its laid-out position.
            fab.animate().translationY(0.0f).translationX(0.0f).withStartAction(new FabShowRunnable(fab, this.fragment)).start();
        }
    }
}
