/*
 * Room data access interface for the post_interview_video table: observe all rows, or rows for
 * given answer ids, as Flowable streams; insert with replacement, update and delete single rows;
 * and fetch rows whose upload status lies outside a given set.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

import java.util.List;

import io.reactivex.Flowable;

@Dao
public interface PostInterviewVideoDao {

    @Query("SELECT * FROM post_interview_video")
    Flowable<List<PostInterviewVideo>> findAll();

    /**
     * A conflicting row is replaced, and the returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PostInterviewVideo postInterviewVideo);

    /**
     * Returns the number of rows updated.
     */
    @Update
    int update(PostInterviewVideo postInterviewVideo);

    @Delete
    void delete(PostInterviewVideo postInterviewVideo);

    /**
     * Unlike the stream queries, this one returns a plain list a single time.
     */
    @Query("SELECT * FROM post_interview_video WHERE uploadStatus NOT IN (:statusList)")
    List<PostInterviewVideo> findNotInStatuses(List<? extends UploadStatus> statusList);

    @Query("SELECT * FROM post_interview_video WHERE answerId IN (:answerIdList)")
    Flowable<List<PostInterviewVideo>> findByAnswerIds(List<Integer> answerIdList);

    /**
     * Rows must match one of the answer ids and also have an upload status outside the given list.
     */
    @Query("SELECT * FROM post_interview_video WHERE answerId IN (:answerIdList) AND uploadStatus NOT IN (:statusList)")
    Flowable<List<PostInterviewVideo>> findByAnswerIdsExcludingStatuses(List<Integer> answerIdList, List<? extends UploadStatus> statusList);
}
