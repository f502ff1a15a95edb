/*
 * Fills NativeAdWidget's dataStorePreferencesRepo field from a provider, either through
 * injectMembers or through the static setter.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads;

import dagger.MembersInjector;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

import javax.inject.Provider;

public final class NativeAdWidget_MembersInjector implements MembersInjector<NativeAdWidget> {
    /**
     * get() is called on each injectMembers call, so whether widgets share one repository depends
     * on the provider's scope.
     */
    private final Provider<DataStorePreferencesRepository> dataStorePreferencesRepoProvider;

    public NativeAdWidget_MembersInjector(Provider<DataStorePreferencesRepository> dataStorePreferencesRepoProvider) {
        this.dataStorePreferencesRepoProvider = dataStorePreferencesRepoProvider;
    }

    public static MembersInjector<NativeAdWidget> create(Provider<DataStorePreferencesRepository> dataStorePreferencesRepoProvider) {
        return new NativeAdWidget_MembersInjector(dataStorePreferencesRepoProvider);
    }

    /**
     * Assigns the field directly, so the field must stay visible to this package.
     */
    public static void injectDataStorePreferencesRepo(NativeAdWidget nativeAdWidget, DataStorePreferencesRepository dataStorePreferencesRepository) {
        nativeAdWidget.dataStorePreferencesRepo = dataStorePreferencesRepository;
    }

    @Override
    public void injectMembers(NativeAdWidget nativeAdWidget) {
        injectDataStorePreferencesRepo(nativeAdWidget, this.dataStorePreferencesRepoProvider.get());
    }
}
