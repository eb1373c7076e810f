/*
 * Forwards an activity-created event to the client's service: dispatchOnCreate passes the activity
 * wrapped in InstanceWrapper, the saved bundle and timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask extends MeasurementClient.ActivityLifecycleStub {
    public final MeasurementClient.Callback owner;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedTask(MeasurementClient.Callback callback, Activity activity, Bundle bundle) {
        // The stub is an inner class of MeasurementClient, so the callback's client is supplied as
        // its enclosing instance.
        callback.client.super(true);
        owner = callback;
        this.activity = activity;
        savedState = bundle;
    }

    @Override
    public final void dispatchOnCreate() throws RemoteException {
        owner.client.service.onActivityCreated(new InstanceWrapper<>(activity), savedState, timestamp);
    }
}
