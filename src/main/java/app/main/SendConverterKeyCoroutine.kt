/*
 * Suspend block that writes the given key string under "CONVERTER_KEY" through the main view
 * model's preferences repository when a coroutine invokes it; the scope argument is ignored.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel

/** Stores the (already encrypted) converter API key as "CONVERTER_KEY". */
class SendConverterKeyCoroutine(
    private val mainViewModel: MainViewModel,
    private val converterKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainViewModel.dataStorePreferencesRepository.putString("CONVERTER_KEY", converterKey)
    }
}
