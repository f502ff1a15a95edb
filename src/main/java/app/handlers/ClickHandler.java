/*
 * Click listener holding a kind code and a target. onClick casts the target to InAppUpdateHelper
 * and passes it, with the clicked view, to onInstallClicked, whatever the kind.
 */
package app.handlers;

import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.InAppUpdateHelper;

/**
 * The update snackbar's "Install" action (kind 4, the only kind built): it completes the
 * downloaded update through the helper.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target that is not an InAppUpdateHelper throws ClassCastException when the view is
        // clicked.
        InAppUpdateHelper.onInstallClicked((InAppUpdateHelper) this.target, view);
    }
}
