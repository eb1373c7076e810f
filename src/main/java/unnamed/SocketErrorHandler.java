package unnamed;

/** Told of errors while checking reachability. */
public interface SocketErrorHandler {
}
