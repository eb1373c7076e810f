package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Handles a list of intents and reports back through the callback given with them.
 */
public interface IntentDispatcher {

  /**
   * Processes the given intents.
   *
   * @param intents The intents to be processed
   */
  void dispatch(List<Intent> intents, IntentDispatchCallback callback);
}
