/*
 * No-argument callback that navigates from the settings screen to the language screen through the
 * fragment's NavController. It passes isFromSettings set to true in the argument bundle, which the
 * destination can read.
 */
package app.rating;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

public final class NavigateToLanguageAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSettings", true);
        // Null options mean the action's own navigation options apply; findNavController throws if
        // the fragment has no NavController.
        navController.navigate(R.id.action_settingsFragment_to_languageFragment2, bundle, null);
        return Unit.INSTANCE;
    }

    public NavigateToLanguageAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
