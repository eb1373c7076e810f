/*
 * Room type converters between UploadStatus and its stored text. fromLabel maps four known labels
 * to statuses and falls back to PENDING for anything else. toLabel stores the status's getLabel
 * value. Both methods throw on null input.
 */
package unnamed;

import androidx.room.TypeConverter;

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

public final class UploadStatusConverter {
    @TypeConverter
    public static final UploadStatus fromLabel(String str) {
        if (str != null) {
            switch (str) {
                case "failed":
                    return UploadStatus.FAILED;
                case "in_progress":
                    return UploadStatus.IN_PROGRESS;
                case "pending":
                    return UploadStatus.PENDING;
                case "uploaded":
                    return UploadStatus.UPLOADED;
                default:
                    break;
            }
            // Unknown labels, including an empty string, read back as PENDING rather than failing.
            return UploadStatus.PENDING;
        }
        // A null column value throws instead of mapping to a default.
        Intrinsics.throwParameterIsNull("label");
        throw null;
    }

    @TypeConverter
    public static final String toLabel(UploadStatus uploadStatus) {
        if (uploadStatus != null) {
            return uploadStatus.getLabel();
        }
        Intrinsics.throwParameterIsNull("uploadStatus");
        throw null;
    }
}
