/*
 * Holds the five token-request values. Gson writes each under the snake_case name in its
 * SerializedName annotation, and Expose keeps them when Gson serializes only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the OAuth password-grant token request.
 */
public final class LoginRequest {
    @Expose
    @SerializedName("client_id")
    public final String clientId;

    @Expose
    @SerializedName("client_secret")
    public final String clientSecret;

    @Expose
    @SerializedName("username")
    public final String username;

    @Expose
    @SerializedName("password")
    public final String password;

    @Expose
    @SerializedName("grant_type")
    public final String grantType;

    /**
     * Values are stored as given, and by default Gson leaves a null field out of the JSON.
     */
    public LoginRequest(String clientId, String clientSecret, String username, String password, String grantType) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
        this.grantType = grantType;
    }
}
