package unnamed;

/**
 * The kind of client an ApiRequest is made for.
 */
public class ClientType {
}
