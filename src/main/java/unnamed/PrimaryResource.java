package unnamed;

/**
 * The primary half of a ResourcePair.
 */
public class PrimaryResource {
}
