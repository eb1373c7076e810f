package unnamed;

/** Observes internet reachability by opening sockets to a host. */
public interface SocketConnectivityStrategy {
}
