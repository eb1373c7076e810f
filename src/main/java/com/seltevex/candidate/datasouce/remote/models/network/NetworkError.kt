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
    // Set by the app, never read from a response body: Gson skips it.
    @Transient val exception: SeltevexException = SeltevexException.DefaultException("", Exception()),
    val listOfValidationError: List<ValidationError> = ArrayList(),
    val proviewErrors: ProviewErrors? = null
) {
    /**
     * A field-validation failure: its first message, with the whole list of field errors.
     */
    constructor(message: String, listOfValidationError: List<ValidationError>) :
        this(name = "", message = message, listOfValidationError = listOfValidationError)
}
