/*
 * Turns each CandidateApi call into an RxJava Single by wrapping it in a CallResponseSource,
 * sending every token as a "Bearer " header. Most methods hand that Single back as it is.
 * fetchQuestions and fetchSessionAnswers instead turn load errors into failed ApiResponse values,
 * and fetchSessionAnswers zips the question and answer loads into one pair. fetchNextSection uses
 * callbacks and chains two requests: it loads the session first, then loads its section with the
 * session's own token.
 */
package unnamed

import com.seltevex.candidate.datasouce.R
import com.seltevex.candidate.datasouce.remote.models.appsession.AppState
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor
import com.seltevex.candidate.engageapp.CandidateApplication
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AssessmentRepository(private val api: CandidateApi): SessionRepository {

    /**
     * No onErrorReturn here, so whatever CallResponseSource signals reaches the subscriber
     * unchanged; the same holds for the other plain wrappers below.
     */
    override fun saveAppState(authKey: String, data: AppState?): Single<ApiResponse<AppState>> {
        val network = api.postAppState("Bearer $authKey", data)

        return Single.create(CallResponseSource(network))
    }

    override fun startSection(
        sectionId: Int, authKey: String, sessionId: String
    ): Single<ApiResponse<AssessmentSectionCandidate>> {
        // The session id goes in the request body, and the section id is a separate argument.
        val network = api.updateAssessmentSectionCandidate(
            "Bearer $authKey", sectionId,
            AssessmentSectionBody(sessionId)
        )

        return Single.create(CallResponseSource(network))
    }

    override fun fetchQuestions(authKey: String): Single<ApiResponse<List<Question>>> {
        val network = api.getNextQuestion("Bearer $authKey")

        // A failed request reaches the subscriber as a success value with success=false, an empty
        // list and a localized message from ViewUtils.errorFor, not as an Rx error.
        return Single.create(CallResponseSource(network)).onErrorReturn {
            Timber.e(it)
            ApiResponse(false, listOf(), error = NetworkError(message = ViewUtils.errorFor(it, CandidateApplication.getAppContext()).localizedMessage))
        }
    }

    override fun fetchAppState(authKey: String): Single<ApiResponse<AppState>> {
        val network = api.getAppState("Bearer $authKey")

        return Single.create(CallResponseSource(network))
    }

    override fun fetchSection(authKey: String): Single<ApiResponse<AssessmentSectionCandidate>> {
        val network = api.getAssessmentSectionCandidate("Bearer $authKey")

        return Single.create(CallResponseSource(network))
    }

    override fun fetchExternalInvitations(
        authKey: String,
        sessionId: Int
    ): Single<ApiResponse<List<ExternalInvitation>>> {
        val network = api.getExternalInvitations("Bearer $authKey", sessionId)

        return Single.create(CallResponseSource(network))
    }

    override fun fetchAssessmentSection(
        accessToken: String, sectionId: Int, scId: Int
    ): Single<ApiResponse<AssessmentSectionCandidate>> {
        // Despite the name this sends a PUT: it builds a record with id scId and
        // assessmentSectionId sectionId, and the server's reply is the result.
        val section = AssessmentSectionCandidate().apply {
            id = scId; assessmentSectionId = sectionId
        }

        val network = api.putAssessmentSectionCandidate("Bearer $accessToken", section)

        return Single.create(CallResponseSource(network))
    }

    override fun fetchSectionCandidate(
        accessToken: String, asc: Int
    ): Single<ApiResponse<AssessmentSectionCandidate>> {
        // Only the id and the complete=true flag are set, so this PUT marks the section candidate
        // finished.
        val section = AssessmentSectionCandidate().apply { id = asc; complete = true }

        return Single.create(
            CallResponseSource(api.putAssessmentSectionCandidate("Bearer $accessToken", section))
        )
    }

    override fun fetchSessionAnswers(
        authKey: String, nextQuestion: Boolean
    ): Single<ApiResponse<QuestionAnswerPair<List<Question>, List<Answer>>>> {

        // The zip runs inside Single.create, so its result or error is forwarded by hand to the
        // outer emitter. tryOnError returns false once the outer Single is disposed, and the error
        // then goes to RxJavaPlugins instead.
        return Single.create { emitter ->
            val singles = arrayListOf<Single<out Any>>()
            // Either branch maps load errors to a failed response, so the zip below gets two
            // values and does not end early on one failure.
            val questions: Single<ApiResponse<List<Question>>> = if (nextQuestion) {
                fetchQuestions(authKey)
            } else {
                Single.create(CallResponseSource(api.getQuestions("Bearer $authKey"))).onErrorReturn(::failedResponse)
            }

            singles += questions

            singles += Single.create(CallResponseSource(api.getAnswers("Bearer $authKey"))).onErrorReturn(::failedResponse)

            // Zip results come in the order the sources were added, so index 0 is questions and
            // index 1 is answers; reordering the += lines would swap them.
            Single.zip(singles) {
                if (it.size != 2 && (it[0] !is ApiResponse<*> || it[1] !is ApiResponse<*>)) {
                    ApiResponse(
                        false, QuestionAnswerPair(listOf(), listOf()), error = NetworkError(
                            message = CandidateApplication.getAppContext().getString(R.string.msg_failed_to_fetch_data)
                        )
                    )
                } else {
                    val qRes = it[0] as ApiResponse<*>
                    val aRes = it[1] as ApiResponse<*>

                    // The questions error is checked first, so if both loads failed only the
                    // questions error is reported.
                    if (!qRes.success) {
                        ApiResponse(false, QuestionAnswerPair(listOf(), listOf()), error = qRes.error)
                    } else if (!aRes.success) {
                        ApiResponse(false, QuestionAnswerPair(listOf(), listOf()), error = aRes.error)
                    } else {
                        val questions = qRes.data
                        val answers = aRes.data

                        // The element types are lost through Single<out Any>, so the lists are
                        // filtered by type. For example, [q1, null, q2] becomes [q1, q2], because
                        // filterIsInstance drops nulls and foreign types.
                        if (questions is List<*> && answers is List<*>) {
                            ApiResponse(
                                true, QuestionAnswerPair(
                                    questions.filterIsInstance<Question>(),
                                    answers.filterIsInstance<Answer>()
                                )
                            )
                        } else ApiResponse(
                            false,
                            QuestionAnswerPair(listOf(), listOf()),
                            error = NetworkError(
                                message = CandidateApplication.getAppContext().getString(R.string.msg_failed_to_fetch_data)
                            )
                        )
                    }
                }
            }.subscribeOn(Schedulers.io()).subscribe({ res ->
                emitter.onSuccess(res as ApiResponse<QuestionAnswerPair<List<Question>, List<Answer>>>)
            }, { err ->
                if (!emitter.tryOnError(err)) RxJavaPlugins.onError(err)
            })
        }
    }

    override fun fetchNextSection(
        authHeader: String
    ): Single<ApiResponse<SessionRepository.NextSectionData>> {
        // There are three outcomes: transport failures become Rx errors, NetworkError callbacks
        // become success=false values, and data becomes a success value.
        return Single.create { mainEmitter ->
            GenericReqExecutor(api.getNextSession("Bearer $authHeader")).enqueue(object : ResultCallback<SessionInfo> {
                override fun onFailure(interceptedError: Throwable) {
                    if (!mainEmitter.tryOnError(interceptedError)) RxJavaPlugins.onError(interceptedError)
                }

                override fun onNetworkError(error: NetworkError) {
                    mainEmitter.onSuccess(ApiResponse(false, SessionRepository.NextSectionData(), error = error))
                }

                override fun onSuccess(data: SessionInfo) {
                    val session = data
                    // A pending session is returned alone, and no section request is made.
                    if (session.isPending) {
                        val success = ApiResponse(
                            true, SessionRepository.NextSectionData(session, null, null, null)
                        )
                        mainEmitter.onSuccess(success)
                    } else {
                        // The token is copied into a local val so that the null check below holds
                        // for the later use.
                        val sessionToken = session.token
                        if (sessionToken != null) {
                            // The section is loaded with the session's own token and sent on with the session.
                            val callback = object : ResultCallback<AssessmentSectionCandidate> {
                                override fun onSuccess(data: AssessmentSectionCandidate) {
                                    mainEmitter.onSuccess(ApiResponse(true, SessionRepository.NextSectionData(session, data, null, null)))
                                }

                                override fun onNetworkError(networkError: NetworkError) {
                                    // The session stays in the payload even when the section load
                                    // fails, so the caller still knows which session was
                                    // attempted.
                                    mainEmitter.onSuccess(ApiResponse(false, SessionRepository.NextSectionData(session, null, null, null), error = networkError))
                                }

                                override fun onFailure(throwable: Throwable) {
                                    if (!mainEmitter.tryOnError(throwable)) RxJavaPlugins.onError(throwable)
                                }
                            }
                            val request = api.getAssessmentSectionCandidate("Bearer $sessionToken")
                            GenericReqExecutor(request).enqueue(callback)
                        } else {
                            // With no session token the section cannot be requested, so the
                            // session is sent on with this fixed message instead.
                            val msg = "Failed to fetch next section details. Please contact support or try again later."
                            val error = NetworkError(message = msg)
                            val apiRes = ApiResponse(true, SessionRepository.NextSectionData(session, null, null, null), error = error)
                            mainEmitter.onSuccess(apiRes)
                        }
                    }
                }
            })
        }
    }

    /**
     * A failed load becomes a failed response with an empty list, so the zip still completes.
     */
    private fun <T> failedResponse(error: Throwable): ApiResponse<List<T>> {
        // The full throwable is logged here, while the response keeps only its localized message.
        Timber.e(error)
        return ApiResponse(false, listOf(), error = NetworkError(message = ViewUtils.errorFor(error, CandidateApplication.getAppContext()).localizedMessage))
    }
}
