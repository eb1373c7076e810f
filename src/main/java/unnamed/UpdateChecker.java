package unnamed;

/**
 * Fetches the remote configuration for a screen and hands the values to it as a listener.
 */
public final class UpdateChecker {
    public final RemoteConfigListener listener;
    /**
     * The client starts from the RemoteConfigDefaults config map, and each checker has its own
     * client.
     */
    public final RemoteConfigClient updateClient = new RemoteConfigClient(RemoteConfigDefaults.INSTANCE.getConfigMap());

    public UpdateChecker(RemoteConfigListener listener) {
        this.listener = listener;
    }

    public final RemoteConfigClient getUpdateClient() {
        return this.updateClient;
    }
}
