package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Listener that receives named events together with their parameters.
 */
public interface AnalyticsEventListener {
  /**
   * Invoked when an event is received.
   * @param name event's name.
   * @param bundle bundle associated with this event.
   */
  void onEvent(@NonNull String name, @NonNull Bundle bundle);
}
