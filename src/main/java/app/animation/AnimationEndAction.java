/*
 * Runnable run when an animation ends. For every kind it sets the view INVISIBLE, which keeps the
 * view's layout space, and clears fabShown on the owner, so owner must be a PdfFragment or the
 * cast throws.
 */
package app.animation;

import android.view.View;

import app.files.PdfFragment;

/**
 * End action of the PDF list's FAB slide-out (kind 1): hides the FAB and clears fabShown, so the
 * next upward scroll brings it back.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final View fab;
    public final Object owner;

    public AnimationEndAction(int kind, View fab, Object owner) {
        this.kind = kind;
        this.fab = fab;
        this.owner = owner;
    }

    @Override
    public final void run() {
        fab.setVisibility(View.INVISIBLE);
        ((PdfFragment) owner).fabShown = false;
    }
}
