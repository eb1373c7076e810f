package unnamed;

import android.os.Handler;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.uploaders.InterviewVideoUploadService;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Queue;

public final class UploadQueueManager implements Closeable {
  public final DisposableBag disposables = new DisposableBag();
  public final Queue<Integer> pendingIds = new ArrayDeque<>();
  /**
   * Handler() binds to the looper of the constructing thread, so this must be created on a thread
   * that has one.
   */
  public final Handler handler = new Handler();

  public UploadQueueManager() {
    LazyHolder uploadEvents = InterviewVideoUploadService.uploadEvents;
    // Drops a finished id from the head of the queue and schedules the next pending one.
    disposables.add(((EventStream) uploadEvents.getValue()).subscribe(new ActionConsumer() {
      @Override
      public void accept(Object value) {
            Integer id = (Integer) value;
            String idText = String.valueOf(id.intValue());
            Object[] noArgs = new Object[0];
        AppLog.tree.info(idText, noArgs);
            String queueText = pendingIds.toString();
            Object[] noArgs1 = new Object[0];
        AppLog.tree.info(queueText, noArgs1);
            // Removes the id only when it is at the head. An event for any other queued id leaves
            // the queue unchanged.
            if (!pendingIds.isEmpty() && Intrinsics.areEqual(pendingIds.peek(), id)) {
          pendingIds.poll();
        }
            String queueText2 = pendingIds.toString();
            Object[] noArgs2 = new Object[0];
        AppLog.tree.info(queueText2, noArgs2);
        if (!pendingIds.isEmpty()) {
              CandidateApplication application = CandidateApplication.Accessors.getInstance();
              Number number = (Integer) pendingIds.peek();
              if (number != null) {
                int intValue = number.intValue();
                // The new head is retried after 5 seconds. It stays queued until its own event
                // arrives.
                handler.postDelayed(new UploadRetryTask(application, intValue), 5000L);
            }
        }
      }
    }, StreamDefaults.ON_ERROR, StreamDefaults.ON_COMPLETE, StreamDefaults.ON_SUBSCRIBE));
  }

  /**
   * Stops receiving events, but a task already posted to the handler still runs.
   */
  @Override public void close() {
    disposables.dispose();
  }
}
