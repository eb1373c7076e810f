/*
 * Maps each tick of an Rx stream to whether a TCP connection to the host and port succeeds within
 * the timeout. Each call opens a new socket and tries to close it on every path. A connect
 * IOException yields false rather than an error, and close failures are logged under
 * ReactiveNetwork. The emitted Long itself is not used.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketReachabilityCheck implements RxFunction {
    public final SocketConnectivityStrategy owner;
    public final String host;
    public final int port;
    public final int timeoutMillis;
    public final SocketErrorHandler callback;

    public SocketReachabilityCheck(SocketConnectivityStrategy owner, String host, int port, int timeoutMillis, SocketErrorHandler callback) {
        this.owner = owner;
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }

    @Override
    public Object apply(Object value) throws Exception {
        Long interval = (Long) value;
        SocketConnectivityStrategy socketReachabilityStreamFactory = owner;
        String host = this.host;
        int port = this.port;
        int timeoutMillis = this.timeoutMillis;
        SocketErrorHandler callback = this.callback;
        if (socketReachabilityStreamFactory != null) {
            Socket socket = new Socket();
            // Starts false, so the result is reachable only when the connect succeeds.
            boolean connected = false;
            try {
                // connect blocks for up to timeoutMillis; a timeout raises SocketTimeoutException,
                // which is an IOException, so it lands in the IOException handler below.
                socket.connect(new InetSocketAddress(host, port), timeoutMillis);
                boolean isConnected = socket.isConnected();
                try {
                    socket.close();
                    // The isConnected value is recorded once close has been attempted, and it is
                    // still returned when close fails and a handler is present.
                    connected = isConnected;
                } catch (IOException e) {
                    if (callback != null) {
                        connected = isConnected;
                        Log.e("ReactiveNetwork", "Could not close the socket", e);
                    } else {
                        throw null;
                    }
                }
            } catch (IOException connectError) {
                try {
                    socket.close();
                } catch (IOException e) {
                    if (callback != null) {
                        Log.e("ReactiveNetwork", "Could not close the socket", e);
                    } else {
                        throw null;
                    }
                }
            } catch (Throwable th) {
                try {
                    socket.close();
                } catch (IOException e) {
                    if (callback != null) {
                        Log.e("ReactiveNetwork", "Could not close the socket", e);
                    } else {
                        throw null;
                    }
                }
                // Errors that are not IOExceptions are rethrown after the close attempt, so the
                // stream receives them as errors.
                throw th;
            }
            return connected;
        }
        throw null;
    }
}
