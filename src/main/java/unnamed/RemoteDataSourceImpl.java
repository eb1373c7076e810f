package unnamed;

// Built only by AppComponent.provideRemoteDataSource(), which nothing calls yet.
public final class RemoteDataSourceImpl implements RemoteDataSource {

    /**
     * candidateApi is not kept; the instance holds no state.
     */
    public RemoteDataSourceImpl(CandidateApi candidateApi) {
    }
}
