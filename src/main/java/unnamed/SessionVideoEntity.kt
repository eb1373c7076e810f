package unnamed

import androidx.room.Entity
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus

/**
 * A recorded proctor video waiting for upload: its file, content type, its place in the
 * session's sequence of videos, and how far its upload got. Table proview_session_video, keyed by
 * session id and sequence.
 */
@Entity(tableName = "proview_session_video", primaryKeys = ["sessionId", "sequence"])
data class SessionVideoEntity(
    @JvmField val filePath: String,
    @JvmField val contentType: String,
    @JvmField val sequence: Int,
    @JvmField val sessionId: String,
    @JvmField val uploadStatus: UploadStatus
)
