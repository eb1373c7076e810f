package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Passes each config update it accepts on to its current subscribers.
 */
public final class EventRelay {
    /**
     * A PublishSubject keeps nothing, so a subscriber gets only updates accepted after it
     * subscribed.
     */
    public final PublishSubject<ConfigUpdate> subject = PublishSubject.create();

    public void accept(ConfigUpdate update) {
        subject.onNext(update);
    }

    public Observable<ConfigUpdate> updates() {
        return subject;
    }
}
