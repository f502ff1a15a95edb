/*
 * Shared click listener for three controls: it opens settings from the home screen, confirms a
 * sort choice inside the sort sheet, or shows the sort sheet from the PDF list.
 */
package app.home.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;


import app.files.PdfFragment;

import androidx.navigation.fragment.NavHostFragment;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

import sort.SortListBottomSheet;

/**
 * kind selects the owner type: 0 means HomeFragment, 1 means SortListBottomSheet, and any other value
 * means PdfFragment. The owner must match kind, or the cast throws ClassCastException.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment owner;

    public ToolbarClickListener(int kind, androidx.fragment.app.Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                try {
                    // Any exception from navigate is printed and ignored, so a failed navigation
                    // never crashes the home screen.
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_settingsFragment, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                SortListBottomSheet docxFileAdapter = (SortListBottomSheet) this.owner;
                Intrinsics.checkNotNullParameter(docxFileAdapter, "this$0");
                // The dialog is dismissed before the listener runs; a null dialog only skips the
                // dismiss.
                Dialog dialog = docxFileAdapter.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                SortListBottomSheet.SortListener sortListener = docxFileAdapter.sortListener;
                if (sortListener != null) {
                    // Passes the sheet's current selection; with no listener set, the choice is
                    // dropped after the sheet closes.
                    sortListener.onSortSelected(docxFileAdapter.selection);
                    return;
                }
                return;
            default:
                PdfFragment pdfFragment = (PdfFragment) this.owner;
                Intrinsics.checkNotNullParameter(pdfFragment, "this$0");
                // Nothing is shown while the fragment has no sort sheet; otherwise the sheet is
                // added to the child fragment manager under the tag SortListBottomSheet.
                SortListBottomSheet sortDialog = pdfFragment.sortDialog;
                if (sortDialog != null) {
                    sortDialog.show(pdfFragment.getChildFragmentManager(), "SortListBottomSheet");
                    return;
                }
                return;
        }
    }
}
