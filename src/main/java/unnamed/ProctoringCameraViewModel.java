package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;

/**
 * Session state of an in-session proctoring camera: starts the session, stores each recorded
 * segment for upload and, once the session stops, follows the upload of its videos.
 */
public final class ProctoringCameraViewModel extends AndroidViewModel {
    public final ProviewRepository repository;
    public final ProviewSession session;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The action a non-fatal failure retries; SeltevexProctorCameraImp keeps one initialize
     * action here.
     */
    public final List<Function0> retryActions = new ArrayList<>();
    public Function0 lastRetryAction;
    public int retryCount;

    public ProctorSessionState lastState = ProctorSessionState.Idle.INSTANCE;
    private final MutableLiveData<ProctorSessionState> sessionState = new MutableLiveData<>();

    /**
     * Upload status emissions that reported a failed video; UploadStatusConsumer declares the
     * upload failed on the third.
     */
    public int failureCount;
    public final Scheduler dispatcher = AndroidSchedulers.mainThread();
    private final UploadQueueState uploadQueue = new UploadQueueState();

    /**
     * Sequence numbers of stored segments; seeded from the clock in seconds so a later camera of
     * the same session does not reuse, and so replace, an earlier one's numbers.
     */
    private int nextSequence = (int) (System.currentTimeMillis() / 1000);

    public ProctoringCameraViewModel(Application application, ProviewRepository repository, ProviewSession session) {
        super(application);
        this.repository = repository;
        this.session = session;
    }

    public MutableLiveData<ProctorSessionState> getSessionState() {
        return sessionState;
    }

    public void updateStatus(ProctorSessionState state) {
        sessionState.postValue(state);
    }

    /**
     * Starts once the proctoring session has an id; without one the failure is retried.
     */
    public void initialize() {
        // Loading is posted and then replaced at once; postValue keeps only the last pending
        // value, so observers may never see Loading.
        updateStatus(lastState = ProctorSessionState.Loading.INSTANCE);
        if (session.getSessionId() != null) {
            updateStatus(lastState = ProctorSessionState.Started.INSTANCE);
        } else {
            // Code 121 with fatal false: a missing id is treated as retryable, not reported.
            updateStatus(lastState = new ProctorSessionState.Failure("Proctoring session is not initialized", 121, false));
        }
    }

    /**
     * Stores one recorded segment for upload; called off the main thread.
     */
    public void saveRecording(String filePath) {
        // A null or empty path stores nothing and leaves the sequence unchanged.
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        // The path is in the pending set only while the save runs; the finally block removes it
        // even when saving throws.
        uploadQueue.pendingUploads.add(filePath);
        try {
            int sequence;
            // Locked so that concurrent saves never draw the same number.
            synchronized (this) {
                sequence = nextSequence++;
            }
            // Each segment is stored as PENDING with the current session id, which is null if the
            // session never got one.
            repository.saveVideo(new SessionVideoEntity(filePath, "video/mp4", sequence, session.getSessionId(), UploadStatus.PENDING));
        } finally {
            uploadQueue.pendingUploads.remove(filePath);
        }
    }

    /**
     * Stores the last segment, then posts that the upload starts.
     */
    public void stopSession(String filePath) {
        saveRecording(filePath);
        // Set only after the last segment is saved; UploadStarted is posted after that.
        uploadQueue.finished = true;
        updateStatus(lastState = ProctorSessionState.UploadStarted.INSTANCE);
    }

    public static UploadQueueState queueState(ProctoringCameraViewModel viewModel) {
        return viewModel.uploadQueue;
    }

    /**
     * The callback runs on the scheduler passed in, which need not be this model's dispatcher.
     */
    public static void dispatch(ProctoringCameraViewModel viewModel, Scheduler dispatcher, Runnable callback) {
        dispatcher.scheduleDirect(callback);
    }

    /**
     * Ends following the upload.
     */
    public static void stop(ProctoringCameraViewModel viewModel) {
        // clear keeps the container usable for later subscriptions; onCleared disposes it for
        // good.
        viewModel.disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, anything added to disposables is disposed at once.
        disposables.dispose();
    }
}
