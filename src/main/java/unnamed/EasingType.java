/*
 * Names the five easing curves an animation can use, from linear through to spring.
 */
package unnamed;

public enum EasingType {
    LINEAR,
    EASE_IN,
    EASE_OUT,
    EASE_IN_EASE_OUT,
    SPRING
}
