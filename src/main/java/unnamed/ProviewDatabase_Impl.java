/*
 * Supplies the Room plumbing behind ProviewDatabase: an open helper whose delegate creates, drops
 * and opens three tables, an invalidation tracker over the same three tables, a transactional
 * wipe, and lazily built DAOs. createOpenHelper wraps the delegate in a RoomOpenHelper that checks
 * schema version 1 and the identity hash. The SQLite factory from the configuration then builds
 * the helper. The three table names are repeated in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables, so renaming or adding a table means changing every
 * one of them together with the identity hash. Each DAO getter caches a single instance built
 * under this database's lock.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of ProviewDatabase; Room.databaseBuilder finds it by name. The tables it
 * creates are the ones ProviewEventDao and SessionVideoDao_Impl read and write.
 */
public final class ProviewDatabase_Impl extends ProviewDatabase {
  /**
   * Null until eventDao first runs; volatile, so a thread that sees it non-null outside the lock
   * also sees a fully built DAO.
   */
  public volatile EventDao _eventDao;

  /**
   * Cached the same way as _eventDao, by sessionVideoDao.
   */
  public volatile SessionVideoDao _sessionVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given to the delegate must match ProviewDatabase's @Database version, and the
    // identity hash passed after the delegate is what RoomOpenHelper compares with the hash stored
    // in room_master_table when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here carries COLLATE NOCASE, so text comparisons on sessionId, level and
        // uploadStatus ignore case. AUTOINCREMENT makes each new row take a higher id than any
        // before it, which is what requeueEvent in ProviewRepositoryImpl relies on to move an
        // event to the back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pro_view_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT COLLATE NOCASE, `sessionId` TEXT COLLATE NOCASE, `description` TEXT COLLATE NOCASE, `eventTypeId` INTEGER COLLATE NOCASE, `level` TEXT NOT NULL COLLATE NOCASE, `uploadStatus` TEXT NOT NULL COLLATE NOCASE, `retryCount` INTEGER NOT NULL COLLATE NOCASE)");
        // Event types are keyed by a caller-supplied id with no AUTOINCREMENT, so inserting an id
        // that already exists collides with the stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proview_event_type` (`id` INTEGER NOT NULL COLLATE NOCASE, `name` TEXT NOT NULL COLLATE NOCASE, `isPublic` INTEGER NOT NULL COLLATE NOCASE, `isDebug` INTEGER NOT NULL COLLATE NOCASE, `isWarning` INTEGER NOT NULL COLLATE NOCASE, `promptEachTime` INTEGER NOT NULL COLLATE NOCASE, `promptMinOccurrence` INTEGER COLLATE NOCASE, PRIMARY KEY(`id`))");
        // The composite key lets a session hold each sequence number only once. Unlike the other
        // two tables, these columns use the default case-sensitive collation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proview_session_video` (`filePath` TEXT NOT NULL, `contentType` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `sequence`))");
        // Room keeps the schema's identity hash in this table, and INSERT OR REPLACE overwrites
        // the row rather than adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87df444e62c96249b08b7a3e18aef436')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables and leaves room_master_table, then tells each
        // registered callback that the migration was destructive.
        _db.execSQL("DROP TABLE IF EXISTS `pro_view_event`");
        _db.execSQL("DROP TABLE IF EXISTS `proview_event_type`");
        _db.execSQL("DROP TABLE IF EXISTS `proview_session_video`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before the callbacks
        // run, so a callback that queries sees a ready database with tracked tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "87df444e62c96249b08b7a3e18aef436");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from whichever factory the builder configured and uses the name given to
    // Room.databaseBuilder.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the three entity
    // tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pro_view_event", "proview_event_type", "proview_session_video");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread even though ProviewDatabase allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three deletes share one transaction, so either every table is emptied or none is.
      _db.execSQL("DELETE FROM `pro_view_event`");
      _db.execSQL("DELETE FROM `proview_event_type`");
      _db.execSQL("DELETE FROM `proview_session_video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main
      // database file. VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: once the DAO exists, the first read skips the lock, and the second
    // read under the lock stops two threads from each building one.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new ProviewEventDao(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public SessionVideoDao sessionVideoDao() {
    if (_sessionVideoDao != null) {
      return _sessionVideoDao;
    } else {
      synchronized(this) {
        if(_sessionVideoDao == null) {
          // Built the same way as in eventDao, with this database as its owner.
          _sessionVideoDao = new SessionVideoDao_Impl(this);
        }
        return _sessionVideoDao;
      }
    }
  }
}
