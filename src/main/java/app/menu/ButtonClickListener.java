/*
 * Click handler tied to one MoreInfoBottomSheet. It reads the sheet's actionListener when clicked,
 * so a listener set after construction still gets "Vertical".
 */
package app.menu;

import android.view.View;

import app.files.MoreInfoBottomSheet;

/**
 * The tools sheet's vertical-view button (kind 2): reports "Vertical" to the sheet's listener,
 * then dismisses the sheet.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreInfoBottomSheet sheet;

    public ButtonClickListener(int kind, MoreInfoBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // With no listener only the dismissal runs, so the sheet still closes.
        if (sheet.actionListener != null) {
            sheet.actionListener.onAction("Vertical");
        }
        sheet.dismiss();
    }
}
