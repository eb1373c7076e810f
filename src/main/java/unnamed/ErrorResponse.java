package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the form {errors: [{field, message}, ...]}.
 */
public final class ErrorResponse {
    @SerializedName("errors")
    public List<ValidationError> errors;

    /** The entries of the body; none when it held no list. */
    public List<ErrorEntry> getErrors() {
        // A new list on every call. Changing it leaves errors as it was.
        List<ErrorEntry> entries = new java.util.ArrayList<>();
        if (errors != null) {
            // Each field and message is copied as it stands, null included.
            for (ValidationError error : errors) {
                entries.add(new ErrorEntry(error.field, error.message));
            }
        }
        return entries;
    }
}
