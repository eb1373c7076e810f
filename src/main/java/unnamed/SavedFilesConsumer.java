package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Once the question's files are saved against the answer, the answer is stored as complete (status
 * 3000); a failed save is shown as a submit failure.
 */
public final class SavedFilesConsumer<T> implements Consumer<ApiResponse<List<PostFile>>> {
    public final EssayInterviewViewModel viewModel;
    public final int answerId;
    public final Answer savedAnswer;

    public SavedFilesConsumer(EssayInterviewViewModel viewModel, int answerId, Answer savedAnswer) {
        this.viewModel = viewModel;
        this.answerId = answerId;
        this.savedAnswer = savedAnswer;
    }

    @Override
    public void accept(ApiResponse<List<PostFile>> response) {
        if (response.success) {
            // The model is keyed by answerId and carries savedAnswer's id; its other two fields
            // are left null.
            viewModel.saveAnswerModel(answerId, new AnswerModel(savedAnswer.id, null, null, 3000));
        } else {
            // This is an unsuccessful response's own error. A thrown failure never reaches accept.
            viewModel.showSubmitFailure(ViewUtils.toErrorMessage(response.error));
        }
    }
}
