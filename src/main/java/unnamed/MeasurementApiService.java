package unnamed;

import android.os.RemoteException;

/**
 * The measurement service calls whose replies go to a ResultTask.
 */
public interface MeasurementApiService {
    void getMaxUserProperties(String appId, ResultTask result) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, ResultTask result) throws RemoteException;
}
