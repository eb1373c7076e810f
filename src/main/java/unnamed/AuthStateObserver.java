/*
 * Relays each LiveData change to the OTP verification fragment's UI-state handler after casting
 * the value to AuthState, so any other value type fails the cast.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class AuthStateObserver<T> implements Observer {
    public final OtpVerificationFragment owner;
    @Override
    public void onChanged(Object value) {
        AuthState authState = (AuthState) value;
        OtpVerificationFragment.handleUiState(owner, authState);
    }

    public AuthStateObserver(OtpVerificationFragment otpVerificationFragment) {
        this.owner = otpVerificationFragment;
    }
}
