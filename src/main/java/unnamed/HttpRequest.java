/*
 * Builds and runs one blocking OkHttp call from a method, a base URL, query parameters and
 * headers. Callers may fill headers and add form fields or file parts, which turn the body into a
 * multipart form, and then call execute2. That method sends the request on the shared client and
 * returns the status code, the body text and the headers as ResponseData. formBuilder is the state
 * the add methods and execute2 share, and each add method returns this so calls can be chained.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

  /**
   * One client is shared by all requests, and its 10-second call timeout limits the whole call,
   * including reading the response.
   */
  public static final OkHttpClient client =
      new okhttp3.OkHttpClient().newBuilder()
          .callTimeout(10000L, TimeUnit.MILLISECONDS)
          .build();

  public final HttpMethod method;
  public final String url;
  public final Map<String, String> queryParams;
  public final Map<String, String> headers;
  /**
   * Stays null until the first form field or file part is added.
   */
  public MultipartBody.Builder formBuilder = null;

  public HttpRequest(HttpMethod method, String url, Map<String, String> queryParams) {
    this.method = method;
    this.url = url;
    this.queryParams = queryParams;
    this.headers = new HashMap<>();
  }

  public ResponseData execute2() throws IOException {
    Request.Builder request = new Request.Builder().cacheControl(new CacheControl.Builder().noCache().build());

    // url must parse as an http or https URL.
    HttpUrl.Builder urlBuilder = HttpUrl.parse(this.url).newBuilder();
    for (Map.Entry<String, String> entry : this.queryParams.entrySet()) {
      // Keys and values are added as already encoded, so callers must percent-encode them first.
      urlBuilder = urlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
    }

    request = request.url(urlBuilder.build());
    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
      // header replaces any earlier value with the same name rather than adding a second one.
      request = request.header(entry.getKey(), entry.getValue());
    }

    RequestBody r = null;
    if (formBuilder != null) {
      r = formBuilder.build();
    } else if ("POST".equals(this.method.name()) || "PUT".equals(this.method.name())
        || "PATCH".equals(this.method.name())) {
      r = RequestBody.create(null, new byte[0]);
    }

    // The body stays null when no form parts were added, except for methods such as POST, which
    // OkHttp requires to have a body, so they get an empty one.
    request = request.method(this.method.name(), r);
    Response response = client.newCall(request.build()).execute();
    String responseBody = null;
    if (response.body() != null) {
      // Reads the whole body into memory as a string.
      responseBody = response.body().string();
    }

    return new ResponseData(response.code(), responseBody, response.headers());
  }

  public HttpRequest addFormField(final String key, final String value) {
    if (formBuilder == null) {
      // new multipart body builder
      formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    formBuilder = formBuilder.addFormDataPart(key, value);
    return this;
  }

  public HttpRequest addFilePart(final String key, final String fileName, final String mime, final File file) {
    // The file is streamed when the request is sent, not when this part is added.
    RequestBody fileBody = RequestBody.create(MediaType.parse(mime), file);
    if (formBuilder == null) {
      // new multipart body builder
      formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    formBuilder = formBuilder.addFormDataPart(key, fileName, fileBody);
    return this;
  }
}
