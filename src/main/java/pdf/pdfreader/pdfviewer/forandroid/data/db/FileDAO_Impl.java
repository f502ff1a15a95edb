/*
 * Reads and writes file records in three SQLite tables, file_entity, recent_file_entity and
 * favourite_file_entity, through one RoomDatabase. The constructor builds six statement adapters
 * once; each pairs an SQL text with a bind method that maps entity getters to numbered parameters,
 * and every write method runs one adapter inside a transaction through CoroutinesRoom.execute.
 * Three lookups bind one argument to a pooled query, read only the first column of the first row,
 * and release the query before returning. Four list methods return Flows that re-run a SELECT when
 * their observed table changes, building a new entity per row each time.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.db;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;


import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every adapter built here shares the one database passed to the constructor and is reused across
 * calls, so an instance should live as long as that database.
 */
public final class FileDAO_Impl implements FileDAO {
  /**
   * Database on which every transaction, single-value query and flow query in this class runs.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for file_entity; with INSERT OR REPLACE a row that clashes with an existing key
   * or unique constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  private final EntityInsertionAdapter<RecentFileEntity> __insertionAdapterOfRecentFileEntity;

  private final EntityInsertionAdapter<FavouriteFileEntity> __insertionAdapterOfFavouriteFileEntity;

  /**
   * Deletes from favourite_file_entity by matching both id and path, not id alone.
   */
  private final EntityDeletionOrUpdateAdapter<FavouriteFileEntity> __deletionAdapterOfFavouriteFileEntity;

  private final EntityDeletionOrUpdateAdapter<RecentFileEntity> __deletionAdapterOfRecentFileEntity;

  /**
   * Update adapter for file_entity, matched on id and path together.
   */
  private final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

  public FileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must stay in step with the bind positions 1 to 8 below; adding or
        // moving a column means changing both.
        return "INSERT OR REPLACE INTO `file_entity` (`id`,`path`,`uri`,`name`,`dateTime`,`mimeType`,`size`,`bookmarked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // id is bound without a null check, while path, uri, name, dateTime, mimeType and size
        // each go through bindNull when null. Only these six may be stored as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSize());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfRecentFileEntity = new EntityInsertionAdapter<RecentFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Same eight columns as file_entity plus time at position 9, which getAllRecentFilesList
        // sorts by.
        return "INSERT OR REPLACE INTO `recent_file_entity` (`id`,`path`,`uri`,`name`,`dateTime`,`mimeType`,`size`,`bookmarked`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Follows the same null rules as the file_entity binding, with one more parameter for time.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSize());
        }
        final int _tmp;
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // time is bound as a plain long with no null branch, so it is never stored as NULL from
        // here.
        stmt.bindLong(9, value.getTime());
      }
    };
    this.__insertionAdapterOfFavouriteFileEntity = new EntityInsertionAdapter<FavouriteFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Same eight columns and positions as file_entity, so a FileEntity's field values can be
        // copied into a favourite row one to one.
        return "INSERT OR REPLACE INTO `favourite_file_entity` (`id`,`path`,`uri`,`name`,`dateTime`,`mimeType`,`size`,`bookmarked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSize());
        }
        final int _tmp;
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfFavouriteFileEntity = new EntityDeletionOrUpdateAdapter<FavouriteFileEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both id and path match. If the entity's path is null, NULL is
        // bound and `path = NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `favourite_file_entity` WHERE `id` = ? AND `path` = ?";
      }

      // Only the two key parameters are bound; the other fields of the entity play no part in the
      // delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfRecentFileEntity = new EntityDeletionOrUpdateAdapter<RecentFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Same two-column match as the favourite delete; an entity with a null path deletes no
        // row.
        return "DELETE FROM `recent_file_entity` WHERE `id` = ? AND `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
    this.__updateAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites id and path, but with the same values bound to the WHERE clause, so
        // the key of the matched row does not change. OR ABORT makes a constraint violation undo
        // this statement and raise an exception.
        return "UPDATE OR ABORT `file_entity` SET `id` = ?,`path` = ?,`uri` = ?,`name` = ?,`dateTime` = ?,`mimeType` = ?,`size` = ?,`bookmarked` = ? WHERE `id` = ? AND `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // Positions 1 to 8 carry the new values in the same order and null handling as the insert
        // binding.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSize());
        }
        final int _tmp;
        _tmp = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Positions 9 and 10 repeat id and path for the WHERE clause; an entity whose id and path
        // match no row updates nothing.
        stmt.bindLong(9, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath());
        }
      }
    };
  }

  /**
   * The Object return and trailing Continuation are the Java form of a Kotlin suspend function:
   * the value is either the result or a suspension marker. The true flag tells CoroutinesRoom the
   * callable runs in a transaction.
   */
  @Override
  public Object insert(final FileEntity fileEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back; the exception then reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileEntity.insert(fileEntity);
          // Must stay after the adapter call and before endTransaction; without it the finally
          // block would roll back even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as insert. Re-inserting an entry whose key clashes replaces the old
   * row, including its time, so the entry moves to the position its new time gives it in
   * getAllRecentFilesList.
   */
  @Override
  public Object insertRecentFile(final RecentFileEntity recentFileEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentFileEntity.insert(recentFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction pattern as insert, writing to favourite_file_entity with replace-on-conflict.
   */
  @Override
  public Object insertFavouriteFile(final FavouriteFileEntity favouriteFileEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavouriteFileEntity.insert(favouriteFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by the entity's id and path together. The count of deleted rows that handle returns is
   * dropped, so removing a row that is not there finishes without error.
   */
  @Override
  public Object removeFavouriteFileById(final FavouriteFileEntity favouriteFileEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFavouriteFileEntity.handle(favouriteFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same as the favourite removal but on recent_file_entity; a missing row is not an error.
   */
  @Override
  public Object removeRecentFileById(final RecentFileEntity recentFileEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecentFileEntity.handle(recentFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes all eight columns of the row whose id and path equal the entity's. When no row matches,
   * nothing changes and no error is raised.
   */
  @Override
  public Object updateFileEntity(final FileEntity fileEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFileEntity.handle(fileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the id of the first recent_file_entity row whose id matches, or null when none does.
   * LIKE compares the text forms of the numbers, and the text of a long holds no wildcard, so id
   * 42 matches only a stored 42.
   */
  @Override
  public Object isFileOnRecent(final long id, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT id FROM recent_file_entity WHERE id LIKE ?";
    // acquire takes a statement with one argument slot from Room's pool; it must be released once,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A fresh signal for each call is handed to CoroutinesRoom.execute together with the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Long _result;
          // moveToFirst is false on an empty result, so no matching row yields null, the same
          // value as a NULL first column; callers cannot tell these apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before release() runs on the statement. Both always run, even when
          // reading the row throws. This statement serves only this one call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same lookup as isFileOnRecent, against favourite_file_entity: the matched id, or null when no
   * row has it.
   */
  @Override
  public Object isIdBookmarked(final long id, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT id FROM favourite_file_entity WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Only the first row is read; if several rows share the id, the rest are ignored.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup order as isFileOnRecent: close the cursor, then return the statement to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the stored path of the first favourite whose path matches, or null. Matching follows
   * SQLite LIKE rules: ASCII letters compare case-insensitively, and % or _ inside the given path
   * act as wildcards.
   */
  @Override
  public Object isIdBookmarkedQ(final String path, final Continuation<? super String> continuation) {
    final String _sql = "SELECT path FROM favourite_file_entity WHERE path LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL; NULL LIKE anything is NULL rather than true, so no row matches and
    // the result is null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Emits the full file_entity table as a list, and again after each change to that table. The
   * SELECT has no ORDER BY, so the order of items is whatever SQLite returns.
   */
  @Override
  public Flow<List<FileEntity>> getAllFilesList() {
    final String _sql = "SELECT * FROM file_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the flow observes; only changes to file_entity cause a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"file_entity"}, new Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name on every run and throw if a column is missing,
          // so the order of columns in SELECT * does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          // getCount sizes the list to the row count; an empty table gives an empty list, not
          // null.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntity _item;
            final long _tmpId;
            // id and bookmarked are read without a null check, unlike the six nullable columns
            // below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp != 0;
            // Arguments follow the entity constructor's order; swapping two fields of the same
            // type would compile but store values in the wrong fields.
            _item = new FileEntity(_tmpId,_tmpPath,_tmpUri,_tmpName,_tmpDateTime,_tmpMimeType,_tmpSize,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Unlike the single-value lookups, release() is not called after each query here. It runs only
        // in finalize, so call can run the same statement on every collection. Each call closes
        // its own cursor.
        _statement.release();
      }
    });
  }

  /**
   * Emits every favourite row, again after each change to favourite_file_entity. Changes to the
   * bookmarked column of file_entity do not trigger this flow, since only the favourites table is
   * observed.
   */
  @Override
  public Flow<List<FavouriteFileEntity>> getAllBookmarkedFilesList() {
    final String _sql = "SELECT * FROM favourite_file_entity";
    // No arguments are bound, so the same statement serves every re-run unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favourite_file_entity"}, new Callable<List<FavouriteFileEntity>>() {
      @Override
      public List<FavouriteFileEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final List<FavouriteFileEntity> _result = new ArrayList<FavouriteFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavouriteFileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            // This is the favourite row's own bookmarked column, holding whatever value was
            // inserted, not a lookup in file_entity.
            _tmpBookmarked = _tmp != 0;
            _item = new FavouriteFileEntity(_tmpId,_tmpPath,_tmpUri,_tmpName,_tmpDateTime,_tmpMimeType,_tmpSize,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime as the file_entity flow: the statement is released only when this callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits recent rows newest first by time: rows with time 100, 300 and 200 come out as 300, 200,
   * 100. Rows with equal time have no defined relative order.
   */
  @Override
  public Flow<List<RecentFileEntity>> getAllRecentFilesList() {
    final String _sql = "SELECT * FROM recent_file_entity ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only recent_file_entity is observed, so inserts or removals through insertRecentFile and
    // removeRecentFileById trigger a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_file_entity"}, new Callable<List<RecentFileEntity>>() {
      @Override
      public List<RecentFileEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          // time is looked up with the other columns; a table without it makes the first run
          // throw.
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<RecentFileEntity> _result = new ArrayList<RecentFileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentFileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp != 0;
            final long _tmpTime;
            // time is read without a null check, matching how the insert binding always writes a
            // value.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new RecentFileEntity(_tmpId,_tmpPath,_tmpUri,_tmpName,_tmpDateTime,_tmpMimeType,_tmpSize,_tmpBookmarked,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits files whose name starts with the given text, and again after each change to file_entity.
   * For name "rep" the pattern is "rep%", which matches "Report.pdf" because ASCII letters compare
   * case-insensitively; an empty name gives "%" and matches every non-null name.
   */
  @Override
  public Flow<List<FileEntity>> searchFilesByName(final String name) {
    final String _sql = "SELECT * FROM file_entity WHERE name LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, before the flow is built, so every re-run searches with the same
    // name. A null name makes NULL || '%' NULL, so no row matches and each emission is an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // % or _ inside name are not escaped and act as wildcards, so "a_b" also matches "axb".
      _statement.bindString(_argIndex, name);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"file_entity"}, new Callable<List<FileEntity>>() {
      @Override
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp != 0;
            _item = new FileEntity(_tmpId,_tmpPath,_tmpUri,_tmpName,_tmpDateTime,_tmpMimeType,_tmpSize,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound name stays in the statement until this release, since every re-run of call
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO declares no type converter classes as required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
