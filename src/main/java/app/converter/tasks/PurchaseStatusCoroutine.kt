package app.converter.tasks

/**
 * Reads the stored boolean under "PREMIUM_USER_KEY" from the fragment's preferences repository.
 */
suspend fun purchaseStatusCoroutine(fragment: ToolsFragment) =
    fragment.dataStorePreferencesRepo.getBoolean("PREMIUM_USER_KEY")
