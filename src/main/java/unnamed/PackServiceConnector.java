package unnamed;

/**
 * Connection to the asset module service.
 */
public class PackServiceConnector {
}
