/*
 * Holds the question list, the answers given so far and the saved app state, and decides which
 * question is current while answers come in. The constructor numbers the questions, makes sure the
 * app state has a state object with a lastUpdated value, copies review marks from saved question
 * stats and rebuilds missing answers from those stats. advanceCurrentQuestion picks a starting
 * question or moves forward, getCurrentQuestionAnswer pairs the current question with a stored or
 * saved answer, and recordAnswer updates both the stats and the answer list. The object is
 * parcelable, but the current question and the per-question files are not parcelled.
 */
package com.seltevex.candidate.engageapp.core.section.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.AnswerPayload;
import unnamed.Intrinsics;
import unnamed.QuestionAnswerPair;
import unnamed.StringExtensionsKt;
import unnamed.ViewUtils;

public final class BaseQuestionAnswerManager implements Parcelable {
    /**
     * Restores an instance through the constructor, so reading from a parcel numbers the questions
     * again and recovers answers from the stats again.
     */
    public static final Parcelable.Creator<BaseQuestionAnswerManager> CREATOR = new BaseQuestionAnswerManager.ParcelCreator();
    public ArrayList<Question> questionList;
    public List<Answer> answerList;
    public AppState appState;
    /**
     * Files chosen for each question, held in memory only: the constructor resets this to empty
     * and writeToParcel leaves it out.
     */
    public List<QuestionAnswerPair<Question, List<PostFile>>> questionFiles;
    /**
     * Null until advanceCurrentQuestion runs. The indexOf-based methods treat a question that is
     * not in questionList as index -1.
     */
    public Question currentQuestion;


    /**
     * Keeps one entry per question id. An existing entry's file list is cleared and refilled in
     * place, which needs that list to be mutable; otherwise a new pair is appended.
     */
    public final void setQuestionFiles(Question questionToAdd, List<PostFile> files) {
        if (questionToAdd == null) {
            Intrinsics.throwParameterIsNullException("questionToAdd");
            throw null;
        }

        QuestionAnswerPair<Question, List<PostFile>> questionAnswerFiles = null;
        for (QuestionAnswerPair<Question, List<PostFile>> pair : this.questionFiles) {
            // Entries match by question id, not by object identity, so another Question instance
            // with the same id updates the same entry.
            if (Intrinsics.areEqual(pair.first.questionId, questionToAdd.questionId)) {
                questionAnswerFiles = pair;
                break;
            }
        }

        if (questionAnswerFiles == null) {
            this.questionFiles.add(new QuestionAnswerPair<>(questionToAdd, files));
        } else {
            questionAnswerFiles.second.clear();
            questionAnswerFiles.second.addAll(files);
        }
    }

    /**
     * Returns the current question with its answer, looked up first in answerList and then in the
     * saved question stats. The answer is null when neither has one. If there is no current
     * question yet, advanceCurrentQuestion picks one first.
     */
    public final QuestionAnswerPair<Question, Answer> getCurrentQuestionAnswer() {
        if (this.currentQuestion == null) {
            this.advanceCurrentQuestion();
        }

        Question curQuestion = this.currentQuestion;
        Answer answer = null;
        // Both the question and its id must be present; otherwise the call fails with a
        // null-pointer error.
        if (curQuestion == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Integer curQuestionId = curQuestion.questionId;
        if (curQuestionId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int questionId = curQuestionId;

        // For the same question, an answer in answerList wins over the saved stats.
        Answer storedAnswer = null;
        for (Answer it : this.answerList) {
            if (it.questionId == questionId) {
                storedAnswer = it;
                break;
            }
        }

        if (storedAnswer != null) {
            answer = storedAnswer;
        } else {
            // fall back to the answer recorded in the saved question stats
            AppState state = this.appState;
            if (state != null && state.state != null && state.state.questionStats != null) {
                AppState.QuestionStat added = null;
                for (AppState.QuestionStat questionStat : state.state.questionStats) {
                    if (questionStat.questionId == questionId) {
                        added = questionStat;
                        break;
                    }
                }
                if (added != null) {
                    // The saved stat is turned into an answer only for this result; it is not
                    // added to answerList.
                    answer = ViewUtils.toAnswer(added);
                }
            }
        }

        return new QuestionAnswerPair<>(curQuestion, answer);
    }

    /**
     * Whether the current question has an answer that is not yet complete (status other than
     * 3000).
     */
    public final boolean isCurrentAnswerPending() {
        // A null status also counts as pending, while a question with no answer at all gives
        // false.
        Answer answer = getCurrentQuestionAnswer().second;
        return answer != null && (answer.status == null || answer.status != 3000);
    }

    /**
     * @return current question number
     */
    public final int getCurrentQuestionNumber() {
        // Example: the third question sits at index 2, giving 2 + 1 = 3. A null or unlisted
        // current question gives -1 + 1 = 0.
        return CollectionsKt.indexOf(this.questionList, this.currentQuestion) + 1;
    }

    public final ArrayList<Answer> getAnswersBeforeCurrent() {
        // currentQuestion must be in questionList, because indexOf gives -1 otherwise and
        // subList(0, -1) throws IndexOutOfBoundsException.
        int currentQuestionIndex = CollectionsKt.indexOf(this.questionList, this.currentQuestion);
        List<Question> list = this.questionList.subList(0, currentQuestionIndex);

        ArrayList<Answer> previousAnswers = new ArrayList<>();
        for (Answer it : this.answerList) {
            // The ids of the earlier questions are collected again for every answer. The result
            // follows answerList order, not question order.
            ArrayList<Integer> previousQuestionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Question question : list) {
                previousQuestionIds.add(question.questionId);
            }

            if (previousQuestionIds.contains(it.questionId)) {
                previousAnswers.add(it);
            }
        }

        // answers with status 3000 are left out
        ArrayList<Answer> remainingAnswers = new ArrayList<>();
        for (Answer answer : previousAnswers) {
            Integer status = answer.status;
            if (status == null || status != 3000) {
                remainingAnswers.add(answer);
            }
        }

        return new ArrayList<>(remainingAnswers);
    }

    /**
     * Returns the list held in the pair itself, so changes to it change the stored entry; null
     * when no files were set for that id.
     */
    public final List<PostFile> getFilesForQuestion(int questionId) {
        QuestionAnswerPair<Question, List<PostFile>> match = null;
        for (QuestionAnswerPair<Question, List<PostFile>> questionFiles : this.questionFiles) {
            Integer id = questionFiles.first.questionId;
            if (id != null && id == questionId) {
                match = questionFiles;
                break;
            }
        }

        return match != null ? match.second : null;
    }

    public final boolean isLastQuestion() {
        // Example: with 5 questions and the current one at index 4, 5 - 4 = 1 gives true. An empty
        // list with no current question also gives 0 - (-1) = 1, which is true.
        return this.questionList.size() - CollectionsKt.indexOf(this.questionList, this.currentQuestion) == 1;
    }

    /**
     * Whether every question has an answer, skipped ones (status 1000) included.
     */
    public final boolean isFinished() {
        // An empty question list counts as finished.
        for (Question question : this.questionList) {
            if (!hasAnswer(question)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether an answer of any status is stored for the question.
     */
    private boolean hasAnswer(Question question) {
        for (Answer answer : this.answerList) {
            Integer questionId = question.questionId;
            // A question with a null id never counts as answered.
            if (questionId != null && answer.questionId == questionId) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no current question, the start is chosen in this order: the id saved in
     * appState.state.currentQuestion, then the first question with an answer whose status is not
     * 3000, then the first question with no answer at all, then the last question. Otherwise it
     * moves one step forward and stays put on the final question.
     */
    public final void advanceCurrentQuestion() {
        Question current = this.currentQuestion;
        Question question = null;
        if (current == null) {
            // resume from the question id saved in the app state
            String storedState = null;
            if (this.appState != null && this.appState.state != null) {
                storedState = this.appState.state.currentQuestion;
            }

            if (storedState != null && StringExtensionsKt.isNotBlank(storedState)) {
                for (Question it : this.questionList) {
                    // The saved value is text, so ids are compared as strings; String.valueOf
                    // turns a null id into "null".
                    if (Intrinsics.areEqual(String.valueOf(it.questionId), storedState)) {
                        question = it;
                        break;
                    }
                }
            }

            if (question == null) {
                // first question that has an answer without status 3000
                for (Question candidate : this.questionList) {
                    ArrayList<Answer> activeAnswers = new ArrayList<>();
                    for (Answer it : this.answerList) {
                        Integer candidateId = candidate.questionId;
                        boolean matches;
                        if (candidateId != null && it.questionId == candidateId) {
                            Integer status = it.status;
                            matches = status == null || status != 3000;
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            activeAnswers.add(it);
                        }
                    }

                    ArrayList<Integer> questionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAnswers, 10));
                    for (Answer answer : activeAnswers) {
                        questionIds.add(answer.questionId);
                    }

                    // The id list holds only this candidate's active answers, so the check is true
                    // exactly when at least one such answer exists.
                    if (CollectionsKt.contains(questionIds, candidate.questionId)) {
                        question = candidate;
                        break;
                    }
                }

                if (question == null) {
                    // first question without any answer
                    for (Question it : this.questionList) {
                        if (!hasAnswer(it)) {
                            question = it;
                            break;
                        }
                    }
                }

                if (question == null) {
                    // last throws on an empty list, so questionList must hold at least one
                    // question to reach this point.
                    question = CollectionsKt.last(this.questionList);
                }
            }
        } else {
            // Example: with 4 questions, index 1 moves to index 2 and index 3 stays at 3. A
            // current question not in the list has index -1 and moves to the first question.
            if (this.questionList.indexOf(current) < this.questionList.size() - 1) {
                current = this.questionList.get(this.questionList.indexOf(current) + 1);
            }
            question = current;
        }

        this.currentQuestion = question;
    }

    /**
     * Does nothing when the payload has no question id. Otherwise it stamps a stat for that id
     * with the current UTC time, the two flags and the choice, puts it in place of any earlier
     * stat in the saved state, and passes a matching Answer to appendAnswer.
     */
    public final void recordAnswer(AnswerPayload postAnswer, boolean isAnswerStored, boolean isRemote) {
        if (postAnswer == null) {
            Intrinsics.throwParameterIsNullException("postAnswer");
            throw null;
        }
        Number answeredQuestionId = postAnswer.questionId;
        if (answeredQuestionId != null) {
            int questionId = answeredQuestionId.intValue();
            AppState.QuestionStat questionStat = null;
            if (this.appState != null && this.appState.state != null && this.appState.state.questionStats != null) {
                for (AppState.QuestionStat it : this.appState.state.questionStats) {
                    if (it.questionId == questionId) {
                        questionStat = it;
                        break;
                    }
                }
            }
            // With no saved stat a new one is built, so the stat list, when present, gains an
            // entry for this question.
            if (questionStat == null) {
                questionStat = new AppState.QuestionStat(questionId, questionId, null, null, null, null, null, null, 252);
            }

            DateTimeZone zone = DateTimeZone.UTC;
            if (zone == null) {
                throw new NullPointerException("Zone must not be null");
            }
            // Formatted with millisecond precision and a numeric zone offset, which for UTC is
            // +0000.
            questionStat.answeredAt = new DateTime(zone).toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // Note the mapping: isRemote is stored as isAnswered and isAnswerStored as isStored.
            questionStat.isAnswered = isRemote;
            questionStat.isStored = isAnswerStored;
            questionStat.choice = postAnswer.choice;
            questionStat.questionId = questionId;

            // replace any earlier stat for this question
            if (this.appState != null && this.appState.state != null && this.appState.state.questionStats != null) {
                // The stat found earlier is also removed here, so re-adding it below moves it to
                // the end of the list.
                QuestionStatMatcher matcher = new QuestionStatMatcher(questionId);
                Iterator<AppState.QuestionStat> iterator = this.appState.state.questionStats.iterator();
                while (iterator.hasNext()) {
                    if (matcher.invoke(iterator.next())) {
                        iterator.remove();
                    }
                }
            }

            if (this.appState != null && this.appState.state != null && this.appState.state.questionStats != null) {
                this.appState.state.questionStats.add(questionStat);
            }

            Integer answerQuestionId = postAnswer.questionId;
            if (answerQuestionId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int id = answerQuestionId;
            Integer status = postAnswer.status;
            Integer choice = postAnswer.choice;
            String answerText = postAnswer.answerText;
            // appendAnswer stores this only when the id matches the current question. Answers for
            // any other question leave answerList as it was, even though their stat was saved.
            this.appendAnswer(new Answer(null, null, id, answerText, null, status, choice, 19));
        }

    }

    /**
     * Replaces every answer for the current question with the given one. An answer for any other
     * question, or a call when there is no current question, leaves the list unchanged.
     */
    public final void appendAnswer(Answer answer) {
        if (answer == null) {
            Intrinsics.throwParameterIsNullException("answer");
            throw null;
        }
        Question current = this.currentQuestion;
        if (current != null) {
            Integer questionId = current.questionId;
            if (questionId != null && questionId == answer.questionId) {
                List<Answer> answers = this.answerList;
                ArrayList<Answer> previous = new ArrayList<>();
                for (Answer it : answers) {
                    if (it.questionId == answer.questionId) {
                        previous.add(it);
                    }
                }
                // Old entries are gathered first and removed afterwards, so the list is not
                // changed while it is being iterated; answerList must be mutable.
                answers.removeAll(previous);
                this.answerList.add(answer);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        parcel.writeInt(this.questionList.size());
        for (Question question : this.questionList) {
            parcel.writeParcelable(question, flags);
        }

        parcel.writeInt(this.answerList.size());
        for (Answer answer : this.answerList) {
            parcel.writeParcelable(answer, flags);
        }

        parcel.writeParcelable(this.appState, flags);
    }

    /**
     * The given lists are kept by reference, not copied, so changes made here also show in the
     * caller's lists.
     */
    public BaseQuestionAnswerManager(ArrayList<Question> questionList, List<Answer> answerList, AppState appState) {
        this.questionList = questionList;
        this.answerList = answerList;
        this.appState = appState;

        // number the questions in list order, starting at 1
        int index = 0;
        // Example: three questions get sequence 1, 2 and 3. The negative-index check stops the
        // loop if the counter overflows.
        for (Question question : questionList) {
            int sequence = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            question.sequence = sequence;
            index = sequence;
        }

        AppState currentState = this.appState;
        // A null appState fails here with a null-pointer error, so callers must pass one.
        if ((currentState != null ? currentState.state : null) == null) {
            if (this.appState == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A missing inner state is replaced by a default one so the steps below have an object
            // to read and write.
            this.appState.state = new AppState.State(null, null, null, 0L, 15);
        }

        Long lastUpdated = null;
        if (this.appState != null && this.appState.state != null) {
            lastUpdated = this.appState.state.lastUpdated;
        }

        // A missing lastUpdated becomes 0.
        if (lastUpdated == null) {
            if (this.appState != null && this.appState.state != null) {
                this.appState.state.lastUpdated = 0L;
            }
        }

        if (this.appState != null && this.appState.state != null && this.appState.state.questionStats != null) {
            for (AppState.QuestionStat qS : this.appState.state.questionStats) {
                ArrayList<Question> questionsToUpdate = new ArrayList<>();
                for (Question question : this.questionList) {
                    Integer questionId = question.questionId;
                    if (questionId != null && questionId == qS.questionId) {
                        questionsToUpdate.add(question);
                    }
                }

                for (Question it : questionsToUpdate) {
                    Boolean isReview = qS.isMarkedReview;
                    // A null review mark counts as false. Questions with no saved stat keep their
                    // own isReview value.
                    it.isReview = isReview != null ? isReview : false;
                }

                Answer aux = null;
                for (Answer ans : this.answerList) {
                    if (ans.questionId == qS.questionId) {
                        aux = ans;
                        break;
                    }
                }

                // If the question already has an answer, the stat adds nothing more.
                if (aux != null) {
                    continue;
                }

                // no answer yet: rebuild it from the saved question stat
                if (this.appState != null && this.appState.state != null && this.appState.state.questionStats != null) {
                    // This finds the first stat with the same id, which is either qS itself or an
                    // earlier stat with the same id.
                    AppState.QuestionStat question = null;
                    for (AppState.QuestionStat it : this.appState.state.questionStats) {
                        if (it.questionId == qS.questionId) {
                            question = it;
                            break;
                        }
                    }

                    if (question != null) {
                        Answer answer = ViewUtils.toAnswer(question);
                        // Answers are added while iterating questionStats, not answerList, so the
                        // outer loop is not disturbed.
                        this.answerList.add(answer);
                    }
                }
            }
        }

        // Starts empty on every construction, including a restore from a parcel.
        this.questionFiles = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<BaseQuestionAnswerManager> {
        @Override
        public BaseQuestionAnswerManager createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // The counts drive the loops below. Each element is read with this class's class
            // loader so the model classes can be found.
            int questionCount = in.readInt();
            ArrayList<Question> questions = new ArrayList<>(questionCount);
            for (; questionCount != 0; questionCount--) {
                questions.add((Question) in.readParcelable(BaseQuestionAnswerManager.class.getClassLoader()));
            }

            int answerCount = in.readInt();
            ArrayList<Answer> answers = new ArrayList<>(answerCount);
            for (; answerCount != 0; answerCount--) {
                answers.add((Answer) in.readParcelable(BaseQuestionAnswerManager.class.getClassLoader()));
            }

            // Read last, to match the order used when writing.
            AppState state = (AppState) in.readParcelable(BaseQuestionAnswerManager.class.getClassLoader());
            return new BaseQuestionAnswerManager(questions, answers, state);
        }

        @Override
        public BaseQuestionAnswerManager[] newArray(int size) {
            return new BaseQuestionAnswerManager[size];
        }
    }
}
