package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

/**
 * Moves the scanning bar down its parent and back, repeating, while a capture is processed.
 */
fun View.startBarAnimation() {
    // Travel is the parent height minus the bar height, e.g. 400 − 20 = 380 px. With no View
    // parent, or a bar taller than its parent, the travel clamps to 0.
    val travel = ((parent as? View)?.height ?: 0) - height
    val animation = TranslateAnimation(0f, 0f, 0f, travel.coerceAtLeast(0).toFloat())
    animation.duration = 1500
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = Animation.INFINITE
    animation.repeatMode = Animation.REVERSE
    startAnimation(animation)
}

fun View.stopBarAnimation() {
    clearAnimation()
}
