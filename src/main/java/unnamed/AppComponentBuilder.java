package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;

/**
 * Builds an AppComponent either from the application or from a ready DataResourceModule. The
 * RoomModule is accepted but the component does not use it.
 */
public final class AppComponentBuilder {
    public Application application;
    public DataResourceModule dataResourceModule;

    public AppComponentBuilder application(Application application) {
        this.application = Preconditions.checkNotNull(application);
        return this;
    }

    public AppComponentBuilder dataResourceModule(DataResourceModule dataResourceModule) {
        this.dataResourceModule = Preconditions.checkNotNull(dataResourceModule);
        return this;
    }

    public AppComponentBuilder roomModule(RoomModule roomModule) {
        // Only checked for null; the module is not kept.
        Preconditions.checkNotNull(roomModule);
        return this;
    }

    public AppComponent build() {
        // A given DataResourceModule wins; application is then not required and may stay null.
        if (dataResourceModule == null) {
            // Throws IllegalStateException naming Application when neither was set.
            Preconditions.checkBuilderRequirement(application, Application.class);
            dataResourceModule = new DataResourceModule(application);
        }
        // A new AppModule on every build; the builder passes itself along.
        return new AppComponent(dataResourceModule, new AppModule(), this);
    }
}
