/*
 * Raw LiveData observer for the splash screen. Each value is cast to SessionState and handed to
 * SplashActivity.handleSessionState, and a value of another type fails the cast.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;

public final class StateObserver3<T> implements Observer {
    public final SplashActivity activity;

    public StateObserver3(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        SplashActivity.handleSessionState(this.activity, (SessionState) value);
    }
}
