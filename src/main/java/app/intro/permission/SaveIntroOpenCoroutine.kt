/*
 * Stores the intro-open flag under "INTRO_OPEN_KEY" through the view model's data store
 * repository. The class wraps that save as a suspend function of a CoroutineScope so it can be
 * launched as a coroutine body.
 */
package app.intro.permission

import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionViewModel

suspend fun saveIntroOpenCoroutine(
    permissionViewModel: PermissionViewModel,
    value: Boolean,
) {
    permissionViewModel.dataStoreRepository.putBoolean(
        "INTRO_OPEN_KEY", value
    )
}

/** PermissionFragment's launch of the save above (the continuation argument is unused). */
class SaveIntroOpenCoroutine(
    private val permissionViewModel: PermissionViewModel,
    private val value: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveIntroOpenCoroutine(permissionViewModel, value)
}
