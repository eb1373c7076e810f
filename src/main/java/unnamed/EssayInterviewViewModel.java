/*
 * Saves an essay question's answer through a chain of network calls, each subscribed on the io
 * scheduler and tracked in disposables. saveAnswer first shows progress. If the payload has
 * uploaded files marked for deletion, it stores the payload's files for the question, asks the
 * server to delete those files, and prunes the ones reported DELETED. It then calls submitAnswer.
 * submitAnswer sets the answer status from the question's files, posts the answer and caches it
 * under its server id. It then either finishes, saves the files against the answer, or calls
 * saveAnswerModel to update the answer's status. Each callback re-reads the current question, so
 * results go to whichever question is current when they arrive.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;
import com.seltevex.candidate.engageapp.core.section.base.BaseQuestionAnswerManager;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.engageapp.CandidateApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class EssayInterviewViewModel extends BaseSectionViewModel {

    public EssayInterviewViewModel(Application application, SavedStateHandle savedStateHandle, CandidateSession session, List<Question> questionList, List<Answer> answerList) {
        super(application, savedStateHandle, session, questionList, answerList);
    }

    /**
     * Each question may run for the section's question timeout, or for the whole section when it
     * has none. Read from the running session, because the base class asks while it is still being
     * constructed.
     */
    @Override
    protected long getTimeoutSecondsForQuestion() {
        // The session and its assessment section are dereferenced without null checks. A null
        // questionTimeoutSeconds falls back to duration, so null with a duration of 600 gives 600.
        AssessmentSection section = CandidateApplication.Accessors.getSession().getAssessmentSection().assessmentSection;
        return section.questionTimeoutSeconds != null ? section.questionTimeoutSeconds : section.duration;
    }

    /**
     * An essay question has no preparation countdown: it goes straight into progress.
     */
    @Override
    public BaseSectionState prepareQuestion() {
        return resumeQuestionProgress();
    }

    @Override
    public void saveAnswer(AnswerPayload answer) {

        // Progress is shown before either branch, whether it submits directly or goes through a
        // delete round trip.
        showSubmitProgress();

        List<PostFile> answerFiles = answer.files;
        // A null list and an empty list both skip the file handling, and answerManager's stored
        // files for the question are not touched.
        if (answerFiles == null || answerFiles.isEmpty()) {
            // No file available for save.
            submitAnswer(answer);

        } else {
            // Uploaded files that have been marked for deletion
            List<PostFile> files = new ArrayList<>();
            for (PostFile file : answerFiles) {
                // A file must be both uploaded and flagged to be deleted; a flagged file that is
                // not yet uploaded stays in the list and is never sent to the server.
                if (file.status == UploadStatus.UPLOADED && file.markedForDeletion) {
                    files.add(file);
                }
            }
            if (files.isEmpty()) {
                // Nothing to delete on the server, keep the files as they are
                answerManager.setQuestionFiles((Question) getCurrentQuestionAnswer().first, CollectionsKt.toMutableList(answerFiles));
                saveAnswerManager();
                submitAnswer(answer);
            } else {
                // The payload's files become the question's files, as above; the ones deleted are
                // taken off below
                answerManager.setQuestionFiles((Question) getCurrentQuestionAnswer().first, CollectionsKt.toMutableList(answerFiles));
                // Only the flagged, uploaded subset is sent; the result is observed on the main
                // thread, so the answerManager edit below happens there.
                Disposable disposable = getAnswerRepository().deleteFiles(sectionHost.getSessionId(), files)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse<List<PostFile>>>() {
                            @Override
                            public void accept(ApiResponse<List<PostFile>> response) {
                                Question question = (Question) getCurrentQuestionAnswer().first;
                                List<PostFile> returnedFiles = CollectionsKt.toMutableList(response.data);

                                // Remove the files reported as deleted from the question's file list
                                List<PostFile> deletedFiles = new ArrayList<>();
                                for (PostFile file : returnedFiles) {
                                    // Only entries the server reports as DELETED are pruned; any
                                    // other returned status leaves the file in place.
                                    if (file.status == UploadStatus.DELETED) {
                                        deletedFiles.add(file);
                                    }
                                }
                                QuestionAnswerPair<Question, List<PostFile>> pair = null;
                                for (QuestionAnswerPair<Question, List<PostFile>> candidate : answerManager.questionFiles) {
                                    // Objects.equals compares the ids without unboxing, so a null
                                    // id on either side does not throw.
                                    if (Objects.equals(candidate.first.id, question.id)) {
                                        pair = candidate;
                                        break;
                                    }
                                }
                                if (pair != null) {
                                    List<PostFile> questionFiles = pair.second;
                                    if (questionFiles != null) {
                                        // removeAll matches by PostFile.equals, so a returned
                                        // entry is removed only if it compares equal to a stored
                                        // one.
                                        questionFiles.removeAll(deletedFiles);
                                    }
                                }
                                // The answer is submitted even when no pair matched or nothing was
                                // deleted.
                                submitAnswer(answer);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable it) {
                                // A delete failure ends the flow here, and the answer is not
                                // posted.
                                showSubmitFailure(ViewUtils.getErrorMessage(it, getApplication()));
                            }
                        });

                disposables.add(disposable);
            }
        }
    }

    public final void submitAnswer(AnswerPayload answer) {
        // Determine the answer status based on remaining files
        int questionId = ((Question) getCurrentQuestionAnswer().first).id;
        Collection<PostFile> pendingFiles = null;
        QuestionAnswerPair<Question, List<PostFile>> pair = null;
        for (QuestionAnswerPair<Question, List<PostFile>> candidate : answerManager.questionFiles) {
            Integer candidateId = candidate.first.id;
            // The candidate id is null-checked before unboxing, then compared numerically with the
            // current question's id.
            if (candidateId != null && candidateId == questionId) {
                pair = candidate;
                break;
            }
        }
        if (pair != null) {
            List<PostFile> questionFiles = pair.second;
            if (questionFiles != null) {
                List<PostFile> notSavedFiles = new ArrayList<>();
                for (PostFile file : questionFiles) {
                    UploadStatus status = file.status;
                    // A file is pending if its status is neither UPLOADED nor DELETED; for
                    // example, files [UPLOADED, DELETED, other] give one pending file and status
                    // 2000.
                    if (status != UploadStatus.UPLOADED && status != UploadStatus.DELETED) {
                        notSavedFiles.add(file);
                    }
                }
                pendingFiles = CollectionsKt.toList(notSavedFiles);
            }
        }

        // No matching pair, a null file list and an empty pending list all lead to 3000.
        if (pendingFiles == null || pendingFiles.isEmpty()) {
            // NO files are in pending state. so we can save answer as complete
            answer.status = 3000;
        } else {
            answer.status = 2000;
        }


        // There is no observeOn here, so these callbacks run off the main thread, unlike the
        // delete callback.
        Disposable disposable = getAnswerRepository().postAnswer(sectionHost.getSessionId(), answer)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<Answer>>() {
                    @Override
                    public void accept(ApiResponse<Answer> response) {
                        if (response.success) {
                            // A successful response without an id is reported as an internal
                            // server error, and nothing is cached.
                            if (response.data.id != null) {
                                // Store/cache user answer
                                answerManager.recordAnswer(answer, true, false);

                                // Update answer id with the server generated id
                                answerManager.appendAnswer(response.data);
                                // The answer is persisted after it is recorded and its server id
                                // is appended, before any file work.
                                saveAnswerManager();

                                // Update files
                                int answerId = response.data.id;
                                Answer savedAnswer = response.data;
                                int currentQuestionId = ((Question) getCurrentQuestionAnswer().first).id;
                                // Files are read back from answerManager for the question that is
                                // current now, not taken from the payload.
                                List<PostFile> files = answerManager.getFilesForQuestion(currentQuestionId);
                                if (files == null || files.isEmpty()) {
                                    // No files for the question
                                    updateState(BaseSectionState.SubmitSuccessState.instance);
                                } else {
                                    List<PostFile> notUploadedFiles = new ArrayList<>();
                                    for (PostFile file : files) {
                                        // Any status other than UPLOADED counts, including
                                        // DELETED; for example, [UPLOADED, DELETED] triggers
                                        // saveFiles with the whole list, not just the unsaved
                                        // ones.
                                        if (file.status != UploadStatus.UPLOADED) {
                                            notUploadedFiles.add(file);
                                        }
                                    }
                                    if (!notUploadedFiles.isEmpty()) {
                                        // Save the question's files against the answer
                                        disposables.add(getAnswerRepository().saveFiles(sectionHost.getSessionId(), files, savedAnswer.id)
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new SavedFilesConsumer<>(EssayInterviewViewModel.this, answerId, savedAnswer), new FileSaveFailureConsumer<>(EssayInterviewViewModel.this)));
                                    } else {
                                        // When every file is already uploaded, only the answer's
                                        // status is updated to 3000.
                                        saveAnswerModel(answerId, new AnswerModel(savedAnswer.id, null, null, 3000));
                                    }
                                }
                            } else {
                                // A fixed resource message is used because the server gave no
                                // usable error here.
                                showSubmitFailure(new Message(null, com.seltevex.candidate.reliance.R.string.msg_internal_server_error));
                            }
                        } else {
                            showSubmitFailure(ViewUtils.toErrorMessage(response.error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        showSubmitFailure(ViewUtils.getErrorMessage(it, getApplication()));
                    }
                });

        disposables.add(disposable);
    }


    /**
     * Sends an AnswerModel update for the given answer id. On success it caches an Answer built
     * from the returned model under the current question's id, persists it, and emits
     * SubmitSuccessState.
     */
    public final void saveAnswerModel(int answerId, AnswerModel answerModel) {
        Disposable disposable = getAnswerRepository().updateAnswer(sectionHost.getSessionId(), answerId, answerModel)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<AnswerModel>>() {
                    @Override
                    public void accept(ApiResponse<AnswerModel> apiResponse) {
                        if (apiResponse.success) {
                            // Here the current question is read from answerManager rather than
                            // from getCurrentQuestionAnswer as elsewhere.
                            QuestionAnswerPair currentQuestionAnswer = answerManager.getCurrentQuestionAnswer();
                            AnswerModel savedModel = apiResponse.data;
                            int questionId = ((Question) currentQuestionAnswer.first).id;

                            // Update answer to cache
                            answerManager.appendAnswer(new Answer(savedModel.id, null, questionId, savedModel.content, null, savedModel.status, savedModel.order, 18));
                            // The cache is persisted before the success state is published.
                            saveAnswerManager();

                            // Success
                            updateState(BaseSectionState.SubmitSuccessState.instance);
                        } else {
                            // Failed
                            showSubmitFailure(ViewUtils.toErrorMessage(apiResponse.error));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        // Transport errors and unsuccessful responses both end in
                        // showSubmitFailure, each with its own message source.
                        showSubmitFailure(ViewUtils.getErrorMessage(it, getApplication()));
                    }
                });

        disposables.add(disposable);
    }

}
