package unnamed;

import android.os.IInterface;

/**
 * Callback of the asset module service; it is passed as its binder.
 */
public interface AssetModuleServiceCallback extends IInterface {
}
