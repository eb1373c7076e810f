package com.seltevex.android.sdk.proview.data.models.network

import androidx.annotation.Keep
import unnamed.ProviewErrors as ProviewSdkErrors
import unnamed.ValidationError as ProviewSdkValidationError

@Keep
data class NetworkError(
    val name: String = "",
    val message: String = "",
    val code: String = "",
    val status: Int = 0,
    val listOfValidationError: List<ProviewSdkValidationError> = ArrayList(),
    val proviewErrors: ProviewSdkErrors? = null
) {
    /**
     * The defaults call as Java callers make it: each set bit of mask (bit i for argument i) takes
     * that argument's default; marker is unused.
     */
    constructor(
        name: String?,
        message: String?,
        code: String?,
        status: Int,
        listOfValidationError: List<ProviewSdkValidationError>?,
        proviewErrors: ProviewSdkErrors?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else name ?: "",
        if (mask and 2 != 0) "" else message ?: "",
        if (mask and 4 != 0) "" else code ?: "",
        if (mask and 8 != 0) 0 else status,
        if (mask and 16 != 0) ArrayList() else listOfValidationError ?: ArrayList(),
        if (mask and 32 != 0) null else proviewErrors
    )
}
