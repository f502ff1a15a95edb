package app.docx;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Start action of the show animation. It makes the FAB visible and sets fabShown, so the next
 * downward scroll may hide it again.
 */
public final class FabShowRunnable implements Runnable {
    public final FloatingActionButton fab;
    public final DocxFragment fragment;

    public FabShowRunnable(FloatingActionButton floatingActionButton, DocxFragment docxFragment) {
        this.fab = floatingActionButton;
        this.fragment = docxFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatingActionButton $this_apply = this.fab;
        DocxFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_apply.setVisibility(View.VISIBLE);
        this$0.fabShown = true;
    }
}
