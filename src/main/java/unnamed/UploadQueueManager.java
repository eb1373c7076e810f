package unnamed;

import android.content.Context;
import android.os.Handler;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.uploaders.InterviewVideoUploadService;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import kotlin.Lazy;
import timber.log.Timber;

public final class UploadQueueManager implements Closeable {
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final Queue<Integer> pendingIds = new ArrayDeque<>();
  /**
   * Handler() binds to the looper of the constructing thread, so this must be created on a thread
   * that has one.
   */
  public final Handler handler = new Handler();

  public UploadQueueManager() {
    Lazy uploadEvents = InterviewVideoUploadService.uploadEvents;
    // Drops a finished id from the head of the queue and schedules the next pending one.
    disposables.add(((Observable) uploadEvents.getValue()).subscribe(new Consumer() {
      @Override
      public void accept(Object value) {
            Integer id = (Integer) value;
            String idText = String.valueOf(id.intValue());
            Object[] noArgs = new Object[0];
        Timber.i(idText, noArgs);
            String queueText = pendingIds.toString();
            Object[] noArgs1 = new Object[0];
        Timber.i(queueText, noArgs1);
            // Removes the id only when it is at the head. An event for any other queued id leaves
            // the queue unchanged.
            if (!pendingIds.isEmpty() && Intrinsics.areEqual(pendingIds.peek(), id)) {
          pendingIds.poll();
        }
            String queueText2 = pendingIds.toString();
            Object[] noArgs2 = new Object[0];
        Timber.i(queueText2, noArgs2);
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
    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
  }

  /**
   * Id for the next queued upload run; ids count up from 1.
   */
  public int nextId = 1;

  /**
   * Queues an upload run of the stored interview videos under a new id. The run starts at once
   * when nothing is queued ahead of it; otherwise it starts 5 seconds after the runs ahead of it
   * have finished.
   */
  public void queueUpload(Context context) {
    int id = nextId++;
    pendingIds.add(id);
    if (pendingIds.size() == 1) {
      new UploadRetryTask(context, id).run();
    }
  }

  /**
   * Stops receiving events, but a task already posted to the handler still runs.
   */
  @Override public void close() {
    disposables.dispose();
  }
}
