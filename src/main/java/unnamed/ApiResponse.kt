package unnamed

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError

/**
 * Result of one backend call: success with its data, or the error the backend gave.
 */
class ApiResponse<T>(
    @JvmField val success: Boolean,
    @JvmField val data: T? = null,
    @JvmField val error: NetworkError? = null
)
