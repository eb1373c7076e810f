package unnamed;

/**
 * The network module: the OkHttp client and Retrofit providers take it.
 */
public final class AppModule {
}
