/*
 * Serves two click roles chosen by the constructor used. Kind 0 passes a RecentFileEntity to an
 * optional callback, and kind 1 dismisses an AlertHelper's alert.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper;

public final class RecentItemClickListener implements View.OnClickListener {
    /**
     * The constructors set 0 or 1, and onClick treats any value other than 0 as the alert case.
     */
    public final int kind;
    public final Object target;
    public final Function1 listener;

    public RecentItemClickListener(AlertHelper alertHelper, Function1 listener) {
        this.kind = 1;
        this.target = alertHelper;
        this.listener = listener;
    }

    public RecentItemClickListener(Function1 listener, RecentFileEntity recentFileEntity) {
        this.kind = 0;
        this.listener = listener;
        this.target = recentFileEntity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // This cast matches the target stored by the second constructor. A null listener
                // makes the tap do nothing.
                RecentFileEntity recentFileEntity = (RecentFileEntity) this.target;
                if (this.listener != null) {
                    this.listener.invoke(recentFileEntity);
                }

                break;

            default:
                ((AlertHelper) this.target).dismissAlert();
                break;
        }
    }
}
