/*
 * Handles the result of a registration step in a form flow. On success it stores the returned code
 * on the submission, posts a "submitting" state and starts submitting the form. On failure it
 * posts an error state built from the result's error.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;
import com.seltevex.candidate.reliance.R;

public final class SubmitFormConsumer<T> implements ResultConsumer {
    public final PreFormViewModel viewModel;
    public final FormSubmission submission;
    public final int position;

    public SubmitFormConsumer(PreFormViewModel preFormViewModel, FormSubmission submission, int position) {
        this.viewModel = preFormViewModel;
        this.submission = submission;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (result.isSuccess) {
            FormSubmission submission = this.submission;
            // The code from RegisterResponse is written to the shared FormSubmission, which the
            // success consumer below receives too.
            submission.code = ((RegisterResponse) result.data).code;
            PreFormViewModel preFormViewModel = this.viewModel;
            int position = this.position;
            if (preFormViewModel == null) {
                throw null;
            }
            // This loading state is posted before the request starts, so the screen can show the
            // submitting message while the request runs.
            preFormViewModel.postState(new WebFormEvent(true, false, false, false, false, false, false,
                    ViewUtils.getString(R.string.submitting_form, null, 1), null, 382));
            DisposableBag disposables = preFormViewModel.disposables;
            FormRepository formRepository = preFormViewModel.formRepository;
            String code = submission.code;
            // A null code stops the flow with a NullPointerException before any request is made.
            if (code == null) {
                NullChecks.throwNpe();
                throw null;
            }
            // The request runs on the io scheduler and its result is delivered on the main thread.
            // The subscription goes into the view model's disposables so it can be disposed along
            // with the others there.
            disposables.add(formRepository.submitForm(code).runOn(SchedulerProvider.io).deliverOn(MainThread.scheduler())
                    .consume(new SubmitSuccessConsumer<>(preFormViewModel, submission, position),
                            new SubmitErrorConsumer<>(preFormViewModel)));
            return;
        }
        // Reached only when the result failed; the error message comes from result.error.
        this.viewModel.postState(new WebFormEvent(false, false, false, false, false, false, true,
                ViewUtils.getErrorMessage(result.error), null, 319));
    }
}
