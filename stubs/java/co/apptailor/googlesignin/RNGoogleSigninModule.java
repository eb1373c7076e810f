package co.apptailor.googlesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the google-signin package's native module (the package is not served): the module
 * GoogleSigninPackage registers, under the name RNGoogleSignin.
 */
public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    /**
     * Lacks the package's sign-in methods.
     */
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
