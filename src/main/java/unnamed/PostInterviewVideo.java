package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

/**
 * An interview answer video waiting to be uploaded: the file, its content type, the token to
 * upload it with, and where it belongs (answer and sequence, which together key the row).
 */
@Entity(tableName = "post_interview_video", primaryKeys = {"answerId", "sequenceId"})
public final class PostInterviewVideo {
    // These columns are non-null in Room; the defaults give a new row values before the setters
    // run.
    @NonNull
    public String authToken = "";
    @NonNull
    public String contentType = "";
    @NonNull
    public String filePath = "";
    // answerId and sequenceId together are the primary key, so a second video with the same pair
    // is the same row.
    public int answerId;
    public int sequenceId;
    @NonNull
    public UploadStatus uploadStatus = UploadStatus.PENDING;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
