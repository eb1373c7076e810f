/*
 * Each constant's eventName is "proview_" followed by the constant's name in lower case; for
 * example, AUDIO_TEST_FAILURE gives "proview_audio_test_failure". Renaming a constant leaves the
 * reported name unchanged, while editing eventName changes it.
 */
package unnamed

/**
 * Screens and outcomes of the SDK screens that are reported through ProviewAnalytics.
 */
enum class AnalyticsEvent(val eventName: String) {
    AUDIO_PLAY_SCREEN("proview_audio_play_screen"),
    AUDIO_TEST_FAILURE("proview_audio_test_failure"),
    AUDIO_TEST_SCREEN("proview_audio_test_screen"),
    FACE_DETECTION_FAILURE("proview_face_detection_failure"),
    FACE_DETECTION_SCREEN("proview_face_detection_screen"),
    FACE_ENROLLMENT_SCREEN("proview_face_enrollment_screen"),
    FACE_VERIFICATION_CONTACT_SUPPORT("proview_face_verification_contact_support"),
    FACE_VERIFICATION_FAILURE("proview_face_verification_failure"),
    FACE_VERIFICATION_IMAGE_CAPTURED("proview_face_verification_image_captured"),
    FACE_VERIFICATION_SCREEN("proview_face_verification_screen"),
    FACE_VERIFICATION_TRY_AGAIN("proview_face_verification_try_again"),
    FACE_REG_SUCCESSFUL("proview_face_reg_successful"),
    FACE_REG_FAILURE("proview_face_reg_failure"),
    HW_CHECK_SCREEN("proview_hw_check_screen"),
    MICROPHONE_ACCESS_FAILURE("proview_microphone_access_failure"),
    PHOTO_ID_ENROLLMENT_SCREEN("proview_photo_id_enrollment_screen"),
    PHOTO_ID_REVIEW_SCREEN("proview_photo_id_review_screen"),
    PHOTO_ID_REG_SUCCESSFUL("proview_photo_id_reg_successful"),
    PHOTO_ID_REG_FAILURE("proview_photo_id_reg_failure"),
    PRE_FLIGHT_SUCCESS_SCREEN("proview_pre_flight_success_screen"),
    /**
     * The same rule applies here, so the prefix appears twice: PROVIEW_ONLY_SUCCESS gives
     * "proview_proview_only_success".
     */
    PROVIEW_ONLY_SUCCESS("proview_proview_only_success"),
    VOICE_CHECK_FAILURE("proview_voice_check_failure"),
    VOICE_CHECK_SCREEN("proview_voice_check_screen");
}
