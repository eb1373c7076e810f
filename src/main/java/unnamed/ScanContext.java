package unnamed;

/**
 * What a zip scan is done for.
 */
public class ScanContext {
}
