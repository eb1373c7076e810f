package unnamed

/**
 * The tabs of the question list: every question, those marked for review, those never opened and
 * those skipped.
 */
enum class PlaylistFilter {
    /**
     * The question list's tabs follow this declaration order.
     */
    ALL,
    BOOKMARKED,
    NOT_VIEWED,
    SKIPPED
}
