package unnamed;

import android.view.MotionEvent;

/**
 * Events and errors are delivered through separate callbacks.
 */
public interface TouchEventListener {

  /**
   * Called with a touch {@code MotionEvent}.
   *
   * @param event the {@code MotionEvent}
   */
  void onMotionEvent(MotionEvent event);

  /** Called with an error that occurred while handling touch events. */
  void onError(Throwable throwable);
}
