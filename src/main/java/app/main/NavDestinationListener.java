/*
 * Shows the activity's bottom navigation bar on four top-level destinations and hides it on all
 * others. It reacts to every destination change the NavController reports. It reads the activity's
 * binding directly, so it must be registered only after that binding exists.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, android.os.Bundle arguments) {
        MainActivity mainActivity = this.activity;
        // Each check throws at once if a Kotlin non-null parameter arrives as null. The arguments
        // bundle is left unchecked because it may be null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // For example, navigating to recentFragment makes the bar VISIBLE, while navigating to any
        // destination id not listed here hides it.
        switch (destination.getId()) {
            case R.id.converterFragment:
            case R.id.favouriteFragment:
            case R.id.homeFragment:
            case R.id.recentFragment:
                // binding must be set by the time destinations change.
                pdf.pdfreader.pdfviewer.forandroid.databinding.ActivityMainBinding binding = mainActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.bottomNavigation.setVisibility(View.VISIBLE);
                return;
            default:
                // GONE, so the bar is removed from the layout rather than left as blank space.
                pdf.pdfreader.pdfviewer.forandroid.databinding.ActivityMainBinding binding2 = mainActivity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.bottomNavigation.setVisibility(View.GONE);
                return;
        }
    }
}
