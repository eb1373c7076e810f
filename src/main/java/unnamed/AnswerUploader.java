/*
 * Uploads answer video files one after another through the candidate repository and reports the
 * outcome to a Listener. pendingSaves is a FIFO whose head is the answer currently uploading, and
 * savedFiles is a stack whose top is the latest upload result. Each new upload starts at the top's
 * ending sequence id plus one, or at 1 when nothing is saved. enqueue starts an upload only when
 * none is running, and each upload's completion or error starts the next pending answer. Every
 * method and callback that touches this state locks the instance, because upload results arrive on
 * an io thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltevex.candidate.engageapp.CandidateApplication;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Stack;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class AnswerUploader implements Closeable {

    public AnswerRepository2 answerRepository2;
    /**
     * Set when uploadFile subscribes and cleared by a failed result or an error; while it is true,
     * enqueue only queues.
     */
    public boolean saving;
    /**
     * Holds every upload subscription so close can dispose of them all at once.
     */
    public final CompositeDisposable disposables;
    /**
     * Each entry carries the sequence range the repository reported, and the top supplies the next
     * starting sequence id.
     */
    public final Stack<AnswerFile2> savedFiles;
    /**
     * Pairs of answer id and file path; an entry leaves the queue only when its upload reports
     * success, failure or an error.
     */
    public final Queue<QuestionAnswerPair<Integer, String>> pendingSaves;
    /**
     * Checked by tryFinish and by the completion step, which reports the last saved answer only
     * when this is set.
     */
    public boolean finishRequested;
    public final Listener listener;

    /**
     * Enqueues the answerId to save.
     */
    public final synchronized void enqueue(@NonNull String authToken, int answerId, @NonNull String filePath) {
        // Nothing is queued or saved, so this is the first answer and it uploads at sequence 1.
        if (savedFiles.empty() && pendingSaves.isEmpty()) {
            pendingSaves.offer(new QuestionAnswerPair<>(answerId, filePath));
            uploadFile(authToken, answerId, 1, filePath);

        } else if (savedFiles.empty() && !pendingSaves.isEmpty()) {
            // Another upload is in flight, so the answer waits in the queue.
            pendingSaves.offer(new QuestionAnswerPair<>(answerId, filePath));

        } else if (!savedFiles.isEmpty() && pendingSaves.isEmpty()) {
            // Earlier answers are saved and none is pending, so this one continues the numbering;
            // for example, a top ending at 7 gives 8.
            pendingSaves.offer(new QuestionAnswerPair<>(answerId, filePath));
            uploadFile(authToken, answerId, savedFiles.peek().endingSequenceId + 1, filePath);

        } else if (!savedFiles.isEmpty() && !pendingSaves.isEmpty()) {
            // Another upload is in flight, so the answer is only queued.
            pendingSaves.offer(new QuestionAnswerPair<>(answerId, filePath));

        }


        // Restarts the queue head when no upload is running, for example after a failed result
        // cleared saving while entries remained. Branches above that start an upload set saving
        // first, so this step does not start a second one.
        if (!saving && !pendingSaves.isEmpty()) {
            QuestionAnswerPair<Integer, String> answerIdStringQuestionAnswerPair = pendingSaves.peek();
            // Uses the same numbering rule: the top's ending sequence id plus one, or 1 for the
            // first upload.
            int sequenceId = (!savedFiles.isEmpty())
                    ? savedFiles.peek().endingSequenceId + 1
                    : 1;
            uploadFile(authToken, answerIdStringQuestionAnswerPair.first, sequenceId,
                    answerIdStringQuestionAnswerPair.second);
        }
    }

    /**
     * @return true if successfully can finish, false otherwise.
     */
    public final synchronized boolean tryFinish() {
        // Finishing succeeds only once it has been requested and no queued answer is left. Both
        // collections are then cleared, so the next answer starts again at sequence 1.
        if (finishRequested && pendingSaves.isEmpty()) {
            pendingSaves.clear();
            savedFiles.clear();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts one upload and feeds its outcomes back into the queue: result items, an error, and a
     * completion step that drives the next upload.
     */
    public final synchronized void uploadFile(@NonNull String authToken, int answerId, int sequenceId, @NonNull String filePath) {
        // Set before subscribing so an enqueue call made in the meantime only queues its answer.
        saving = true;

        // The subscription runs on the io scheduler and is kept in disposables so close can cancel
        // it.
        disposables.add(answerRepository2.enqueueVideoUpload(authToken, answerId, sequenceId, filePath)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        synchronized (AnswerUploader.this) {
                            UploadProgress result = (UploadProgress) o;
                            // A success counts only for the answer this call uploaded. It is
                            // pushed with the sequence range the repository returned and removed
                            // from the queue head.
                            if (result.succeeded && result.answerId == answerId) {
                                Timber.i("Save success");
                                savedFiles.push(new AnswerFile2(result.answerId, filePath,
                                        result.startingSequenceId, result.endingSequenceId));
                                // The next pending answer is started from the completion step, not
                                // here.
                                pendingSaves.poll();

                            } else if (result.failed) {
                                Timber.i("Save failure");
                                // A failed result is recorded like a success, so later numbering
                                // still moves past its sequence range, and saving is cleared.
                                savedFiles.push(new AnswerFile2(result.answerId, filePath,
                                        result.startingSequenceId, result.endingSequenceId));
                                pendingSaves.poll();
                                saving = false;

                            } else if (result.inProgress) {
                                Timber.i("Save progress");
                                // Progress results only keep the flag set.
                                saving = true;
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        synchronized (AnswerUploader.this) {
                            Throwable throwable = (Throwable) o;
                            // The failed answer is dropped from the queue without being recorded,
                            // so the next upload reuses the current numbering.
                            pendingSaves.poll();
                            saving = false;

                            Timber.i("Save failure");
                            Timber.i(throwable);
                            // An error ends this upload without its completion step, so the next
                            // pending answer is started here.
                            if (!pendingSaves.isEmpty()) {
                                QuestionAnswerPair<Integer, String> next = pendingSaves.peek();
                                uploadFile(authToken, next.first,
                                        savedFiles.isEmpty() ? 1 : savedFiles.peek().endingSequenceId + 1, next.second);
                            }
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        synchronized (AnswerUploader.this) {
                            // Continues with the next pending answer, or reports the last saved one
                            // once finishing was requested.
                            if (savedFiles.isEmpty()) {
                                // With nothing saved, the listener receives answer id -1 and
                                // sequence 0.
                                listener.onAnswerSaved(-1, 0);
                            } else {
                                if (!pendingSaves.isEmpty()) {
                                    QuestionAnswerPair<Integer, String> answerIdStringQuestionAnswerPair = pendingSaves.peek();
                                    uploadFile(authToken, answerIdStringQuestionAnswerPair.first,
                                            savedFiles.peek().endingSequenceId + 1,
                                            answerIdStringQuestionAnswerPair.second);
                                } else if (finishRequested) {
                                    // Once every queued answer is done and finishing was
                                    // requested, reports the newest saved answer and its ending
                                    // sequence id.
                                    listener.onAnswerSaved(savedFiles.peek().answerId,
                                            savedFiles.peek().endingSequenceId);
                                }
                            }
                        }
                    }
                }, Functions.emptyConsumer()));
    }

    @Override
    public void close() {
        // Cancels every upload subscription; any queued answers stay in the queue.
        disposables.dispose();
    }

    /**
     * Receives the last saved answer id and sequence id, or -1 and 0 when nothing was saved.
     */
    public interface Listener {
        void onAnswerSaved(int answerId, int sequenceId);
    }

    /**
     * One upload result: the answer, its file, and the sequence range the repository reported for
     * it.
     */
    public static final class AnswerFile2 {
        public final int answerId;
        @NonNull
        public final String filePath;
        public final int startingSequenceId;
        public final int endingSequenceId;

        public AnswerFile2(int answerId, @NonNull String filePath, int startingSequenceId, int endingSequenceId) {
            this.answerId = answerId;
            this.filePath = filePath;
            this.startingSequenceId = startingSequenceId;
            this.endingSequenceId = endingSequenceId;
        }


        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AnswerFile2)) {
                return false;
            } else {
                AnswerFile2 answerFile = (AnswerFile2) other;
                return answerId == answerFile.answerId &&
                        Intrinsics.areEqual(filePath, answerFile.filePath) &&
                        startingSequenceId == answerFile.startingSequenceId &&
                        endingSequenceId == answerFile.endingSequenceId;
            }
        }

        /**
         * Mixes the same four fields that equals compares, using multiplier 31, so equal files
         * hash alike.
         */
        public int hashCode() {
            int result = answerId;
            result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
            result = 31 * result + startingSequenceId;
            result = 31 * result + endingSequenceId;
            return result;
        }

        public String toString() {
            return "AnswerFile(answerId=" + answerId + ", filePath=" + filePath + ", startingSequenceId=" +
                    startingSequenceId + ", endingSequenceId=" + endingSequenceId + ")";
        }
    }

    /**
     * The repository is fetched once, here, from the application's data component.
     */
    public AnswerUploader(@NonNull Listener listener) {
        this.listener = listener;
        this.savedFiles = new Stack<>();
        this.pendingSaves = new ArrayDeque<>();
        this.disposables = new CompositeDisposable();
        answerRepository2 = ((AppComponent) CandidateApplication.Accessors.getDataComponent()).provideCandidateRepository();
    }


}
