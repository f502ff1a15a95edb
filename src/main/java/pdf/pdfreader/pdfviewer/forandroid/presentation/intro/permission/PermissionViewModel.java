/*
 * Holds the DataStore preferences repository for the permission screen and has no methods of its
 * own, so callers reach the repository through its public field.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

public final class PermissionViewModel extends ViewModel {
    public final DataStorePreferencesRepository dataStoreRepository;

    public PermissionViewModel(DataStorePreferencesRepository dataStoreRepository) {
        super();
        // Rejects a null repository at construction.
        Intrinsics.checkNotNullParameter(dataStoreRepository, "dataStorePreferencesRepository");
        this.dataStoreRepository = dataStoreRepository;
    }
}
