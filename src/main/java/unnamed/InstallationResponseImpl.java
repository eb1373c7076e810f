/*
 * Value holder for an installation response: uri, uriPath, refresh token, auth token and response
 * code. Any field may be null.
 */
package unnamed;

public final class InstallationResponseImpl extends InstallationResponse {
    public final String uri;
    public final String uriPath;
    public final String refreshToken;
    public final AuthTokenResult authToken;
    public final InstallationResponse.ResponseCode responseCode;

    public InstallationResponseImpl(String uri, String uriPath, String refreshToken, AuthTokenResult authToken,
                         InstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.uriPath = uriPath;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationResponse) {
            InstallationResponse that = (InstallationResponse) o;
            // Two fields match when both are null or when equals holds between them; all five must
            // match.
            return (this.uri == null ? ((InstallationResponseImpl) that).uri == null : this.uri.equals(((InstallationResponseImpl) that).uri))
                    && (this.uriPath == null ? ((InstallationResponseImpl) that).uriPath == null : this.uriPath.equals(((InstallationResponseImpl) that).uriPath))
                    && (this.refreshToken == null ? ((InstallationResponseImpl) that).refreshToken == null : this.refreshToken.equals(((InstallationResponseImpl) that).refreshToken))
                    && (this.authToken == null ? ((InstallationResponseImpl) that).authToken == null : this.authToken.equals(((InstallationResponseImpl) that).authToken))
                    && (this.responseCode == null ? ((InstallationResponseImpl) that).responseCode == null : this.responseCode.equals(((InstallationResponseImpl) that).responseCode));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1, then for each field in declaration order multiplies by 1000003 and XORs
        // in the field's hash, using 0 for null. Because the multiply comes before each XOR, field
        // order affects the result. With every field null, the result is 1000003 to the fifth
        // power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        h *= 1000003;
        h ^= (uriPath == null) ? 0 : uriPath.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (authToken == null) ? 0 : authToken.hashCode();
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Concatenates the field values in declaration order.
        return "InstallationResponse{"
                + "uri=" + uri + ""
                + uriPath + ", refreshToken=" + refreshToken + ", authToken=" + authToken + ", responseCode=" + responseCode + "}";
    }

}
