/*
 * Hides and reveals the fragment's sort button as its list scrolls, keyed on the vertical scroll
 * delta. The listener reads and writes the fragment's fabShown flag and reads its binding, so the
 * binding must be non-null whenever a scroll event arrives. The flag changes only inside animation
 * callbacks.
 */
package allfiles;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FragmentAllFilesBinding;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
  public final AllFilesFragment fragment;

  public FabScrollListener(AllFilesFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Scrolling down hides the button only while fabShown is set. Scrolling up shows it only
    // while fabShown is clear. A dy of 0 does neither.
    if (dy > 0 && this.fragment.fabShown) {
      FragmentAllFilesBinding emptyFileLayoutBinding = this.fragment.binding;
      Intrinsics.checkNotNull(emptyFileLayoutBinding);
      FloatingActionButton fab = emptyFileLayoutBinding.sortFab;
      // Move the button fully off screen, including its end and bottom margins
      ViewGroup.LayoutParams widthParams = fab.getLayoutParams();
      // Example: a 56 px wide button with a 16 px end margin slides 72 px along x.
      float width = ((float) fab.getWidth())
        + (widthParams instanceof ViewGroup.MarginLayoutParams ? androidx.core.view.MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) widthParams) : 0);
      ViewGroup.LayoutParams heightParams = fab.getLayoutParams();
      int bottomMargin = heightParams instanceof ViewGroup.MarginLayoutParams
        ? ((ViewGroup.MarginLayoutParams) heightParams).bottomMargin : 0;
      // The button turns invisible and fabShown is cleared only once the slide finishes, so it
      // stays visible while it moves away.
      fab.animate().translationY((float) (fab.getHeight() + bottomMargin)).translationX(width).withEndAction(() -> { fab.setVisibility(View.INVISIBLE); fragment.fabShown = false; }).start();
      return;
    }
    // Only dy < 0 with the button hidden gets past this check; every other case returns here.
    if (dy >= 0 || this.fragment.fabShown) {
      return;
    }
    FragmentAllFilesBinding emptyFileLayoutBinding2 = this.fragment.binding;
    Intrinsics.checkNotNull(emptyFileLayoutBinding2);
    FloatingActionButton fab2 = emptyFileLayoutBinding2.sortFab;
    // Both translations go back to 0, which returns the button to its laid-out place. Visibility
    // and the flag are set as the animation starts, so the button is seen sliding in.
    fab2.animate().translationY(0.0f).translationX(0.0f).withStartAction(() -> { fab2.setVisibility(View.VISIBLE); fragment.fabShown = true; }).start();
  }
}
