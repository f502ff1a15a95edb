/*
 * Click handler bound to one MoreInfoBottomSheet. It reads the sheet's actionListener at click
 * time, not at construction, so a listener set after this object is built still receives the
 * action.
 */
package app.listeners;

import android.view.View;

import app.files.MoreInfoBottomSheet;

/**
 * The tools sheet's horizontal-view button (kind 2): reports "Horizontal" to the sheet's listener,
 * then dismisses the sheet.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreInfoBottomSheet sheet;

    public ViewClickListener(int kind, MoreInfoBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // A null listener is skipped so the dismiss below still runs, and the sheet closes either
        // way.
        if (sheet.actionListener != null) {
            sheet.actionListener.onAction("Horizontal");
        }
        sheet.dismiss();
    }
}
