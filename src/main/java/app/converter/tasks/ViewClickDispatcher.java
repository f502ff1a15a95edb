/*
 * Click listener that dispatches on kind. Kind 0 sends back navigation to a
 * ConvertDocumentFileActivity, kind 1 switches a ViewModeScreen to its progress view and marks it
 * expanded, and any other kind opens PurchaseActivity from a SearchFragment. Each branch casts
 * target to the class its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.converter.tasks;

import android.content.Intent;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;
import viewmode.ViewModeScreen;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                searchFragment.startActivity(new Intent(searchFragment.requireActivity(), PurchaseActivity.class));
                return;
            }
            case 1: {
                // This branch is the reverse of ActionClickListener's default branch, which shows
                // the content again and clears expanded. Together the two keep the view visibility
                // and the flag in step.
                ViewModeScreen screen = (ViewModeScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getBinding().progressView.setVisibility(View.VISIBLE);
                screen.getBinding().contentView.setVisibility(View.INVISIBLE);
                screen.expanded = true;
                return;
            }
            case 0: {
                ConvertDocumentFileActivity convertDocumentFileActivity = (ConvertDocumentFileActivity) this.target;
                Intrinsics.checkNotNullParameter(convertDocumentFileActivity, "this$0");
                convertDocumentFileActivity.onBackPressed();
                return;
            }
        }
    }
}
