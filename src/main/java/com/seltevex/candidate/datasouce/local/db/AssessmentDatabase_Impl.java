/*
 * Room's concrete database for the single post_interview_video table. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table. It hands the
 * delegate to whatever open helper factory the configuration carries, so a factory set on the
 * builder, such as the cipher factory in AssessmentDatabase, does the actual file access. The
 * invalidation tracker watches the same table and clearAllTables empties it. The DAO is created on
 * first request and then reused.
 */
package com.seltevex.candidate.datasouce.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.PostInterviewVideoDao;
import unnamed.PostInterviewVideoDaoImpl;

public final class AssessmentDatabase_Impl extends AssessmentDatabase {
  /**
   * Volatile so the unsynchronized first check in postInterviewVideoDao sees a DAO that another
   * thread has fully published.
   */
  public volatile PostInterviewVideoDao _postInterviewVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper compares the two hash
    // strings passed after the delegate with the hash stored in the database to detect a schema
    // mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key (answerId, sequenceId) makes a second row with the same pair a
        // conflict. Every column, the integer ones included, is declared with NOCASE collation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_interview_video` (`authToken` TEXT NOT NULL COLLATE NOCASE, `contentType` TEXT NOT NULL COLLATE NOCASE, `filePath` TEXT NOT NULL COLLATE NOCASE, `answerId` INTEGER NOT NULL COLLATE NOCASE, `sequenceId` INTEGER NOT NULL COLLATE NOCASE, `uploadStatus` TEXT NOT NULL COLLATE NOCASE, PRIMARY KEY(`answerId`, `sequenceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that later opens compare against; it must equal the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8003fdff2e7741f8257c4b8571542523')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; registered callbacks are notified only after the table
        // is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `post_interview_video`");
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
        // mDatabase is assigned before the invalidation tracker is set up and callbacks run, so
        // both can use the opened database.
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
        // This is Room's standard pre-migration step, which removes any FTS sync triggers before
        // the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns mirror the CREATE statement. Primary key positions 1 and 2 mark
        // answerId and sequenceId as the key in that order, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsPostInterviewVideo = new HashMap<String, TableInfo.Column>(6);
        _columnsPostInterviewVideo.put("authToken", new TableInfo.Column("authToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInterviewVideo.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInterviewVideo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInterviewVideo.put("answerId", new TableInfo.Column("answerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInterviewVideo.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInterviewVideo.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostInterviewVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostInterviewVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostInterviewVideo = new TableInfo("post_interview_video", _columnsPostInterviewVideo, _foreignKeysPostInterviewVideo, _indicesPostInterviewVideo);
        final TableInfo _existingPostInterviewVideo = TableInfo.read(_db, "post_interview_video");
        // A mismatch with the table read from disk returns a failure that prints both layouts;
        // RoomOpenHelper then fails the open instead of using a table that differs from the
        // entity.
        if (! _infoPostInterviewVideo.equals(_existingPostInterviewVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "post_interview_video(com.seltevex.candidate.datasouce.remote.models.appsession.files.PostInterviewVideo).\n"
                  + " Expected:\n" + _infoPostInterviewVideo + "\n"
                  + " Found:\n" + _existingPostInterviewVideo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8003fdff2e7741f8257c4b8571542523", "38e3aa4b5394b0eff7cf1257d11763df");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only post_interview_video is observed, with no shadow tables or views, so writes to that
    // table trigger invalidation for its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_interview_video");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check here is skipped when the builder allowed main-thread queries, as
    // AssessmentDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `post_interview_video`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed DELETE is rolled back and the transaction is
      // still closed.
      super.endTransaction();
      // The full checkpoint moves write-ahead log contents into the main file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostInterviewVideoDao postInterviewVideoDao() {
    // Fast path without locking. The synchronized block re-checks so only one DAO instance is ever
    // assigned.
    if (_postInterviewVideoDao != null) {
      return _postInterviewVideoDao;
    } else {
      synchronized(this) {
        if(_postInterviewVideoDao == null) {
          _postInterviewVideoDao = new PostInterviewVideoDaoImpl(this);
        }
        return _postInterviewVideoDao;
      }
    }
  }
}
