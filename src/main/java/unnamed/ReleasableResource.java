/*
 * A resource that can be released once; ReleaseGuard records the release and throws on a second
 * call.
 */
package unnamed;

public abstract class ReleasableResource {

  public ReleasableResource(ReleasableResourceTag tag) {}

  /** Throws if the resource has already been released. */
  public abstract void release();

  public static class ReleaseGuard extends ReleasableResource {

    /**
     * Volatile so that a release on one thread is seen by other threads.
     */
    public volatile boolean released;

    public ReleaseGuard() {
      super(null);
    }

    @Override
    public void release() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
      released = true;
    }
  }
}
