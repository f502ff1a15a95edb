/*
 * Data access contract for the three file tables. The four list and search methods return Flows of
 * entity lists. Inserts, updates, lookups and removals are suspend functions seen from Java, so
 * each takes a Continuation and returns Object. Callers of these must run inside a coroutine.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;

public interface FileDAO {
    Flow<List<FavouriteFileEntity>> getAllBookmarkedFilesList();

    Flow<List<FileEntity>> getAllFilesList();

    Flow<List<FileEntity>> searchFilesByName(String name);

    Flow<List<RecentFileEntity>> getAllRecentFilesList();

    /**
     * The recent and favourite methods each take a whole entity rather than separate key fields.
     */
    Object insertRecentFile(RecentFileEntity recentFileEntity, Continuation<? super Unit> continuation);

    Object insertFavouriteFile(FavouriteFileEntity favouriteFileEntity, Continuation<? super Unit> continuation);

    Object updateFileEntity(FileEntity fileEntity, Continuation<? super Unit> continuation);

    Object insert(FileEntity fileEntity, Continuation<? super Unit> continuation);

    /**
     * Both id lookups resume with a Long, and each takes only the id half of the (id, path) key.
     */
    Object isFileOnRecent(long fileId, Continuation<? super Long> continuation);

    Object isIdBookmarked(long fileId, Continuation<? super Long> continuation);

    /**
     * Unlike isIdBookmarked, this lookup takes a path and resumes with a String rather than a
     * Long.
     */
    Object isIdBookmarkedQ(String path, Continuation<? super String> continuation);

    Object removeRecentFileById(RecentFileEntity recentFileEntity, Continuation<? super Unit> continuation);

    Object removeFavouriteFileById(FavouriteFileEntity favouriteFileEntity, Continuation<? super Unit> continuation);
}
