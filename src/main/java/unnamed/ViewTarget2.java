/*
 * Marker interface with no methods, parameterized by an Android View type.
 */
package unnamed;

import android.view.View;

public interface ViewTarget2<T extends View> {
}
