package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.reliance.R

/**
 * Covers the section with the list of all its questions when the time to act on a question has
 * run out; the candidate picks the question to go on with. Proctoring, paused while the list is
 * shown, resumes with the pick.
 */
class QuestionListStateFragment : BaseFragment(), QuestionListAdapter.OnItemClickListener {

    private val adapter = QuestionListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section_playlist_child, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerQuestions).adapter = adapter
        val manager = baseSectionViewModel.answerManager
        // One row per question, in questionList order; its answer is the first with the same
        // question id, or null.
        adapter.submitList(manager.questionList.map { question ->
            QuestionAnswerPair<Question, Answer>(question, manager.answerList.firstOrNull { it.questionId == question.questionId })
        })
        return view
    }

    override fun onItemClick(pair: QuestionAnswerPair<Question, Answer>) {
        val manager = baseSectionViewModel.answerManager
        // The pick is stored as the question id in text form; currentQuestion is cleared so it no
        // longer holds the question shown before the list.
        manager.appState?.state?.currentQuestion = pair.first.questionId.toString()
        manager.currentQuestion = null
        // The cast fails if this fragment sits in anything other than a BaseSectionFragment.
        val section = parentFragment as BaseSectionFragment
        if (section is SectionFragment && section.session?.isProctored() == true) {
            section.getProctorCameraView().resumeProctoring()
        }
        // Proctoring resumes before the list is hidden and the section asked to update.
        section.hideStateContainer()
        section.requestStateUpdate()
    }
}
