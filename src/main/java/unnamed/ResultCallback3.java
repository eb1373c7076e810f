/*
 * Callback that receives a transport context, an event and a ScheduleCallback together.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(TransportContext transportContext, EventInternal eventInternal, ScheduleCallback callback);
}
