/*
 * Registers Google sign-in with React Native by supplying one native module and one view manager,
 * both built from the given React context.
 */
package unnamed;

import co.apptailor.googlesignin.RNGoogleSigninButtonViewManager;
import co.apptailor.googlesignin.RNGoogleSigninModule;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSigninPackage implements ViewManagerSource {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Returns a growable copy, so callers may add further modules to the list.
        return new ArrayList(Arrays.asList(new RNGoogleSigninModule(reactContext)));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from this one.
        return Arrays.asList(new RNGoogleSigninButtonViewManager());
    }
}
