package unnamed;

/**
 * The auth token of an installation.
 */
public class AuthTokenResult {
}
