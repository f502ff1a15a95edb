/*
 * Reads the stored FIRST_TIME_SYNC flag from the view model's preferences repository.
 */
package app.home.handlers

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel

suspend fun firstTimeSyncCoroutine(viewModel: HomeViewModel): Boolean {
    return viewModel.dataStorePreferencesRepository.getBoolean("FIRST_TIME_SYNC")
}
