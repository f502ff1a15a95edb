/*
 * No-argument callback that moves from the settings screen to the privacy web view destination,
 * with no arguments and no extra navigation options.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

public final class NavigateToPrivacyAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.getClass();
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // for example once it is detached.
        NavHostFragment.findNavController(settingsFragment).navigate(R.id.action_settingsFragment_to_privacyWebViewFragment, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToPrivacyAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
