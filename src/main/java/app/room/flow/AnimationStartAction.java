/*
 * Runnable for an animation's start; it changes view visibility, so it must run on the main
 * thread.
 */
package app.room.flow;

import android.view.View;

import app.files.PdfFragment;

/**
 * Start action of the PDF list's FAB slide-in (kind 2): shows the FAB and sets fabShown, so the
 * next downward scroll hides it again.
 */
public final class AnimationStartAction implements Runnable {
    public final int kind;
    public final View fab;
    public final Object owner;

    public AnimationStartAction(int kind, View fab, Object owner) {
        this.kind = kind;
        this.fab = fab;
        this.owner = owner;
    }

    @Override
    public final void run() {
        fab.setVisibility(View.VISIBLE);
        ((PdfFragment) owner).fabShown = true;
    }
}
