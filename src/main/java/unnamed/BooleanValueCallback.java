/*
 * Forwards the Boolean a WebView ValueCallback receives to a React Native Callback.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.facebook.react.bridge.Callback;

 public class BooleanValueCallback implements ValueCallback {
    public final CallbackHost owner;
    public final Callback callback;

     public BooleanValueCallback(CallbackHost owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        Boolean result = (Boolean) value;
        // With no owner target, a NullPointerException is thrown and the callback is never
        // invoked.
        if (this.owner.target == null) {
            throw null;
        }
        callback.invoke(result);
    }
}
