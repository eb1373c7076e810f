/*
 * Room data-access implementation for the post_interview_video table. Rows are keyed by the pair
 * answerId and sequenceId, which both the delete and update statements match on. Upload statuses
 * are stored as string labels: UploadStatusConverter.toLabel converts them on the way in and
 * fromLabel converts them back on the way out. Writes run through three prepared-statement
 * adapters, each inside its own transaction. findNotInStatuses queries synchronously on the
 * caller's thread, while the three Flowable queries re-run and re-emit whenever Room invalidates
 * the table.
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

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PostInterviewVideoDaoImpl implements PostInterviewVideoDao {
    /**
     * The one database shared by all adapters and queries; every operation below runs against it.
     */
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
     * failing the insert.
     */
    public final EntityInsertionAdapter<PostInterviewVideo> insertionAdapter;
    /**
     * Matches only by answerId and sequenceId; the entity's other fields play no part in choosing
     * the deleted row.
     */
    public final EntityDeletionOrUpdateAdapter<PostInterviewVideo> deletionAdapter;
    /**
     * Uses UPDATE OR ABORT, so a constraint violation aborts the statement instead of replacing
     * another row.
     */
    public final EntityDeletionOrUpdateAdapter<PostInterviewVideo> updateAdapter;

    public PostInterviewVideoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PostInterviewVideo>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `post_interview_video` (`authToken`,`contentType`,`filePath`,`answerId`,`sequenceId`,`uploadStatus`) VALUES (?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 6 follow the column list in the INSERT text; null string
            // fields are bound as SQL NULL rather than passed to bindString.
            public void bind(SupportSQLiteStatement stmt, PostInterviewVideo value) {
                if (value.authToken == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.authToken);
                }

                if (value.contentType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.contentType);
                }

                if (value.filePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.filePath);
                }

                // The two ints are primitives, so they can never be null; they are widened to long
                // for bindLong.
                stmt.bindLong(4, (long)value.answerId);
                stmt.bindLong(5, (long)value.sequenceId);
                // The status is stored as its label, and a null label is stored as NULL.
                final String tmp = UploadStatusConverter.toLabel(value.uploadStatus);
                if (tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, tmp);
                }

            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PostInterviewVideo>(database) {
            public String createQuery() {
                return "DELETE FROM `post_interview_video` WHERE `answerId` = ? AND `sequenceId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, PostInterviewVideo value) {
                stmt.bindLong(1, (long)value.answerId);
                stmt.bindLong(2, (long)value.sequenceId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PostInterviewVideo>(database) {
            public String createQuery() {
                return "UPDATE OR ABORT `post_interview_video` SET `authToken` = ?,`contentType` = ?,`filePath` = ?,`answerId` = ?,`sequenceId` = ?,`uploadStatus` = ? WHERE `answerId` = ? AND `sequenceId` = ?";
            }

            // Slots 1 to 6 carry the new column values in the same order as the insert, and slots
            // 7 and 8 carry the key for the WHERE clause.
            public void bind(SupportSQLiteStatement stmt, PostInterviewVideo value) {
                if (value.authToken == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.authToken);
                }

                if (value.contentType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.contentType);
                }

                if (value.filePath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.filePath);
                }

                stmt.bindLong(4, (long)value.answerId);
                stmt.bindLong(5, (long)value.sequenceId);
                final String tmp = UploadStatusConverter.toLabel(value.uploadStatus);
                if (tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, tmp);
                }

                // The WHERE clause uses the entity's own key, so the key columns are rewritten
                // with the values they already hold and no other row is touched.
                stmt.bindLong(7, (long)value.answerId);
                stmt.bindLong(8, (long)value.sequenceId);
            }
        };
    }

    /**
     * The transaction commits only if setTransactionSuccessful is reached; an exception from the
     * adapter skips it, so endTransaction in finally rolls back. Returns the row id reported by
     * insertAndReturnId.
     */
    public long insert(PostInterviewVideo postInterviewVideo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertedId;
        try {
            insertedId = this.insertionAdapter.insertAndReturnId(postInterviewVideo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return insertedId;
    }

    /**
     * Deleting an entity whose key has no row changes nothing and reports nothing, because the row
     * count from handle is discarded.
     */
    public void delete(PostInterviewVideo postInterviewVideo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(postInterviewVideo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this entity's key, and 1 when
     * one does.
     */
    public int update(PostInterviewVideo postInterviewVideo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = this.updateAdapter.handle(postInterviewVideo) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return updatedRows;
    }

    /**
     * Runs on the caller's thread and returns a plain list. It emits one placeholder per filter
     * entry, so a filter of two statuses produces "uploadStatus NOT IN (?,?)". By SQL comparison
     * rules, rows whose stored status is NULL never satisfy NOT IN and are not returned.
     */
    public List<PostInterviewVideo> findNotInStatuses(List<? extends UploadStatus> filter) {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("*");
        stringBuilder.append(" FROM post_interview_video WHERE uploadStatus NOT IN (");
        final int inputSize = filter.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        final String query = stringBuilder.toString();
        // The argument count passed to acquire must equal the number of placeholders; the
        // statement comes from Room's pool and is returned in the finally below.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 0 + inputSize);
        // SQLite bind positions start at 1, so the first status goes to slot 1.
        int index = 1;
        for (UploadStatus status: filter) {
            final String tmp = UploadStatusConverter.toLabel(status);
            if (tmp == null) {
                sqlQuery.bindNull(index);
            } else {
                sqlQuery.bindString(index, tmp);
            }
            index++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, sqlQuery, false, null);

        try {
            // Each column index is resolved by name once, before the loop; if a column is missing,
            // an exception is thrown before any row is read.
            int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
            int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
            int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
            // The list is pre-sized to the cursor's row count, so appending never has to grow it.
            ArrayList<PostInterviewVideo> _result = new ArrayList<PostInterviewVideo>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                PostInterviewVideo _item = new PostInterviewVideo();
                final String _tmpAuthToken;
                _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                _item.setAuthToken(_tmpAuthToken);
                final String _tmpContentType;
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                _item.setContentType(_tmpContentType);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFilePath(_tmpFilePath);
                _item.answerId = _cursor.getInt(_cursorIndexOfAnswerId);
                _item.sequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
                final UploadStatus _tmpUploadStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
                // Turns the stored label back into an UploadStatus; this mirrors the toLabel calls
                // used when binding.
                _tmpUploadStatus = UploadStatusConverter.fromLabel(_tmp);
                _item.setUploadStatus(_tmpUploadStatus);
                _result.add(_item);
            }

            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if reading a row throws.
            _cursor.close();
            sqlQuery.release();
        }
    }

    /**
     * RxRoom re-runs the Callable each time the post_interview_video table is invalidated, so
     * subscribers receive a fresh full list after each write. The single statement is reused for
     * every re-run. It is released only when the Callable is finalized by garbage collection, not
     * when a subscriber cancels.
     */
    public Flowable<List<PostInterviewVideo>> findAll() {
        final String _sql = "SELECT * FROM post_interview_video";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{"post_interview_video"}, new Callable<List<PostInterviewVideo>>() {
            public List<PostInterviewVideo> call() throws Exception {
                // Each emission opens a new cursor on the shared statement.
                Cursor _cursor = DBUtil.query(PostInterviewVideoDaoImpl.this.database, _statement, false, null);

                List _result;
                try {
                    int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
                    int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
                    int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        PostInterviewVideo _item = new PostInterviewVideo();
                        String _tmpAuthToken;
                        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                        _item.setAuthToken(_tmpAuthToken);
                        String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.setContentType(_tmpContentType);
                        String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmpFilePath);
                        _item.answerId = _cursor.getInt(_cursorIndexOfAnswerId);
                        _item.sequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
                        UploadStatus _tmpUploadStatus;
                        String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
                        _tmpUploadStatus = UploadStatusConverter.fromLabel(_tmp);
                        _item.setUploadStatus(_tmpUploadStatus);
                        _result.add(_item);
                    }
                } finally {
                    // Only the cursor is closed here; the statement must stay usable for the next
                    // re-run.
                    _cursor.close();
                }

                return _result;
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Arguments are bound once, when this method is called, not when the query runs. Changing
     * answerIds afterwards does not alter what later emissions query. For example, [3, 7] produces
     * "answerId IN (?,?)" with 3 in slot 1 and 7 in slot 2.
     */
    public Flowable<List<PostInterviewVideo>> findByAnswerIds(final List<Integer> answerIds) {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("*");
        stringBuilder.append(" FROM post_interview_video WHERE answerId IN (");
        final int listLen = answerIds.size();
        StringUtil.appendPlaceholders(stringBuilder, listLen);
        stringBuilder.append(")");
        final String query = stringBuilder.toString();
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 0 + listLen);

        int index = 1;
        for (Integer id: answerIds) {
            // A null id binds NULL, which never equals any answerId, so that slot matches no row.
            if (id == null) {
                sqlQuery.bindNull(index);
            } else {
                sqlQuery.bindLong(index, (long)id);
            }
            index++;
        }
        return RxRoom.createFlowable(this.database, new String[]{"post_interview_video"}, new Callable<List<PostInterviewVideo>>() {
            public List<PostInterviewVideo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(PostInterviewVideoDaoImpl.this.database, sqlQuery, false, null);

                try {
                    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
                    final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    final List<PostInterviewVideo> _result = new ArrayList<PostInterviewVideo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PostInterviewVideo _item = new PostInterviewVideo();
                        final String _tmpAuthToken;
                        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                        _item.setAuthToken(_tmpAuthToken);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.setContentType(_tmpContentType);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmpFilePath);
                        _item.answerId = _cursor.getInt(_cursorIndexOfAnswerId);
                        _item.sequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
                        final UploadStatus _tmpUploadStatus;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
                        _tmpUploadStatus = UploadStatusConverter.fromLabel(_tmp);
                        _item.setUploadStatus(_tmpUploadStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                sqlQuery.release();
            }
        });
    }

    /**
     * Combines both filters in one statement. Id placeholders come first and status placeholders
     * follow, so the argument count is listLen plus filterSize. For example, ids [3, 7] with one
     * status give three slots: 3 at 1, 7 at 2 and the status label at 3. Rows whose stored status
     * is NULL are never returned.
     */
    public Flowable<List<PostInterviewVideo>> findByAnswerIdsExcludingStatuses(final List<Integer> answerIds, final List<? extends UploadStatus> filter) {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("*");
        stringBuilder.append(" FROM post_interview_video WHERE answerId IN (");
        final int listLen = answerIds.size();
        StringUtil.appendPlaceholders(stringBuilder, listLen);
        stringBuilder.append(") AND uploadStatus NOT IN (");
        final int filterSize = filter.size();
        StringUtil.appendPlaceholders(stringBuilder, filterSize);
        stringBuilder.append(")");
        final String query = stringBuilder.toString();
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 0 + listLen + filterSize);

        int index = 1;
        for (Integer id: answerIds) {
            if (id == null) {
                sqlQuery.bindNull(index);
            } else {
                sqlQuery.bindLong(index, (long)id);
            }
            index++;
        }
        // Status bindings must start right after the id slots, at 3 when there are two ids; the
        // loop above already leaves index at this value, and the assignment pins it explicitly.
        index = listLen + 1;

        for (UploadStatus status: filter) {
            // Each status is bound by the same label the insert and update adapters store, so the
            // comparison is made on labels.
            final String tmp = UploadStatusConverter.toLabel(status);
            if (tmp == null) {
                sqlQuery.bindNull(index);
            } else {
                sqlQuery.bindString(index, tmp);
            }
            index++;
        }
        return RxRoom.createFlowable(this.database, new String[]{"post_interview_video"}, new Callable<List<PostInterviewVideo>>() {
            public List<PostInterviewVideo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(PostInterviewVideoDaoImpl.this.database, sqlQuery, false, null);

                try {
                    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
                    final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
                    final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
                    final List<PostInterviewVideo> _result = new ArrayList<PostInterviewVideo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PostInterviewVideo _item = new PostInterviewVideo();
                        final String _tmpAuthToken;
                        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                        _item.setAuthToken(_tmpAuthToken);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.setContentType(_tmpContentType);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmpFilePath);
                        _item.answerId = _cursor.getInt(_cursorIndexOfAnswerId);
                        _item.sequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
                        final UploadStatus _tmpUploadStatus;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
                        _tmpUploadStatus = UploadStatusConverter.fromLabel(_tmp);
                        _item.setUploadStatus(_tmpUploadStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in findAll, the pooled statement goes back to Room only when this Callable is
            // finalized.
            protected void finalize() {
                sqlQuery.release();
            }
        });
    }
}
