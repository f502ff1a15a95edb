/*
 * Click listener that dispatches on kind to one of three targets: it opens PurchaseActivity from a
 * ConverterFragment, or dismisses a GoToPageDialog or a MoreInfoBottomSheet. The target is typed
 * View.OnCreateContextMenuListener, which Android's Fragment and Dialog both implement, so one
 * field can hold either kind of owner. Each branch casts the target to its own class.
 */
package app.converter.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.files.GoToPageDialog;
import app.files.MoreInfoBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;

/**
 * Argument order is (target, kind), unlike the sibling dispatchers. Kind 0 opens purchase from the
 * converter fragment, 1 closes the go-to-page dialog, and any other kind dismisses the info sheet.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public FragmentClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // default is written first but matches only kinds other than 0 and 1, so the order of
            // the cases does not change which branch runs.
            default: {
                MoreInfoBottomSheet sheet = (MoreInfoBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = (GoToPageDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 0: {
                ConverterFragment converterFragment = (ConverterFragment) this.target;
                Intrinsics.checkNotNullParameter(converterFragment, "this$0");
                converterFragment.startActivity(new Intent(converterFragment.requireActivity(), PurchaseActivity.class));
                return;
            }
        }
    }
}
