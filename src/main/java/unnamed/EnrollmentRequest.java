/*
 * Record stored as a Room row in the pro_view_event table and written as JSON through Gson's
 * Expose annotations. payload travels only in JSON, uploadStatus and retryCount only in the
 * database, and the other fields in both. Written in Kotlin data-class style: level and
 * uploadStatus must be non-null, a masked constructor fills defaults, copy$default builds modified
 * copies, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

@Entity(tableName = "pro_view_event")
public final class EnrollmentRequest {

    /**
     * A null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(collate = 3, name = "id", typeAffinity = 3)
    public Integer id;

    @ColumnInfo(collate = 3, name = "sessionId", typeAffinity = 2)
    @SerializedName("session_id")
    @Expose
    public String sessionId;

    /**
     * Ignore keeps the payload out of the table, so a row loaded from the database has a null
     * payload.
     */
    @Ignore
    @SerializedName("payload")
    @Expose
    public ImageData payload;

    @ColumnInfo(collate = 3, name = "description", typeAffinity = 2)
    @SerializedName("description")
    @Expose
    public String description;

    @ColumnInfo(collate = 3, name = "eventTypeId", typeAffinity = 3)
    @SerializedName("event_type_id")
    @Expose
    public Integer eventTypeId;

    @ColumnInfo(collate = 3, name = "level", typeAffinity = 2)
    @SerializedName("level")
    @Expose
    public String level;

    /**
     * With Expose filtering, Gson never writes this field to JSON, while Room still stores it.
     */
    @ColumnInfo(collate = 3, name = "uploadStatus")
    @Expose(serialize = false)
    public UploadStatus uploadStatus;

    @ColumnInfo(collate = 3, name = "retryCount", typeAffinity = 3)
    @Expose(serialize = false)
    public int retryCount;

    public EnrollmentRequest(Integer id, String sessionId, ImageData payload, String description, Integer eventTypeId, String level, UploadStatus uploadStatus, int retryCount) {
        // Each branch ends in a throw, so a null level or uploadStatus leaves no object built and
        // no field set.
        if (level == null) {
            Intrinsics.throwParameterIsNull("level");
            throw null;
        } else if (uploadStatus == null) {
            Intrinsics.throwParameterIsNull("uploadStatus");
            throw null;
        } else {
            this.id = id;
            this.sessionId = sessionId;
            this.payload = payload;
            this.description = description;
            this.eventTypeId = eventTypeId;
            this.level = level;
            this.uploadStatus = uploadStatus;
            this.retryCount = retryCount;
        }
    }

    public EnrollmentRequest() {
        // Mask 255 sets all eight bits, so every null passed here is replaced: level becomes the
        // text "level", uploadStatus PENDING and retryCount 0, while the other fields stay null.
        this((Integer) null, (String) null, (ImageData) null, (String) null, (Integer) null, null, null, 0, 255);
    }

    // Every field is copied from the request when its mask bit is set and taken from the
    // arguments otherwise.
    public static EnrollmentRequest copy$default(EnrollmentRequest request, Integer id, String sessionId, ImageData payload, String description, Integer eventTypeId, String level, UploadStatus uploadStatus, int retryCount, int mask) {
        // For example, mask 254 takes every field from the request except id, which comes from the
        // argument.
        Integer copiedId = (mask & 1) != 0 ? request.id : id;
        String copiedSessionId = (mask & 2) != 0 ? request.sessionId : sessionId;
        ImageData copiedPayload = (mask & 4) != 0 ? request.payload : payload;
        String copiedDescription = (mask & 8) != 0 ? request.description : description;
        Integer copiedEventTypeId = (mask & 16) != 0 ? request.eventTypeId : eventTypeId;
        String copiedLevel = (mask & 32) != 0 ? request.level : level;
        UploadStatus copiedStatus = (mask & 64) != 0 ? request.uploadStatus : uploadStatus;
        int copiedRetryCount = (mask & 128) != 0 ? request.retryCount : retryCount;
        // Either bit 32 must be set or the level argument must be non-null, or the call throws.
        // Likewise, either bit 64 must be set or the uploadStatus argument must be non-null.
        if (copiedLevel == null) {
            Intrinsics.throwParameterIsNull("level");
            throw null;
        }
        if (copiedStatus == null) {
            Intrinsics.throwParameterIsNull("uploadStatus");
            throw null;
        }
        return new EnrollmentRequest(copiedId, copiedSessionId, copiedPayload, copiedDescription, copiedEventTypeId, copiedLevel, copiedStatus, copiedRetryCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentRequest)) {
            return false;
        }
        EnrollmentRequest enrollmentRequest = (EnrollmentRequest) obj;
        // The same eight fields feed hashCode, so equal objects hash equally; retryCount is
        // compared as a primitive.
        return Intrinsics.areEqual(this.id, enrollmentRequest.id) && Intrinsics.areEqual(this.sessionId, enrollmentRequest.sessionId) && Intrinsics.areEqual(this.payload, enrollmentRequest.payload) && Intrinsics.areEqual(this.description, enrollmentRequest.description) && Intrinsics.areEqual(this.eventTypeId, enrollmentRequest.eventTypeId) && Intrinsics.areEqual(this.level, enrollmentRequest.level) && Intrinsics.areEqual(this.uploadStatus, enrollmentRequest.uploadStatus) && this.retryCount == enrollmentRequest.retryCount;
    }

    @Override
    public int hashCode() {
        int idHash;
        int sessionIdHash;
        int payloadHash;
        int descriptionHash;
        int eventTypeIdHash;
        Integer id = this.id;
        // levelHash starts at 0, so a null level adds nothing, in the same way a null in any other
        // field contributes 0.
        int levelHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        // Each field's hash is added and the running total multiplied by 31; with every field null
        // and retryCount 3 the result is 3.
        int idPart = idHash * 31;
        String sessionId = this.sessionId;
        if (sessionId != null) {
            sessionIdHash = sessionId.hashCode();
        } else {
            sessionIdHash = 0;
        }
        int sessionIdPart = (idPart + sessionIdHash) * 31;
        ImageData payload = this.payload;
        if (payload != null) {
            payloadHash = payload.hashCode();
        } else {
            payloadHash = 0;
        }
        int payloadPart = (sessionIdPart + payloadHash) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        } else {
            descriptionHash = 0;
        }
        int descriptionPart = (payloadPart + descriptionHash) * 31;
        Integer eventTypeId = this.eventTypeId;
        if (eventTypeId != null) {
            eventTypeIdHash = eventTypeId.hashCode();
        } else {
            eventTypeIdHash = 0;
        }
        int eventTypeIdPart = (descriptionPart + eventTypeIdHash) * 31;
        String level = this.level;
        if (level != null) {
            levelHash = level.hashCode();
        }
        int levelPart = (eventTypeIdPart + levelHash) * 31;
        UploadStatus uploadStatus = this.uploadStatus;
        if (uploadStatus != null) {
            // The uploadStatus hash is added straight into levelPart and then goes through the
            // same final multiply by 31 as the other fields.
            levelPart += uploadStatus.hashCode();
        }
        return (levelPart * 31) + this.retryCount;
    }

    @Override
    public String toString() {
        // The text opens with the event label and lists the fields in declaration order;
        // retryCount goes through appendIntStr along with the closing parenthesis.
        StringBuilder builder = ViewUtils2.newBuilder1("ProViewEvent(id=");
        builder.append(this.id);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", eventTypeId=");
        builder.append(this.eventTypeId);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", uploadStatus=");
        builder.append(this.uploadStatus);
        builder.append(", retryCount=");
        return ViewUtils2.appendIntStr(builder, this.retryCount, ")");
    }

    // Each argument is used unless its mask bit is given, in which case its default is used.
    public EnrollmentRequest(Integer id, String sessionId, ImageData payload, String description, Integer eventTypeId, String level, UploadStatus uploadStatus, int retryCount, int mask) {
        // Mask bits: 1 id, 2 sessionId, 4 payload, 8 description, 16 eventTypeId, 32 level, 64
        // uploadStatus, 128 retryCount. A set bit replaces the argument with its default.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? null : payload, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : eventTypeId, (mask & 32) != 0 ? "level" : level, (mask & 64) != 0 ? UploadStatus.PENDING : uploadStatus, (mask & 128) != 0 ? 0 : retryCount);
    }
}
