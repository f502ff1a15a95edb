/*
 * Click listener whose action depends on kind. A kind of 0 opens the search screen from
 * HomeFragment, 1 shows the current file's info sheet from PDFReaderActivity, and any other value
 * pops the navigation back stack from SettingsFragment. The owner must be the type that kind
 * expects, or the cast throws ClassCastException.
 */
package app.home.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;


import androidx.navigation.fragment.NavHostFragment;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

import app.files.MoreInfoBottomSheet;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public HomeActionClickListener(int kind, Object owner) {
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
                    // Any exception from navigate, such as the action not existing from the
                    // current destination, is printed and ignored instead of crashing the click.
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_searchFragment, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                PDFReaderActivity activity = (PDFReaderActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                // Hands the activity's current file to the sheet under the key file_entity.
                bundle.putSerializable("file_entity", activity.fileEntity);
                MoreInfoBottomSheet moreInfoBottomSheet = new MoreInfoBottomSheet();
                moreInfoBottomSheet.setArguments(bundle);
                moreInfoBottomSheet.show(activity.getSupportFragmentManager(), "ViewerToolsBottomSheet");
                // Set after show() is called; the activity receives the sheet's actions.
                moreInfoBottomSheet.actionListener = activity;
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Unlike case 0, an exception from popBackStack is not caught here.
                NavHostFragment.findNavController(settingsFragment).popBackStack();
                return;
        }
    }
}
