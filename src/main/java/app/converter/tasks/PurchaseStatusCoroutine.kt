/*
 * Returns the boolean stored under PREMIUM_USER_KEY in the fragment's preferences repository.
 */
package app.converter.tasks

suspend fun purchaseStatusCoroutine(fragment: ConverterToolsFragment) =
    fragment.dataStorePreferencesRepository.getBoolean("PREMIUM_USER_KEY")
