/*
 * A one-argument Kotlin predicate that takes a Question and returns its isReview flag. The shared
 * INSTANCE lets callers pass it without allocating a new one.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnswerCountPredicate extends Lambda<Boolean> implements Function1<Question, Boolean> {

  public static final AnswerCountPredicate INSTANCE = new AnswerCountPredicate();

  public AnswerCountPredicate() {
    super(1);
  }

  @Override
  public Boolean invoke(Question it) {
    // A null Question throws an exception rather than returning false.
    if (it == null) {
      Intrinsics.throwParameterIsNullException("");
      throw null;
    }
    return it.isReview;
  }
}
