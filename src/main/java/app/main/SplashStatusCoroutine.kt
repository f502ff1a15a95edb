/*
 * Suspend block whose result is whatever the preferences repository returns for "INTRO_OPEN_KEY".
 * The declared type is Any?, so the caller must cast it.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel

/**
 * MainActivity's blocking read of the stored "INTRO_OPEN_KEY" flag (false when absent): true once
 * the intro has been completed, which starts the app on the included (home) graph.
 */
class SplashStatusCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not used; the read suspends until the repository's getBoolean completes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.dataStorePreferencesRepository.getBoolean("INTRO_OPEN_KEY")
}
