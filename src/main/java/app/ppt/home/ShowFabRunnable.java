/*
 * Start action of the FAB show animation in FabScrollListener. It makes the button visible and
 * sets fabShown, so later upward scroll events stop restarting the animation.
 */
package app.ppt.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class ShowFabRunnable implements Runnable {
    public final PptFragment fragment;
    public final FloatingActionButton fab;

    public ShowFabRunnable(FloatingActionButton fab, PptFragment fragment) {
        this.fab = fab;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Throws if either captured reference is null.
        Intrinsics.checkNotNullParameter(this.fab, "$this_apply");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");

        this.fab.setVisibility(View.VISIBLE);
        this.fragment.fabShown = true;
    }
}
