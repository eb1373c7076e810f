package unnamed

import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question

/**
 * An answer screen inside a section fragment. The section puts the question it shows under
 * "arg_question"; each kind of answer decides whether it can be submitted and what it sends.
 */
abstract class AnswerFragment : BaseFragment() {

    fun getCurrentQuestion(): Question = requireArguments().getParcelable<Question>("arg_question")!!

    open fun resetAnswer() {}

    open fun canSubmitAnswer(): Boolean = false

    open fun getAnswerPayload(): AnswerPayload =
        throw IllegalStateException("${javaClass.simpleName} has no answer to submit.")

    open fun reloadQuestion() {}
}
