package unnamed;

import android.app.Application;

public final class DataResourceModule {
    public static SessionHelper helper;
    public static DataResourceModule instance;
    public final Application application;

    /**
     * The marker argument is ignored; only the application is stored.
     */
    public DataResourceModule(Application application, ConstructorMarker marker) {
        this.application = application;
    }
}
