package unnamed;

import com.seltevex.android.sdk.proview.feature.preflight.authentication.AuthenticationParentState;

/**
 * Hosts the face authentication and reacts to each state its view model publishes
 * ({@link AuthenticationStateObserver} hands them on).
 */
public interface AuthenticationHost {
    void onStateChanged(AuthenticationParentState state);

    /**
     * This is the static form of onStateChanged, for callers that hold the host as a plain
     * argument.
     */
    static void onStateChanged(AuthenticationHost host, AuthenticationParentState state) {
        host.onStateChanged(state);
    }
}
