/*
 * RxJava error callback for FaceCentralManagerViewModel. It converts a thrown error into the SDK
 * exception type using the view model's Application. It then publishes a FaceCheckState.Error
 * carrying the localized message and sub-code, storing it in uiState before pushing it through
 * updateState.
 */
package unnamed;

import android.app.Application;

import com.seltevex.android.sdk.proview.utils.exception.SeltevexException;

public final class ErrorConsumer3<T> implements ActionConsumer {
    public final FaceCentralManagerViewModel this$0;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SeltevexException seltevexException;
        // Rejects a null throwable before conversion.
        NullChecks.checkValueNotNull(th, "it");
        Application application = this.this$0.getApplication();
        NullChecks.checkValueNotNull(application, "getApplication()");
        seltevexException = ViewUtils.getCustomException(th, application);
        FaceCentralManagerViewModel faceCentralManagerViewModel = this.this$0;
        // The state is assigned to uiState and published in one expression, so later transitions
        // start from this error.
        faceCentralManagerViewModel.updateState(faceCentralManagerViewModel.uiState = new FaceCheckState.Error(seltevexException.getLocalizedMessage(), seltevexException.subCode, false, 4));
    }

    public ErrorConsumer3(FaceCentralManagerViewModel faceCentralManagerViewModel) {
        this.this$0 = faceCentralManagerViewModel;
    }
}
