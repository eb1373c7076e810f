/*
 * Declares calls to a remote service. Methods that take a ResultTask deliver their reply through
 * it rather than returning a value, and the rest return nothing. Every method declares
 * RemoteException, which Android raises when the call to the remote process fails.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The measurement service calls whose replies go to a ResultTask.
 */
public interface MeasurementApiService {
    void getMaxUserProperties(String appId, ResultTask result) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, ResultTask result) throws RemoteException;

    void onActivityCreated(InstanceWrapper<?> activity, android.os.Bundle savedState, long timestamp) throws RemoteException;

    // The calls MeasurementProxy forwards (see AnalyticsDelegate's tasks), under its names.
    void fetchValue(ResultTask result) throws RemoteException;

    void fetchName(ResultTask result) throws RemoteException;

    void nextId(ResultTask result) throws RemoteException;

    void fetchKey(ResultTask result) throws RemoteException;

    void fetchQuickValue(ResultTask result) throws RemoteException;

    void submitBundle(android.os.Bundle bundle) throws RemoteException;

    void begin(String name, long timestamp) throws RemoteException;

    void end(String name, long timestamp) throws RemoteException;

    /**
     * origin and name are both Strings, so swapped arguments still compile; pass them in the
     * declared order.
     */
    void postBundle(String origin, String name, android.os.Bundle bundle) throws RemoteException;

    void getValueMap(String origin, String name, boolean includeInternal, ResultTask result) throws RemoteException;

    /**
     * foreground and withOrigin are adjacent booleans, so their order must match the declaration
     * exactly.
     */
    void logEvent(String origin, String name, android.os.Bundle params, boolean foreground, boolean withOrigin, long timestamp) throws RemoteException;
}
