package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What an analytics service works with: its clock, its logger and the app context.
 */
public abstract class ServiceContext {
    public abstract Clock getClock();

    public abstract ServiceLogger getLogger();

    public abstract Context getContext();
}
