/*
 * Routes every Throwable it receives to Timber at error level.
 */
package com.seltevex.candidate.engageapp

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
