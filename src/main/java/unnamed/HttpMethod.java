package unnamed;

/** HTTP method of an HttpRequest; its name is sent as is. */
public enum HttpMethod {
    /**
     * The constant's name is sent as the method, so names stay the exact method names.
     */
    GET,
    POST
}
