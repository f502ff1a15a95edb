/*
 * Implements FileDataRepository by forwarding every call to a FileDAO. Flow methods hand back the
 * DAO's Flow unchanged. Write and remove methods call the DAO with the caller's continuation and
 * either pass on its suspension marker or replace its result with Unit. The one-shot list methods
 * collect only the first emission of the repository's own Flow methods.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.data.db.FileDAO;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileDataRepositoryImpl implements FileDataRepository {
    /**
     * Sole collaborator: every method in this class reads from or writes through this DAO, and
     * none keeps state of its own.
     */
    private final FileDAO fileDAO;
    public FileDataRepositoryImpl(FileDAO fileDAO) {
        this.fileDAO = fileDAO;
    }

    @Override
    public Flow<List<FileEntity>> searchFiles(String searchKey) {
        return this.fileDAO.searchFilesByName(searchKey);
    }

    @Override
    public Object saveFilesToDB(FileEntity file,Continuation<? super Unit> continuation) {
        // The caller's continuation goes straight to the DAO. If the DAO suspends, the marker is
        // returned so the caller suspends too, and the DAO later resumes the caller directly. If
        // it finishes at once, its result is dropped and Unit is returned to match the declared
        // Unit result.
        Object result = this.fileDAO.insert(file, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    @Override
    public Object updateFileEntityDB(FileEntity file,Continuation<? super Unit> continuation) {
        Object result = this.fileDAO.updateFileEntity(file, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveRecentFilesToDB(RecentFileEntity fileEntity, Continuation<? super Unit> continuation) {
        Object result = this.fileDAO.insertRecentFile(fileEntity, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeFileInRecent(RecentFileEntity fileEntity, Continuation<? super Unit> continuation) {
        // The whole entity is passed to the DAO rather than an id, so the DAO decides which fields
        // select the row to remove.
        Object result = this.fileDAO.removeRecentFileById(fileEntity, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveFavouriteFilesToDB(FavouriteFileEntity fileEntity, Continuation<? super Unit> continuation) {
        Object result = this.fileDAO.insertFavouriteFile(fileEntity, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeFileInFavourite(FavouriteFileEntity fileEntity, Continuation<? super Unit> continuation) {
        Object result = this.fileDAO.removeFavouriteFileById(fileEntity, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<List<FileEntity>> getSavedFiles() {
        return this.fileDAO.getAllFilesList();
    }

    @Override
    public Flow<List<RecentFileEntity>> getRecentFiles() {
        return this.fileDAO.getAllRecentFilesList();
    }

    @Override
    public Flow<List<FavouriteFileEntity>> getBookmarkedFiles() {
        return this.fileDAO.getAllBookmarkedFilesList();
    }

    @Override
    public Object isItemBookmarked( long fileId, Continuation<? super Long> continuation) {
        // Returns the DAO's result as is, whether that is the suspension marker or the finished
        // Long, with no conversion.
        return this.fileDAO.isIdBookmarked(fileId, continuation);
    }

    @Override
    public Object isFileAlreadyOnRecent( long fileId, Continuation<? super Long> continuation) {
        return this.fileDAO.isFileOnRecent(fileId, continuation);
    }

    @Override
    public Object isItemBookmarkedQ( String path, Continuation<? super String> continuation) {
        return this.fileDAO.isIdBookmarkedQ(path, continuation);
    }

    @Override
    public Object getFavouriteFilesFromDB(Continuation<? super List<FavouriteFileEntity>> continuation) {
        // FlowKt.first suspends until the Flow emits once, returns that list and cancels further
        // collection. If the Flow completes without emitting, it throws NoSuchElementException.
        return FlowKt.first(getBookmarkedFiles(), continuation);
    }

    @Override
    public Object retrievedPPTsFromRoomDb(Continuation<? super List<FileEntity>> continuation) {
        // Identical to getAllDoc: both take the first list emitted by getSavedFiles().
        return FlowKt.first(getSavedFiles(), continuation);
    }

    @Override
    public Object getAllDoc(Continuation<? super List<FileEntity>> continuation) {
        return FlowKt.first(getSavedFiles(), continuation);
    }
}
