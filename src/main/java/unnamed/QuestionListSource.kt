package unnamed

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The files recorded for a question in the section's answer manager; an empty list when none are.
 * The question's id is used, else the id the answer was given for.
 */
class QuestionListSource(
    private val viewModel: BaseSectionViewModel,
    private val answer: Answer,
    private val question: Question
) : SingleOnSubscribe<List<PostFile>> {

    override fun subscribe(emitter: SingleEmitter<List<PostFile>>) {
        // A null question id falls back to the answer's question id.
        val questionId = question.questionId ?: answer.questionId
        // A null result becomes an empty list, since an RxJava 2 Single cannot emit null.
        emitter.onSuccess(viewModel.answerManager.getFilesForQuestion(questionId) ?: emptyList())
    }
}
