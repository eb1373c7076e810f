package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

/**
 * Deletes one uploaded answer file (its answerFile) on the server for AnswerRepository.deleteFiles
 * and emits the file back: marked DELETED when the server removed it, unchanged with success false
 * when the server refused. Only a call that fails to run is emitted as an error.
 */
public final class PostFileUploadSingle implements SingleOnSubscribe<ApiResponse<PostFile>> {
    public final AnswerRepository repository;
    public final String ascToken;
    public final PostFile postFile;

    public PostFileUploadSingle(AnswerRepository repository, String ascToken, PostFile postFile) {
        this.repository = repository;
        this.ascToken = ascToken;
        this.postFile = postFile;
    }

    @Override
    public void subscribe(final SingleEmitter<ApiResponse<PostFile>> emitter) {
        // The token goes in as "Bearer <token>". The file is named by its answerFile's id, so
        // answerFile must not be null.
        new GenericReqExecutor<>(repository.remoteApi.deleteAnswerFile("Bearer " + ascToken, postFile.answerFile.id))
                .enqueue(new ResultCallback<Unit>() {
                    @Override
                    public void onSuccess(Unit data) {
                        // The emitted file is this same object, not a copy, so the caller's
                        // PostFile reads DELETED too.
                        postFile.status = UploadStatus.DELETED;
                        emitter.onSuccess(new ApiResponse<>(true, postFile, null));
                    }

                    @Override
                    public void onNetworkError(NetworkError networkError) {
                        // A refusal is a value, not an error: subscribers get the unchanged file
                        // with the network error attached.
                        emitter.onSuccess(new ApiResponse<>(false, postFile, networkError));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // With tryOnError, an error for a subscriber that has gone away is dropped
                        // instead of reaching the global error handler.
                        emitter.tryOnError(throwable);
                    }
                });
    }
}
