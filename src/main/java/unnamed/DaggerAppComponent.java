/*
 * Entry point of the component graph: builder() returns a new AppComponentBuilder on each call.
 */
package unnamed;

public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
