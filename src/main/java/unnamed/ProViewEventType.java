/*
 * Describes one event type, stored by Room in the proview_event_type table and mapped to and from
 * JSON by Gson, with snake_case JSON names for the multi-word fields. Every field is final and set
 * once by the constructor, which rejects a null name. equals, hashCode and toString all use the
 * same seven fields, so instances with equal values behave as the same key in maps and sets.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "proview_event_type")
public final class ProViewEventType {

    /**
     * id is the primary key with autoGenerate off, so each row needs its id supplied before
     * insert.
     */
    @ColumnInfo(collate = 3, name = "id", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    public final int id;

    @ColumnInfo(collate = 3, name = "name", typeAffinity = ColumnInfo.TEXT)
    @Expose
    @SerializedName("name")
    public final String name;

    /**
     * The boolean flags are stored with INTEGER affinity, which Room writes as 1 for true and 0
     * for false.
     */
    @ColumnInfo(collate = 3, name = "isPublic", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @SerializedName("is_public")
    public final boolean isPublic;

    @ColumnInfo(collate = 3, name = "isDebug", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @SerializedName("is_debug")
    public final boolean isDebug;

    @ColumnInfo(collate = 3, name = "isWarning", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @SerializedName("is_warning")
    public final boolean isWarning;

    @ColumnInfo(collate = 3, name = "promptEachTime", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @SerializedName("prompt_each_time")
    public final boolean promptEachTime;

    /**
     * Unlike id, this count is an Integer and can hold null.
     */
    @ColumnInfo(collate = 3, name = "promptMinOccurrence", typeAffinity = ColumnInfo.INTEGER)
    @Expose
    @SerializedName("prompt_min_occurrence")
    public final Integer promptMinOccurrence;

    public ProViewEventType(
        int id,
        String name,
        boolean isPublic,
        boolean isDebug,
        boolean isWarning,
        boolean promptEachTime,
        Integer promptMinOccurrence
    ) {
        // Intrinsics.throwParameterIsNullException throws for a null name, so no instance is built
        // with a null name.
        if (name == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        }

        this.id = id;
        this.name = name;
        this.isPublic = isPublic;
        this.isDebug = isDebug;
        this.isWarning = isWarning;
        this.promptEachTime = promptEachTime;
        this.promptMinOccurrence = promptMinOccurrence;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise obj must be a ProViewEventType whose
        // fields all match, with Intrinsics.areEqual comparing the object fields name and
        // promptMinOccurrence.
        if (this != obj) {
            if (!(obj instanceof ProViewEventType)) {
                return false;
            }
            ProViewEventType proViewEventType = (ProViewEventType) obj;
            if (this.id != proViewEventType.id || !Intrinsics.areEqual(this.name,
                proViewEventType.name) || this.isPublic != proViewEventType.isPublic
                || this.isDebug != proViewEventType.isDebug
                || this.isWarning != proViewEventType.isWarning
                || this.promptEachTime != proViewEventType.promptEachTime
                || !Intrinsics.areEqual(this.promptMinOccurrence,
                proViewEventType.promptMinOccurrence)
               ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, booleans as 1 or 0 and nulls as 0,
        // wrapping on int overflow. Example: id 1, name null, all flags false and
        // promptMinOccurrence null gives 31, then 961, 29791, 923521, 28629151 and finally
        // 887503681, which is 31 to the sixth power.
        int result = this.id * 31;
        String str = this.name;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        int isPublicInt = this.isPublic ? 1 : 0;
        int hashCodeIsPublic = (hashCode + isPublicInt) * 31;
        int isDebugInt = this.isDebug ? 1 : 0;
        int hashCodeIsDebug = (hashCodeIsPublic + isDebugInt) * 31;
        int isWarningInt = this.isWarning ? 1 : 0;
        int hashCodeIsWarning = (hashCodeIsDebug + isWarningInt) * 31;
        int promptEachTimeInt = this.promptEachTime ? 1 : 0;
        int hashCodeMinOccurrenceInt = (hashCodeIsWarning + promptEachTimeInt) * 31;
        Integer promptMinOccurrence = this.promptMinOccurrence;
        return hashCodeMinOccurrenceInt + (promptMinOccurrence != null ? promptMinOccurrence.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field as name=value in declaration order, for example ProViewEventType(id=1,
        // name=x, isPublic=false, ...).
        return "ProViewEventType(" + "id=" + id + ", name=" + name + ", isPublic=" +
        isPublic + ", isDebug=" + isDebug + ", isWarning=" + isWarning +
        ", promptEachTime=" + promptEachTime + ", promptMinOccurrence=" +
        promptMinOccurrence + ")";
    }
}
