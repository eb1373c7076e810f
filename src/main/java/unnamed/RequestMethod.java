package unnamed;

/**
 * HTTP methods of an ApiRequest.
 */
public enum RequestMethod {
    /**
     * PUT is the only method an ApiRequest can carry.
     */
    PUT
}
