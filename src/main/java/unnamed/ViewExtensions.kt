package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * show and visible do the same. hide and gone both use GONE, which frees the view's space, unlike
 * invisible.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Makes the view clickable again at full opacity. */
fun View.enable() {
    isClickable = true
    isEnabled = true
    alpha = 1f
}

/** Greys the view out (half opacity) and stops it taking clicks. */
fun View.disable() {
    isClickable = false
    isEnabled = false
    alpha = 0.5f
}

/**
 * Inflates [layoutId] with [parent]'s layout parameters, without attaching it.
 */
fun Context.inflateLayout(layoutId: Int, parent: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layoutId, parent, false)
