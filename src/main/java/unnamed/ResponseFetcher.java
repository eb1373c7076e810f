package unnamed;

/** An interface to define contract for fetching response. */
public interface ResponseFetcher {
  /**
   * Fetches a feedback response for the key and body as an asynchronous single.
   */
  ApiSingle<ApiResponse<FeedbackResponse>> fetch(String apiKey, FeedbackSubmitBody body);
}
