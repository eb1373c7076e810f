/*
 * When executed, calls postBundle on the client's service with the origin, name and bundle fixed
 * at construction.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands the client's service a bundle for origin and name.
 */
public final class PostBundleTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final UserPropertiesClient client;
    public final String origin;
    public final String name;
    public final android.os.Bundle bundle;

    public PostBundleTask(UserPropertiesClient client, String origin, String name, android.os.Bundle bundle) {
        // As an inner class of the client, the stub is bound to the given client as its outer
        // instance.
        client.super(true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // A RemoteException propagates out of execute to its caller.
        client.service.postBundle(origin, name, bundle);
    }
}
