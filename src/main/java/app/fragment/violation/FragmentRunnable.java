/*
 * Runnable whose work depends on kind. Kind 0 takes a strict-mode policy and a violation, kind 1
 * takes a Room query-interceptor database, and any other value shows a floating action button for
 * a TextFilesFragment. first and second hold the objects for the chosen kind and are cast inside
 * run, so a mismatched pair fails with ClassCastException.
 */
package app.fragment.violation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.room.QueryInterceptorDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;

import textfiles.TextFilesFragment;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor does no checks, so kind and the two objects must already agree when it is
     * called.
     */
    public FragmentRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.first;
                FragmentViolationException violation = (FragmentViolationException) this.second;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.getClass();
                // Always ends in a NullPointerException.
                throw null;
            }
            case 1: {
                ((QueryInterceptorDatabase) this.first).getClass();
                Collections.emptyList();
                // Always ends in a NullPointerException.
                throw null;
            }
            // Every kind other than 0 or 1 lands here. It shows the button and
            // marks the fragment's first load as done.
            default: {
                // Both casts happen before the null checks, so objects of the wrong type fail here
                // first.
                FloatingActionButton fab = (FloatingActionButton) this.first;
                TextFilesFragment fragment = (TextFilesFragment) this.second;
                Intrinsics.checkNotNullParameter(fab, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fab.setVisibility(View.VISIBLE);
                fragment.fabShown = true;
                return;
            }
        }
    }
}
