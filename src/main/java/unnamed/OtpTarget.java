package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token request that needs no one-time password: the refresh grant, which trades the stored
 * refresh token for a new token pair.
 */
public final class OtpTarget {
    @SerializedName("grant_type")
    @Expose
    public final String grantType;

    @SerializedName("refresh_token")
    @Expose
    public final String refreshToken;

    public OtpTarget(String grantType, String refreshToken) {
        this.grantType = grantType;
        this.refreshToken = refreshToken;
    }
}
