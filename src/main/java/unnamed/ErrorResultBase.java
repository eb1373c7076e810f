package unnamed;

/**
 * An error result: a status code and a message.
 */
public class ErrorResultBase {
    public final int statusCode;
    public final String statusMessage;

    /**
     * Both values are fixed once here.
     */
    public ErrorResultBase(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
