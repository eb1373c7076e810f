/*
 * Shows a multiple-choice question and records the candidate's picks. onCreate reads the question
 * data from the arguments. onViewCreated picks single or multiple answer mode from the question
 * type, builds the shuffled choice list with any saved answer pre-selected, hands that same list
 * to the adapter, and loads the question HTML into a watermarked web view. Taps reach
 * ChoiceSelectionListener, which keeps each choice's isSelected flag and the selectedChoices list
 * in step and redraws the list. getAnswerPayload turns the selection back into the original choice
 * numbers. A one-shot layout listener decides whether the parent's scroll-down arrow shows.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.feature.answers.mcq.models.McqAnswerData
import com.seltevex.candidate.engageapp.feature.webview.watermark.WatermarkWebView
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.reliance.R

class McqAnswerFragment : AnswerFragment() {

    /**
     * Receives choice events from the adapter in two forms: a tapped position through invoke, or a
     * whole selection through onSelectionChanged.
     */
    inner class ChoiceSelectionListener : (Int) -> Unit, ObjectiveChoiceAdapter.SelectionListener {
        /**
         * The adapter has flagged the choices already; the selected list follows its flags.
         */
        override fun onSelectionChanged(selectedChoices: List<McqAnswerData.ShuffledChoices>) {
            this@McqAnswerFragment.selectedChoices.clear()
            this@McqAnswerFragment.selectedChoices.addAll(selectedChoices)
            refreshSelection()
        }

        /**
         * selectedIndex is a position in the shuffled list, not a choice number. With the list
         * shuffled to [3, 1, 2], tapping position 0 selects choice 3.
         */
        override fun invoke(selectedIndex: Int) {
            val selectedChoice = originalChoices[selectedIndex]

            if (answerType == ChoiceType.SINGLE_CHOICE) {
                // Single answer: every flag and the list are cleared first, so exactly one choice
                // stays selected.
                unselectPreviousChoices()
                selectedChoice.isSelected = true
                selectedChoices.add(selectedChoice)
            } else {
                // Multiple answer: the tap toggles the flag. A newly selected choice is appended,
                // so selectedChoices keeps tap order.
                selectedChoice.isSelected = selectedChoice.isSelected != true
                if (selectedChoice.isSelected) {
                    selectedChoices.add(selectedChoice)
                } else {
                    val filteredList =
                        selectedChoices.filter { it.originalChoiceIndex != selectedChoice.originalChoiceIndex }
                    selectedChoices.clear()
                    selectedChoices.addAll(filteredList)
                }
            }

            refreshSelection()
        }

        private fun unselectPreviousChoices() {
            originalChoices.forEach {
                it.isSelected = false
            }
            selectedChoices.clear()
        }
    }

    /**
     * Runs once, after the first layout, when the scroll view has measured its content and
     * canScrollVertically gives a real answer. It unregisters itself before checking, so later
     * layouts do not repeat the check.
     */
    inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            mcqAnswerView.findViewById<NestedScrollView>(R.id.objectiveScrollView)!!
                .viewTreeObserver
                .removeOnGlobalLayoutListener(this)
            showScrollDownIfRequired()
        }
    }

    enum class ChoiceType {
        SINGLE_CHOICE, MULTIPLE_CHOICE;
    }

    /**
     * Choices in the order shown. The adapter gets this same list, so changes made here appear
     * after a notify.
     */
    private val originalChoices: ArrayList<McqAnswerData.ShuffledChoices> = arrayListOf()
    /**
     * In single mode it holds at most one entry. In multiple mode it holds entries in the order
     * picked, which sets the digit order of the submitted answer.
     */
    private var selectedChoices: ArrayList<McqAnswerData.ShuffledChoices> = arrayListOf()

    private var mcqAnswerData: McqAnswerData? = null
    private var answerType = ChoiceType.SINGLE_CHOICE

    internal lateinit var mcqAnswerView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments hold no McqAnswerData, this stays null and onViewCreated sets up
        // nothing.
        mcqAnswerData = arguments?.getParcelable("McqAnswerData")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; this fragment shows only its own layout.
        super.onCreateView(inflater, container, savedInstanceState)

        mcqAnswerView = inflater.inflate(R.layout.fragment_mcq, container, false)
        return mcqAnswerView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mcqAnswerData?.let { mcqAnswerData ->
            answerType =
                if (mcqAnswerData.question?.type == "multiple choice multiple answer")
                    ChoiceType.MULTIPLE_CHOICE
                else ChoiceType.SINGLE_CHOICE

            // This runs before the adapter is attached, so the refreshSelection calls inside
            // populateChoices find no adapter and redraw nothing. The adapter then draws the flags
            // already set.
            populateChoices(mcqAnswerData.question)

            mcqAnswerView.findViewById<RecyclerView>(R.id.choiceRecyclerView)!!.apply divider@ {
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                // The divider is added only when its drawable resolves.
                ContextCompat.getDrawable(context, R.drawable.bg_recyclerview_divider)?.let {
                    decoration.setDrawable(it)
                    addItemDecoration(decoration)
                }
            }

            mcqAnswerView.findViewById<RecyclerView>(R.id.choiceRecyclerView)!!.apply {
                layoutManager = LinearLayoutManager(this@McqAnswerFragment.context)
                adapter = ObjectiveChoiceAdapter(originalChoices, answerType, ChoiceSelectionListener())
            }

            mcqAnswerView.findViewById<TextView>(R.id.questionTypeInfo)!!.text =
                when (answerType) {
                    ChoiceType.SINGLE_CHOICE -> getString(R.string.select_your_answer_from_below)
                    ChoiceType.MULTIPLE_CHOICE -> getString(R.string.select_all_correct_answers_from_below)
                }

            loadQuestionWebView()
            mcqAnswerView.findViewById<NestedScrollView>(R.id.objectiveScrollView)!!
                .viewTreeObserver
                .addOnGlobalLayoutListener(GlobalLayoutListener())

            val scrollDownListener: (View) -> Unit = {
                mcqAnswerView.findViewById<NestedScrollView>(R.id.objectiveScrollView)!!
                    .fullScroll(View.FOCUS_DOWN)
            }
            // The scroll-down arrow lives in the parent's view, so it is wired only when the
            // parent is a BaseSectionFragment. A click scrolls the question to its bottom.
            if (parentFragment is BaseSectionFragment) {
                (parentFragment as BaseSectionFragment).mView.findViewById<AppCompatImageView>(R.id.ivScrollDown)!!
                    .setOnClickListener(scrollDownListener)
            }
            // The question and its choices are in place: the section may go on to the question.
            notifyParentStateUpdate()
        }
    }

    private fun loadQuestionWebView() {
        CandidateApplication.getSession()?.getAssessmentSection()?.let {
            mcqAnswerView.findViewById<WatermarkWebView>(R.id.questionWebView)!!.applyWatermark(it)
        }
        mcqAnswerView.findViewById<WatermarkWebView>(R.id.questionWebView)!!
            .loadDataWithBaseURL(null, mcqAnswerData?.question?.contentRaw.orEmpty(), "text/html", "UTF-8", null)
    }

    /**
     * Rebuilds both lists from the question, so resetAnswer also gets a fresh start.
     */
    private fun populateChoices(question: Question) {
        originalChoices.clear()
        selectedChoices.clear()

        // Each non-blank choice keeps its own number from 1 to 5, even when blanks are skipped.
        // With choice3 blank the numbers are 1, 2, 4 and 5.
        question.choice1?.let {
            if (isNotBlank(it)) {
                originalChoices.add(McqAnswerData.ShuffledChoices(1, it))
            }
        }

        question.choice2?.let {
            if (isNotBlank(it)) {
                originalChoices.add(McqAnswerData.ShuffledChoices(2, it))
            }
        }

        question.choice3?.let {
            if (isNotBlank(it)) {
                originalChoices.add(McqAnswerData.ShuffledChoices(3, it))
            }
        }

        question.choice4?.let {
            if (isNotBlank(it)) {
                originalChoices.add(McqAnswerData.ShuffledChoices(4, it))
            }
        }

        question.choice5?.let {
            if (isNotBlank(it)) {
                originalChoices.add(McqAnswerData.ShuffledChoices(5, it))
            }
        }

        // The display order is shuffled on every rebuild, resetAnswer included.
        // originalChoiceIndex keeps each choice's number through the shuffle.
        originalChoices.shuffle()

        when (answerType) {
            // The saved single answer must match a listed choice: with no match indexOfFirst gives
            // -1 and the lookup throws.
            ChoiceType.SINGLE_CHOICE -> mcqAnswerData?.answer?.choice?.toInt()?.let { choice ->
                originalChoices.filter { it.originalChoiceIndex == choice }.let { correctChoices ->
                    originalChoices.indexOfFirst { it.originalChoiceIndex == choice }
                        .also { correctChoiceOriginalIndex ->
                            originalChoices[correctChoiceOriginalIndex].isSelected = true
                            selectedChoices.addAll(correctChoices)

                            refreshSelection()
                        }
                }
            }

            // A multiple-answer choice is stored as its choice numbers written one after another
            ChoiceType.MULTIPLE_CHOICE -> mcqAnswerData?.answer?.choice?.let { choices ->
                choices.toInt().toString().forEach { choice ->
                    originalChoices.firstOrNull { shuffledChoices ->
                        shuffledChoices.originalChoiceIndex == choice.toString().toInt()
                    }?.let { correctChoice ->
                        originalChoices.indexOfFirst {
                            it.originalChoiceIndex == choice.toString().toInt()
                        }.also { correctChoiceOriginalIndex ->
                            originalChoices[correctChoiceOriginalIndex].isSelected = true
                            selectedChoices.add(correctChoice)
                        }
                    }
                }

                refreshSelection()
            }
        }
    }

    /**
     * Clears the selection and shows a freshly shuffled list. The adapter is given the rebuilt
     * list and redrawn in full.
     */
    override fun resetAnswer() {
        mcqAnswerData?.let {
            populateChoices(it.question)

            val adapter = mcqAnswerView.findViewById<RecyclerView>(R.id.choiceRecyclerView)!!.adapter
                    as ObjectiveChoiceAdapter
            adapter.choices = originalChoices
            adapter.notifyDataSetChanged()
        }
    }

    override fun canSubmitAnswer(): Boolean {
        // Only a question id is needed, so an empty selection can still be submitted, with a null
        // choice.
        return mcqAnswerData?.question?.questionId != null
    }

    override fun getAnswerPayload(): AnswerPayload {
        var choices = ""
        // Choice numbers are joined in list order and read back as one number. Picking 2 and then
        // 5 gives "25" and then 25, matching the saved form that populateChoices reads.
        selectedChoices.forEach {
            choices += it.originalChoiceIndex
        }

        return AnswerPayload(
            questionId = mcqAnswerData?.question?.questionId!!,
            choice = if (selectedChoices.isNotEmpty()) choices.toInt() else null,
            status = 3000
        )
    }

    /**
     * Redraws the choices from their flags; before the list has its adapter there is nothing to
     * redraw.
     */
    private fun refreshSelection() {
        // mcqAnswerView is set only in onCreateView, so calls before that do nothing.
        if (::mcqAnswerView.isInitialized) {
            mcqAnswerView.findViewById<RecyclerView>(R.id.choiceRecyclerView)?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The parent's scroll-down button shows while the question and its choices run below the
     * screen.
     */
    private fun showScrollDownIfRequired() {
        val scrollDown = (parentFragment as? BaseSectionFragment)?.mView?.findViewById<AppCompatImageView>(R.id.ivScrollDown)
            ?: return
        // canScrollVertically(1) is true while content remains below the visible area.
        if (mcqAnswerView.findViewById<NestedScrollView>(R.id.objectiveScrollView)!!.canScrollVertically(1)) {
            scrollDown.show()
        } else {
            scrollDown.hide()
        }
    }

    override fun reloadQuestion() {
        // Reapplies the watermark and reloads the question HTML.
        loadQuestionWebView()
    }

    override fun onDestroy() {
        // mcqAnswerView still holds the last inflated view after onDestroyView, so its web view
        // can be destroyed here before super runs.
        mcqAnswerView.findViewById<WatermarkWebView>(R.id.questionWebView)!!.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
