package unnamed;

/** Builds a model loader, using the registry for the loaders it delegates to. */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(ModelLoaderRegistry multiFactory);
}
