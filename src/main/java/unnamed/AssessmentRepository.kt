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

class AssessmentRepository(private val api: CandidateApi): SessionRepository {

    override fun saveAppState(authKey: String, data: AppState?): ApiSingle<ApiResponse<AppState>> {
        val network = api.postAppState("Bearer $authKey", data)

        return NetworkCallSingle(network, AppState::class)
    }

    override fun startSection(
        sectionId: Int, authKey: String, sessionId: String
    ): ApiSingle<ApiResponse<AssessmentSectionCandidate>> {
        val network = api.updateAssessmentSectionCandidate(
            concatStr("Bearer ", authKey), sectionId,
            AssessmentSectionBody(sessionId)
        )

        return NetworkCallSingle(network, AssessmentSectionCandidate::class)
    }

    override fun fetchQuestions(authKey: String): ApiSingle<ApiResponse<List<Question>>> {
        val network = api.getNextQuestion("Bearer $authKey")

        // Errors become a failed ApiResponse with an empty list, so this single does not error and
        // subscribers must check success.
        return NetworkCallSingle(network, listOf()).onErrorReturn {
            AppLog.e(it)
            ApiResponse(false, listOf(), error = NetworkError(message = errorMessage(it)))
        }
    }

    override fun fetchAppState(authKey: String): ApiSingle<ApiResponse<AppState>> {
        val network = api.getAppState("Bearer $authKey")

        return NetworkCallSingle(network, AppState::class)
    }

    override fun fetchSection(authKey: String): ApiSingle<ApiResponse<AssessmentSectionCandidate>> {
        val network = api.getAssessmentSectionCandidate("Bearer $authKey")

        return NetworkCallSingle(network, AssessmentSectionCandidate::class)
    }

    override fun fetchExternalInvitations(
        authKey: String,
        sessionId: Int
    ): ApiSingle<ApiResponse<List<ExternalInvitation>>> {
        val network = api.getExternalInvitations("Bearer $authKey", sessionId)

        return NetworkCallSingle(network, listOf())
    }

    override fun fetchAssessmentSection(
        accessToken: String, sectionId: Int, scId: Int
    ): ApiSingle<ApiResponse<AssessmentSectionCandidate>> {
        // Only id and assessmentSectionId are set on the object sent with the PUT.
        val section = AssessmentSectionCandidate(
            id = scId, assessmentSectionId = sectionId
        )

        val network = api.putAssessmentSectionCandidate("Bearer $accessToken", section)

        return NetworkCallSingle(network, AssessmentSectionCandidate::class)
    }

    override fun fetchSectionCandidate(
        accessToken: String, asc: Int
    ): ApiSingle<ApiResponse<AssessmentSectionCandidate>> {
        // This sends a PUT with only id and isCompleted = true, which marks the section candidate
        // completed.
        val section = AssessmentSectionCandidate(id = asc, isCompleted = true)

        return NetworkCallSingle(
            api.putAssessmentSectionCandidate("Bearer $accessToken", section),
            AssessmentSectionCandidate::class
        )
    }

    override fun fetchSessionAnswers(
        authKey: String, nextQuestion: Boolean
    ): ApiSingle<ApiResponse<QuestionAnswerPair<List<Question>, List<Answer>>>> {

        // Questions and answers load in parallel through zip. The result fails if either call
        // fails, and an error thrown after the emitter stops accepting goes to reportError.
        return ApiSingle.create { emitter ->
            val singles = arrayListOf<ApiSingle<*>>()
            // When true, getNextQuestion is used, and its errors are logged and turned into a
            // failed response. Otherwise getQuestions is used, with LoadQuestionsMapper handling
            // errors.
            val questions: ApiSingle<ApiResponse<List<Question>>> = if (nextQuestion) {
                fetchQuestions(authKey)
            } else {
                NetworkCallSingle(api.getQuestions("Bearer $authKey"), listOf()).onErrorReturn(LoadQuestionsMapper)
            }

            // Order matters: zip reads it[0] as questions and it[1] as answers, so the questions
            // single must be added first.
            singles += questions

            singles += NetworkCallSingle(api.getAnswers("Bearer $authKey"), listOf()).onErrorReturn(
                LoadAnswerMapper
            )

            ApiSingle.zip(singles) {
                if (it.size != 2 && (it[0] !is ApiResponse<*> || it[1] !is ApiResponse<*>)) {
                    ApiResponse(
                        false, QuestionAnswerPair(listOf(), listOf()), error = NetworkError(
                            message = getStringRes(R.string.msg_failed_to_fetch_data)
                        )
                    )
                } else {
                    val qRes = it[0] as ApiResponse<*>
                    val aRes = it[1] as ApiResponse<*>

                    // When both calls fail, only the questions error is returned.
                    if (!qRes.success) {
                        ApiResponse(false, QuestionAnswerPair(listOf(), listOf()), error = qRes.error)
                    } else if (!aRes.success) {
                        ApiResponse(false, QuestionAnswerPair(listOf(), listOf()), error = aRes.error)
                    } else {
                        val questions = qRes.data
                        val answers = aRes.data

                        // data is untyped at this point, so each list is parsed into Question and
                        // Answer. Non-list data gives a failure with the generic message and empty
                        // lists.
                        if (questions is List<*> && answers is List<*>) {
                            ApiResponse(
                                true, QuestionAnswerPair(
                                    parseList(questions, Question::class.java),
                                    parseList(answers, Answer::class.java)
                                )
                            )
                        } else ApiResponse(
                            false,
                            QuestionAnswerPair(listOf(), listOf()),
                            error = NetworkError(
                                message = getStringRes(R.string.msg_failed_to_fetch_data)
                            )
                        )
                    }
                }
            }.subscribeOn(IoScheduler.io).subscribe({ res ->
                emitter.emit(res as ApiResponse<QuestionAnswerPair<List<Question>, List<Answer>>>)
            }, { err ->
                if (!emitter.tryEmit(err)) reportError(err)
            })
        }
    }

    override fun fetchNextSection(
        authHeader: String
    ): ApiSingle<ApiResponse<SessionRepository.NextSectionData>> {
        // This is a two-step load. A pending session is emitted at once. Otherwise the section is
        // fetched with the session's own token, not authHeader.
        return ApiSingle.create { mainEmitter ->
            GenericReqExecutor(api.getNextSession("Bearer $authHeader")).enqueue(object : ResultCallback {
                override fun onFailure(interceptedError: Throwable) {
                    // A thrown failure is emitted as an error. If the emitter no longer accepts
                    // it, it goes to reportError.
                    if (!mainEmitter.tryEmit(interceptedError)) reportError(interceptedError)
                }

                override fun onError(error: NetworkError) {
                    // A server-reported error is emitted as a failed response with empty
                    // NextSectionData.
                    mainEmitter.emit(ApiResponse(false, SessionRepository.NextSectionData(), error = error))
                }

                override fun onSuccess(data: Any?) {
                    val session = data as SessionInfo
                    if (session.isPending) {
                        val success = ApiResponse(
                            true, SessionRepository.NextSectionData(session)
                        )
                        mainEmitter.emit(success)
                    } else {
                        val sessionToken = session.token
                        if (sessionToken != null) {
                            // The callback receives this outer callback and the session.
                            val callback = AssessmentLoadCallback(this, session)
                            val request = api.getAssessmentSectionCandidate("Bearer $sessionToken")
                            GenericReqExecutor(request).enqueue(callback)
                        } else {
                            val msg = "Failed to fetch next section details. Please contact support or try again later."
                            val error = NetworkError(null, msg)
                            // When there is no token, the session is still emitted with success
                            // set to true, together with an error message.
                            val apiRes = ApiResponse(true, SessionRepository.NextSectionData(session), error = error)
                            mainEmitter.emit(apiRes)
                        }
                    }
                }
            })
        }
    }
}
