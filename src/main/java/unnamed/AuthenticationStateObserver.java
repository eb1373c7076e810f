/*
 * Lifecycle observer that casts each emitted value to an authentication parent state and hands it,
 * with the host given at construction, to the host's static onStateChanged handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.android.sdk.proview.feature.preflight.authentication.AuthenticationParentState;

public final class AuthenticationStateObserver<T> implements Observer {
    public final AuthenticationHost owner;

    @Override
    public void onChanged(Object o) {
        // Any other emitted type fails here with a ClassCastException before the host is reached.
        AuthenticationParentState authenticationParentState = (AuthenticationParentState) o;
        AuthenticationHost host = this.owner;
        Intrinsics.checkNotNull(authenticationParentState, "it");
        AuthenticationHost.onStateChanged(host, authenticationParentState);
    }

    public AuthenticationStateObserver(AuthenticationHost host) {
        this.owner = host;
    }
}
