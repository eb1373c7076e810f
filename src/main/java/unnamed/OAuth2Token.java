/*
 * Gson model of an OAuth2 token response. Each field carries its JSON key and @Expose, so it is
 * included when Gson runs with excludeFieldsWithoutExposeAnnotation. equals, hashCode and toString
 * all cover the same five fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OAuth2Token {

    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("expires_in")
    public long expiresIn;
    @Expose
    @SerializedName("token_type")
    public String tokenType;
    @Expose
    @SerializedName("scope")
    public String scope;
    @Expose
    @SerializedName("refresh_token")
    public String refreshToken;

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal and objects of other types are not. accessToken, tokenType
        // and refreshToken of this object must be non-null or a NullPointerException is thrown,
        // and only scope is compared null-safely.
        if (this != obj) {
            if (obj instanceof OAuth2Token) {
                OAuth2Token other = (OAuth2Token) obj;
                if (this.expiresIn != other.expiresIn) {
                    return false;
                }
                if (!this.accessToken.equals(other.accessToken)) {
                    return false;
                }
                if (!this.tokenType.equals(other.tokenType)) {
                    return false;
                }
                String str = this.scope;
                if (str != null) {
                    if (!str.equals(other.scope)) {
                        return false;
                    }
                } else if (other.scope != null) {
                    return false;
                }
                return this.refreshToken.equals(other.refreshToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the order accessToken, expiresIn, tokenType, scope, refreshToken
        // with factor 31. The long is folded to an int by XOR of its two halves, and a null scope
        // adds 0.
        int hashCode = this.accessToken.hashCode() * 31;
        long j = this.expiresIn;
        int hashMix = ViewUtils2.hashMix(this.tokenType, (hashCode + ((int) (j ^ (j >>> 32)))) * 31, 31);
        String str = this.scope;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashMix + i) * 31) + this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        // The output begins with the label OAuth2Success and puts single quotes around string
        // values.
        StringBuilder newBuilder = ViewUtils2.newBuilder1("OAuth2Success{accessToken='");
        ViewUtils2.appendChar(newBuilder, this.accessToken, '\'', ", expiresIn=");
        newBuilder.append(this.expiresIn);
        newBuilder.append(", tokenType='");
        ViewUtils2.appendChar(newBuilder, this.tokenType, '\'', ", scope='");
        ViewUtils2.appendChar(newBuilder, this.scope, '\'', ", refreshToken='");
        newBuilder.append(this.refreshToken);
        newBuilder.append('\'');
        newBuilder.append('}');
        return newBuilder.toString();
    }
}
