/*
 * Room generates this access. Events are inserted, updated and deleted as EnrollmentRequest rows,
 * and they are read back in id order with some upload statuses left out, either once or as a
 * Flowable. Event types are looked up by id and replaced on insert.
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
 * Proctor events waiting for upload (table pro_view_event) and the event types the API
 * described (table proview_event_type). ProviewEventDao implements it.
 */
@Dao
public interface EventDao {

    /**
     * Room matches the row to delete by its primary key.
     */
    @Delete
    void delete(EnrollmentRequest message);

    /**
     * Returns how many rows matched the primary key and were updated.
     */
    @Update
    int update(EnrollmentRequest message);

    /**
     * Ids with no stored type add no row, so the result can be shorter than typeIds.
     */
    @Query("SELECT * FROM proview_event_type WHERE id IN (:typeIds)")
    List<ProViewEventType> getEventTypesByIds(List<Integer> typeIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEventTypes(List<ProViewEventType> eventType);

    /**
     * A row with the same primary key is replaced; the returned long is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEvent(EnrollmentRequest proViewEvent);

    @Query("SELECT * FROM pro_view_event WHERE uploadStatus NOT IN (:uploadStatusesToExclude) ORDER BY id")
    List<EnrollmentRequest> getEventsByUploadStatusExcluded(List<? extends UploadStatus> uploadStatusesToExclude);

    /**
     * The Flowable emits again whenever pro_view_event changes, with the list re-queried.
     */
    @Query("SELECT * FROM pro_view_event WHERE uploadStatus NOT IN (:uploadStatusesToExclude) ORDER BY id")
    Flowable<List<EnrollmentRequest>> observeEventsByUploadStatusExcluded(List<? extends UploadStatus> uploadStatusesToExclude);
}
