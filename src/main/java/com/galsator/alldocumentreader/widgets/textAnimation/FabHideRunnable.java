/*
 * Serves as the end step of the floating button's hide animation: it hides the button and resets
 * the fragment's shown flag by writing the fragment's public fabShown field directly.
 */
package com.galsator.alldocumentreader.widgets.textAnimation;

import android.view.View;

import app.docx.DocxFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * End action of the hide animation on DocxFragment's floating button (the same job as
 * textfiles.FabHideRunnable for TextFilesFragment).
 */
public final class FabHideRunnable implements Runnable {
    public final int type;
    public final FloatingActionButton fab;
    public final DocxFragment fragment;

    public FabHideRunnable(int type, FloatingActionButton fab, DocxFragment fragment) {
        this.type = type;
        this.fab = fab;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // INVISIBLE keeps the button's layout space, unlike GONE, so the views around it do not
        // shift.
        fab.setVisibility(View.INVISIBLE);
        // Clearing fabShown lets an upward scroll show the button again.
        fragment.fabShown = false;
    }
}
