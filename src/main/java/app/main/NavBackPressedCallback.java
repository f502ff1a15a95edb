/*
 * Handles the system Back press for MainActivity by checking the NavController's current
 * destination before popping. It is built enabled, so it takes every Back press while registered.
 */
package app.main;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

/**
 * Back in MainActivity: goes up the navigation stack; on the home screen, or where there is nothing
 * to go up to, it closes the activity.
 */
public final class NavBackPressedCallback extends OnBackPressedCallback {
    public final NavController navController;
    public final MainActivity activity;

    public NavBackPressedCallback(NavController navController, MainActivity mainActivity) {
        // true enables the callback immediately, so the default Back handling is replaced from the
        // start.
        super(true);
        this.navController = navController;
        this.activity = mainActivity;
    }

    @Override
    public void handleOnBackPressed() {
        NavDestination destination = navController.getCurrentDestination();
        // && binds tighter than ||. The activity finishes on homeFragment; anywhere else it
        // finishes only when navigateUp returns false. navigateUp is never called on home, so Back
        // there never pops a screen.
        if (destination != null && destination.getId() == R.id.homeFragment || !navController.navigateUp()) {
            activity.finish();
        }
    }
}
