package app.docx;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Start action of the show animation. It makes the FAB visible and sets isFirstLoad, so the next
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
        int flag = DocxFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_apply.setVisibility(0);
        this$0.isFirstLoad = true;
    }
}
