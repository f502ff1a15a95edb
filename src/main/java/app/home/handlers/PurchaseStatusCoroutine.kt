/*
 * Reads the stored PREMIUM_USER_KEY flag from the view model's preferences repository.
 */
package app.home.handlers

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel

suspend fun purchaseStatusCoroutine(viewModel: HomeViewModel): Boolean {
    return viewModel.dataStorePreferencesRepository.getBoolean("PREMIUM_USER_KEY")
}
