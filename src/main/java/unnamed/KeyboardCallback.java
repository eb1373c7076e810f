package unnamed;

/**
 * Told by KeyboardVisibilityListener when the soft keyboard opens or closes.
 */
public interface KeyboardCallback {
    /**
     * visible is true when the soft keyboard has opened and false when it has closed.
     */
    void onKeyboardVisibilityChanged(boolean visible);
}
