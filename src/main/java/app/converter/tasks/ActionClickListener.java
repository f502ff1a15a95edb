/*
 * Single click listener whose behavior is chosen by kind, with target cast to the class that kind
 * expects. Kind 0 opens PurchaseActivity from a ConvertDocumentFileActivity. Every other kind
 * returns a ViewModeScreen to its content view, undoing what ViewClickDispatcher kind 1 does.
 */
package app.converter.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

import kotlin.jvm.internal.Intrinsics;
import viewmode.ViewModeScreen;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // In the default branch, target must be a ViewModeScreen or the cast throws
            // ClassCastException. A null target fails the not-null check before any view is
            // touched.
            default: {
                ViewModeScreen screen = (ViewModeScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getBinding().contentView.setVisibility(View.VISIBLE);
                screen.getBinding().progressView.setVisibility(View.INVISIBLE);
                screen.expanded = false;
                return;
            }
            case 0: {
                Context context = (ConvertDocumentFileActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, PurchaseActivity.class));
                return;
            }
        }
    }
}
