/*
 * Feeds a repository flow into a LiveData builder. load collects the recent-file flow, and Emitter
 * forwards each emitted list to the LiveData scope.
 */
package app.recent

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel

internal object BookmarkedFilesCoroutine {
    public class Emitter(private val liveDataScope: LiveDataScope<List<RecentFileEntity>>) :
        FlowCollector<List<RecentFileEntity>> {
        override suspend fun emit(value: List<RecentFileEntity>) {
            liveDataScope.emit(value)
        }
    }

    /**
     * collect returns only once the flow completes, and each list is emitted in the order the flow
     * produces it.
     */
    suspend fun load(liveDataScope: LiveDataScope<List<RecentFileEntity>>, self: RecentViewModel) {
        self.repository.getRecentFiles().collect(Emitter(liveDataScope))
    }
}
