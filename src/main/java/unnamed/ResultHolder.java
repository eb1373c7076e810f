package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Holder that a call's Status result is set on.
 */
public interface ResultHolder extends BaseImplementation.ResultHolder<Status> {
}
