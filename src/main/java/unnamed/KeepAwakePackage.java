/*
 * Supplies a React Native package: each createNativeModules call builds a fresh KCKeepAwake module
 * bound to the given context, and createViewManagers returns an empty list because the package
 * adds no native views.
 */
package unnamed;

import com.corbt.keepawake.KCKeepAwake;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class KeepAwakePackage implements ReactModulePackage {
      @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
            List<NativeModule> modules = new ArrayList<>();
            modules.add(new KCKeepAwake(reactContext));
            return modules;
        }

        @Override
        public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
            return new ArrayList<>();
        }
}
