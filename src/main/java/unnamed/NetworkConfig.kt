package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Network settings that remote config can change while the app runs. New certificate pins are
 * pushed through certificatePinsEmitter to whoever subscribed to certificatePinsObservable.
 */
object NetworkConfig {
    var certificatePins: List<String> = listOf()
    var apiSwitch: Boolean = false
    /**
     * Null until something subscribes, so earlier pushes reach no one. Each new subscriber
     * replaces it.
     */
    var certificatePinsEmitter: ObservableEmitter<List<String>>? = null
    val certificatePinsObservable: Observable<List<String>> =
        Observable.create { emitter -> certificatePinsEmitter = emitter }
}
