/*
 * Casts each LiveData value to AuthState and hands it, with the owning screen, to
 * OtpFragmentScreen.onAuthStateChanged. A value of another type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataObserver<T> implements Observer {
    public final OtpFragmentScreen owner;
    public LiveDataObserver(OtpFragmentScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        AuthState it = (AuthState)o;
        OtpFragmentScreen.onAuthStateChanged(owner, it);
    }
}
