/*
 * Writes the given value as the FIRST_TIME_SYNC flag in the view model's preferences repository.
 */
package app.home.handlers

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel

suspend fun setFirstTimeSyncCoroutine(viewModel: HomeViewModel, value: Boolean) {
    viewModel.dataStorePreferencesRepository.putBoolean("FIRST_TIME_SYNC", value)
}
