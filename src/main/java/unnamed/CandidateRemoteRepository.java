package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.models.verify.VerifyPost;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;
import com.seltevex.candidate.utils.exception.SeltevexException;

/**
 * Remote source that wraps candidate API calls in ApiSingle results. Each chain of requests
 * reports into the one emitter it was started with, as a value or as an error.
 */
public final class CandidateRemoteRepository implements CandidateRemoteSource {

    public final CandidateApi apiService;
    public final SessionRepository sessionRepository;

    public CandidateRemoteRepository(SessionRepository sessionRepository, CandidateApi apiService) {
        this.sessionRepository = sessionRepository;
        this.apiService = apiService;
    }

    @Override
    public ApiSingle<ApiResponse<SectionState>> login(final String c) {
        // A null c ends in a NullPointerException from throw null, before any request is built.
        if (c == null) {
            Intrinsics.i("c");
            throw null;
        }
        // No request goes out until the single is subscribed. BearerAuthSubscriber then fetches
        // the section candidate with c as the bearer token.
        ApiSingle<ApiResponse<SectionState>> single = ApiSingle.create(new BearerAuthSubscriber<>(this, c));

        Intrinsics.b(single, "Single.create { mainEmit…)\n            }\n        }");

        return single;
    }

    @Override
    public ApiSingle<ApiResponse<SectionState>> register(final RegisterBody registerBody){
        if (registerBody == null) {
            Intrinsics.i("registerBody");
            throw null;
        }
        // A register with a non-blank code goes straight into loadCandidate, so registering and
        // loading the first section share one emitter.
        ApiSingle<ApiResponse<SectionState>> single = ApiSingle.create(emitter -> {
            final y35 call = apiService.register(registerBody);
            try {
                new GenericReqExecutor<>(call).enqueue(new ResultCallback<RegisterResponse>() {
                    @Override
                    public void onNetworkError(NetworkError networkError) {
                        // A network error is delivered as a value with success false, not as an
                        // error, so subscribers must check the flag.
                        emitter.a(new ApiResponse<SectionState>(false, new SectionState(null, null, null, null, null, 31), null, networkError, 4));
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // If the emitter does not take the throwable, it goes to Utils.onError so
                        // it is not lost.
                        if (!emitter.b(th)) {
                            Utils.onError(th);
                        }
                    }

                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {
                        SessionInfo sessionInfo = new SessionInfo(registerResponse.code,String.valueOf(registerResponse.id),null,
                                null,false,false,false,124);

                        // A blank code is reported as a failed value with a generic message rather
                        // than as an error.
                        if (StringExtensionsKt.isNotBlank(registerResponse.code)){
                            loadCandidate(null, sessionInfo, emitter);
                        } else {
                            SectionState sectionState = new SectionState(null, null,
                                    null, null, null, 31);
                            NetworkError networkError = new NetworkError(null, "Something went wrong",
                                    null, 0, null, null, null,
                                    125, null);
                            emitter.a(new ApiResponse<SectionState>(false, sectionState, null, networkError,4));
                        }
                    }
                });
            } catch (Exception e) {
                if (!emitter.b(e)) {
                    Utils.onError(e);
                }
            }
        });

        Intrinsics.b(single, "Single.create<NetworkRes…\n            }\n\n        }");

        return single;
    }

    @Override
    public ApiSingle<ApiResponse<SessionInfo>> getSessionInfo(final String verificationCode) {
        if (verificationCode == null) {
            Intrinsics.i("verificationCode");
            throw null;

        }
        ApiSingle<ApiResponse<SessionInfo>> single = ApiSingle.create(emitter -> {
            // The header carries only the word Bearer, with no token after it.
            y35 call = apiService.verifyAssessment(new VerifyPost(verificationCode), "Bearer");
            try {
                new GenericReqExecutor<SessionInfo>(call).enqueue(new VerifyCallback(emitter));
            } catch (Exception e) {
                // Exceptions thrown while enqueuing are logged and then routed like callback
                // failures.
                AppLog.log.e(e);
                if (!emitter.b(e)) {
                    Utils.onError(e);
                }
            }
        });
        Intrinsics.b(single, "Single.create { mainEmit…)\n            }\n        }");
        return single;
    }

    @Override
    public ApiSingle<ApiResponse<SectionState>> submitSection(final AssessmentSectionCandidate candidate, final SessionInfo sessionInfo) {
        if (sessionInfo == null) {
            Intrinsics.i("sessionInfo");
            throw null;
        }
        // The result comes from reloading the section candidate for sessionInfo's token.
        ApiSingle<ApiResponse<SectionState>> single = ApiSingle.create(emitter ->
                loadCandidate(null, sessionInfo, emitter));

        Intrinsics.b(single, "Single.create<NetworkRes…essionInfo, it)\n        }");

        return single;
    }

    /**
     * Fetches the section candidate for the session token. A complete section leads to
     * loadSessionInfo, which can call back here with the next session. The loop ends at an
     * incomplete section or when no token is left.
     */
    public void loadCandidate(final AssessmentSectionCandidate assessmentSectionCandidate, final SessionInfo sessionInfo, final ch4<ApiResponse<SectionState>> emitter) {
        if (sessionInfo == null) {
            Intrinsics.i("sessionInfo");
            throw null;
        }
        if (emitter == null) {
            Intrinsics.i("mainEmitter");
            throw null;
        }
        y35 call = apiService.getAssessmentSectionCandidate("Bearer " + sessionInfo.token);
        try {
            new GenericReqExecutor<>(call).enqueue(new ResultCallback<AssessmentSectionCandidate>() {
                @Override
                public void onSuccess(AssessmentSectionCandidate assessmentSectionCandidate1) {
                    // A null complete flag is not treated as false here; it ends in Intrinsics.h and a
                    // NullPointerException.
                    Boolean bool = assessmentSectionCandidate1.complete;
                    if (bool != null) {
                        if (bool) {
                            loadSessionInfo(assessmentSectionCandidate1, sessionInfo.token, emitter);
                        } else {
                            // Errors from fetchAppState go to AppStateErrorHandler, not to this
                            // callback's onFailure.
                            Intrinsics.b(sessionRepository.fetchAppState(sessionInfo.token)
                                            .subscribe(new SectionLoader<>(this, assessmentSectionCandidate1), new AppStateErrorHandler<>(this)),
                                    "sessionRepositoryI.getAp…              }).apply {}");

                        }
                    } else {
                        Intrinsics.h();
                        throw null;
                    }
                }

                @Override
                public void onNetworkError(NetworkError networkError) {
                    // The failed value carries the session and the candidate passed in, which is
                    // null from register and submitSection, not the one just fetched.
                    emitter.a(new ApiResponse<>(false, new SectionState(sessionInfo, null, assessmentSectionCandidate, null, null, 26), null, networkError, 4));

                }

                @Override
                public void onFailure(Throwable th) {
                    AppLog.log.e(th);
                    if (!emitter.b(th)) {
                        Utils.onError(th);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.log.e(e);
            if (!emitter.b(e)) {
                Utils.onError(e);
            }
        }
    }

    /**
     * Asks for the next session with token str. A blank token in the reply means no sessions
     * remain.
     */
    public void loadSessionInfo(final AssessmentSectionCandidate assessmentSectionCandidate, final String str, final ch4<ApiResponse<SectionState>> emitter) {
        if (str == null) {
            Intrinsics.i("c");
            throw null;
        }
        if (emitter == null) {
            Intrinsics.i("mainEmitter");
            throw null;
        }
        y35 call = apiService.getNextSession("Bearer " + str);
        try {
            new GenericReqExecutor<>(call).enqueue(new ResultCallback<SessionInfo>() {
                @Override
                public void onSuccess(SessionInfo sessionInfo) {
                    SessionInfo sessionInfo1 = sessionInfo;
                    // A non-blank token loops back into loadCandidate with the new session and
                    // carries the completed candidate along.
                    if (StringExtensionsKt.isNotBlank(sessionInfo1.token)) {
                        loadCandidate(assessmentSectionCandidate, sessionInfo1, emitter);
                    } else {
                        // Running out of sessions is signalled as an ALREADY_COMPLETED error, not
                        // as a value.
                        SeltevexException.VerificationException verificationException = new SeltevexException.VerificationException("This assessment has been completed.",
                                SeltevexException.VerificationException.Reason.ALREADY_COMPLETED);
                        if (!emitter.b(verificationException)) {
                            Utils.onError(verificationException);
                        }
                    }
                }

                @Override
                public void onNetworkError(NetworkError networkError) {
                    emitter.a(new ApiResponse<>(false, new SectionState(null, null, null, null, null, 31), null, networkError, 4));
                }

                @Override
                public void onFailure(Throwable th) {
                    AppLog.log.e(th);
                    if (!emitter.b(th)) {
                        Utils.onError(th);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.log.e(e);
            if (!emitter.b(e)) {
                Utils.onError(e);
            }
        }
    }
}
