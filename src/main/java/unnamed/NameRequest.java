package unnamed;

/**
 * Body of NetworkSubscriber's submit call: a last and a first name.
 */
public class NameRequest {
    /**
     * Both names are stored as given; neither is checked for null.
     */
    public final String lastName;
    public final String firstName;

    public NameRequest(String lastName, String firstName) {
        this.lastName = lastName;
        this.firstName = firstName;
    }
}
