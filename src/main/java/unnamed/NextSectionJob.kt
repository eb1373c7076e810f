/*
 * Advances a section view model by one step: it picks the next BaseSectionState from the current
 * one and passes it to updateState. Section-level checks run first, then the time-up states, then
 * a mapping from the current state type. Nothing happens while the current type is WAITING or
 * UNKNOWN.
 */
package unnamed

import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import kotlinx.coroutines.CoroutineScope

class NextSectionJob (private val scope: CoroutineScope, private val viewModel: BaseSectionViewModel) {
    fun run() {
        with(viewModel) {
            if (currentState.type == SectionStateType.WAITING ||
                currentState.type == SectionStateType.UNKNOWN) {
                return
            }

            // isCompleted is nullable, and a null value matches neither of the first two branches.
            // The last two branches both give null, which defers to the lookup below.
            var nextState: BaseSectionState? = when {
                sectionHost.getSectionData().isCompleted == true -> {
                    startSectionCompleteProgress()
                }
                questions.isEmpty() &&
                        sectionHost.getSectionData().isCompleted == false &&
                        sectionHost.activityType() != 21 -> {
                    startSectionCompleteProgress()
                }
                (sectionHost.activityType() == 6 ||
                        sectionHost.activityType() == 4 ||
                        sectionHost.activityType() == 21) &&
                        sectionHost.getSectionData().assessmentSection?.isWiderWriter?.not() == true -> {
                    null
                }
                else -> {
                    null
                }
            }
            if (nextState == null) {
                Logger.INSTANCE.i(currentState.type.toString())
                // The next state is chosen by the ordinal of the current state type
                nextState = getTimeUpState() ?: getTimeUpStateIfExpired() ?: when (currentState.type.ordinal) {
                    0 -> startSection()
                    1 -> BaseSectionState.WaitingState
                    2 -> getPreSectionCompleteState()
                    3 -> BaseSectionState.WaitingState
                    4 -> startSection()
                    5 -> startPreparation()
                    6 -> nextQuestion(false)
                    7 -> BaseSectionState.WaitingState
                    8 -> BaseSectionState.WaitingState
                    9 -> prepareQuestion()
                    10 -> BaseSectionState.WaitingState
                    11 -> prepareQuestion()
                    12 -> BaseSectionState.WaitingState
                    13 -> startAnswer()
                    14 -> startSubmission()
                    // submitAnswer is called for its effect, and SubmitProgressState is returned
                    // whatever it does.
                    15 -> {
                        submitAnswer()
                        BaseSectionState.SubmitProgressState
                    }
                    16 -> BaseSectionState.WaitingState
                    17 -> BaseSectionState.SubmitSuccessState
                    // With no more questions on the host and the answer manager finished, the
                    // section moves to its pre-complete state; otherwise it goes to
                    // PostQuestionState.
                    18 -> if (!sectionHost.hasMoreQuestions() && answerManager.isFinished()) getPreSectionCompleteState() else BaseSectionState.PostQuestionState
                    19 -> BaseSectionState.WaitingState
                    20 -> if (!sectionHost.hasMoreQuestions() && answerManager.isFinished()) getPreSectionCompleteState() else resolveState(true, false)
                    21 -> startSectionCompleteProgress()
                    22 -> BaseSectionState.WaitingState
                    23 -> BaseSectionState.WaitingState
                    24 -> BaseSectionState.WaitingState
                    25 -> BaseSectionState.WaitingState
                    26 -> BaseSectionState.WaitingState
                    27 -> BaseSectionState.UnknownState
                    28 -> BaseSectionState.WaitingState
                    // This restores the state recorded before the error; a current state with this
                    // ordinal that is not an ErrorState throws ClassCastException.
                    29 -> (currentState as BaseSectionState.ErrorState).previousState
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Every path except the early return reaches this call, so each run past the
            // WAITING/UNKNOWN check updates the state exactly once.
            updateState(nextState)
        }
    }
}
