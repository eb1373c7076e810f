/*
 * Gson-mapped field/message pair describing one validation problem, with value equality and
 * hashing based on both strings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ValidationError {
    @SerializedName("field")
    @Expose
    public final String field;
    @SerializedName("message")
    @Expose
    public final String message;

    public ValidationError(String field, String message) {
        this.field = field;
        this.message = message;
    }

    /**
     * Both properties are null here, and equals, hashCode and toString all handle that.
     */
    public ValidationError() {
        this((String) null, (String) null);
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the object must be a ValidationError with
        // null-safe equal field and message.
        if (this != other) {
            if (other instanceof ValidationError) {
                ValidationError error = (ValidationError) other;
                // Intrinsics.a compares the two fields and is used here with null values.
                if (Intrinsics.areEqual(this.field, error.field) && Intrinsics.areEqual(this.message, error.message)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.field;
        // A null string adds 0. For example, a null field with message "x" gives 0 * 31 + 120 =
        // 120.
        int fieldHash = value != null ? value.hashCode() : 0;
        value = this.message;
        return (fieldHash * 31 + (value != null ? value.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Null properties appear as the text "null", for example "ValidationError(field=null,
        // message=x)".
        return "ValidationError(field=" + this.field + ", message=" + this.message + ")";
    }
}
