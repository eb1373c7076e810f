package unnamed;

import com.facebook.react.modules.core.PermissionListener;

/**
 * Told the result of a permission request; returns true when it is done listening.
 */
public interface PermissionResultListener extends PermissionListener {
}
