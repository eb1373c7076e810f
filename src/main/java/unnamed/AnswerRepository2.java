/*
 * Remote calls answer with a Single holding an ApiResponse, whose success flag tells data apart
 * from the backend's error. The interview videos kept on the device are read as Flowables of
 * PostInterviewVideo lists. The answer id taken by updateAnswer, fetchAnswerFiles and saveFiles
 * belongs to an answer that was already posted, since files go up against it afterwards.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.PutBulkAnswer;
import com.seltevex.candidate.datasouce.remote.models.appsession.files.AnswerFile;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Answers of a section: posting and updating them, their attached files, and the interview videos
 * stored on the device until they are uploaded. Remote calls take the raw section token.
 */
public interface AnswerRepository2 {
    Single<ApiResponse<Answer>> postAnswer(String ascToken, AnswerPayload answer);

    Single<ApiResponse<AnswerModel>> updateAnswer(String ascToken, int answerId, AnswerModel answer);

    Flowable<List<PostInterviewVideo>> observePendingUploads();

    Flowable<List<PostInterviewVideo>> observeUploadedByIds(List<Integer> answerIds);

    Flowable<List<PostInterviewVideo>> observeUploadsByAnswerIds(List<Integer> answerIds);

    Single<ApiResponse<List<AnswerFile>>> fetchAnswerFiles(String ascToken, int answerId);

    List<PostInterviewVideo> getUploadedAnswers();

    Single<ApiResponse<List<PostFile>>> saveFiles(String ascToken, List<PostFile> files, int answerId);

    boolean tryInsertUpload(PostInterviewVideo upload);

    void deleteUpload(PostInterviewVideo upload);

    /**
     * Returns its outcome directly rather than through Rx; the Pair's second part carries the
     * NetworkError.
     */
    Pair<Unit, NetworkError> uploadFile(PostInterviewVideo answerUpload);

    Single<ApiResponse<AppState>> putBulkAnswers(String ascToken, PutBulkAnswer answer);

    Single<ApiResponse<List<AnswerModel>>> postAnswersBatch(String ascToken, List<Integer> answerIds);

    Single<ApiResponse<List<PostFile>>> deleteFiles(String ascToken, List<PostFile> files);

    /**
     * Unlike the other remote calls, this takes an auth token rather than the section token, and
     * reports progress as a stream of UploadProgress values.
     */
    Observable<UploadProgress> enqueueVideoUpload(String authToken, int answerId, int sequence, String filePath);
}
