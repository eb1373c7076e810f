/*
 * Observer that turns each new SectionPlaylistState into question and answer pairs and submits
 * them to the owning fragment's list adapter. For each question it scans answerList in order and
 * takes the first answer whose questionId equals the question's. The answer stays null when
 * answerList is null or nothing matches. The submitted list keeps the order and size of
 * questionList.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.playlist.SectionPlaylistState;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaylistStateObserver2<T> implements Observer {
    public final QuestionListFragment owner;

    @Override
    public final void onChanged(Object t) {
        final SectionPlaylistState state = (SectionPlaylistState) t;
        final ListAdapter adapter = owner.adapter;
        // A null state fails here, before the adapter is touched.
        Intrinsics.checkNotNull(state, "");
        ArrayList<QuestionAnswerPair> list = new ArrayList();

        Iterator<Question> questions = state.questionList.iterator();

        while (questions.hasNext()) {
            Question question = questions.next();
            Answer answer = null;
            // A null answerList pairs every question with null.
            if (state.answerList != null) {
                Iterable<Answer> answers = (Iterable) state.answerList;
                Iterator<Answer> iterator = answers.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Answer current = iterator.next();
                    Answer answer2 = current;
                    Integer integer;
                    // A null entry gives a null id, which equals only a null question.questionId.
                    if (answer2 != null) {
                        integer = Integer.valueOf(answer2.questionId);
                    } else {
                        integer = null;
                    }

                    // areEqual compares the boxed ids with equals; for example, answer id 7
                    // matches question id 7.
                    if (Intrinsics.areEqual(integer, question.questionId)) {
                        answer = current;
                        // Stops at the first match, so later answers with the same id are ignored.
                        break;
                    }
                }
            }
            list.add(new QuestionAnswerPair(question, answer));
        }
        adapter.submitList(list);
        // Forces a full rebind of the adapter in addition to submitList.
        owner.adapter.notifyDataSetChanged();
    }
    public PlaylistStateObserver2(QuestionListFragment owner) {
        this.owner = owner;
    }
}
