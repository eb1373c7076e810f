/*
 * Handles the session-check response for a VerificationPresenter. On success with a live session,
 * it publishes a copy of the state that carries the session info. For a session that is not live,
 * it submits the section on the io scheduler, observes the result on the main thread and keeps the
 * subscription in the presenter's disposables. A failed response goes to handleAssessmentResponse
 * with an empty SectionState and the response's error.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SessionCheckHandler<T> implements Consumer {
    public final VerificationPresenter viewModel;

    public SessionCheckHandler(VerificationPresenter verificationPresenter) {
        viewModel = verificationPresenter;
    }


    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        if (apiResponse.success) {
            // data is cast to SessionInfo only once success is true.
            SessionInfo sessionInfo = (SessionInfo) apiResponse.data;
            if (sessionInfo.isLiveSession) {
                VerificationPresenter.publishState(viewModel, ContinueState.copy(viewModel.state, false, true, false, null, sessionInfo, 12));
            } else {
                // Adding the subscription to the presenter's CompositeDisposable ties it to the
                // presenter's other subscriptions, so it can be disposed along with them.
                CompositeDisposable disposableBag = viewModel.disposables;
                CandidateRemoteSource verificationRepository = viewModel.verificationRepository;
                // AppComponent.injectMembers sets this field. If injection has not run, this ends
                // in an exception and nothing is submitted.
                if (verificationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verificationRepository");
                    throw null;
                }
                disposableBag.add(verificationRepository.submitSection(null, sessionInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SectionSubmittedHandler<>(viewModel), new SectionSubmitErrorHandler<>(viewModel)));
            }
        } else {
            VerificationPresenter.handleAssessmentResponse(viewModel, new ApiResponse<>(false, new SectionState(null, null, null, null), apiResponse.error), null, 2);
        }
    }

}
