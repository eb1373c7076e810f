/*
 * LiveData observer that casts each value to AudioCheckEvent and passes it, with the host
 * fragment, to handleAudioCheckState.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class StateObserver4<T> implements Observer {
    public final AudioCheckFragment host;

    public StateObserver4(AudioCheckFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        AudioCheckFragment.handleAudioCheckState(this.host, (AudioCheckEvent) value);
    }
}
