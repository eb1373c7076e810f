/*
 * Sorts elements, cast to SuggestionItem, from highest to lowest score; any other element type
 * throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SuggestionComparatorB<T> implements Comparator<T> {
    @Override
    public final int compare(final T t0, final T t1) {
        // Descending order by score.
        return ViewUtils.compareValues(((SuggestionItem)t1).score, ((SuggestionItem)t0).score);
    }
}
