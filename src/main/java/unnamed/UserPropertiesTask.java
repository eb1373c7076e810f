/*
 * Remote call task that asks the owner's service for an app's maximum user properties and reports
 * the answer into a ResultTask.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesTask extends UserPropertiesClient.ActivityLifecycleStub {
    public final String appId;
    public final ResultTask resultTask;
    public final UserPropertiesClient owner;

    public UserPropertiesTask(UserPropertiesClient userPropertiesClient, String appId, ResultTask resultTask) {
        // Qualified super call, needed because ActivityLifecycleStub is an inner class of
        // UserPropertiesClient.
        userPropertiesClient.super(true);
        this.owner = userPropertiesClient;
        this.appId = appId;
        this.resultTask = resultTask;
    }

    @Override
    public final void execute() throws RemoteException {
        this.owner.service.getMaxUserProperties(this.appId, this.resultTask);
    }

    @Override
    public final void onError() {
        // On error the ResultTask still gets a result, which is null.
        this.resultTask.deliverResult(null);
    }
}
