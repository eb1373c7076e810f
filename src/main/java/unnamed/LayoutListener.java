/*
 * Callback interface with a single method taking four int values.
 */
package unnamed;

public interface LayoutListener {
    void onLayout(int l, int t, int r, int b);
}
