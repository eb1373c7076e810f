package unnamed

import android.view.View
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.reliance.R

/**
 * An answer screen inside a section fragment. The section puts the question it shows under
 * "arg_question"; each kind of answer decides whether it can be submitted and what it sends.
 */
abstract class AnswerFragment : PermissionDeniedFragment() {

    /**
     * Throws if there are no arguments, and the !! throws if nothing was put under "arg_question".
     */
    fun getCurrentQuestion(): Question = requireArguments().getParcelable<Question>("arg_question")!!

    open fun resetAnswer() {}

    open fun canSubmitAnswer(): Boolean = false

    /**
     * Throws by default, so ask for a payload only from answers whose canSubmitAnswer returns
     * true.
     */
    open fun getAnswerPayload(): AnswerPayload =
        throw IllegalStateException("${javaClass.simpleName} has no answer to submit.")

    open fun reloadQuestion() {}

    /** Called when the section this answer belongs to ends; nothing to do by default. */
    open fun onSectionEnd() {}

    /** Lets the parent section's footer submit this answer; outside a section there is no footer. */
    fun enableSubmit() = setSubmitEnabled(true)

    fun disableSubmit() = setSubmitEnabled(false)

    /**
     * Each step is null-safe: outside a BaseSectionFragment, before its view exists, or without
     * the footer button, nothing changes.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        (parentFragment as? BaseSectionFragment)?.mView
            ?.findViewById<View>(R.id.layoutBaseSectionFooter)
            ?.findViewById<View>(R.id.btnSubmit)
            ?.isEnabled = enabled
    }
}
