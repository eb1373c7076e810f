package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Continuation that completes with a {@code null} result, whatever its input. */
public final class NullResultContinuation implements SuccessContinuation {
  public static final NullResultContinuation INSTANCE = new NullResultContinuation();

  @Override
  public Task then(Object result) {
    return Tasks.forResult(null);
  }
}
