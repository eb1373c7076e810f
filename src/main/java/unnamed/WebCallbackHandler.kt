package unnamed

/**
 * The question web view's load callbacks for an automated answer. The id tells the caller apart:
 * 0 for the chrome client (progress reached 100), 1 for the web view client (page finished).
 */
class WebCallbackHandler(@JvmField val id: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (id) {
            // Either signal means the question page is on screen.
            0, 1 -> (target as AutomatedAnswerFragment).isPageLoaded = true
            else -> throw NullPointerException()
        }
    }
}
