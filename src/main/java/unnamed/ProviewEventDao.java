/*
 * Room data access for two tables: proview_event_type rows map to ProViewEventType, and
 * pro_view_event rows map to EnrollmentRequest. The constructor builds four adapters once; each
 * holds the insert, delete or update SQL and binds entity fields to its placeholders. The write
 * methods run an adapter inside a transaction. The query methods build an IN or NOT IN clause with
 * one placeholder per list element, bind the list and turn each cursor row back into an entity.
 * Upload statuses are stored as text labels through ProviewTypeConverters, and flags as 1 or 0.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class ProviewEventDao implements EventDao {
  /**
   * Shared by all four adapters and every query; each transaction and cursor goes through it.
   */
  public final RoomDatabase database;

  /**
   * INSERT OR REPLACE: an event type whose id already exists replaces the old row instead of
   * failing.
   */
  public final EntityInsertionAdapter<ProViewEventType> eventTypeInsertionAdapter;

  /**
   * Also INSERT OR REPLACE; a null id is bound as NULL, and insertEvent returns the row id SQLite
   * reports for the written row.
   */
  public final EntityInsertionAdapter<EnrollmentRequest> eventInsertionAdapter;

  /**
   * Deletes by id only; the entity's other fields are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<EnrollmentRequest> eventDeletionAdapter;

  /**
   * UPDATE OR ABORT rewrites every column and finds the row by the entity's id, which is bound
   * twice: placeholder 1 in SET and placeholder 8 in WHERE.
   */
  public final EntityDeletionOrUpdateAdapter<EnrollmentRequest> eventUpdateAdapter;

  public ProviewEventDao(RoomDatabase __db) {
    this.database = __db;
    this.eventTypeInsertionAdapter = new EntityInsertionAdapter<ProViewEventType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `proview_event_type` (`id`,`name`,`isPublic`,`isDebug`,`isWarning`,`promptEachTime`,`promptMinOccurrence`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProViewEventType value) {
        // Placeholder numbers follow the column list in createQuery, 1 for id through 7 for
        // promptMinOccurrence; reordering one side requires reordering the other.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        _tmp = value.isPublic ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDebug ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWarning ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.promptEachTime ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // A null promptMinOccurrence is stored as NULL rather than 0, so the read path can tell
        // the two apart.
        if (value.promptMinOccurrence == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.promptMinOccurrence);
        }
      }
    };
    this.eventInsertionAdapter = new EntityInsertionAdapter<EnrollmentRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pro_view_event` (`id`,`sessionId`,`description`,`eventTypeId`,`level`,`uploadStatus`,`retryCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentRequest value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.eventTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.eventTypeId);
        }
        if (value.level == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.level);
        }
        final String _tmp;
        // uploadStatus is stored as its text label from ProviewTypeConverters, the same converter
        // the queries use for their arguments.
        _tmp = ProviewTypeConverters.toLabel(value.uploadStatus);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // retryCount is a primitive and is always bound, never NULL.
        stmt.bindLong(7, value.retryCount);
      }
    };
    this.eventDeletionAdapter = new EntityDeletionOrUpdateAdapter<EnrollmentRequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pro_view_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentRequest value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.eventUpdateAdapter = new EntityDeletionOrUpdateAdapter<EnrollmentRequest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pro_view_event` SET `id` = ?,`sessionId` = ?,`description` = ?,`eventTypeId` = ?,`level` = ?,`uploadStatus` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentRequest value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.eventTypeId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.eventTypeId);
        }
        if (value.level == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.level);
        }
        final String _tmp;
        _tmp = ProviewTypeConverters.toLabel(value.uploadStatus);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.retryCount);
        // Placeholder 8 repeats the id for WHERE, so SET `id` writes back the value it matched; a
        // null id matches no row and update returns 0.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
      }
    };
  }

  @Override
  public void delete(final EnrollmentRequest message) {
    // Room's guard against running this blocking write inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      eventDeletionAdapter.handle(message);
      // Reached only if handle did not throw; endTransaction in finally then commits, and
      // otherwise it rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final EnrollmentRequest message) {
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      _total +=eventUpdateAdapter.handle(message);
      database.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction ends before the
      // count reaches the caller.
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ProViewEventType> getEventTypesByIds(final List<Integer> typeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM proview_event_type WHERE id IN (");
    final int _inputSize = typeIds.size();
    // One placeholder per id: for ids [3, 7] the SQL becomes SELECT * FROM proview_event_type
    // WHERE id IN (?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query object sized for _argCount arguments; the finally block
    // releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument indices start at 1, and binding follows the list's iteration order to fill
    // the placeholders from left to right.
    int _argIndex = 1;
    for (Integer _item : typeIds) {
      // A null id binds NULL, which an IN list never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfIsDebug = CursorUtil.getColumnIndexOrThrow(_cursor, "isDebug");
      final int _cursorIndexOfIsWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarning");
      final int _cursorIndexOfPromptEachTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promptEachTime");
      final int _cursorIndexOfPromptMinOccurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "promptMinOccurrence");
      // Presized to the row count so the list does not grow during the loop.
      final List<ProViewEventType> _result = new ArrayList<ProViewEventType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProViewEventType _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        // The 1 or 0 written by eventTypeInsertionAdapter comes back through intToBoolean.
        _tmpIsPublic = ProviewTypeConverters.intToBoolean(_tmp);
        final boolean _tmpIsDebug;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDebug);
        _tmpIsDebug = ProviewTypeConverters.intToBoolean(_tmp_1);
        final boolean _tmpIsWarning;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWarning);
        _tmpIsWarning = ProviewTypeConverters.intToBoolean(_tmp_2);
        final boolean _tmpPromptEachTime;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPromptEachTime);
        _tmpPromptEachTime = ProviewTypeConverters.intToBoolean(_tmp_3);
        final Integer _tmpPromptMinOccurrence;
        // The isNull check keeps a stored NULL as null instead of the number getInt would return.
        if (_cursor.isNull(_cursorIndexOfPromptMinOccurrence)) {
          _tmpPromptMinOccurrence = null;
        } else {
          _tmpPromptMinOccurrence = _cursor.getInt(_cursorIndexOfPromptMinOccurrence);
        }
        // Constructor arguments follow the column order: id, name, the four flags, then
        // promptMinOccurrence.
        _item_1 = new ProViewEventType(_tmpId,_tmpName,_tmpIsPublic,_tmpIsDebug,_tmpIsWarning,_tmpPromptEachTime,_tmpPromptMinOccurrence);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled statement returned
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertEventTypes(final List<ProViewEventType> eventType) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All event types are inserted in one transaction, so a failure on any element rolls back
      // the whole list.
      eventTypeInsertionAdapter.insert(eventType);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertEvent(final EnrollmentRequest proViewEvent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written.
      long _result = eventInsertionAdapter.insertAndReturnId(proViewEvent);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<EnrollmentRequest> getEventsByUploadStatusExcluded(
      final List<? extends UploadStatus> uploadStatusesToExclude) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pro_view_event WHERE uploadStatus NOT IN (");
    final int _inputSize = uploadStatusesToExclude.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For two excluded statuses the SQL becomes SELECT * FROM pro_view_event WHERE uploadStatus
    // NOT IN (?,?) ORDER BY id, so results come back in ascending id order. An empty exclusion
    // list gives NOT IN (), which is true for every row, so every event is returned.
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UploadStatus _item : uploadStatusesToExclude) {
      final String _tmp;
      // Each status is bound as its label, produced the same way as the text the adapters store.
      _tmp = ProviewTypeConverters.toLabel(_item);
      // If any label is null, NOT IN meets a NULL and is never true, so the query returns no rows.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final List<EnrollmentRequest> _result = new ArrayList<EnrollmentRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentRequest _item_1;
        final Integer _tmpId;
        // Unlike the event type id, this id is nullable, so a stored NULL stays null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpEventTypeId;
        if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
          _tmpEventTypeId = null;
        } else {
          _tmpEventTypeId = _cursor.getInt(_cursorIndexOfEventTypeId);
        }
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        // A NULL level ends the whole read with an exception rather than yielding an entity with a
        // null level; the throw null after the call ensures this even if the call returns.
        if (_tmpLevel == null) {
          Intrinsics.throwParameterIsNullException("<set-?>");
          throw null;
        }
        final UploadStatus _tmpUploadStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
        // fromLabel turns the stored text back into an UploadStatus; a label that maps to null
        // ends the read the same way a NULL level does.
        _tmpUploadStatus = ProviewTypeConverters.fromLabel(_tmp_1);
        if (_tmpUploadStatus == null) {
          Intrinsics.throwParameterIsNullException("<set-?>");
          throw null;
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        // Built with the no-argument constructor, then each column is assigned to its field.
        _item_1 = new EnrollmentRequest();
        _item_1.id = _tmpId;
        _item_1.sessionId = _tmpSessionId;
        _item_1.description = _tmpDescription;
        _item_1.eventTypeId = _tmpEventTypeId;
        _item_1.level = _tmpLevel;
        _item_1.uploadStatus = _tmpUploadStatus;
        _item_1.retryCount = _tmpRetryCount;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<EnrollmentRequest>> observeEventsByUploadStatusExcluded(
      final List<? extends UploadStatus> uploadStatusesToExclude) {
    // Arguments are bound once here, and every run of the query below reuses this same statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pro_view_event WHERE uploadStatus NOT IN (");
    final int _inputSize = uploadStatusesToExclude.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UploadStatus _item : uploadStatusesToExclude) {
      final String _tmp;
      _tmp = ProviewTypeConverters.toLabel(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // RxRoom.createFlowable runs call() on subscription and again whenever Room reports a change
    // to pro_view_event, emitting a fresh list each time.
    return RxRoom.createFlowable(database, new String[]{"pro_view_event"}, new Callable<List<EnrollmentRequest>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EnrollmentRequest> call() throws Exception {
        // Each run opens a new cursor and closes it in finally; the row mapping below matches
        // getEventsByUploadStatusExcluded.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEventTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final List<EnrollmentRequest> _result = new ArrayList<EnrollmentRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EnrollmentRequest _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpEventTypeId;
            if (_cursor.isNull(_cursorIndexOfEventTypeId)) {
              _tmpEventTypeId = null;
            } else {
              _tmpEventTypeId = _cursor.getInt(_cursorIndexOfEventTypeId);
            }
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            if (_tmpLevel == null) {
              Intrinsics.throwParameterIsNullException("<set-?>");
              throw null;
            }
            final UploadStatus _tmpUploadStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = ProviewTypeConverters.fromLabel(_tmp_1);
            if (_tmpUploadStatus == null) {
              Intrinsics.throwParameterIsNullException("<set-?>");
              throw null;
            }
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            _item_1 = new EnrollmentRequest();
            _item_1.id = _tmpId;
            _item_1.sessionId = _tmpSessionId;
            _item_1.description = _tmpDescription;
            _item_1.eventTypeId = _tmpEventTypeId;
            _item_1.level = _tmpLevel;
            _item_1.uploadStatus = _tmpUploadStatus;
            _item_1.retryCount = _tmpRetryCount;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
