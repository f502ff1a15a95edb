/*
 * Suspends while the view model runs loadRecentFiles.
 */
package app.recent

import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel

internal suspend fun loadFileDataCoroutine(self: RecentViewModel) {
    self.loadRecentFiles()
}
