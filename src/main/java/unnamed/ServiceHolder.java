/*
 * Holds a Service class; the marker argument is not stored.
 */
package unnamed;

import android.app.Service;

public class ServiceHolder {
    public final Class<? extends Service> serviceClass;

    public ServiceHolder(Class klass, ServiceHolderMarker marker) {
        this.serviceClass = klass;
    }


}
