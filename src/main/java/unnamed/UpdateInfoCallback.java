package unnamed;

/**
 * Callback of an update-info request: the service, the task to complete and the package asked about.
 */
public class UpdateInfoCallback {
    public final UpdateService owner;
    public final CompletionSource source;
    public final String name;

    /**
     * Stores the three references as given; none is checked, so nulls are kept.
     */
    public UpdateInfoCallback(UpdateService owner, CompletionSource source, String name) {
        this.owner = owner;
        this.source = source;
        this.name = name;
    }
}
