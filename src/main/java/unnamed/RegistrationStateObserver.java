package unnamed;

import androidx.lifecycle.Observer;

/**
 * Forwards each LiveData value to the registration fragment; a non-AuthState value fails the cast.
 */
public final class RegistrationStateObserver<T> implements Observer {
    public final RegistrationFragment owner;

    public RegistrationStateObserver(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // Each value goes straight to handleViewState, with no filtering of repeats.
        RegistrationFragment.handleViewState(owner, (AuthState) value);
    }
}
