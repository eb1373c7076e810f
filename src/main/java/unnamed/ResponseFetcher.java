package unnamed;

import io.reactivex.Single;

/** An interface to define contract for fetching response. */
public interface ResponseFetcher {
  /**
   * Fetches a feedback response for the key and body as an asynchronous single.
   */
  Single<ApiResponse<FeedbackResponse>> fetch(String apiKey, FeedbackSubmitBody body);
}
