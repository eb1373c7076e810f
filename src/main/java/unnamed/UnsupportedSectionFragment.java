/*
 * Fragment for an unsupported section: it inflates a fixed layout, wires its close button to the
 * shared listener that advances the candidate session, and logs the screen view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.seltevex.candidate.reliance.R;

public final class UnsupportedSectionFragment extends BaseFragment2 {
    public View rootView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // Inflated with a null parent, so container is not used and the root's layout
            // parameters are not resolved against it.
            View inflate = inflater.inflate(R.layout.fragment_unsupported_section, (ViewGroup) null);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026nsupported_section, null)");
            this.rootView = inflate;
            if (inflate != null) {
                AppCompatButton btnCloseButton = (AppCompatButton) inflate.findViewById(R.id.btnCloseButton);
                btnCloseButton.setOnClickListener(CloseClickListener.INSTANCE);
                // Screen tracking runs on each onCreateView, so recreating the view logs the
                // screen again.
                Analytics.trackScreen(ScreenName.UNSUPPORTED_SECTION);
                View view = this.rootView;
                if (view != null) {
                    // The view is read back from rootView; a null is reported through Intrinsics
                    // under the name mView.
                    return view;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
        } else {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        }
    }

    public void onInitialize() {
    }
}
