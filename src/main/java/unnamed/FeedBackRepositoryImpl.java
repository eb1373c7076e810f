package unnamed;

import io.reactivex.Single;

/**
 * Sends the candidate's feedback to POST attend/feedback; the key is the candidate's access token.
 */
public final class FeedBackRepositoryImpl implements ResponseFetcher {
    public final CandidateApi apiService;

    public FeedBackRepositoryImpl(CandidateApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<ApiResponse<FeedbackResponse>> fetch(String apiKey, FeedbackSubmitBody body) {
        // The key is prefixed with "Bearer " to form the header value; a null key is sent as
        // "Bearer null".
        return Single.create(new CallResponseSource<>(apiService.postFeedback("Bearer " + apiKey, body)));
    }
}
