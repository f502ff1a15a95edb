package app.rating;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

/**
 * Callback that receives the settings fragment to act on.
 */
public interface SettingsFragmentHandler {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
