package com.seltevex.android.sdk.proview.data.models.network

/**
 * Result of one proctoring API call: the response body on success, else the error the API gave.
 */
class ApiResponse<T>(
    val response: T? = null,
    val error: NetworkError? = null
)
