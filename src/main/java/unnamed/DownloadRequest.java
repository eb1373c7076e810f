/*
 * Holds one download's request in four final fields that the constructor sets once; it checks
 * nothing, so nulls pass through as given.
 */
package unnamed;

import java.util.Map;

/** The source, destination, headers and tag of one download. */
public class DownloadRequest {
    public final String source;
    public final String destination;
    public final Map<String, String> headers;
    public final Object tag;

    public DownloadRequest(String source, String destination, Map<String, String> headers, Object tag) {
        this.source = source;
        this.destination = destination;
        this.headers = headers;
        this.tag = tag;
    }
}
