package unnamed;

/**
 * The network client of the asset pack service.
 */
public class NetworkClient {
}
