/*
 * A fixed pair, used for a question and its answer, where the answer may be null.
 */
package unnamed;

/**
 * Two values held together.
 */
public final class QuestionAnswerPair<A, B> {
    public final A first;
    public final B second;

    public QuestionAnswerPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
