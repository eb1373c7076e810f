/*
 * Observes EnvironmentViewState changes for the post-recording fragment: each new state goes to
 * the data binding first, then a success state switches which groups show and schedules a delayed
 * runnable, and a failure state shows the state's message. Success is checked first, so a state
 * marked both as success and failure is handled as success.
 */
package unnamed;

import android.os.Handler;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.seltevex.android.sdk.proview.R;

public final class StateObserver5<T> implements Observer {
    public final ProviewEnvPostRecordingFragment mFragment;

    @Override
    public final void onChanged(Object obj) {
        EnvironmentViewState environmentViewState = (EnvironmentViewState) obj;
        ProviewEnvPostRecordingFragment fragment = this.mFragment;
        // A null binding goes to Intrinsics.throwUninitializedPropertyAccessException, so the
        // binding must be set before the first state arrives.
        ProviewLayoutEnvPostRecordingBinding dataBinding = fragment.dataBinding;
        if (dataBinding != null) {
            dataBinding.setState(environmentViewState);
            ProviewEnvPostRecordingFragment fragment2 = this.mFragment;
            Intrinsics.checkNotNullExpressionValue(environmentViewState, "it");
            if (fragment2 == null) {
                throw null;
            } else if (environmentViewState.success) {
                Group group = (Group) fragment2.rootView.findViewById(R.id.groupSuccessGone);
                Intrinsics.checkNotNullExpressionValue(group, "mView.groupSuccessGone");
                // 8 is View.GONE and 0 below is View.VISIBLE: the groups meant to hide on success
                // are hidden and the others shown.
                group.setVisibility(8);
                Group group2 = (Group) fragment2.rootView.findViewById(R.id.groupSuccessVisible);
                Intrinsics.checkNotNullExpressionValue(group2, "mView.groupSuccessVisible");
                group2.setVisibility(0);
                // new Handler() takes the calling thread's Looper, so SuccessDelayRunnable runs on
                // that thread 2000 ms later.
                new Handler().postDelayed(new SuccessDelayRunnable(fragment2), 2000L);
            } else if (environmentViewState.failure) {
                String str = environmentViewState.message;
                // A failure state whose message is null goes to Intrinsics.throwParameterIsNullNPE
                // rather than being shown.
                if (str != null) {
                    ViewUtils.showMessage(fragment2, str);
                } else {
                    Intrinsics.throwParameterIsNullNPE("message");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

  public StateObserver5(ProviewEnvPostRecordingFragment providerPostRecordingFragment) {
      mFragment = providerPostRecordingFragment;
  }
}
