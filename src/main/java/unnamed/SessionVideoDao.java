/*
 * Room data access for the video rows. Writes go through insert, update and delete. Three reads
 * return Flowable lists that Room emits again whenever the table changes, and getByStatusNotIn
 * returns a one-time list.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Recorded proctor videos and their upload state (table proview_session_video).
 * SessionVideoDao_Impl implements it.
 */
@Dao
public interface SessionVideoDao {

    /**
     * REPLACE means a row with the same sessionId and sequence as an existing one overwrites it
     * rather than failing. The returned long is the row id Room reports.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SessionVideoEntity videoEntity);

    @Delete
    void delete(SessionVideoEntity videoEntity);

    /**
     * Returns how many rows matched the entity's key and were updated, so 0 means there was no
     * such row.
     */
    @Update
    int update(SessionVideoEntity videoEntity);

    @Query("SELECT * FROM proview_session_video")
    Flowable<List<SessionVideoEntity>> observeAll();

    @Query("SELECT * FROM proview_session_video WHERE sessionId=:sessionId")
    Flowable<List<SessionVideoEntity>> observeBySessionId(String sessionId);

    /**
     * This is a blocking one-time query, not a stream, so callers run it off the main thread.
     */
    @Query("SELECT * FROM proview_session_video WHERE uploadStatus NOT IN (:filter)")
    List<SessionVideoEntity> getByStatusNotIn(List<? extends UploadStatus> filter);

    /**
     * Works like observeBySessionId but drops videos whose status is in exclusion.
     */
    @Query("SELECT * FROM proview_session_video WHERE sessionId=:sessionId AND uploadStatus NOT IN (:exclusion)")
    Flowable<List<SessionVideoEntity>> observeBySessionIdExcluding(String sessionId, List<? extends UploadStatus> exclusion);
}
