package unnamed

/**
 * The essay question web view's load callbacks. The id tells the caller apart: 0 for the chrome
 * client (progress reached 100), 1 for the web view client (page finished).
 */
class QuestionWebCallback(@JvmField val id: Int, @JvmField val target: Any?) : () -> Unit {

    /**
     * Any id but 0 or 1 throws, and a target that is not an EssayAnswerFragment fails the cast.
     */
    override fun invoke() {
        when (id) {
            // Either signal means the page is in, so QuestionPictureListener may now fit the
            // question area to what it draws.
            0, 1 -> (target as EssayAnswerFragment).isLoading = true
            else -> throw NullPointerException()
        }
    }
}
