package unnamed;

public final class PresenterProvider implements Provider2 {

    public final Provider2<SessionStore> proctoringSessionProvider;
    public final Provider2<FileAccessService> fileServiceProvider;

    public PresenterProvider(Provider2<SessionStore> sessionProvider, Provider2<FileAccessService> accessServiceProvider) {
        this.proctoringSessionProvider = sessionProvider;
        this.fileServiceProvider = accessServiceProvider;
    }

    @Override
    public final Object get() {
        Object session = this.proctoringSessionProvider.get();
        LazyValue accessService = ProviderUtils.lazy(this.fileServiceProvider);
        return new PresenterImpl((SessionStore) session, accessService);
    }
}
