package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Client of the measurement service for activity lifecycle events: each event is handed to the
 * service by an ActivityLifecycleStub task, stamped with the time the task was made.
 */
public class MeasurementClient {
    public MeasurementApiService service;

    /**
     * Non-static, so every stub needs an enclosing client.
     */
    public abstract class ActivityLifecycleStub implements Runnable {
        /**
         * Taken when the stub is made, not when it runs, so a queued task keeps the event's time.
         */
        public final long timestamp = System.currentTimeMillis();
        public final boolean reportErrors;

        public ActivityLifecycleStub(boolean reportErrors) {
            this.reportErrors = reportErrors;
        }

        public abstract void dispatchOnCreate() throws RemoteException;

        @Override
        public void run() {
            // Every exception stops here, so run never throws; it is logged only when reportErrors
            // is set.
            try {
                dispatchOnCreate();
            } catch (Exception e) {
                if (reportErrors) {
                    Log.w("AppMeasurement", "Service call failed", e);
                }
            }
        }
    }

    /** The client's lifecycle callback; its tasks report to the client that made it. */
    public class Callback {
        public final MeasurementClient client = MeasurementClient.this;
    }
}
