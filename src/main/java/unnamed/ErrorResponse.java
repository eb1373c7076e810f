package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the form {errors: [{field, message}, ...]}.
 */
public final class ErrorResponse {
    @SerializedName("errors")
    public List<ValidationError> errors;
}
