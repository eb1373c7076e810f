/*
 * Room converters that store UploadStatus as its label text and read booleans from integer
 * columns.
 */
package unnamed;

import androidx.room.TypeConverter;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

public final class ProviewTypeConverters {

    @TypeConverter
    public static final String toLabel(UploadStatus uploadStatus) {
        if (uploadStatus != null) {
            // Writes whatever getLabel returns, while fromLabel reads back only the four labels it
            // matches.
            return uploadStatus.getLabel();
        }
        Intrinsics.throwParameterIsNullException("uploadStatus");
        throw null;
    }

    @TypeConverter
    public static final UploadStatus fromLabel(String string) {
        // Labels are matched exactly: any other text, such as "Uploaded", is read as PENDING, and
        // null throws a NullPointerException naming label.
        if (string != null) {
            switch (string) {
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
            return UploadStatus.PENDING;
        }
        Intrinsics.throwParameterIsNullException("label");
        throw null;
    }

    @TypeConverter
    public static final boolean intToBoolean(int i)
    {
         // Only 1 is true; 0, 2 and -1 all read as false.
         return i == 1;
    }
}
