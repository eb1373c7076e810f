package com.seltevex.candidate.datasouce.remote.models.network

import androidx.annotation.Keep
import com.seltevex.candidate.utils.exception.SeltevexException
import unnamed.ProviewErrors
import unnamed.ValidationError

/**
 * Unlike the SDK model, this one carries an exception whose default wraps an empty message, so
 * callers never get a null.
 */
@Keep
data class NetworkError(
    val name: String = "",
    val message: String = "",
    val code: String = "",
    val status: Int = 0,
    val exception: SeltevexException = SeltevexException.DefaultException("", Exception()),
    val listOfValidationError: List<ValidationError> = ArrayList(),
    val proviewErrors: ProviewErrors? = null
)
