/*
 * An Rx consumer that, for each emitted ApiResponse, builds a PreFillFormData from the held
 * RegisterBody's first name, last name, phone and email. It hands the response and that data to
 * the presenter's handleAssessmentResponse.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;

import io.reactivex.functions.Consumer;

public final class PreFillFormConsumer<T>
implements Consumer {
    public final VerificationPresenter $view;
    public final RegisterBody $this_toPreFillFormData;

    public PreFillFormConsumer(VerificationPresenter verificationPresenter, RegisterBody registerBody) {
        this.$view = verificationPresenter;
        this.$this_toPreFillFormData = registerBody;
    }

    @Override
    public void accept(Object object) {
        // Throws ClassCastException if the emitted value is not an ApiResponse.
        ApiResponse apiResponse = (ApiResponse) object;
        VerificationPresenter verificationPresenter = this.$view;
        RegisterBody registerBody = this.$this_toPreFillFormData;
        // Body fields are read when accept runs, not at construction.
        verificationPresenter.handleAssessmentResponse(apiResponse, new PreFillFormData(registerBody.firstName, registerBody.lastName, registerBody.phone, registerBody.email));
    }
}
