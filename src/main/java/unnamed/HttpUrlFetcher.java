/*
 * Opens an HttpURLConnection for a GlideUrl, sends its headers and hands the response body to the
 * callback only on a 2xx status. Any IOException, including the one thrown for a non-2xx status,
 * goes to onLoadFailed instead. cancel only sets a flag that loadData checks once after
 * connecting, and cleanup closes the stream and disconnects whatever loadData left open.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/** Fetches a GlideUrl over HTTP(S) with its headers, waiting at most timeout ms to connect and to read. */
public class HttpUrlFetcher implements Fetcher<InputStream> {
    public final GlideUrl glideUrl;
    public final int timeout;
    public HttpURLConnection urlConnection;
    public InputStream stream;
    public volatile boolean isCancelled;

    public HttpUrlFetcher(GlideUrl glideUrl, int timeout) {
        this.glideUrl = glideUrl;
        this.timeout = timeout;
    }

    @Override
    public void loadData(Priority2 priority, DataCallback<? super InputStream> callback) {
        try {
            urlConnection = (HttpURLConnection) glideUrl.toURL().openConnection();
            for (Map.Entry<String, String> header : glideUrl.getHeaders().entrySet()) {
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            }
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
            // Caches are turned off on the connection, so each load goes to the network.
            urlConnection.setUseCaches(false);
            urlConnection.connect();
            // A cancel that arrives before this point makes the callback receive null instead of a
            // body. A cancel after this check does not stop the load.
            if (isCancelled) {
                callback.onDataReady(null);
                return;
            }
            int status = urlConnection.getResponseCode();
            // Integer division keeps only the status class: 204 gives 2 and passes, while 304
            // gives 3 and fails.
            if (status / 100 != 2) {
                throw new IOException("Request failed with status " + status + ": " + glideUrl);
            }
            stream = urlConnection.getInputStream();
            callback.onDataReady(stream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // The connection is dropped below either way.
            }
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
        urlConnection = null;
    }

    @Override
    public void cancel() {
        isCancelled = true;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
