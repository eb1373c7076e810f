/*
 * Handles each throwable by replacing the face registration view model's UI state with a copy of
 * the current state that carries a message ViewUtils.errorMessage builds from the throwable and
 * the application.
 */
package unnamed;

import android.app.Application;

public final class EnrollErrorConsumer<T> implements ActionConsumer {

    public final FaceRegistrationViewModel viewModel;

    public EnrollErrorConsumer(FaceRegistrationViewModel faceRegistrationViewModel) {
        this.viewModel = faceRegistrationViewModel;
    }

    // Publishes a failed state carrying a message built from the error.
    @Override
    public void accept(Object obj) {
        FaceRegistrationViewModel faceRegistrationViewModel = this.viewModel;
        // The current state is read first so the copy starts from its values.
        FaceRegistrationUiState faceRegistrationUiState = faceRegistrationViewModel.uiState;
        Throwable th = (Throwable) obj;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        Application application = this.viewModel.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "getApplication()");
        // The copy is assigned to uiState and then passed to updateState, so the field and the
        // published state are the same object.
        faceRegistrationViewModel.updateState(faceRegistrationViewModel.uiState = FaceRegistrationUiState.copy(faceRegistrationUiState, false, false, 0, false, false, true, ViewUtils.errorMessage(th, application), null, 151));
    }
}
