package unnamed;

import dagger.Lazy;

/**
 * The presenter PresenterProvider makes: it keeps the proctoring session and the file access
 * service, which it asks for on first use only.
 */
public class PresenterImpl {
    public final SessionStore session;
    public final Lazy<FileAccessService> accessService;

    public PresenterImpl(SessionStore session, Lazy<FileAccessService> accessService) {
        this.session = session;
        // Kept unresolved; the service is created or fetched only when get() is first called.
        this.accessService = accessService;
    }
}
