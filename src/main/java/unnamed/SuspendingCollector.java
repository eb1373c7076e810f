/*
 * Declares collect, which takes a flow collector and a continuation and returns an Object.
 */
package unnamed;

import kotlin.Unit;

public interface SuspendingCollector<T> {
    Object collect(FlowCollector<? super T> flowCollector, Continuation2<? super Unit> continuation);
}
