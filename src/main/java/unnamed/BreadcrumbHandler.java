package unnamed;

/**
 * Told when a handler for breadcrumb events could not be registered.
 */
public interface BreadcrumbHandler {
    /**
     * Receives the breadcrumb whose handler failed to register.
     */
    void onRegistrationFailed(Breadcrumb breadcrumb);
}
