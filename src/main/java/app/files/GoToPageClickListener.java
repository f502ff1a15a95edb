/*
 * Confirm-button listener for the go-to-page dialog. With text in the page field it closes the
 * dialog and passes that text to onConfirm; otherwise it shows a toast asking for a page number.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class GoToPageClickListener implements View.OnClickListener {
    public final GoToPageDialog dialog;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final Activity activity;

    public GoToPageClickListener(GoToPageDialog goToPageDialog, kotlin.jvm.functions.Function1 onConfirm, Activity activity) {
        this.dialog = goToPageDialog;
        this.onConfirm = onConfirm;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GoToPageDialog dialog = this.dialog;
        kotlin.jvm.functions.Function1 onConfirm = this.onConfirm;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Only emptiness is checked; the text is not parsed here, so any non-empty entry reaches
        // onConfirm as typed.
        if (String.valueOf(((TextInputEditText) dialog.binding.pageInput).getText()).length() > 0) {
            dialog.dismiss();
            // onConfirm may be null, in which case the click only closes the dialog; the field is
            // read again after dismiss().
            if (onConfirm != null) {
                onConfirm.invoke(String.valueOf(((TextInputEditText) dialog.binding.pageInput).getText()));
            }
        } else {
            ConvertersKt.showToast(activity, "Enter Page no");
        }
    }
}
