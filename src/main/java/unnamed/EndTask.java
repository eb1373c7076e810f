package unnamed;

import android.os.RemoteException;

/**
 * Tells the client's service that name ended, at the time the task was made.
 */
public final class EndTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final UserPropertiesClient client;
    public final String name;

    public EndTask(UserPropertiesClient client, String name) {
        // A qualified super call, because the stub is an inner class and needs the client as its
        // outer instance.
        client.super(true);
        this.client = client;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        // Sends the stub's timestamp, so a late run still reports the time the task was made.
        client.service.end(name, timestamp);
    }
}
