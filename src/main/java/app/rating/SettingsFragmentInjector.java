/*
 * One-method contract: the implementation receives the fragment instance and acts on it directly.
 */
package app.rating;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

/**
 * Callback that receives the settings fragment to act on.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
