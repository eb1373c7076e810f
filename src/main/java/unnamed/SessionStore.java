package unnamed;

/** The proctoring session that PresenterProvider hands to the presenter it makes. */
public interface SessionStore {
}
