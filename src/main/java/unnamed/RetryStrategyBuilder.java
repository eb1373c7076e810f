package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks internet access by asking a host for an HTTP reply of the expected code, every interval.
 */
public final class RetryStrategyBuilder {
    public static final String DEFAULT_HOST = "http://clients3.google.com/generate_204";

    /**
     * Emits whether the host answered with httpResponse, first after initialIntervalMs and then
     * every intervalMs, only when that changes. An empty host means the default one.
     */
    public Observable<Boolean> build(int initialIntervalMs, int intervalMs, String host, final int port,
            final int timeoutMs, final int httpResponse, final RetryListener listener) {
        final String target = host == null || host.isEmpty() ? DEFAULT_HOST
                : host.startsWith("http://") || host.startsWith("https://") ? host : "http://" + host;
        // Ticks run on io, so each blocking check stays off the main thread; distinctUntilChanged
        // turns true, true, false into true, false.
        return Observable.interval(initialIntervalMs, intervalMs, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(tick -> isConnected(target, port, timeoutMs, httpResponse, listener))
                .distinctUntilChanged();
    }

    public boolean isConnected(String host, int port, int timeoutMs, int httpResponse, RetryListener listener) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(host);
            // The port applies only when the address names none and it differs from the scheme's
            // default; 0 or less is ignored.
            if (url.getPort() == -1 && port > 0 && port != url.getDefaultPort()) {
                url = new URL(url.getProtocol(), url.getHost(), port, url.getFile());
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            // This blocks until the reply or the timeout; timeoutMs 0 means waiting indefinitely.
            return connection.getResponseCode() == httpResponse;
        } catch (IOException e) {
            listener.handleError(e, "Could not establish connection with WalledGardenStrategy");
            // Any IOException, a timeout or malformed address included, counts as no connection.
            return false;
        } finally {
            if (connection != null) {
                // Runs on every path, so no connection is held between checks.
                connection.disconnect();
            }
        }
    }
}
