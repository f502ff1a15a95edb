/*
 * Builds DataStorePreferencesRepositoryImpl for dependency injection by pulling a DataStore of
 * Preferences from an injected Provider and handing it to the repository's constructor.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

public final class DataStorePreferencesRepositoryImpl_Factory implements Provider<DataStorePreferencesRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStorePreferencesRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStorePreferencesRepositoryImpl get() {
    // No caching happens here: every get() asks the provider again and constructs a new repository
    // around whatever DataStore it returns.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStorePreferencesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStorePreferencesRepositoryImpl_Factory(dataStoreProvider);
  }

  /**
   * Static entry point so a caller that already holds a DataStore can build the repository without
   * going through a Provider.
   */
  public static DataStorePreferencesRepositoryImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new DataStorePreferencesRepositoryImpl(dataStore);
  }
}
