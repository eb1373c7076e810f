/*
 * Builds RxJava Singles over a Retrofit-backed candidate API. login and submitSection lead into
 * loadCandidate, which fetches the section candidate for a session token. A complete candidate
 * sends the chain to loadSessionInfo for the next session token and back into loadCandidate. An
 * incomplete one triggers an app-state fetch from sessionRepository whose result goes to
 * SectionLoader. Network errors are emitted as ApiResponse values with success false, while thrown
 * failures and verification problems become Single errors, or go to RxJavaPlugins.onError if the
 * emitter refuses them.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.models.verify.VerifyPost;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;
import com.seltevex.candidate.utils.exception.SeltevexException;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import timber.log.Timber;

/**
 * Remote source that wraps candidate API calls in Single results. Each chain of requests
 * reports into the one emitter it was started with, as a value or as an error.
 */
public final class CandidateRemoteRepository implements CandidateRemoteSource {

    /**
     * Source of every Call enqueued here; three of them take a token prefixed with "Bearer ".
     */
    public final CandidateApi apiService;
    /**
     * Used only for fetchAppState when a fetched candidate is not complete.
     */
    public final SessionRepository sessionRepository;

    public CandidateRemoteRepository(SessionRepository sessionRepository, CandidateApi apiService) {
        this.sessionRepository = sessionRepository;
        this.apiService = apiService;
    }

    @Override
    public Single<ApiResponse<SectionState>> login(final String c) {
        // Checking before Single.create makes a null code fail at call time rather than at
        // subscription.
        if (c == null) {
            Intrinsics.throwParameterIsNullException("c");
            throw null;
        }
        // No request is sent until something subscribes, and each subscription sends its own
        // request.
        Single<ApiResponse<SectionState>> single = Single.create(new BearerAuthSubscriber(this, c));

        // The message string only labels a failed check and plays no part in the result.
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { mainEmit…)\n            }\n        }");

        return single;
    }

    @Override
    public Single<ApiResponse<SectionState>> register(final RegisterBody registerBody){
        if (registerBody == null) {
            Intrinsics.throwParameterIsNullException("registerBody");
            throw null;
        }
        // Registration has no token yet; the response's code and id are wrapped into a
        // SessionInfo, and loadCandidate reads its token from that.
        Single<ApiResponse<SectionState>> single = Single.create(emitter -> {
            final Call<RegisterResponse> call = apiService.register(registerBody);
            try {
                new GenericReqExecutor<>(call).enqueue(new ResultCallback<RegisterResponse>() {
                    @Override
                    public void onNetworkError(NetworkError networkError) {
                        // The Single succeeds with success false and an empty SectionState, so
                        // callers must check the flag.
                        emitter.onSuccess(new ApiResponse<SectionState>(false, new SectionState(null, null, null, null), networkError));
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // If the emitter does not take the throwable, it goes to
                        // RxJavaPlugins.onError so it is not lost.
                        if (!emitter.tryOnError(th)) {
                            RxJavaPlugins.onError(th);
                        }
                    }

                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {
                        SessionInfo sessionInfo = new SessionInfo(registerResponse.code,String.valueOf(registerResponse.id),null,
                                null,false,false,false,124);

                        // A blank code is not raised as an error; it is reported as a value with a
                        // generic NetworkError and an empty error list, the same shape as a
                        // network failure.
                        if (StringExtensionsKt.isNotBlank(registerResponse.code)){
                            // Passes null as the candidate, so a later network error in
                            // loadCandidate reports a SectionState with no candidate.
                            loadCandidate(null, sessionInfo, emitter);
                        } else {
                            SectionState sectionState = new SectionState(null, null,
                                    null, null);
                            NetworkError networkError = new NetworkError("Something went wrong",
                                    new ArrayList<>());
                            emitter.onSuccess(new ApiResponse<SectionState>(false, sectionState, networkError));
                        }
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while enqueuing land here; failures of the request itself
                // arrive through onFailure.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e);
                }
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<NetworkRes…\n            }\n\n        }");

        return single;
    }

    @Override
    public Single<ApiResponse<SessionInfo>> getSessionInfo(final String verificationCode) {
        if (verificationCode == null) {
            Intrinsics.throwParameterIsNullException("verificationCode");
            throw null;

        }
        Single<ApiResponse<SessionInfo>> single = Single.create(emitter -> {
            // Unlike the other token calls, this passes "Bearer" with nothing appended; the
            // verification code travels in the VerifyPost body.
            Call<SessionInfo> call = apiService.verifyAssessment(new VerifyPost(verificationCode), "Bearer");
            try {
                // VerifyCallback turns a blank token in the reply into a VerificationException
                // error.
                new GenericReqExecutor<SessionInfo>(call).enqueue(new VerifyCallback(emitter));
            } catch (Exception e) {
                Timber.e(e);
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { mainEmit…)\n            }\n        }");
        return single;
    }

    @Override
    public Single<ApiResponse<SectionState>> submitSection(final AssessmentSectionCandidate candidate, final SessionInfo sessionInfo) {
        // The candidate argument is neither checked nor passed on; loadCandidate gets null and
        // starts from the session token alone.
        if (sessionInfo == null) {
            Intrinsics.throwParameterIsNullException("sessionInfo");
            throw null;
        }
        Single<ApiResponse<SectionState>> single = Single.create(emitter ->
                loadCandidate(null, sessionInfo, emitter));

        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<NetworkRes…essionInfo, it)\n        }");

        return single;
    }

    /**
     * Fetches the section candidate for sessionInfo's token. A complete candidate moves on to
     * loadSessionInfo to get the next session. An incomplete one triggers an app-state fetch, and
     * its result goes to SectionLoader along with both the candidate argument and the freshly
     * fetched one. The emitter passed in is the one the chain started with.
     */
    public void loadCandidate(final AssessmentSectionCandidate assessmentSectionCandidate, final SessionInfo sessionInfo, final SingleEmitter<ApiResponse<SectionState>> emitter) {
        if (sessionInfo == null) {
            Intrinsics.throwParameterIsNullException("sessionInfo");
            throw null;
        }
        if (emitter == null) {
            Intrinsics.throwParameterIsNullException("mainEmitter");
            throw null;
        }
        // The value is "Bearer " plus the token, so a null token yields "Bearer null" through
        // string concatenation.
        Call<AssessmentSectionCandidate> call = apiService.getAssessmentSectionCandidate("Bearer " + sessionInfo.token);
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
                            // The Disposable from subscribe is only null-checked and not kept.
                            // AppStateErrorHandler is given the same emitter, so app-state
                            // failures end this chain.
                            Intrinsics.checkExpressionValueIsNotNull(sessionRepository.fetchAppState(sessionInfo.token)
                                            .subscribe(new SectionLoader(CandidateRemoteRepository.this, sessionInfo, assessmentSectionCandidate, emitter, assessmentSectionCandidate1), new AppStateErrorHandler(emitter)),
                                    "sessionRepositoryI.getAp…              }).apply {}");

                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }

                @Override
                public void onNetworkError(NetworkError networkError) {
                    // Unlike the other network-error branches, this keeps the session and the
                    // caller's candidate in the SectionState; on the register and submitSection
                    // paths that candidate is null.
                    emitter.onSuccess(new ApiResponse<>(false, new SectionState(sessionInfo, null, assessmentSectionCandidate, null), networkError));

                }

                @Override
                public void onFailure(Throwable th) {
                    Timber.e(th);
                    if (!emitter.tryOnError(th)) {
                        RxJavaPlugins.onError(th);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    /**
     * Asks for the next session using token str. A non-blank token in the answer continues into
     * loadCandidate; a blank one fails the Single with an already-completed VerificationException.
     * The candidate argument is only carried through to loadCandidate.
     */
    public void loadSessionInfo(final AssessmentSectionCandidate assessmentSectionCandidate, final String str, final SingleEmitter<ApiResponse<SectionState>> emitter) {
        if (str == null) {
            Intrinsics.throwParameterIsNullException("c");
            throw null;
        }
        if (emitter == null) {
            Intrinsics.throwParameterIsNullException("mainEmitter");
            throw null;
        }
        // str is the token of the section just found complete, as passed by CandidateCallback and
        // loadCandidate.
        Call<SessionInfo> call = apiService.getNextSession("Bearer " + str);
        try {
            new GenericReqExecutor<>(call).enqueue(new ResultCallback<SessionInfo>() {
                @Override
                public void onSuccess(SessionInfo sessionInfo) {
                    SessionInfo sessionInfo1 = sessionInfo;
                    // Together with loadCandidate this forms a loop: complete candidate, next
                    // session, next candidate. It stops when a candidate is incomplete, the next
                    // token is blank, or a request fails.
                    if (StringExtensionsKt.isNotBlank(sessionInfo1.token)) {
                        loadCandidate(assessmentSectionCandidate, sessionInfo1, emitter);
                    } else {
                        SeltevexException.VerificationException verificationException = new SeltevexException.VerificationException("This assessment has been completed.",
                                SeltevexException.VerificationException.Reason.ALREADY_COMPLETED);
                        if (!emitter.tryOnError(verificationException)) {
                            RxJavaPlugins.onError(verificationException);
                        }
                    }
                }

                @Override
                public void onNetworkError(NetworkError networkError) {
                    // Drops the candidate and session, unlike the network branch in loadCandidate.
                    emitter.onSuccess(new ApiResponse<>(false, new SectionState(null, null, null, null), networkError));
                }

                @Override
                public void onFailure(Throwable th) {
                    Timber.e(th);
                    if (!emitter.tryOnError(th)) {
                        RxJavaPlugins.onError(th);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }
    }
}
