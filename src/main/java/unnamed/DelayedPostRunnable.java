package unnamed;

/**
 * Runs a DelayedPost when its delay is over, unless it was cancelled meanwhile (cancel clears
 * scheduledAtMillis).
 */
public final class DelayedPostRunnable implements Runnable {
    public final DelayedPost post;
    public final ServiceContext context;

    public DelayedPostRunnable(DelayedPost post, ServiceContext context) {
        this.post = post;
        this.context = context;
    }

    @Override
    public void run() {
        // Zero means cancelled. The field is cleared before execute, so one schedule runs the post
        // at most once.
        boolean scheduled = post.scheduledAtMillis != 0L;
        post.scheduledAtMillis = 0L;
        if (scheduled) {
            post.execute();
        }
    }
}
