/*
 * Turns one click into one of three screen actions, picked by an action code fixed at
 * construction. Code 0 closes a more-info bottom sheet after notifying its listener, code 1
 * finishes the purchase screen, and every other code pops the privacy web-view fragment off its
 * navigation back stack. Each branch casts target to the type it expects, so whoever builds the
 * listener must pair the code with the right target.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.PrivacyWebViewFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            // The sheet's listener, if any, is notified with "Goto" before dismiss() is called.
            case 0: {
                MoreInfoBottomSheet sheet = (MoreInfoBottomSheet)this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                MoreInfoBottomSheet.OnActionListener onActionListener = sheet.actionListener;
                if(onActionListener != null) {
                    onActionListener.onAction("Goto");
                }

                sheet.dismiss();
                break;
            }
            case 1: {
                PurchaseActivity purchaseActivity = (PurchaseActivity)this.target;
                int defaultState = PurchaseActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                purchaseActivity.finish();
                break;
            }
            default: {
                PrivacyWebViewFragment privacyFragment = (PrivacyWebViewFragment)this.target;
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                // Goes back through the fragment's navigation controller rather than closing the
                // activity.
                androidx.navigation.fragment.NavHostFragment.findNavController(privacyFragment).popBackStack();
            }
        }
    }
}
