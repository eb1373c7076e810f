/*
 * Factory that builds a fresh PackExtractionManager on every get call, taking its storage, service
 * connector and extractor from the three held providers. The casts assume each provider returns
 * the type its field declares.
 */
package unnamed;

public final class ThreeDependencyProvider implements Provider2 {
    public final Provider2<PackStorage> firstProvider;
    public final Provider2<PackServiceConnector> secondProvider;
    public final Provider2<PackExtractor> thirdProvider;

    public ThreeDependencyProvider(Provider2<PackStorage> firstProvider, Provider2<PackServiceConnector> secondProvider, Provider2<PackExtractor> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new PackExtractionManager((PackStorage) firstProvider.get(), (PackServiceConnector) secondProvider.get(), (PackExtractor) thirdProvider.get());
    }
}
