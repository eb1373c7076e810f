package unnamed;

/**
 * One entry of the search screen's list: a query kept in the history or the title of a result.
 * History entries are stored in the preferences as Gson JSON of these fields.
 */
public final class SuggestionItem {
    public String text;
    public long id;
    public long timestamp;
    /** The rank SuggestionComparatorB sorts by, highest first; null (and left out of the JSON) until set. */
    public Integer score;

    /**
     * Gson uses this no-argument constructor when it reads items back from the stored JSON.
     */
    public SuggestionItem() {
    }

    /**
     * score stays null for items made here.
     */
    public SuggestionItem(String text, long id, long timestamp) {
        this.text = text;
        this.id = id;
        this.timestamp = timestamp;
    }
}
