package unnamed;

import android.os.RemoteException;

/**
 * Asks the client's service for fetchValue; the reply goes to result (null when the call fails).
 */
public final class FetchValueTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final UserPropertiesClient client;
    public final ResultTask result;

    public FetchValueTask(UserPropertiesClient client, ResultTask result) {
        // client.super: the stub is an inner class of UserPropertiesClient, so this client is its
        // outer instance.
        client.super(true);
        this.client = client;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        client.service.fetchValue(result);
    }

    @Override
    public final void onError() {
        // On failure result still gets an answer, null, rather than none.
        result.onResult(null);
    }
}
