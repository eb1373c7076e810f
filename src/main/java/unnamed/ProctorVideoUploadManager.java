package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Request keys for proctor video uploads and the main-thread handler that posts their delayed
 * service starts.
 */
public final class ProctorVideoUploadManager {
  public final Queue<Integer> queue = new ArrayDeque<>();
  /**
   * Bound to the main looper, so posted starts run on the main thread whichever thread posts them.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
}
