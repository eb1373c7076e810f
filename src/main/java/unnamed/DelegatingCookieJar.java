/*
 * OkHttp cookie jar whose backing CookieJar can be replaced through setCookieJar, which also
 * offers clearSession.
 */
package unnamed;

import okhttp3.CookieJar;

public interface DelegatingCookieJar extends CookieJar {
    void clearSession();

    void setCookieJar(CookieJar cookieJar);
}
