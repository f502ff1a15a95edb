/*
 * Click listener for LanguageFragment's button. It gets the fragment's NavController and reads
 * fromSettings from the fragment's navigation args to choose where to go.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import intro.language.LanguageFragmentArgs;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language.LanguageFragment;

/**
 * The language screen's button (kind 2). The language was applied when its row was tapped; the
 * button goes back to settings when the screen was opened from there, and otherwise goes on to the
 * intro's storage permission screen.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final LanguageFragment fragment;

    public ViewClickHandler(int kind, LanguageFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);
        // If fromSettings is true, navigateUp returns to the previous destination; otherwise
        // navigate follows the action to the permission screen.
        if (((LanguageFragmentArgs) fragment.navArgs.getValue()).fromSettings) {
            navController.navigateUp();
        } else {
            navController.navigate(R.id.action_languageFragment_to_permissionFragment);
        }
    }
}
