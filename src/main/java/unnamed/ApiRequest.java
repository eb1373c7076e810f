package unnamed;

/**
 * A request to the installations API: the app, the installation id (fid), the client type, the
 * HTTP method and the instance id.
 */
public class ApiRequest {
    public final String appId;
    public final String fid;
    public final ClientType clientType;
    public final RequestMethod method;
    public final String iid;

    /**
     * All five are stored as given; none is checked for null.
     */
    public ApiRequest(String appId, String fid, ClientType clientType, RequestMethod method, String iid) {
        this.appId = appId;
        this.fid = fid;
        this.clientType = clientType;
        this.method = method;
        this.iid = iid;
    }
}
