/*
 * Builds the client for a Google Play services Api by casting the generic options to
 * ServiceOptions and passing them, with the context, looper, client settings and both connection
 * callbacks, to a new ServiceApiClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type throw ClassCastException.
        ServiceOptions serviceOptions = (ServiceOptions) options;
        return new ServiceApiClient(context, looper, settings, serviceOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
