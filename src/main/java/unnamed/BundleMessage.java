/*
 * Carries an Android Bundle as a typed message, always passing 1 as the second super argument.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMessage extends TypedMessage<Bundle> {
    public BundleMessage(int i, Bundle bundle) {
        super(i, 1, bundle);
    }
}
