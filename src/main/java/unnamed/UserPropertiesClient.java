package unnamed;

/**
 * Client of the measurement service for user properties. Its calls run as ActivityLifecycleStub
 * tasks: execute makes the call; when it throws, onError gives the caller its (empty) reply.
 */
public class UserPropertiesClient {
    public MeasurementApiService service;
    /** Runs the client's tasks one at a time, in the order given. */
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    public final com.google.android.gms.common.util.Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
    /** Counts the ids made locally because the service gave none in time. */
    public int idCounter;

    /** The most user properties the service keeps for origin; 25 when it gives no answer in 10 s. */
    public int getCount(String origin) {
        BlockingResult result = new BlockingResult();
        // Queued on the single executor, so it waits behind earlier calls. The 10 s limit covers
        // that waiting too.
        executor.execute(new UserPropertiesTask(this, origin, result));
        Integer count = BlockingResult.valueAs(result.await(10000L), Integer.class);
        return count == null ? 25 : count.intValue();
    }

    /** The conditional user properties of origin and name; empty when the service gives none in 5 s. */
    @SuppressWarnings("unchecked")
    public java.util.List<android.os.Bundle> getBundles(String origin, String name) {
        BlockingResult result = new BlockingResult();
        executor.execute(new GetConditionalPropertiesTask(this, origin, name, result));
        java.util.List<android.os.Bundle> bundles = BlockingResult.valueAs(result.await(5000L), java.util.List.class);
        // A new mutable list on each miss, so the caller may change it.
        return bundles == null ? new java.util.ArrayList<android.os.Bundle>() : bundles;
    }

    /** The user properties of origin and name; empty when the service gives none in 5 s. */
    @SuppressWarnings("unchecked")
    public java.util.Map<String, Object> getValueMap(final String origin, final String name, final boolean includeInternal) {
        final BlockingResult result = new BlockingResult();
        // Passing true logs the failure. onError replies null, and below a null reply becomes an
        // empty map.
        executor.execute(new ActivityLifecycleStub(true) {
            @Override
            public void execute() throws android.os.RemoteException {
                service.getValueMap(origin, name, includeInternal, result);
            }

            @Override
            public void onError() {
                result.onResult(null);
            }
        });
        java.util.Map<String, Object> values = BlockingResult.valueAs(result.await(5000L), java.util.Map.class);
        return values == null ? new java.util.HashMap<String, Object>() : values;
    }

    /** Logs an event on the executor; without a timestamp, the time of the call. */
    public void logEvent(final String origin, final String name, final android.os.Bundle params, final boolean foreground,
            final boolean withOrigin, Long timestamp) {
        // The time is read on the calling thread before queueing, so a backlog on the executor
        // does not move it.
        final long time = timestamp == null ? clock.currentTimeMillis() : timestamp.longValue();
        executor.execute(new ActivityLifecycleStub(true) {
            @Override
            public void execute() throws android.os.RemoteException {
                service.logEvent(origin, name, params, foreground, withOrigin, time);
            }
        });
    }

    public abstract class ActivityLifecycleStub implements Runnable {
        /**
         * Records when the task was created, not when it ran.
         */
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
                // Runs whether or not the failure was logged.
                onError();
            }
        }
    }
}
