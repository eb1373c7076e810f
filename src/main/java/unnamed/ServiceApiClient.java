/*
 * Binds the Play services service that its ServiceOptions describe. The service id goes to the
 * GmsClient base, and the start action and interface descriptor are read from the options whenever
 * the base asks for them.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The Play services client ClientBuilder builds: it binds the service its options name.
 */
public final class ServiceApiClient extends GmsClient<IInterface> {
    public final ServiceOptions options;

    public ServiceApiClient(Context context, Looper looper, ClientSettings settings, ServiceOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // options must be non-null, since its serviceId is read in the super call before the field
        // is set.
        super(context, looper, options.serviceId, settings, connectionCallbacks, onConnectionFailedListener);
        this.options = options;
    }

    @Override
    protected String getStartServiceAction() {
        return options.startServiceAction;
    }

    @Override
    protected String getServiceDescriptor() {
        return options.serviceDescriptor;
    }

    @Override
    protected IInterface createServiceInterface(final IBinder binder) {
        IInterface local = binder.queryLocalInterface(options.serviceDescriptor);
        // A binder in the same process yields its local interface. Otherwise a lambda is returned
        // whose asBinder gives back the raw binder.
        return local != null ? local : () -> binder;
    }
}
