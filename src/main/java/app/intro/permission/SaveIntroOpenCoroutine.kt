package app.intro.permission

import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionViewModel

suspend fun saveIntroOpenCoroutine(
    permissionViewModel: PermissionViewModel,
    value: Boolean,
) {
    // Code that reads this flag back must use the same key string.
    permissionViewModel.dataStoreRepository.putBoolean(
        "INTRO_OPEN_KEY", value
    )
}
