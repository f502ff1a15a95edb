package allfiles;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.runtime.Intrinsics;
import v3.EmptyFileLayoutBinding;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
  public final AllFilesFragment fragment;

  public FabScrollListener(AllFilesFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.f(recyclerView, "recyclerView");
    // Scrolling down hides the button only while firstResume is set. Scrolling up shows it only
    // while firstResume is clear. A dy of 0 does neither.
    if (dy > 0 && this.fragment.firstResume) {
      EmptyFileLayoutBinding emptyFileLayoutBinding = this.fragment.binding;
      Intrinsics.checkNotNull(emptyFileLayoutBinding);
      FloatingActionButton fab = (FloatingActionButton) emptyFileLayoutBinding.secondaryView;
      // Move the button fully off screen, including its end and bottom margins
      ViewGroup.LayoutParams widthParams = fab.getLayoutParams();
      float width = ((float) fab.getWidth())
        + (widthParams instanceof ViewGroup.MarginLayoutParams ? t0.g.b((ViewGroup.MarginLayoutParams) widthParams) : 0);
      ViewGroup.LayoutParams heightParams = fab.getLayoutParams();
      int bottomMargin = heightParams instanceof ViewGroup.MarginLayoutParams
        ? ((ViewGroup.MarginLayoutParams) heightParams).bottomMargin : 0;
      // Translating by size plus margin moves it fully off screen, for example a height of 56 with
      // a bottom margin of 16 gives 72.
      fab.animate().translationY((float) (fab.getHeight() + bottomMargin)).translationX(width).withEndAction(new ea.j_2(1, fab, this.fragment)).start();
      return;
    }
    if (dy >= 0 || this.fragment.firstResume) {
      return;
    }
    EmptyFileLayoutBinding emptyFileLayoutBinding2 = this.fragment.binding;
    Intrinsics.checkNotNull(emptyFileLayoutBinding2);
    FloatingActionButton fab2 = (FloatingActionButton) emptyFileLayoutBinding2.secondaryView;
    // Resetting both translations to 0 puts the button back at its laid-out position.
    fab2.animate().translationY(0.0f).translationX(0.0f).withStartAction(new q0.a_2(4, fab2, this.fragment)).start();
  }
}
