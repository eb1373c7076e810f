package co.apptailor.googlesignin;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.android.gms.common.SignInButton;

/**
 * Stand-in for the google-signin package's button view manager (the package is not served): it
 * makes the Play services sign-in button, under the name RNGoogleSigninButton.
 */
public class RNGoogleSigninButtonViewManager extends SimpleViewManager<SignInButton> {
    /**
     * Lacks the package's size/color props.
     */
    @Override
    public String getName() {
        return "RNGoogleSigninButton";
    }

    @Override
    protected SignInButton createViewInstance(ThemedReactContext reactContext) {
        return new SignInButton(reactContext);
    }
}
