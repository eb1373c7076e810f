package unnamed;

/**
 * Extracts downloaded asset packs.
 */
public class PackExtractor {
}
