package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.playlist.SectionPlaylistState
import com.seltevex.candidate.engageapp.feature.section.states.playlist.submit.PlaylistCountState
import com.seltevex.candidate.reliance.R

/**
 * The question list of a section, one tab per PlaylistFilter. The lists are read from the section's
 * question-answer manager each time the list is shown; picking a question opens it in the section.
 */
class PlaylistParentFragment : BaseFragment(), QuestionListFragment.ItemClickListener {

    val allState = MutableLiveData<SectionPlaylistState>()
    val reviewState = MutableLiveData<SectionPlaylistState>()
    val notViewedState = MutableLiveData<SectionPlaylistState>()
    val skippedState = MutableLiveData<SectionPlaylistState>()

    /**
     * All zero until updatePlaylist first runs.
     */
    var playListCountState = PlaylistCountState(0, 0, 0, 0, 0)

    /**
     * Tab positions index this array, so the tab order is the enum's declaration order.
     */
    private val filters = PlaylistFilter.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled in onCreate so the lists hold values before the pager makes its tabs.
        updatePlaylist()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section_playlist_parent, container, false)
        val pager = view.findViewById<ViewPager>(R.id.playlistViewpager)
        // Only the visible tab's fragment is resumed; the other tabs stay started.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = filters.size

            override fun getItem(position: Int): Fragment = QuestionListFragment.newInstance(filters[position])

            override fun getPageTitle(position: Int): CharSequence = getString(
                when (filters[position]) {
                    PlaylistFilter.ALL -> R.string.label_all
                    PlaylistFilter.BOOKMARKED -> R.string.label_marked_for_review
                    PlaylistFilter.NOT_VIEWED -> R.string.label_not_viewed
                    PlaylistFilter.SKIPPED -> R.string.label_skipped
                }
            )
        }
        view.findViewById<TabLayout>(R.id.playListTabLayout).setupWithViewPager(pager)
        view.findViewById<View>(R.id.ivClose).setOnClickListener(ParentSectionClickListener(this))
        view.findViewById<View>(R.id.buttonSubmitAll).setOnClickListener(SubmitClickListener(this))
        return view
    }

    /**
     * Shown again after being hidden: the lists are read anew, since answers may have changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only on becoming visible; hiding leaves the last lists as they were.
        if (!hidden) {
            updatePlaylist()
        }
    }

    /**
     * The picked question becomes the one the section resumes at: the manager's current question is
     * cleared so that it moves to the question saved in the app state.
     */
    override fun onItemClick(pair: QuestionAnswerPair<Question, Answer>) {
        val manager = baseSectionViewModel.answerManager
        // The id is stored as text. With no app state or inner state nothing is recorded, yet the
        // current question is still cleared.
        manager.appState?.state?.currentQuestion = pair.first.questionId.toString()
        manager.currentQuestion = null
        val section = parentFragment as BaseSectionFragment
        // The order matters: the app state is set first, then the list is hidden and the section
        // opens the question from that state.
        section.hideQuestionList()
        baseSectionViewModel.openPickedQuestion()
    }

    private fun updatePlaylist() {
        val manager = baseSectionViewModel.answerManager
        val questions: List<Question> = manager.questionList
        val answers: List<Answer> = manager.answerList
        // The first answer with the question's id is used and later ones are ignored. The search
        // is linear, so each filter costs questions × answers.
        fun answerOf(question: Question) = answers.firstOrNull { it.questionId == question.questionId }

        // The same reading of an answer's status as the list items: 2000 and above is answered,
        // below that the question was opened and left.
        val review = questions.filter(AnswerCountPredicate.INSTANCE)
        // Example: with answers of status 2500 and 1200 and one question with no answer, the
        // counts are answered 1, skipped 1, not viewed 1.
        val notViewed = questions.filter { answerOf(it) == null }
        val answered = questions.filter { (answerOf(it)?.status ?: 0) >= 2000 }
        // Not viewed, answered and skipped never overlap and together cover every question; review
        // is counted apart and may overlap them.
        val skipped = questions.filter { answerOf(it) != null && (answerOf(it)?.status ?: 0) < 2000 }

        // Every tab gets the full answer list, not just the answers of its own questions.
        allState.value = SectionPlaylistState(questions, answers)
        reviewState.value = SectionPlaylistState(review, answers)
        notViewedState.value = SectionPlaylistState(notViewed, answers)
        skippedState.value = SectionPlaylistState(skipped, answers)
        // The argument order is review, answered, skipped, not viewed, then total.
        playListCountState = PlaylistCountState(review.size, answered.size, skipped.size, notViewed.size, questions.size)
    }
}
