/*
 * A Room DAO implementation that stores session video rows in one table. Insert, delete and update
 * each run in their own transaction through statement adapters built once in the constructor. The
 * adapters bind an entity's fields to positional parameters, writing SQL NULL for null strings and
 * storing uploadStatus as a text label from ProviewTypeConverters. Reads map each cursor row back
 * into a SessionVideoEntity and convert the label back. The observe methods return Flowables that
 * Room re-queries when the table changes, while getByStatusNotIn queries once; delete and update
 * address a row by sessionId plus sequence.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionVideoDao_Impl implements SessionVideoDao {
    public final RoomDatabase __db;

    // Each adapter compiles its query once and calls bind for every entity it handles.
    public final EntityInsertionAdapter<SessionVideoEntity> __insertionAdapterOfSessionVideoEntity;

    public final EntityDeletionOrUpdateAdapter<SessionVideoEntity> __deletionAdapterOfSessionVideoEntity;

    public final EntityDeletionOrUpdateAdapter<SessionVideoEntity> __updateAdapterOfSessionVideoEntity;

    public SessionVideoDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionVideoEntity = new EntityInsertionAdapter<SessionVideoEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary
                // key before inserting, so re-inserting the same key overwrites the row instead of
                // failing.
                return "INSERT OR REPLACE INTO `proview_session_video` (`filePath`,`contentType`,`sequence`,`sessionId`,`uploadStatus`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @NonNull final SessionVideoEntity entity) {
                // Parameter positions follow the column list in the query: 1 filePath, 2
                // contentType, 3 sequence, 4 sessionId, 5 uploadStatus.
                if (entity.filePath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.filePath);
                }
                if (entity.contentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.contentType);
                }
                // sequence is a primitive, so it is always bound and never NULL.
                statement.bindLong(3, entity.sequence);
                if (entity.sessionId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.sessionId);
                }
                // The status is stored as its converter label, and a null label is stored as NULL.
                final String _tmp = ProviewTypeConverters.toLabel(entity.uploadStatus);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfSessionVideoEntity = new EntityDeletionOrUpdateAdapter<SessionVideoEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A row is identified by sessionId plus sequence; no other field of the entity is
                // read for deletion.
                return "DELETE FROM `proview_session_video` WHERE `sessionId` = ? AND `sequence` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @NonNull final SessionVideoEntity entity) {
                // With a null sessionId the comparison with NULL is never true in SQL, so no row
                // is deleted.
                if (entity.sessionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.sessionId);
                }
                statement.bindLong(2, entity.sequence);
            }
        };
        this.__updateAdapterOfSessionVideoEntity = new EntityDeletionOrUpdateAdapter<SessionVideoEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation, and the error
                // propagates out of update.
                return "UPDATE OR ABORT `proview_session_video` SET `filePath` = ?,`contentType` = ?,`sequence` = ?,`sessionId` = ?,`uploadStatus` = ? WHERE `sessionId` = ? AND `sequence` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @NonNull final SessionVideoEntity entity) {
                if (entity.filePath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.filePath);
                }
                if (entity.contentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.contentType);
                }
                statement.bindLong(3, entity.sequence);
                if (entity.sessionId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.sessionId);
                }
                final String _tmp = ProviewTypeConverters.toLabel(entity.uploadStatus);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                // Positions 6 and 7 repeat sessionId and sequence for the WHERE clause from the
                // same entity. An update therefore rewrites only the row that already has those
                // key values and never moves a row to a new key.
                if (entity.sessionId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.sessionId);
                }
                statement.bindLong(7, entity.sequence);
            }
        };
    }

    @Override
    public long insert(final SessionVideoEntity videoEntity) {
        // Room's guard against a blocking call inside a suspending transaction; if it fails, it
        // throws before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the inserted row.
            final long _result = __insertionAdapterOfSessionVideoEntity.insertAndReturnId(videoEntity);
            // If this call is not reached, endTransaction in the finally block rolls back, so an
            // exception from the adapter leaves the table unchanged.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final SessionVideoEntity videoEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting an entity with no matching row is not an error; the table simply stays as
            // it was.
            __deletionAdapterOfSessionVideoEntity.handle(videoEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final SessionVideoEntity videoEntity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has the entity's
            // sessionId and sequence.
            _total += __updateAdapterOfSessionVideoEntity.handle(videoEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public Flowable<List<SessionVideoEntity>> observeAll() {
        final String _sql = "SELECT * FROM proview_session_video";
        // The query has no parameters, and the statement is acquired once and reused by every
        // re-run of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable on subscription and again each time a write invalidates the named
        // table, and each run emits a freshly built list.
        return RxRoom.createFlowable(__db, new String[] {"proview_session_video"}, new Callable<List<SessionVideoEntity>>() {
            @Override
            @NonNull
            public List<SessionVideoEntity> call() throws Exception {
                // A new list is built on every run, and the finally block closes the cursor even
                // if mapping a row fails.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, and
                    // getColumnIndexOrThrow throws if a column is missing from the result.
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    final List<SessionVideoEntity> _result = new ArrayList<SessionVideoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionVideoEntity _item;
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final UploadStatus _tmpUploadStatus;
                        // fromLabel turns the stored text back into an UploadStatus, the reverse
                        // of the toLabel call used on write.
                        _tmpUploadStatus = ProviewTypeConverters.fromLabel(_cursor.getString(_cursorIndexOfUploadStatus));
                        _item = new SessionVideoEntity(_tmpFilePath,_tmpContentType,_tmpSequence,_tmpSessionId,_tmpUploadStatus);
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

    @Override
    public Flowable<List<SessionVideoEntity>> observeBySessionId(final String sessionId) {
        final String _sql = "SELECT * FROM proview_session_video WHERE sessionId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The session id is bound once, before the Flowable exists, so every re-query uses the
        // same value.
        _statement.bindString(_argIndex, sessionId);
        return RxRoom.createFlowable(__db, new String[] {"proview_session_video"}, new Callable<List<SessionVideoEntity>>() {
            @Override
            @NonNull
            public List<SessionVideoEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    final List<SessionVideoEntity> _result = new ArrayList<SessionVideoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionVideoEntity _item;
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final UploadStatus _tmpUploadStatus;
                        _tmpUploadStatus = ProviewTypeConverters.fromLabel(_cursor.getString(_cursorIndexOfUploadStatus));
                        _item = new SessionVideoEntity(_tmpFilePath,_tmpContentType,_tmpSequence,_tmpSessionId,_tmpUploadStatus);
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

    @Override
    public List<SessionVideoEntity> getByStatusNotIn(final List<? extends UploadStatus> filter) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM proview_session_video WHERE uploadStatus NOT IN (");
        final int _inputSize = filter.size();
        // One placeholder per filter entry: a filter of two statuses produces NOT IN (?,?) with
        // two arguments bound at positions 1 and 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (UploadStatus _item : filter) {
            final String _tmp = ProviewTypeConverters.toLabel(_item);
            // A null label is bound as NULL. In SQL, NOT IN over a list that contains NULL is
            // never true, and rows whose uploadStatus is NULL never match either.
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Unlike the observe methods, this method queries once, synchronously, on the calling
        // thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
            final List<SessionVideoEntity> _result = new ArrayList<SessionVideoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SessionVideoEntity _item_1;
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                final String _tmpContentType;
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpSessionId;
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                final UploadStatus _tmpUploadStatus;
                _tmpUploadStatus = ProviewTypeConverters.fromLabel(_cursor.getString(_cursorIndexOfUploadStatus));
                _item_1 = new SessionVideoEntity(_tmpFilePath,_tmpContentType,_tmpSequence,_tmpSessionId,_tmpUploadStatus);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement serves only this call, so it is released together with the cursor.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<SessionVideoEntity>> observeBySessionIdExcluding(final String sessionId,
                                                                          final List<? extends UploadStatus> exclusion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM proview_session_video WHERE sessionId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND uploadStatus NOT IN (");
        final int _inputSize = exclusion.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument for sessionId plus one per excluded status: three exclusions give four
        // arguments, with sessionId at 1 and the statuses at 2 to 4.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null sessionId is bound as NULL, which sessionId=? never matches, so the Flowable then
        // emits only empty lists.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        // Status arguments always start right after the single sessionId slot.
        _argIndex = 2;
        for (UploadStatus _item : exclusion) {
            final String _tmp = ProviewTypeConverters.toLabel(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // The session id and the excluded statuses are bound before the Flowable is built, so
        // changing the caller's list afterwards does not change the query.
        return RxRoom.createFlowable(__db, new String[] {"proview_session_video"}, new Callable<List<SessionVideoEntity>>() {
            @Override
            @NonNull
            public List<SessionVideoEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    final List<SessionVideoEntity> _result = new ArrayList<SessionVideoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionVideoEntity _item_1;
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        final int _tmpSequence;
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final UploadStatus _tmpUploadStatus;
                        _tmpUploadStatus = ProviewTypeConverters.fromLabel(_cursor.getString(_cursorIndexOfUploadStatus));
                        _item_1 = new SessionVideoEntity(_tmpFilePath,_tmpContentType,_tmpSequence,_tmpSessionId,_tmpUploadStatus);
                        _result.add(_item_1);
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
}
