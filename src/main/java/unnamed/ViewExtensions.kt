package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

/**
 * Inflates [layoutId] with [parent]'s layout parameters, without attaching it.
 */
fun Context.inflateLayout(layoutId: Int, parent: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layoutId, parent, false)
