/*
 * Stores one callback supplied by the host app and forwards SDK events and exceptions to it; until
 * a callback is set, both logging calls do nothing.
 */
package com.seltevex.android.sdk.proview.analytics

import android.os.Bundle
import androidx.annotation.Keep
import unnamed.AnalyticsEventCallback

@Keep
object ProviewAnalytics {
    @JvmField
    var analyticsEventCallback: AnalyticsEventCallback? = null

    /**
     * Sets the callback rather than returning it, and each call replaces the one set before.
     */
    @Keep
    @JvmStatic
    fun getCallbackForProviewAnalyticsEvents(analyticsEventCallback: AnalyticsEventCallback) {
        this.analyticsEventCallback = analyticsEventCallback
    }

    internal fun logEvent(eventName: String?, bundle: Bundle? = null) {
        analyticsEventCallback?.onEvent(eventName, bundle)
    }

    internal fun logException(exception: Exception) {
        analyticsEventCallback?.onException(exception)
    }
}
