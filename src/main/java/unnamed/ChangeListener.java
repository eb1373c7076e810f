/*
 * A callback interface with start, stop and destroy notifications.
 */
package unnamed;

public interface ChangeListener {
  void onDestroy();

  void onStart();

  void onStop();
}
