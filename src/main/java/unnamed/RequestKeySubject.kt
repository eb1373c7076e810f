package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the latest proctor video upload request key: the key of the run in progress, or -1 once
 * it ended.
 */
class RequestKeySubject<T : Any> : Consumer<T> {
    /**
     * BehaviorSubject replays the latest key to each new subscriber.
     */
    private val subject = BehaviorSubject.create<T>()

    override fun accept(value: T) {
        subject.onNext(value)
    }
}
