package unnamed;

/**
 * Client of the measurement service for user properties. Its calls run as ActivityLifecycleStub
 * tasks: execute makes the call; when it throws, onError gives the caller its (empty) reply.
 */
public class UserPropertiesClient {
    public MeasurementApiService service;

    public abstract class ActivityLifecycleStub implements Runnable {
        public final long timestamp = System.currentTimeMillis();
        public final boolean reportErrors;

        public ActivityLifecycleStub(boolean reportErrors) {
            this.reportErrors = reportErrors;
        }

        public abstract void execute() throws android.os.RemoteException;

        public void onError() {
        }

        @Override
        public void run() {
            try {
                execute();
            } catch (Exception e) {
                if (reportErrors) {
                    android.util.Log.w("AppMeasurement", "Service call failed", e);
                }
                onError();
            }
        }
    }
}
