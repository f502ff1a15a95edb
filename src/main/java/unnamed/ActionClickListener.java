/*
 * Dispatches a click according to type. Type 0 forwards a file row's more-menu tap to the
 * adapter's callback. Any other type runs a wrapped click listener and then dismisses its
 * Snackbar.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class ActionClickListener implements View.OnClickListener {
    public final Object first;

    public final Object second;

    public final int type;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            default:


                Snackbar snackbar = (Snackbar) this.first;

                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                onClickListener.onClick(it);

                snackbar.dismiss();
                break;

            case 0: {
                PdfFileAdapter adapter = (PdfFileAdapter) this.first;
                FileEntity item = (FileEntity) this.second;

                // Exceptions thrown by the callback are printed and swallowed, so a failing menu
                // handler does not end the click with a crash.
                try {
                    Function2<FileEntity, View, Unit> onMoreClick = adapter.onMoreClick;
                    if (onMoreClick != null) {
                        onMoreClick.invoke(item, it);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    /**
     * The meaning of first and second depends on type. For 0 they must be a PdfFileAdapter and a
     * FileEntity; otherwise they must be a Snackbar and a View.OnClickListener. A mismatch throws
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
