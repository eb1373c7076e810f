/*
 * Holds one ApiDelegate, set once at construction, in a public final field.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ApiHolder {
    public final ApiDelegate delegate;

    public ApiHolder(ApiDelegate delegate) {
        this.delegate = delegate;
    }
}
