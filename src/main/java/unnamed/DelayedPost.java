/*
 * Runs a task on the main thread after a delay, with at most one pending post for each
 * DelayedPost. postDelayed2 cancels any earlier post, records when it was scheduled and posts a
 * single reused runnable to a Handler shared by all instances. cancel clears that time and removes
 * the runnable. Subclasses supply the work in execute.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedPost {
    public static volatile Handler mainHandler;
    public final ServiceContext context;
    public final Runnable postedTask;
    /**
     * Set to the clock time when a post is made and reset to 0 by cancel, so 0 marks that nothing
     * is scheduled.
     */
    public volatile long scheduledAtMillis;

    public DelayedPost(ServiceContext serviceContext) {
        Preconditions.checkNotNull(serviceContext);
        this.context = serviceContext;
        // One runnable is built and kept so that cancel can remove exactly this post from the
        // handler.
        this.postedTask = new DelayedPostRunnable(this, serviceContext);
    }

    public abstract void execute();

    public final void postDelayed2(long delayMillis) {
        // Cancelling first keeps only one pending post; a negative delay therefore just cancels.
        this.cancel();
        if (delayMillis >= 0L) {
            this.scheduledAtMillis = this.context.getClock().currentTimeMillis();
            // When the post fails it is only logged, and scheduledAtMillis keeps the time although
            // nothing will run.
            if (!this.handler().postDelayed(this.postedTask, delayMillis)) {
                this.context.getLogger().warning.log("Failed to schedule delayed post. time", delayMillis);
            }
        }

    }

    public final void cancel() {
        this.scheduledAtMillis = 0L;
        this.handler().removeCallbacks(this.postedTask);
    }

    public final Handler handler() {
        // The handler is created once, lazily on the context's main looper, with double-checked
        // locking over the volatile static so every instance shares it.
        if (mainHandler != null) {
            return mainHandler;
        } else {
            synchronized(DelayedPost.class) {
                if (mainHandler == null) {
                    mainHandler = (Handler)(new MainThreadHandler(this.context.getContext().getMainLooper()));
                }

                return mainHandler;
            }
        }
    }
}
