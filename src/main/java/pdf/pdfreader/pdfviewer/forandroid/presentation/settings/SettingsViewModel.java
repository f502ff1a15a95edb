/*
 * Holds the preferences repository for the settings screen. SettingsFragment builds it through its
 * lazy provider chain and passes it to the premium check in onViewCreated.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

public final class SettingsViewModel extends ViewModel {
    public final DataStorePreferencesRepository repository;

    public SettingsViewModel(DataStorePreferencesRepository dataStorePreferencesRepo) {
        Intrinsics.checkNotNullParameter(dataStorePreferencesRepo, "dataStorePreferencesRepo");
        this.repository = dataStorePreferencesRepo;

    }

}
