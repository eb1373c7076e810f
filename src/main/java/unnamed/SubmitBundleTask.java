/*
 * A queued call that, when executed, sends its bundle to the client's service through
 * submitBundle.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a bundle to the client's service.
 */
public final class SubmitBundleTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final UserPropertiesClient client;
    public final android.os.Bundle bundle;

    public SubmitBundleTask(UserPropertiesClient client, android.os.Bundle bundle) {
        // A qualified super call is needed because the stub is an inner class of
        // UserPropertiesClient and needs its enclosing instance.
        client.super(true);
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        client.service.submitBundle(bundle);
    }
}
