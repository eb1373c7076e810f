package unnamed

/**
 * Analytics parameter that tells whether the face check of a capture ran with liveness on.
 */
const val FACE = "face"

/**
 * value is the lowercase text sent with the face analytics parameter.
 */
enum class FaceLiveness(val value: String) {
    ON("on"),
    OFF("off")
}
