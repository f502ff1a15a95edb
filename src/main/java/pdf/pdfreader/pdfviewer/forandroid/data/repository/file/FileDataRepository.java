/*
 * Declares the local-database operations for file entries and their recent and favourite lists.
 * Streams of lists come back as Flow, while single writes, removals and lookups take a
 * Continuation and return Object in the suspend-function shape. A lookup completes once with its
 * value, whereas a Flow is collected by the caller for as long as it likes.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;

import kotlin.coroutines.Continuation;

public interface FileDataRepository {
    /**
     * Unlike the suspend-shaped methods, this takes no Continuation, so calling it only builds the
     * Flow, and no query runs until someone collects it.
     */
    Flow<List<FileEntity>> searchFiles(String searchKey);
    Object saveFilesToDB(FileEntity fileEntity, Continuation<? super Unit> continuation);
    Object updateFileEntityDB(FileEntity fileEntity, Continuation<? super Unit> continuation);
    Object saveRecentFilesToDB(RecentFileEntity fileEntity, Continuation<? super Unit> continuation);
    Object removeFileInRecent(RecentFileEntity fileEntity,Continuation<? super Unit> continuation);
    Object saveFavouriteFilesToDB(FavouriteFileEntity fileEntity, Continuation<? super Unit> continuation);
    Object removeFileInFavourite(FavouriteFileEntity fileEntity,Continuation<? super Unit> continuation);

    Flow<List<FileEntity>> getSavedFiles();
    Flow<List<RecentFileEntity>> getRecentFiles();
    Flow<List<FavouriteFileEntity>> getBookmarkedFiles();
    /**
     * The lookups by id answer with a Long, and the lookup by path answers with a String. What
     * those values hold is decided by the underlying query.
     */
    Object isItemBookmarked(long id, Continuation<? super Long> continuation);
    Object isFileAlreadyOnRecent(long id, Continuation<? super Long> continuation);

    Object isItemBookmarkedQ(String path, Continuation<? super String> continuation);

    // One-shot lists: the first value of getBookmarkedFiles() / getSavedFiles().
    Object getFavouriteFilesFromDB(Continuation<? super List<FavouriteFileEntity>> continuation);
    /**
     * Yields the same list as getAllDoc, since both read the first value of getSavedFiles().
     */
    Object retrievedPPTsFromRoomDb(Continuation<? super List<FileEntity>> continuation);
    Object getAllDoc(Continuation<? super List<FileEntity>> continuation);
}
