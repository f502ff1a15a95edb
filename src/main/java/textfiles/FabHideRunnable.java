/*
 * End action for the hide animation that FabScrollListener starts on a downward scroll; once the
 * slide-out finishes, it makes the sort button invisible.
 */
package textfiles;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHideRunnable implements Runnable {
    public final TextFilesFragment fragment;

    public final FloatingActionButton fab;

    public FabHideRunnable(FloatingActionButton fab, TextFilesFragment fragment) {
        this.fab = fab;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FloatingActionButton fab = this.fab;
        TextFilesFragment fragment = this.fragment;


        // Both references come from the constructor; these checks throw if either of them was
        // null.
        Intrinsics.checkNotNullParameter(fab, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fab.setVisibility(View.INVISIBLE);
        // Clearing fabShown stops further hides and lets an upward scroll show the button again.
        fragment.fabShown = false;
    }
}
