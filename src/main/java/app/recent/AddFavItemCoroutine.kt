/*
 * Suspends while passing the entry to the view model's toggleBookmark.
 */
package app.recent

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel

internal suspend fun addFavItemCoroutine(self: RecentViewModel, item: RecentFileEntity) {
    self.toggleBookmark(item)
}
