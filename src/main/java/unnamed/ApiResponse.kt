package unnamed

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError

/**
 * Result of one backend call: success with its data, or the error the backend gave.
 */
class ApiResponse<T>(
    @JvmField val success: Boolean,
    @JvmField val data: T? = null,
    @JvmField val error: NetworkError? = null
) {
    /**
     * The Java form of a call that leaves arguments to their defaults: bit 2 of mask leaves out
     * data, bit 8 the error. The third argument is a slot between data and error that every caller
     * passes as null (and leaves out with bit 4); nothing reads it.
     */
    constructor(success: Boolean, data: T?, unused: Any?, error: NetworkError?, mask: Int) :
        this(success, if (mask and 2 != 0) null else data, if (mask and 8 != 0) null else error)
}
