/*
 * Stores and reads named boolean, int and string values in a Preferences DataStore. Each getter
 * builds a typed key from the name, reads one snapshot of the data flow, and returns a default
 * when the key is absent. Read errors are printed and turned into a fallback value rather than
 * thrown. Writers and the remover run inside edit, so each call is one transactional update.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class DataStorePreferencesRepositoryImpl(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferencesRepository {

    override suspend fun getBoolean(name: String): Boolean {
        return try {
            val key = booleanPreferencesKey(name)
            // first() takes the current snapshot and stops collecting, so the getter returns once
            // instead of following later changes.
            val preferences = dataStore.data.first()
            preferences[key] ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun getInitFreeAttemptCount(name: String): Int {
        return try {
            val key = intPreferencesKey(name)
            val preferences = dataStore.data.first()
            preferences[key] ?: 5 // Defaults to 5 when nothing is stored yet
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read yields 0, not the default of 5, so a read error looks like a stored 0
            // rather than an unset count.
            0
        }
    }


    override suspend fun getInt(name: String): Int {
        return try {
            val key = intPreferencesKey(name)
            val preferences = dataStore.data.first()
            preferences[key] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override suspend fun getString(name: String): String? {
        return try {
            val key = stringPreferencesKey(name)
            val preferences = dataStore.data.first()
            // A missing key gives an empty string while a read error gives null, so null appears
            // only on failure.
            preferences[key] ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun putBoolean(name: String, value: Boolean) {
        // Unlike the getters, the writers have no try, so edit failures reach the caller.
        dataStore.edit { preferences ->
            val key = booleanPreferencesKey(name)
            preferences[key] = value
        }
    }

    override suspend fun putInt(name: String, value: Int) {
        dataStore.edit { preferences ->
            val key = intPreferencesKey(name)
            preferences[key] = value
        }
    }

    override suspend fun putString(name: String, value: String) {
        dataStore.edit { preferences ->
            val key = stringPreferencesKey(name)
            preferences[key] = value
        }
    }

    override suspend fun clearPReferences(name: String) {
        dataStore.edit { preferences ->
            val key = stringPreferencesKey(name)
            // A name with no stored string value leaves the preferences unchanged.
            if(preferences.contains(key)) {
                preferences.remove(key)
            }
        }
    }
}
