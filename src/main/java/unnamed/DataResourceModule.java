package unnamed;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataResourceModule {
    public static SessionRepository helper;
    public static DataResourceModule instance;
    public final Application application;

    /**
     * The module last built is the one instance hands out.
     */
    public DataResourceModule(Application application) {
        this.application = application;
        instance = this;
    }

    /**
     * The marker argument is ignored.
     */
    public DataResourceModule(Application application, DefaultConstructorMarker marker) {
        this(application);
    }
}
