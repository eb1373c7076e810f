/*
 * Runnable that reports a lost connection by calling onError on its ServiceListener with code 2
 * and the message "Service disconnected".
 */
package unnamed;

public final class ServiceDisconnectedRunnable implements Runnable {
    public final ServiceListener manager;

    @Override
    public final void run() {
        manager.onError(2, "Service disconnected");
    }

    public ServiceDisconnectedRunnable(ServiceListener manager) {
        this.manager = manager;
    }
}
