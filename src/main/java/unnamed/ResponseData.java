/*
 * Mutable holder for an HTTP response's status code, message and okhttp headers, stored without
 * checks.
 */
package unnamed;

import okhttp3.Headers;

public class ResponseData {
    public int code;
    public String message;
    public Headers headers;

    public ResponseData(int code, String message, Headers headers) {
        this.code = code;
        this.message = message;
        this.headers = headers;
    }
}
