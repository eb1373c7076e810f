/*
 * Implements UIManagerModule.f and keeps the vv supplied at construction.
 */
package unnamed;

import com.facebook.react.uimanager.UIManagerModule;

public class wv implements UIManagerModule.f {

    public final vv a;

    public wv(vv manager) {
        this.a = manager;
    }

}
