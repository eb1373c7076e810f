package unnamed

/**
 * The user actions the app reports to analytics; the constant's name is the event name.
 */
enum class CompletionEvent {
    /**
     * The name is the event name, so renaming a constant renames its analytics event.
     */
    ASSESSMENT_COMPLETE_OPTION,
    AUTOMATED_RETAKE,
    CHOOSE_LANGUAGE,
    COMPLETED_PRACTICE_TEST,
    FEEDBACK_DISMISSED,
    FEEDBACK_SUCCESS,
    LIVE_COUNT,
    PRACTICE_ASSESSMENT,
    REGISTRATION_SUCCESSFUL,
    TC_BUTTON_CLICKED,
    VERIFIED
}
