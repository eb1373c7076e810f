/*
 * Deferred remote call that asks the client's service for conditional user properties matching an
 * origin and a name and delivers them to a callback; on error the callback gets null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class GetConditionalPropertiesTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final String name;
    public final String origin;
    public final UserPropertiesClient client;
    public final ResultTask callback;

    public GetConditionalPropertiesTask(UserPropertiesClient client, String origin, String name, ResultTask callback) {
        // Qualified super call required to construct an inner-class subclass, binding this task to
        // that client instance.
        client.super(true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void execute() throws
           RemoteException {
        client.service.getConditionalUserProperties(origin,name,callback);
    }

    @Override
    public final void onError() {
        // A null result is how callers learn that the remote call failed.
        callback.onResult(null);
    }
}
