/*
 * Shows one filtered list of questions in a RecyclerView, with the filter chosen by the
 * PlaylistFilter that newInstance puts into the fragment arguments. onCreate reads that filter,
 * and onCreateView then sets up the list and watches the matching state stream of a
 * PlaylistParentFragment parent. Item clicks go up to a parent fragment that implements
 * ItemClickListener. Create the fragment through newInstance so that questionListType is set
 * before onCreateView reads it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.playlist.SectionPlaylistState
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.reliance.R

class QuestionListFragment : BaseFragment3(), QuestionListAdapter.OnItemClickListener {
    private lateinit var questionListType: PlaylistFilter

    @JvmField
    val adapter = QuestionListAdapter(this)
    private lateinit var mView: View

    interface ItemClickListener {
        fun onItemClick(pair: QuestionAnswerPair<Question, Answer>)
    }

    /**
     * A click is passed on only when the parent fragment implements ItemClickListener; otherwise
     * it is dropped without any effect.
     */
    override fun onItemClick(pair: QuestionAnswerPair<Question, Answer>) {
        val parentFragment = parentFragment
        if (parentFragment is ItemClickListener) {
            parentFragment.onItemClick(pair)
        }
    }

    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)

        // If the bundle or the key is missing, questionListType stays unset, and onCreateView
        // fails when it reads it under a PlaylistParentFragment parent. A value of any other type
        // throws at once.
        this.arguments?.let { args ->
            args.getSerializable(ARG_QUESTION_LIST_TYPE)?.let { serializable ->
                when (serializable) {
                    is PlaylistFilter -> this.questionListType = serializable
                    else -> throw IllegalStateException("Invalid data found. Expected QuestionListType.")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View {
        mView = inflater.inflate(R.layout.fragment_section_playlist_child, container, false)
        mView.findViewById<RecyclerView>(R.id.recyclerQuestions)!!.adapter = adapter
        mView.findViewById<RecyclerView>(R.id.recyclerQuestions)!!.itemAnimator = DefaultItemAnimator()
        mView.findViewById<RecyclerView>(R.id.recyclerQuestions)!!.addItemDecoration(SpaceItemDecoration(20))

        (parentFragment as? PlaylistParentFragment)?.let { parent ->
            when (questionListType) {
                // Each filter picks one of the parent's four state streams. Observing with
                // viewLifecycleOwner ties the observer to this view's lifecycle rather than the
                // fragment's, so a recreated view adds a fresh observer.
                PlaylistFilter.ALL -> parent.allState
                PlaylistFilter.BOOKMARKED -> parent.reviewState
                PlaylistFilter.NOT_VIEWED -> parent.notViewedState
                PlaylistFilter.SKIPPED -> parent.skippedState
            }.observe(viewLifecycleOwner, PlaylistStateObserver2<SectionPlaylistState>(this))
        }
        return mView
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_QUESTION_LIST_TYPE = "arg_question_list_type"

        /**
         * Stores the filter as a Serializable under the same key that onCreate reads back.
         */
        fun newInstance(listType: PlaylistFilter) = QuestionListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_QUESTION_LIST_TYPE, listType)
            }
        }
    }
}
