package unnamed;

/**
 * The API module: the API and repository providers of AppComponent2 take it.
 */
public final class ApiModule {
}
