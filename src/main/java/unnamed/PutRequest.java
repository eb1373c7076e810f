/*
 * An ApiRequest fixed to RequestMethod.PUT, passing its other arguments through unchanged.
 */
package unnamed;

public class PutRequest extends ApiRequest {

    public PutRequest(String appId, String fid, ClientType clientType, String iid) {
        super(appId, fid, clientType, RequestMethod.PUT, iid);
    }

}
