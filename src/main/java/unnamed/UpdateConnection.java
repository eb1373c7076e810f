package unnamed;

/**
 * The connection to the in-app update service.
 */
public abstract class UpdateConnection {
    /**
     * Not set here, so it stays null until something assigns it.
     */
    public InAppUpdateApi service;
}
