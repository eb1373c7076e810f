package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.reliance.R

/**
 * The questions of a section with where each stands: answered, skipped, marked for review or not
 * viewed. A tap on a row hands its question and answer to the listener.
 */
class QuestionListAdapter(private val listener: OnItemClickListener) :
    ListAdapter<QuestionAnswerPair<Question, Answer>, QuestionListAdapter.QuestionHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(pair: QuestionAnswerPair<Question, Answer>)
    }

    class QuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
        QuestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_question_list_item, parent, false))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val pair = getItem(position)
        val question = pair.first
        val answer: Answer? = pair.second
        /**
         * The !! makes a layout without tvQuestionSequence fail here, at bind time.
         */
        holder.itemView.findViewById<TextView>(id.tvQuestionSequence)!!.text =
            holder.itemView.context.getString(R.string.label_question_number, question.sequence)
        // An answer saved with status 2000 (files pending) or 3000 (complete) counts as answered;
        // one only started (1000) was seen and left, so it counts as skipped.
        holder.itemView.findViewById<TextView>(id.tvQuestionStatus)!!.setText(
            when {
                // Marked for review wins over any answer state, so an answered question under
                // review still shows as marked.
                question.isReview -> R.string.label_marked_for_review
                // No answer means the question was never opened; a null status is taken as 0 and
                // shows as skipped.
                answer == null -> R.string.label_not_viewed
                (answer.status ?: 0) >= 2000 -> R.string.label_answered
                else -> R.string.label_skipped
            }
        )
        /**
         * The listener is set again on every bind, so a recycled row always hands over its current
         * pair.
         */
        holder.itemView.setOnClickListener { listener.onItemClick(pair) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<QuestionAnswerPair<Question, Answer>>() {
            // Rows are matched by question id, so a changed answer rebinds the same row instead of
            // moving it.
            override fun areItemsTheSame(
                oldItem: QuestionAnswerPair<Question, Answer>,
                newItem: QuestionAnswerPair<Question, Answer>
            ): Boolean = oldItem.first.questionId == newItem.first.questionId

            // Relies on equals of Question and Answer; any change in either rebinds the row.
            override fun areContentsTheSame(
                oldItem: QuestionAnswerPair<Question, Answer>,
                newItem: QuestionAnswerPair<Question, Answer>
            ): Boolean = oldItem.first == newItem.first && oldItem.second == newItem.second
        }
    }
}
