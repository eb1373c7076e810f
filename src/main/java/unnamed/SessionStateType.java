package unnamed;

/**
 * The states a candidate session passes through. SessionStateRouter dispatches on the ordinal, so
 * the order here is the order of its switch: VERIFIED is 0 and SESSION_CLOSED is 16.
 * POST_FORM (5) and SECTION_SUBMITTED (14) open no screen of their own.
 */
public enum SessionStateType {
    /**
     * Add new values only at the end, or SessionStateRouter's ordinal switch will send states to
     * the wrong screens.
     */
    VERIFIED,
    IN_TRANSITION,
    TRANSITION_FAILURE,
    TRANSITION_COMPLETED,
    PRE_FORM,
    POST_FORM,
    PRE_INTERVIEW,
    ASSESSMENT_SECTION_INTRO,
    AUTOMATED_INTERVIEW,
    OBJECTIVE_INTERVIEW,
    ESSAY_INTERVIEW,
    EXTERNAL_INTERVIEW,
    UNSUPPORTED_INTERVIEW,
    ASSESSMENT_SECTION_CONCLUSION,
    SECTION_SUBMITTED,
    ASSESSMENT_COMPLETED,
    SESSION_CLOSED
}
