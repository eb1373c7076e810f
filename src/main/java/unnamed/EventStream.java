package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * A stream of events that its source feeds when someone subscribes (an Rx Observable made with
 * create).
 */
public final class EventStream<T> {
    public final Observable<T> observable;

    private EventStream(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> EventStream<T> create(ObservableOnSubscribe<T> source) {
        // Observable.create runs source once per subscriber, so each subscription gets its own
        // emitter.
        return new EventStream<>(Observable.create(source));
    }
}
