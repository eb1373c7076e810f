/*
 * Declares a remote interface that extends Android's IInterface, so every method can throw
 * RemoteException when a call crosses a process boundary. Calls identify the target app either by
 * a zzn argument or by package-name and origin strings. Results come back as lists of zzw or zzkr
 * objects, a byte array, a string or nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface MeasurementService extends IInterface {

    void recordEventTimestamp(long timestamp, String name, String origin, String packageName) throws RemoteException;

    void setAppMetadata(zzn app) throws RemoteException;

    List<zzw> getConditionalUserProperties(String packageName, String origin, String name) throws RemoteException;

    List<zzw> getConditionalUserPropertiesForApp(String origin, String name, zzn app) throws RemoteException;

    List<zzkr> getUserProperties(String origin, String name, boolean includeAll, zzn app) throws RemoteException;

    List<zzkr> getAllUserProperties(zzn app, boolean includeAll) throws RemoteException;

    void resetDataForApp(zzn app) throws RemoteException;

    void clearConditionalUserProperty(zzw conditionalProperty) throws RemoteException;

    void sendEvent(zzao event, zzn app) throws RemoteException;

    void logEventWithOrigin(zzao event, String packageName, String origin) throws RemoteException;

    void endSession(zzn app) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzn app) throws RemoteException;

    void setUserProperty(zzkr property, zzn app) throws RemoteException;

    /**
     * The only call returning raw bytes; it takes an event and a package name instead of a zzn.
     */
    byte[] getEventBytes(zzao event, String packageName) throws RemoteException;

    void setConditionalUserProperty(zzw conditionalProperty, zzn app) throws RemoteException;

    /**
     * Unlike getUserProperties, this variant takes a package name in place of a zzn argument.
     */
    List<zzkr> getUserPropertiesByOrigin(String packageName, String origin, String name, boolean includeAll) throws RemoteException;

    String getAppInstanceId(zzn app) throws RemoteException;
}
