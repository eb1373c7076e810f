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
)
