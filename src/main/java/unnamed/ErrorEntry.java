package unnamed;

/**
 * One entry of an {errors: [{field, message}, ...]} error body, as {@link ErrorResponse#getErrors}
 * gives it.
 */
public final class ErrorEntry {
    private final String field;
    private final String message;

    /**
     * Immutable. ErrorResponse makes one per item of its list.
     */
    public ErrorEntry(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
