package com.corbt.keepawake;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the keep-awake package's native module (the package is not served): the module
 * KeepAwakePackage registers, under the name KCKeepAwake.
 */
public class KCKeepAwake extends ReactContextBaseJavaModule {
    /**
     * Lacks the package's activate/deactivate methods.
     */
    public KCKeepAwake(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KCKeepAwake";
    }
}
