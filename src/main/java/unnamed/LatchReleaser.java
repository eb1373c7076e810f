/*
 * A continuation that passes its latch to LatchUtil.release once the task finishes, ignoring the
 * task and returning null.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements ContinuationHandler
{
  public final CountDownLatch latch;

  public LatchReleaser(CountDownLatch latch)
  {
    this.latch = latch;
  }

  @Override
  public Object then(Task result) throws Exception
  {
    LatchUtil.release(latch);
    return null;
  }
}
