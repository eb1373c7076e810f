package unnamed;

/**
 * Extracts asset packs into the pack storage, talking to the asset module service.
 */
public final class PackExtractionManager {
    public final PackStorage storage;
    public final PackServiceConnector connector;
    public final PackExtractor extractor;

    /**
     * Only keeps the three collaborators; no work happens at construction.
     */
    public PackExtractionManager(PackStorage storage, PackServiceConnector connector, PackExtractor extractor) {
        this.storage = storage;
        this.connector = connector;
        this.extractor = extractor;
    }
}
