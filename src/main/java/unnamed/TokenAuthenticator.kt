/*
 * Decides how to retry an HTTP request that the server refused, returning a new request or null to
 * give up. authenticate reads the stored OAuth tokens from shared preferences and retries at once
 * with the stored access token if the refused request carried a different one. Otherwise it asks
 * the auth service to refresh, and RefreshCallback saves the new tokens and writes the next
 * request into a shared Ref that authenticate returns. The x-refresh-try-count header counts
 * failed refreshes, and the user is logged out after three.
 */
package unnamed

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.RelianceApplication
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse
import kotlin.jvm.internal.Ref
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private val logger = Logger.INSTANCE

class TokenAuthenticator(val app: RelianceApplication) : Authenticator {
    private lateinit var authRepositoryI: CandidateAuthService

    // One refresh at a time: a request refused together with another then finds the token the
    // other's refresh stored, instead of spending the same refresh token a second time.
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Filled in by the refresh callback
        val newRequest = Ref.ObjectRef<Request?>()
        // The service is looked up again on every call and is not kept from construction.
        authRepositoryI = RelianceApplication.AppAccessor.getComponent().authRepositoryProvider.get()
        try {
            val storedTokens: OtpVerifyResponse? = GsonHolder.gson.fromJson(CandidateApplication.getSharedPreferenceHelper().getString("PREF_OAUTH_RELIANCE"), OtpVerifyResponse::class.java)
            logger.i(storedTokens.toString())
            val newTokens = storedTokens?.accessToken

            // Example: the refused request sent "Bearer a" but storage now holds "b". Another
            // refresh has already stored b, so the request is retried with b and no refresh is
            // spent.
            if (newTokens != null && newTokens != "" && response.request().header("Authorization") != "Bearer " + newTokens) {
                logger.i("Retrying with new token from storage")
                return withAuthToken(response.request(), newTokens)
            }

            // With no refresh token, null ends the retries, and unlike the retry limit this path
            // does not log out.
            if (storedTokens?.refreshToken == null) {
                logger.i("refresh token not found. Logging out...")
                return newRequest.element
            }

            // A missing header counts as 0, and each failed refresh adds 1, so counts 0, 1 and 2
            // may refresh while 3 logs out. A non-numeric value throws and ends in the catch
            // below.
            val retryCount = response.request().header("x-refresh-try-count")?.toInt() ?: 0
            if (retryCount >= 3) {
                logger.i("Retry count > 3. Logging out...")
                app.logout()
                return newRequest.element
            }

            logger.i("$retryCount")

            // The result is read right after this call, so a retry happens only if the callback
            // has set newRequest before verifyOtpWithCallback returns; otherwise null is returned.
            authRepositoryI.verifyOtpWithCallback(storedTokens!!.toRefreshBody(), RefreshCallback(retryCount, this, response, storedTokens, newRequest))

            return newRequest.element

        } catch (e: Exception) {
            // Returns whatever the callback had stored before the exception, or null if nothing
            // was stored.
            logger.e(e)
            return newRequest.element
        }
    }

    /**
     * The old header is removed first so the rebuilt request carries exactly one Authorization
     * header.
     */
    fun withAuthToken(request: Request, token: String): Request {
        return request.newBuilder().removeHeader("Authorization")
                .addHeader("Authorization", "Bearer $token")
                .build()
    }

    companion object {
        fun Request.withRetryCount(count: Int): Request {
            return this.newBuilder().removeHeader("x-refresh-try-count")
                    .addHeader("x-refresh-try-count", count.toString())
                    .build()
        }
    }

    /**
     * Turns the refresh outcome into the request authenticate should retry. It does this only by
     * setting result; leaving it null makes authenticate give up.
     */
    class RefreshCallback(private val retryCount: Int, private val authenticator: TokenAuthenticator, private val response: Response, private val storedTokens: OtpVerifyResponse, private val result: kotlin.jvm.internal.Ref.ObjectRef<okhttp3.Request?>) : ResultCallback<ApiResult<OtpVerifyResponse>> {

        override fun onSuccess(apiResult: ApiResult<OtpVerifyResponse>?) {
            apiResult as ApiResult<OtpVerifyResponse>

            if (apiResult.error != null) {
                // A 400 logs out and leaves result null. Any other error retries the original
                // request with the count raised, so the next refusal runs another refresh until
                // the count reaches 3.
                if ((apiResult.code()) == 400) {
                    logger.i("refresh response = 400")
                    authenticator.app.logout()
                    return
                }

                logger.i("Refresh failed. Retrying with refresh...")
                result.element = response.request().withRetryCount(retryCount + 1)
                return
            }
            if (apiResult.isSuccessful) {
                logger.i("response.isSuccessful")
                val refreshed = apiResult.data as OtpVerifyResponse
                val token = refreshed.accessToken
                logger.i("Refreshed auth token")
                val preferences = CandidateApplication.getSharedPreferenceHelper()
                // The new tokens and the refresh time are saved before cachedToken is read back
                // from storage, and cachedToken falls back to an empty string when no access token
                // was saved.
                preferences.putValue("PREF_OAUTH_RELIANCE", GsonHolder.gson.toJson(refreshed))
                preferences.putValue("PREF_AUTH_TIME_RELIANCE", System.currentTimeMillis().toString())
                val savedTokens: OtpVerifyResponse? = GsonHolder.gson.fromJson(CandidateApplication.getSharedPreferenceHelper().getString("PREF_OAUTH_RELIANCE"), OtpVerifyResponse::class.java)
                RelianceApplication.cachedToken = savedTokens?.accessToken ?: ""
                logger.i("$storedTokens")
                // A successful refresh with no access token leaves result null, so no retry
                // follows.
                if (token != null) {
                    result.element = authenticator.withAuthToken(response.request(), token)
                }
            } else {
                logger.i("retry unsuccessful. Incrementing...")
                result.element = response.request().withRetryCount(retryCount + 1)
            }
        }

        override fun onNetworkError(e: NetworkError?) {
            logger.i("retry unsuccessful. Incrementing...")
            result.element = response.request().withRetryCount(retryCount + 1)
        }

        /**
         * A failure leaves result unchanged, which makes authenticate return null for this
         * attempt.
         */
        override fun onFailure(e: Throwable?) {}
    }
}
