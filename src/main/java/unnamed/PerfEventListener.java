/*
 * Single-method callback that receives a PerfEventData event.
 */
package unnamed;

import com.google.firebase.perf.internal.PerfEventData;

public interface PerfEventListener {
    void onEvent(PerfEventData event);
}
