package unnamed;

/**
 * The app ML features run for; its persistence key tells apart the detectors of different apps.
 */
public final class MlContext {
    public final AppInstance app;

    public MlContext(AppInstance app) {
        this.app = app;
    }

    /**
     * Apps with the same name get the same key.
     */
    public String getPersistenceKey() {
        return app.name;
    }
}
