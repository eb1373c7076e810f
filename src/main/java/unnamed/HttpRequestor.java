package unnamed;

/**
 * Makes the HTTP requests of a client configured by ClientConfig2.
 */
public abstract class HttpRequestor {
}
