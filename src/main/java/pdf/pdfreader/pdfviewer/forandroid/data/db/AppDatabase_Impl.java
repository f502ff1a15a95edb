/*
 * Room's concrete database for AppDatabase: it creates, validates and clears the three file tables
 * and hands out one shared FileDAO. createOpenHelper wraps a RoomOpenHelper delegate for schema
 * version 4. The delegate's hooks create the tables on first open, check on later opens that each
 * table matches the expected layout, and pass open events to registered callbacks.
 * createInvalidationTracker names the same three tables so that observers of DAO queries are told
 * when they change. getFileDAO builds the DAO lazily on first use.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked read in getFileDAO sees a fully published instance written by
  // another thread.
  private volatile FileDAO _fileDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 4 is compared with the version stored in the file, and a difference triggers
    // migration. The two strings after the delegate are checked against the hash in
    // room_master_table to catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // All three entity tables share a composite primary key of (id, path), so the same id can
        // appear once for each distinct path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_entity` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT, `name` TEXT, `dateTime` INTEGER, `mimeType` TEXT, `size` INTEGER, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`, `path`))");
        // recent_file_entity repeats the file columns and adds a NOT NULL time column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_file_entity` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT, `name` TEXT, `dateTime` INTEGER, `mimeType` TEXT, `size` INTEGER, `bookmarked` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`, `path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_file_entity` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT, `name` TEXT, `dateTime` INTEGER, `mimeType` TEXT, `size` INTEGER, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`, `path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper compares this stored identity hash on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2533b191ef7ece4fd261bb951d5f5210')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `file_entity`");
        db.execSQL("DROP TABLE IF EXISTS `recent_file_entity`");
        db.execSQL("DROP TABLE IF EXISTS `favourite_file_entity`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size;
              i++) {
            _callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size;
              i++) {
            _callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and invalidation tracking are set up before user callbacks run, so those
        // callbacks can already work through Room.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0, size = _callbacks.size(); i < size;
              i++) {
            _callbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room removes FTS content-sync triggers before migrating.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFileEntity = new HashMap<String, TableInfo.Column>(8);
        // In each Column, the third argument marks NOT NULL and the fourth is the position in the
        // primary key: 1 for id, 2 for path, 0 for the rest.
        _columnsFileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFileEntity.put("path", new TableInfo.Column("path", "TEXT", true, 2, null, 1));
        _columnsFileEntity.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileEntity = new TableInfo("file_entity", _columnsFileEntity, _foreignKeysFileEntity, _indicesFileEntity);
        final TableInfo _existingFileEntity = TableInfo.read(db, "file_entity");
        // TableInfo equality covers the columns, foreign keys and indices, so a table missing from
        // the file also fails here.
        if (!_infoFileEntity.equals(_existingFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "file_entity(pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity).\n"
                  + " Expected:\n" + _infoFileEntity + "\n"
                  + " Found:\n" + _existingFileEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentFileEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentFileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentFileEntity.put("path", new TableInfo.Column("path", "TEXT", true, 2, null, 1));
        _columnsRecentFileEntity.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsRecentFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRecentFileEntity.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, 1));
        _columnsRecentFileEntity.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
        _columnsRecentFileEntity.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsRecentFileEntity.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        // time is the only extra column, which is why this map holds nine entries instead of
        // eight.
        _columnsRecentFileEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFileEntity = new TableInfo("recent_file_entity", _columnsRecentFileEntity, _foreignKeysRecentFileEntity, _indicesRecentFileEntity);
        final TableInfo _existingRecentFileEntity = TableInfo.read(db, "recent_file_entity");
        if (!_infoRecentFileEntity.equals(_existingRecentFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_file_entity(pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity).\n"
                  + " Expected:\n" + _infoRecentFileEntity + "\n"
                  + " Found:\n" + _existingRecentFileEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteFileEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFavouriteFileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavouriteFileEntity.put("path", new TableInfo.Column("path", "TEXT", true, 2, null, 1));
        _columnsFavouriteFileEntity.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsFavouriteFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavouriteFileEntity.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, 1));
        _columnsFavouriteFileEntity.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
        _columnsFavouriteFileEntity.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsFavouriteFileEntity.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteFileEntity = new TableInfo("favourite_file_entity", _columnsFavouriteFileEntity, _foreignKeysFavouriteFileEntity, _indicesFavouriteFileEntity);
        final TableInfo _existingFavouriteFileEntity = TableInfo.read(db, "favourite_file_entity");
        if (!_infoFavouriteFileEntity.equals(_existingFavouriteFileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_file_entity(pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity).\n"
                  + " Expected:\n" + _infoFavouriteFileEntity + "\n"
                  + " Found:\n" + _existingFavouriteFileEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2533b191ef7ece4fd261bb951d5f5210", "808ca7c2a47377497c8ecd59c5aec517");
    // The file name comes from the builder configuration, and the callback built above is what
    // runs creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty; writes to the listed tables
    // notify observers of Flow queries.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "file_entity","recent_file_entity","favourite_file_entity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on an
      // exception, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `file_entity`");
      _db.execSQL("DELETE FROM `recent_file_entity`");
      _db.execSQL("DELETE FROM `favourite_file_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM is skipped while a transaction is still open, because
      // SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters FileDAO_Impl needs, so Room can check that they were supplied to the
    // builder.
    _typeConvertersMap.put(FileDAO.class, FileDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so a version change relies on migrations given to the
    // Room builder or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FileDAO getFileDAO() {
    if (_fileDAO != null) {
      return _fileDAO;
    } else {
      synchronized(this) {
        if(_fileDAO == null) {
          _fileDAO = new FileDAO_Impl(this);
        }
        return _fileDAO;
      }
    }
  }
}
